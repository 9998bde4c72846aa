package o

/**
 * The translation helper as its callers name it: a key (with values for its placeholders) gives
 * the text in the user's language. TranslationResolver is the one in use.
 */
interface _checkRawValueWrite {
    /** The translations in use, by key and language. */
    var AudioAttributesCompatParcelizer: Map<String, Any>

    fun translate(translationKey: String?, vararg replaceVars: Any): String

    fun AudioAttributesCompatParcelizer(key: String?, vararg replaceVars: Any) = translate(key, *replaceVars)

    companion object {
        /** The calls' form translate(helper, key, vars, mask, marker): the vars are left at their default, so only the key counts. */
        @JvmStatic
        fun IconCompatParcelizer(helper: _checkRawValueWrite, key: String?, vars: Array<Any>? = null, mask: Int = 0, marker: Any? = null) =
            helper.translate(key, *vars.orEmpty())
    }
}
