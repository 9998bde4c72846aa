package o

/** What a PDF viewer screen passes on to its presenter: its lifecycle, back presses and toolbar actions. */
interface PdfPresenter {
    fun onCreate()
    fun onResume()
    fun onPause()
    fun onDestroy()

    /** Whether the press was used; false leaves it to the screen. */
    fun onBackPressed(): Boolean
    fun onAddAnnotation()
    fun toggleGrid()
    fun toggleSearch()
    fun onShare()
}
