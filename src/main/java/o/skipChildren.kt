/*
 * Declares contracts only: a method that takes a Modifier and a horizontal alignment and returns a
 * Modifier, and two nested interfaces. One nested interface receives view commands for showing or
 * hiding a list and an HTML detail, a title and adapter data; the other takes no-argument calls
 * and a path.
 */
package o

interface skipChildren {
    fun IconCompatParcelizer(
        modifier: androidx.compose.ui.Modifier,
        element: androidx.compose.ui.Alignment.Horizontal,
    ): androidx.compose.ui.Modifier

    public interface RemoteActionCompatParcelizer {
        fun dismissView()

        fun displayFossDetail(htmlContent: String)

        fun displayFossList()

        fun displayToolbarTitle(title: String)

        fun hideFossDetail()

        fun hideFossList()

        fun initAdapter(componentLicenses: List<forPath>)
    }

    public interface AudioAttributesCompatParcelizer {
        fun AudioAttributesCompatParcelizer()

        fun AudioAttributesCompatParcelizer(path: JsonPointer)

        fun read()

        fun write()
    }
}
