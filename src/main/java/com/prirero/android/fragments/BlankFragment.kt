/*
 * Empty fragment whose only content is the layout resource passed in.
 */
package com.prirero.android.fragments

import androidx.fragment.app.Fragment

class BlankFragment : Fragment(2131624089)
