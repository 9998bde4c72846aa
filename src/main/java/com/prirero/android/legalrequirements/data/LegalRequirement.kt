package com.prirero.android.legalrequirements.data

import java.io.Serializable

/** A policy the user must accept: its text, and the document it links to. */
class LegalRequirement : Serializable {
    var id: String = ""
    var text: String? = null
    var link: String? = null
    var linkLabel: String? = null
    var isAccepted = false
}
