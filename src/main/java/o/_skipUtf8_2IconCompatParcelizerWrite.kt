/*
 * On a failed photo load it runs the base failure handling, then makes the holder's paxNameImg
 * visible, showing the pair's second value formatted by VideoCallCoordinator.formatName.
 */
package o

import android.view.View

class PaxPhotoLoadingListener internal constructor(
    private val holder: _skipUtf8_2.IconCompatParcelizer,
    private val adapter: _skipUtf8_2,
    private val pair: Pair<String, String>
) : rehash.AudioAttributesCompatParcelizer() {

    override fun onLoadingFailed(failReason: Exception?) {
        super.onLoadingFailed(failReason)
        holder.binding.paxNameImg.visibility = View.VISIBLE
        holder.binding.paxNameImg.text =
            VideoCallCoordinator.formatName(pair.second)
    }

}
