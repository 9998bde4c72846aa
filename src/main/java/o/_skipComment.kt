/*
 * Binds text rows. The view holder adds an optional body TextView, one method themes that body
 * with the text row's title and subtitle colours, and write fills it and sets which parts show.
 * Both binding methods cast their arguments to the holder made by AudioAttributesCompatParcelizer
 * and to TextRowInfo, so passing anything else throws ClassCastException.
 */
package o

import android.view.View
import android.widget.TextView
import com.bosch.boschevent.R
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.Themer
import com.prirero.android.models.navdoc.RowRenderType
import com.prirero.android.ui.inflaters.TextRowInfo
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo

class _skipComment : JsonReadFeature<JsonReadFeature.write, BaseRowInfo>() {

    class read(rowView: View) : JsonReadFeature.write(rowView) {
        var body: TextView? = null
    }

    override fun AudioAttributesCompatParcelizer(view: View): JsonReadFeature.write {
        val rvh = _skipComment.read(view)
        // Stays null when the inflated layout has no body view, which is why every use below
        // checks it first.
        rvh.body = view.findViewById(R.id.body)
        return rvh
    }

    override fun IconCompatParcelizer(rvh: JsonReadFeature.write, rowInfo: BaseRowInfo) {
        super.IconCompatParcelizer(rvh as read, rowInfo as TextRowInfo)
        if ((rvh as read).body != null) {
            // Title styling is applied first and then subtitle styling, both to the same body
            // view, each with the colour looked up for RowRenderType.TextRow under that key.
            Themer.write(
                "title",
                rvh.body!!,
                read(),
                getTargetType.read(RowRenderType.TextRow)["title"] as ContrastModeColor?)
            Themer.write(
                "subtitle",
                rvh.body!!,
                read(),
                getTargetType.read(RowRenderType.TextRow)["subtitle"] as ContrastModeColor?)
        }
    }

    override fun write(rvh: JsonReadFeature.write, rowInfo: BaseRowInfo) {
        // These casts also smart-cast rvh and rowInfo for the rest of the method, which lets the
        // fields below be read without further casts.
        super.write(rvh as read, rowInfo as TextRowInfo)
        if (rvh.body != null) {
            rvh.body!!.text = rowInfo.read
        }

        // Each of the three checks passes true only when the matching text is non-null and
        // non-empty: null or "" gives false, while "Hi" gives true.
        if (rvh.`MediaBrowserCompat$CustomActionResultReceiver` != null) {
            _nextToken2.setVisibleOrGone(
                rvh.`MediaBrowserCompat$CustomActionResultReceiver`!!,
                rowInfo.`MediaBrowserCompat$ItemReceiver` != null && rowInfo.`MediaBrowserCompat$ItemReceiver`!!.length != 0)
        }
        if (rvh.AudioAttributesImplApi21Parcelizer != null) {
            _nextToken2.setVisibleOrGone(
                rvh.AudioAttributesImplApi21Parcelizer!!,
                rowInfo.AudioAttributesImplApi21Parcelizer != null && rowInfo.AudioAttributesImplApi21Parcelizer!!.length != 0)
        }
        if (rvh.body != null) {
            _nextToken2.setVisibleOrGone(
                rvh.body!!,
                rowInfo.read != null && rowInfo.read!!.length != 0
            )
        }
    }




}
