package com.prirero.android.ui.inflaters.rowinfo

import java.io.Serializable

/** Base of the list rows' data (written from its subclasses: serializable, no members of its own yet). */
abstract class RowInfo : Serializable
