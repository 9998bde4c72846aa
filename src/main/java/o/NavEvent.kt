/*
 * Builds a "nav_evt" event from a navigation source. Each of the three constructors copies the
 * source's navDoc and hashCode, then calls buildProperties, which fills a NavProperty from the
 * document and its analyticParams map and writes it through the superclass. Equality and hashCode
 * use only the stored source hash, so two events made from the same source are equal whatever
 * their documents hold.
 */
package o

import timber.log.Timber
import com.prirero.android.fragments.NavFragment
import com.prirero.android.fragments.utils.NavFrg
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.utils.analytics.properties.NavProperty

open class NavEvent : _startArrayScope {

    var navDoc: NavDoc?
    private var docHash: Int

    constructor(frg: NavFragment<*, *>) : super("nav_evt") {
        this.navDoc = frg.navDoc
        this.docHash = frg.hashCode()
        buildProperties()
    }

    constructor(frg: NavFrg<*>) : super("nav_evt") {
        this.navDoc = frg.navDoc
        this.docHash = frg.hashCode()
        buildProperties()
    }

    constructor(doc: _decodeBase64<*>) : super("nav_evt") {
        // Unlike the other two constructors, a null navDoc here throws NullPointerException
        // instead of reaching the null branch in buildProperties.
        this.navDoc = doc.navDoc!!
        this.docHash = doc.hashCode()
        buildProperties()
    }

    private fun buildProperties() {

        val nwEvtProps = NavProperty()

        if (this.navDoc != null) {
            nwEvtProps.id = navDoc!!.id

            nwEvtProps.connectionMode = NavProperty.ConnectionModeType.read(InputCoercionException.AudioAttributesCompatParcelizer())

            val docAnalyticParamsOptional = navDoc!!.analyticParams

            val docId = docAnalyticParamsOptional?.get("document_id")
            val docType = docAnalyticParamsOptional?.get("document_type")
            val doNotTrack = docAnalyticParamsOptional?.get("do_not_track")

            // All three keys must be present and non-null: a map with document_id and
            // document_type but no do_not_track sets none of the three fields.
            if (docAnalyticParamsOptional == null || docId == null || docType == null || doNotTrack == null) {
                Timber.e("AnalyticParams for NavEvent are NULL")
            } else {

                // A value of another type, such as a String in do_not_track, throws
                // ClassCastException at these casts.
                nwEvtProps.documentId = docId as String
                nwEvtProps.documentType = docType as String
                nwEvtProps.doNotTrack = doNotTrack as Boolean
            }
        } else {
            Timber.e("navDocument is NULL")
        }

        super.write(nwEvtProps)
    }

    override fun hashCode(): Int {
        return this.docHash
    }

    final override fun write(properties: _startObjectScope) {
        super.write(properties)
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other !is NavEvent) false else this.docHash == other.docHash
    }
}
