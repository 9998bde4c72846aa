package o

/**
 * Addresses on the central service that depend on a brand: its login configuration and its
 * branding (translation) tree.
 */
object nextValue {
    @JvmStatic
    fun AudioAttributesCompatParcelizer(brand: String): String = nextIntValue.write() + "login-config/" + brand

    @JvmStatic
    fun write(brand: String): String = nextIntValue.write() + "branding/" + brand + "/translations"
}
