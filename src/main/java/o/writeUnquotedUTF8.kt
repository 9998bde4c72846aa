/*
 * Holds an integer error code paired with a string key as an immutable value, with equality,
 * hashing and text output all derived from both fields.
 */
package o

public class writeUnquotedUTF8 {
    @JvmField
    public val uiErrorCode: kotlin.Int

    @JvmField
    public val i18nKey: kotlin.String

    override fun equals(other: kotlin.Any?): kotlin.Boolean  {
        if (this === other) return true
        // The class is final, so this type check matches only exact instances.
        if (other !is o.writeUnquotedUTF8) return false

        if (uiErrorCode != other.uiErrorCode) return false
        if (i18nKey != other.i18nKey) return false

        return true
    }
    override fun hashCode(): kotlin.Int  {
        // For example, code 3 with a key hashing to 5 gives 98; overflow wraps silently.
        return uiErrorCode * 31 + i18nKey.hashCode()
    }
    override fun toString(): kotlin.String  {
        return "TPLError(uiErrorCode=${uiErrorCode}, i18nKey=${i18nKey})"
    }

    public constructor(uiErrorCode: kotlin.Int, i18nKey: kotlin.String) {
        this.uiErrorCode = uiErrorCode
        this.i18nKey = i18nKey
    }
}
