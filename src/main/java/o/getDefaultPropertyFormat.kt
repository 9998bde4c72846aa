package o

/**
 * Internal hook that receives the [ContextualType] of the value being processed.
 */
@Deprecated("This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
interface getDefaultPropertyFormat : ValueExtractor {
    /**
     * Using this fails compilation unless the ERROR-level deprecation is suppressed.
     */
    fun onContextualType(contextualType: ContextualType)
}
