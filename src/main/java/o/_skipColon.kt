/*
 * Binding a row also subscribes a SyncStatusObserver to a Boolean LiveData, and holds the row's
 * view through a WeakReference so the observer can update it later.
 */
package o

import android.view.ViewGroup
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import java.lang.ref.WeakReference

class _skipColon : JsonReadFeature<JsonReadFeature.write, BaseRowInfo>() {

    override fun write(rowViewHolder: JsonReadFeature.write, rowInfo: BaseRowInfo) {
        super.write(rowViewHolder, rowInfo)

        val reference  = WeakReference<ViewGroup>(rowViewHolder.itemView as ViewGroup)
        val syncStatus = JsonToken.MediaMetadataCompat().AudioAttributesCompatParcelizer()
        // observeForever takes no lifecycle owner, so the observer removes itself once the weak
        // reference has been cleared.
        syncStatus.observeForever(SyncStatusObserver(reference, syncStatus, this, rowInfo))
    }

}
