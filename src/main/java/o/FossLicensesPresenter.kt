package o

import timber.log.Timber
import android.content.Context
import android.content.res.Resources
import com.prirero.android.utils.ObjectMapperFactory
import java.io.InputStream

class FossLicensesPresenter(context: Context,
                            val view: skipChildren.RemoteActionCompatParcelizer) : skipChildren.AudioAttributesCompatParcelizer {
    /**
     * True while a component's detail is shown; onBack uses it to choose between returning to the
     * list and dismissing.
     */
    private var showingDetail = false
    lateinit var blackDuckLicenses: _appendEscape

    init {
        val dispatcher = introspectForBuilder.read()
        // Parse the bundled licenses on the dispatcher, then fill the list.
        JsonToken.read {
            // Assigned only when this block runs, so reading blackDuckLicenses before then throws
            // UninitializedPropertyAccessException.
            blackDuckLicenses = IconCompatParcelizer(dispatcher) {
                parseLicenses(openLicenses(context.resources))
            }
            view.initAdapter(blackDuckLicenses.IconCompatParcelizer)
        }
    }

    override fun showTitle() {
        view.displayToolbarTitle(_longNumberDesc.RemoteActionCompatParcelizer("foss.title", "foss.title"))
        view.displayFossList()
    }

    override fun onComponentClick(component: JsonPointer) {
        showingDetail = true
        view.hideFossList()
        val detailText = "${componentProjectName(component)}<br><br>${copyrightText(component)}<br><br>${noticeText(component)}<br><br>"
        view.displayFossDetail(detailText)
        view.displayToolbarTitle(component.AudioAttributesCompatParcelizer)
    }

    private fun componentProjectName(component: JsonPointer): String {
        val noticeText = blackDuckLicenses.read.filter { it.read.contains(component) }
        // Precondition: some entry of read contains the component, otherwise first() throws
        // NoSuchElementException.
        return noticeText.first().RemoteActionCompatParcelizer
    }

    private fun copyrightText(component: JsonPointer): String {
        val sb = StringBuilder()
        // Matched by project name; only the first match is used, and no match gives an empty
        // string.
        val copyrightText = blackDuckLicenses.RemoteActionCompatParcelizer.filter { it.componentProjectName == component.AudioAttributesCompatParcelizer }
        if (copyrightText.isNotEmpty())
            copyrightText.first().copyrightTexts.forEach { sb.append(it) }
        return sb.toString()
    }

    private fun noticeText(component: JsonPointer): String {
        // Only the first notice with a matching name is shown.
        val noticeText = blackDuckLicenses.AudioAttributesCompatParcelizer.filter { it.componentProjectName == component.AudioAttributesCompatParcelizer }
        if (noticeText.isNotEmpty())
                return noticeText.first().noticeText
            return ""
    }

    override fun onDismiss() {
        view.dismissView()
    }

    override fun onBack() {
        if (showingDetail) {
            view.hideFossDetail()
            view.displayFossList()
            view.displayToolbarTitle(_longNumberDesc.RemoteActionCompatParcelizer("foss.title", "foss.title"))
            showingDetail = false
        } else {
            view.dismissView()
        }
    }

    class LayoutRunnable(
        private val step: dispatchLayoutStep2,
        private val records: offsetPositionRecordsForRemove
    ) : Runnable {
        override fun run() {
            clearNestedRecyclerViewIfNotNested.RemoteActionCompatParcelizer(step, records)
        }
    }

    companion object {

        private fun openLicenses(resources: Resources): InputStream = resources.getAssets().open("licenses.json")

        private fun parseLicenses(resourceInputStream: InputStream): _appendEscape =
            try {
                ObjectMapperFactory.getObjectMapper().readValue(resourceInputStream, _appendEscape::class.java)
            } catch (e: Exception) {
                // Any parse failure falls back to a default-constructed _appendEscape instead of
                // propagating.
                Timber.e(e)
                _appendEscape()
            }
    }
}
