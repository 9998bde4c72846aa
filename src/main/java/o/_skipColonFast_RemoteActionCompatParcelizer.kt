/*
 * Runs after one report's send in getDupDetector_write.read. On success it deletes that report's
 * files from three directories of the owner's config and yields true; on failure it keeps them and
 * yields false.
 */
package o

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class _skipColonFast_RemoteActionCompatParcelizer(private val owner: getDupDetector_write) : Continuation<Any, Boolean> {

    override fun then(task: Task<Any>): Boolean {
        if (task.isSuccessful) {
            val info = task.result as stopScrollersInternal
            hasUpdatedView.RemoteActionCompatParcelizer()
            info.read()
            val config = owner.write_3
            // The report's read() value becomes the entity that each of the three getBaseline.read
            // listings below filters on.
            val db = info.read()
            val entity = _finishKeywordTokenWithEOF.AudioAttributesCompatParcelizer(db)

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
            // false becomes the continuation's result rather than an exception, so the caller's
            // Tasks.whenAll still completes.
            return false
        }
        return true
    }
}
