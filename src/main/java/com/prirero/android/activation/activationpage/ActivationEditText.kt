package com.prirero.android.activation.activationpage

import android.content.Context
import com.google.android.material.textfield.TextInputEditText

/** The text field of an activation page's form. */
class ActivationEditText(context: Context) : TextInputEditText(context)
