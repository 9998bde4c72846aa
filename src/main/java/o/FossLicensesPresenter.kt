/*
 * Loads the bundled licenses.json asset into a BlackDuckLicenses model and moves a view between a
 * component list and one component's detail page. At construction a coroutine parses the asset on
 * the dispatcher from introspectForBuilder.read(), then passes the component licenses to the
 * view's adapter. onComponentClick reads the lateinit blackDuckLicenses, so calling it before
 * parsing finishes throws. The showingDetail flag decides what back does.
 */
package o

import timber.log.Timber
import android.content.Context
import android.content.res.Resources
import com.prirero.android.utils.ObjectMapperFactory
import com.google.firebase.inject.Provider
import java.io.InputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FossLicensesPresenter(context: Context,
                            val view: skipChildren.RemoteActionCompatParcelizer) {
    private var showingDetail = false
    lateinit var blackDuckLicenses: BlackDuckLicenses

    init {
        val dispatcher = introspectForBuilder.read()
        // Parse the bundled licenses on the dispatcher, then fill the list.
        JsonToken.write.launch {
            blackDuckLicenses = withContext(dispatcher) {
                parseLicenses(openLicenses(context.resources))
            }
            view.initAdapter(blackDuckLicenses.componentLicenses)
        }
    }

    fun showTitle() {
        view.displayToolbarTitle(JsonToken.MediaDescriptionCompat().translate("foss.title"))
        view.displayFossList()
    }

    fun onComponentClick(component: JsonPointer) {
        showingDetail = true
        view.hideFossList()
        val detailText = "${componentProjectName(component)}<br><br>${copyrightText(component)}<br><br>${noticeText(component)}<br><br>"
        view.displayFossDetail(detailText)
        view.displayToolbarTitle(component.projectName)
    }

    private fun componentProjectName(component: JsonPointer): String {
        // This returns the text of the first license whose components include this component.
        // first() throws NoSuchElementException when no license does.
        val noticeText = blackDuckLicenses.licenseTexts.filter { it.components.contains(component) }
        return noticeText.first().text
    }

    private fun copyrightText(component: JsonPointer): String {
        val sb = StringBuilder()
        // Entries are matched by project name. Only the first match is used, and its lines are
        // joined with no separator.
        val copyrightText = blackDuckLicenses.componentCopyrightTexts.filter { it.componentProjectName == component.projectName }
        if (copyrightText.isNotEmpty())
            copyrightText.first().copyrightTexts.forEach { sb.append(it) }
        return sb.toString()
    }

    private fun noticeText(component: JsonPointer): String {
        val noticeText = blackDuckLicenses.componentNoticeTexts.filter { it.componentProjectName == component.projectName }
        if (noticeText.isNotEmpty())
                return noticeText.first().noticeText
            return ""
    }

    fun onDismiss() {
        view.dismissView()
    }

    fun onBack() {
        // Only onComponentClick sets showingDetail. Back from the detail page restores the list
        // and its title, and back from the list closes the view.
        if (showingDetail) {
            view.hideFossDetail()
            view.displayFossList()
            view.displayToolbarTitle(JsonToken.MediaDescriptionCompat().translate("foss.title"))
            showingDetail = false
        } else {
            view.dismissView()
        }
    }

    class LayoutRunnable(
        private val step: dispatchLayoutStep2,
        private val records: Provider<*>
    ) : Runnable {
        override fun run() {
            clearNestedRecyclerViewIfNotNested.RemoteActionCompatParcelizer(step, records)
        }
    }

    companion object {

        private fun openLicenses(resources: Resources): InputStream = resources.getAssets().open("licenses.json")

        private fun parseLicenses(resourceInputStream: InputStream): BlackDuckLicenses =
            try {
                ObjectMapperFactory.getObjectMapper().readValue(resourceInputStream, BlackDuckLicenses::class.java)
            } catch (e: Exception) {
                Timber.e(e)
                BlackDuckLicenses()
            }
    }
}
