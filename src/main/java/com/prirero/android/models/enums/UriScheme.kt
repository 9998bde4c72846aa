package com.prirero.android.models.enums

/** The scheme of a document's location; anything else, or none, is UNDEFINED. */
enum class UriScheme(private val scheme: String?) {
    HTTP("http"),
    HTTPS("https"),
    FILE("file"),
    UNDEFINED(null);

    companion object {
        @JvmStatic
        fun fromUriString(uri: String?): UriScheme {
            val scheme = uri?.substringBefore("://", "")?.lowercase() ?: return UNDEFINED
            return values().firstOrNull { it.scheme == scheme } ?: UNDEFINED
        }
    }
}
