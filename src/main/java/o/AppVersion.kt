package o

/**
 * The app's version, the same one the User-Agent reports.
 */
object AppVersion {
    @JvmStatic
    fun getVersion(): String = "2.7.0"
}
