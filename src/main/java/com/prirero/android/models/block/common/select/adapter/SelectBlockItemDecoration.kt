package com.prirero.android.models.block.common.select.adapter

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider line between the items of a select sheet. */
class SelectBlockItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
