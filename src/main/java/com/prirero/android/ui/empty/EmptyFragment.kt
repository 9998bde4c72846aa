/*
 * Hosts the fragment_empty layout and nothing else, with no code.
 */
package com.prirero.android.ui.empty

import androidx.fragment.app.Fragment
import com.prirero.android.R

class EmptyFragment : Fragment(R.layout.fragment_empty)
