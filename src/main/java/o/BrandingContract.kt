package o

interface BrandingContract : setExtendedConfig {

    interface Reader: _constructError.RemoteActionCompatParcelizer {
        /**
         * Reads branding for the instance given by instanceUUID.
         */
        fun read(instanceUUID: String)
    }

    interface BrandingView: _constructError.write {
        fun displayImage()
        fun displayBrandingDescription(description: String)
        fun displayBrandingInputHint(brandingHint: String)

        fun getBrandingInputValue(): String
    }

    fun read() : Long

}
