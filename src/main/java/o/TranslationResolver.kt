/*
 * Resolves dotted translation keys against nested maps: each dot-separated part descends one map
 * level until a String is reached, or until the last part lands on a map from language codes to
 * texts, from which one language is picked. translate and translateKey search the instance's
 * translations first, or the branding map when those are empty, and then fall back to the branding
 * map. translateKey also forces the current language and then English. The language is chosen from
 * preferredLanguages, or from the device language through chooseLanguage when that list is empty.
 * A lookup that misses returns the key unchanged, and callers treat equality with the key as the
 * not-found signal.
 */
package o

import android.text.TextUtils
import android.util.Pair
import java.util.Locale

class TranslationResolver : _checkRawValueWrite {

    var translations: Map<String, Any> = HashMap()

    /**
     * Delegates the interface property to translations, so reads and writes through either name
     * hit the same map.
     */
    override var AudioAttributesCompatParcelizer: Map<String, Any> by this::translations

    override fun translate(translationKey: String?, vararg replaceVars: Any): String {
        var str: String
        if (translationKey == null) {
            str = ""
        } else {
            val resolveBucketTranslationsAsTree = translationTree()
            val translated = lookup(translationKey, resolveBucketTranslationsAsTree, null)
            // A result equal to the key counts as a miss, so a text that happens to equal its own
            // key also triggers the branding fallback, which uses the device-language pick.
            if (translated == translationKey) {
                str = lookup(translationKey, SerializedString.currentBranding(), null, true)
            } else {
                str = translated
            }
            // Formatting runs only when arguments are given, so a text with a literal % and no
            // arguments is returned untouched.
            if (replaceVars.isNotEmpty()) {
                str = String.format(str, *replaceVars)
            }
        }
        return str
    }

    /**
     * Returns "" for an empty key and the key itself for an empty map. A null lang lets the
     * language be picked automatically.
     */
    fun lookup(key: String, translations: Map<String, Any>, lang: String? = null, keepNonLocalizedTranslation: Boolean = false): String {
        if (TextUtils.isEmpty(key)) return ""
        if (translations.isEmpty()) // if no translations provided, just return the same key. this makes the translation optional
            return key
        val translationNode = allLanguagesWithTranslation(key, translations)
        if (translationNode != null) {
            return (localizedTranslation(translationNode, lang, keepNonLocalizedTranslation) ?: key)
        } else {
            return key
        }
    }

    private fun allLanguagesWithTranslation(key: String, translations: Map<String, Any>): Pair<Map<String, Any>?, String?>? {
        // Example: "a.b.c" is split into three parts, and i counts down 3,2,1 to index parts
        // 0,1,2. A missing part ends the loop with null. A String reached early, say at "a", is
        // returned even though ".b.c" remain. A map reached at the last part is handed back as the
        // language level.
        val parts = key.split("\\.".toRegex()).toTypedArray()
        var currentTranslations = translations
        var i = parts.size
        while (i > 0 && currentTranslations.containsKey(parts[parts.size - i])) {
            // trans1 yields null for a value that is neither a map nor a String, which makes the
            // whole key a miss.
            val lastTrans = trans1(parts, currentTranslations, i) ?: return null
            if (lastTrans.second != null) {
                return Pair(null, lastTrans.second as String)
            } else {
                currentTranslations = lastTrans.first as Map<String, Any>
            }
            if (i == 1) {
                return Pair(currentTranslations, null)
            }
            i--
        }
        return null
    }

    private fun trans1(parts: Array<String>, currentTranslations: Map<String, Any>, i: Int): Pair<Any?, Any?>? {
        val node = currentTranslations.get(parts.get(parts.size - i))
        if (node is Map<*, *>) {
            return Pair(node, null)
        } else if (node is String) {
            return Pair(null, node)
        }
        return null
    }

    private fun localizedTranslation(perLanguageTranslations: Pair<Map<String, Any>?, String?>, lang: String?, keepNonLocalizedTranslation: Boolean): String? {
        // A null second means the walk ended on a language-code map and one entry must still be
        // chosen; a null result there makes lookup return the key.
        if (perLanguageTranslations.second == null) { // it's still three levels tree, we need to pick lang. some bucket translations are 3 levels deep
            val languageCodesWithTranslation = perLanguageTranslations.first!!
            if (lang == null) { // autodetect lang based on default logic
                return this.keepNonLocalizedTranslation(languageCodesWithTranslation, keepNonLocalizedTranslation) // this is so that we return NonLocalized translations
            }
            // use the language that was provided
            return resolveLanguage(lang, languageCodesWithTranslation)
        }
        return perLanguageTranslations.second
    }

    fun translateText(key: String?): String {
        return translate(key)
    }

    /**
     * Picks a text straight from a map of language codes, using the preferred-language order when
     * one exists.
     */
    fun translateMap(languageCodesWithTranslation: Map<String, Any>): String? {
        return keepNonLocalizedTranslation(languageCodesWithTranslation, false)
    }

