package o

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.prirero.android.ui.inflaters.TextRowInfo
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import com.prirero.android.ui.inflaters.rowinfo.RowInfo
import com.prirero.android.utils.RenderValues

/** This class knows how to display a row with a text body  */

class _skipColonFast : _skipComma<BaseRowInfo>() {


    override fun createInfoObject(): RowInfo {
        return TextRowInfo("")
    }

    /**
     * This and IconCompatParcelizer both fill the body from the "body" value, so a change to one
     * must be made to the other.
     */
    override fun preCalculateRow(values: RenderValues): RowInfo {
        val rowInfo = super.IconCompatParcelizer(values) as TextRowInfo
        rowInfo.read = renderString(values, "body")
        return rowInfo
    }

    public override fun IconCompatParcelizer(values: RenderValues): BaseRowInfo {
        val rowInfo = super.IconCompatParcelizer(values) as TextRowInfo
        rowInfo.read = renderString(values, "body")
        return rowInfo
    }

    public override fun write(): BaseRowInfo {
        return TextRowInfo("")
    }

    class RemoteActionCompatParcelizer(private val owner: getDupDetector.write) : Continuation<Any, Boolean> {

        /**
         * Returns true on success and false on failure.
         * hasUpdatedView.RemoteActionCompatParcelizer runs on both paths.
         */
        override fun then(task: Task<Any>): Boolean {
            if (task.isSuccessful) {
                val info = task.result as stopScrollersInternal
                hasUpdatedView.RemoteActionCompatParcelizer()
                info.read()
                val config = owner.write_3
                val db = info.read()
                val entity = _finishKeywordTokenWithEOF.AudioAttributesCompatParcelizer(db)

                // Each file from the three lookups is deleted. All three are resolved against the
                // same entity, and nothing happens if none are returned.
                for (file in getBaseline.AudioAttributesCompatParcelizer(
                    getBaseline.read(
                        config.RemoteActionCompatParcelizer,
                        entity
                    ),
                    getBaseline.read(
                        config.AudioAttributesCompatParcelizer,
                        entity
                    ),
                    getBaseline.read(
                        config.`MediaBrowserCompat$CustomActionResultReceiver`,
                        entity
                    )
                )) {
                    file.delete()
                }
            } else {
                hasUpdatedView.RemoteActionCompatParcelizer()
                task.exception
                return false
            }
            return true
        }
    }
}
