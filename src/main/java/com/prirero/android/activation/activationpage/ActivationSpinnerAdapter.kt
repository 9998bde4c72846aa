package com.prirero.android.activation.activationpage

import android.content.Context
import android.widget.ArrayAdapter
import com.prirero.android.models.ActivationInfo

/** The choices of a select field of an activation page, shown by their labels. */
class ActivationSpinnerAdapter(context: Context, val values: List<ActivationInfo.Value>) :
    ArrayAdapter<ActivationInfo.Value>(context, android.R.layout.simple_spinner_dropdown_item, values)