    private fun keepNonLocalizedTranslation(languageCodesWithTranslation: Map<String, Any>, keepNonLocalizedTranslation: Boolean): String? {
        // if empty just use simple logic for localization
        return if (preferredLanguages().isNotEmpty() && !keepNonLocalizedTranslation) {
            // just find first match in translations languages based on preferred language
            findFirstMatch(languageCodesWithTranslation)

        } else {
            // pick the language from the device settings
            val lang = chooseLanguage(languageCodesWithTranslation)
            lang
        }
    }


    /**
     * Four attempts in order: the translation tree with the current language, the branding map
     * with the current language, the branding map in English, and finally the tree with automatic
     * language choice. Example: "de-DE" becomes "de-de"; matching ignores case anyway.
     */
    fun translateKey(rawTranslationKey: String): String {
        val currentLanguageParts = currentLanguage().lowercase(Locale.getDefault())
        var result = lookup(rawTranslationKey, translationTree(), currentLanguageParts)
        if (result == rawTranslationKey) {
            result = lookup(rawTranslationKey, SerializedString.currentBranding(), currentLanguageParts)
        }
        if (result == rawTranslationKey) {
            result = lookup(rawTranslationKey, SerializedString.currentBranding(), Locale.ENGLISH.language)
        }
        if (result == rawTranslationKey) {
            result = lookup(rawTranslationKey, translationTree())
        }

        return result
    }

    /**
     * Searches the given map in the current language and then in English, and only then runs the
     * full translateKey chain.
     */
    fun translateInTree(rawTranslationKey: String, translationMap: Map<String, Any>): String {
        val currentLanguageParts = currentLanguage().lowercase(Locale.getDefault())
        var result = lookup(rawTranslationKey, translationMap, currentLanguageParts)
        if (result == rawTranslationKey) {
            result = lookup(rawTranslationKey, translationMap, Locale.ENGLISH.language)
        }
        if (result == rawTranslationKey) {
            result = translateKey(rawTranslationKey)
        }
        return result
    }

    fun translateWithTree(rawTranslationKey: String, translationTree: Map<String, Any>): String {
        // Passing keepNonLocalizedTranslation as true makes a language map resolve by device
        // language rather than the preferred list.
        return lookup(rawTranslationKey, translationTree, null, true)
    }

    @Deprecated("Use find", ReplaceWith("find"))
    fun translateIn(rawKey: String, s: String?): String {
        val languages = translationTree()
        // Expects s to name a map-valued top-level entry of the tree, because the value is cast to
        // a map before lookup.
        val resolved = lookup(rawKey, languages.get(s) as Map<String, Any>)
        return resolved
    }

    fun translationTree(): Map<String, Any> {
        // An empty translations map counts as absent, so the branding map is used instead.
        var tree = translations.ifEmpty { null }
        return tree ?: SerializedString.currentBranding()
    }

    private fun findFirstMatch(map: Map<String, Any>): String? {
        var lang: String? = null

        // Walks the preferred languages in order and resolves the first one that matches a key of
        // map, ignoring case. An empty list makes n equal -1, so the method returns null at once.
        val starti = 0
        val i = starti
        val n = preferredLanguages().size - 1
        if (i <= n) {
            var i = i
            while (true) {
                val preferredLanguage = preferredLanguages()[i]
                for (key in map.keys) {
                    if (key.equals(preferredLanguage, true)) {
                        lang = preferredLanguage
                        break
                    }
                }
                if (lang != null) {
                    return resolveLanguage(lang, map)
                }
                if (i == n)
                    break
                i++
            }
        }
        return null
    }

    /**
     * Only exact matches, ignoring case, decide between the current tag, the device default and
     * "en" (Locale.US.language). Example: with current "de-DE" and keys {"de-de","en"}, "de-de" is
     * chosen unless the device default also matches a key, in which case that key wins. Loosening
     * the tag happens only inside resolveLanguage.
     */
    private fun chooseLanguage(languageCodesWithTranslation: Map<String, Any>): String? {
        val currentLanguageParts = currentLanguage()
        val defaultDeviceLanguageParts = _reportUnexpectedChar.AudioAttributesImplBaseParcelizer()
        // if the current language has no translation, assume US english.
        val fallbackLang = Locale.US.language

        val currentDeviceMatch = findMatch(currentLanguageParts, languageCodesWithTranslation)

        val lang = currentDeviceMatch ?: fallbackLang

        // the system language takes priority when it has a translation
        val defaultDeviceMatch = findMatch(defaultDeviceLanguageParts, languageCodesWithTranslation)
        val priorityLang = defaultDeviceMatch ?: lang
        return resolveLanguage(priorityLang, languageCodesWithTranslation)
    }

    companion object {
        /**
         * Tries the full tag first. A tag longer than 6 characters loses its last three, and then
         * the first two characters are tried. Example: "zh-Hant-TW" tries "zh-Hant" and then "zh",
         * while "en-GB" goes straight to "en". The chosen value is returned through toString.
         */
        private fun resolveLanguage(currentLanguageKey: String?, languageCodesWithTranslation: Map<String, Any>): String? {
            var currentLanguageKey = currentLanguageKey ?: return null
            var translationKey = findMatch(currentLanguageKey, languageCodesWithTranslation)
            if (translationKey == null) { // try without region, then first two characters of language
                if (currentLanguageKey.length > 6) {
                    currentLanguageKey = currentLanguageKey.substring(0, currentLanguageKey.length - 3)
                    translationKey = findMatch(currentLanguageKey, languageCodesWithTranslation)
                }
                if (translationKey == null) {
                    translationKey = findMatch(currentLanguageKey.substring(0, 2), languageCodesWithTranslation)
                }
            }

            return if (translationKey != null) {
                languageCodesWithTranslation.get(translationKey)?.toString()
            } else null
        }

        private fun findMatch(lang: String?, languageCodesWithTranslation: Map<String, Any>): String? {
            for (key in languageCodesWithTranslation.keys) {
                if (key.equals(lang, true)) {
                    return key
                }
            }
            return null
        }

        /**
         * Returns the language plus "-" and the default country, for example "en-US" or
         * "zh-Hant-TW". An empty country leaves a trailing dash, as in "en-".
         */
        private fun currentLanguage(): String {
            // system language; chinese additionally gets its script variant
            // (simplified vs. traditional)
            var localeString = _reportUnexpectedChar.AudioAttributesImplBaseParcelizer()
            if (localeString.equals("zh", ignoreCase = true)) {
                // region decides the script variant when the language tag names none
                val region = Locale.getDefault().country

                val canonicalLang = Locale.getDefault().toLanguageTag()

                // if the language tag contains Hant, assume using traditional chinese.
                if (canonicalLang.lowercase(Locale.getDefault()).contains("Hant".lowercase(Locale.getDefault()))) {
                    localeString = "zh-Hant"
                }

                // if is not set to Hans and region is TW/HK/MO, assume using traditional chinese
                else if (!canonicalLang.lowercase(Locale.getDefault()).contains("Hans".lowercase(Locale.getDefault()))) {
                    // Region decides only when the tag names neither Hant nor Hans: HK, TW and MO
                    // give zh-Hant, and any other region gives zh-Hans.
                    if ("HK".equals(region, true) ||
                            "TW".equals(region, true) ||
                            "MO".equals(region, true)) {
                        localeString = "zh-Hant"
                    } else {
                        localeString = "zh-Hans"
                    }
                } else {
                    localeString = "zh-Hans"
                }
            }

            return localeString + "-" + Locale.getDefault().country
        }

        /**
         * Returns an empty list when the configuration
         * (JsonToken.RatingCompat().IconCompatParcelizer) is null. A single configured language is
         * returned as it is. Otherwise the best match for the current language is moved to the
         * front: the full tag, the script-only form for zh tags, or the two-letter code. Failing
         * those, non-zh tags move English to the front. Example: ["fr","en","de"] with "de-de"
         * becomes ["de","fr","en"]. When nothing matches, the list comes back empty, so the
         * device-language path is taken.
         */
        private fun preferredLanguages(): List<String> {
            if (JsonToken.RatingCompat().IconCompatParcelizer != null) {
                // Both the configured languages and the current tag are lowercased, because
                // contains and remove compare case-sensitively.
                val languages = JsonToken.RatingCompat().IconCompatParcelizer!!.languages.map { it.lowercase(Locale.getDefault()) }.toMutableList()
                val currentLang = currentLanguage().lowercase(Locale.getDefault())
                if (languages.size == 1) return languages
                // Prepend preferred language to array if available
                if (languages.contains(currentLang)) {
                    languages.remove(currentLang)
                    languages.add(0, currentLang)
                    return languages
                } else if (currentLang.startsWith("zh")) {
                    // if desired language is chinese and its script variant without region exists, remove and prepend that one
                    if (currentLang.length > 6) {
                        val chineseSubstring = currentLang.substring(0, currentLang.length - 3)
                        if (languages.contains(chineseSubstring)) {
                            languages.remove(chineseSubstring)
                            languages.add(0, chineseSubstring)
                            return languages
                        }
                    }
                } else {
                    // if desired language has a region, like en-GB, and the language en exists, do the same with it.
                    val subLang = currentLang.substring(0, 2)
                    if (languages.contains(subLang)) {
                        languages.remove(currentLang.substring(0, 2))
                        languages.add(0, currentLang.substring(0, 2))
                        return languages
                    }
                    // as a fallback if translation doesnt exist in current language, try to use English instead
                    else if (languages.contains(Locale.ENGLISH.language)) {
                        languages.remove(Locale.ENGLISH.language)
                        languages.add(0, Locale.ENGLISH.language)
                        return languages
                    }
                }
            }
            return emptyList()
        }
    }
}
