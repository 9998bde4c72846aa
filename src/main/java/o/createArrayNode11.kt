/*
 * Reads every row of a query cursor and turns each into a PrireRoEvent, returning them as a list
 * from a Callable. call obtains the cursor from node using view and resolves each column's index
 * once. It then reads each row's nullable strings, turns int flags into booleans, passes text
 * columns through ObjectCodec converters and builds the event positionally. The cursor is closed
 * in a finally block, and the only other use of view is in finalize. One column name is built at
 * call time by the companion's decode, which holds a shared lock because its key and loop index
 * live in shared fields.
 */
package o

import android.database.Cursor
import android.widget.ExpandableListView

import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.data.model.User

import java.util.concurrent.Callable

/**
 * Both constructor values are kept for the object's lifetime: node supplies the cursor on each
 * call, and view is used again in finalize, so view outlives any single call.
 */
internal class createArrayNode11(private val node: createArrayNode, private val view: tryCaptureView) :
    Callable<List<PrireRoEvent?>?> {
    /**
     * Any exception from the query or a converter reaches whoever invokes call, and the cursor is
     * still closed by the finally block.
     */
    @Throws(Exception::class)
    override fun call(): List<PrireRoEvent> {
        // Passes view and a null second argument; the cursor opened here belongs to this method
        // and is closed at its end.
        val cursor: Cursor = node.AudioAttributesCompatParcelizer.RemoteActionCompatParcelizer(view, null)
        try {
            // Column positions are looked up by name once, before iterating, so each row's reads
            // use an int index rather than a name.
            val eidColumn = AudioAttributesImplBaseParcelizer.write(cursor, "eid")
            val pidColumn = AudioAttributesImplBaseParcelizer.write(cursor, "pid")
            val appEidPidColumn = AudioAttributesImplBaseParcelizer.write(cursor, "appEIDPID")
            val actCodeColumn = AudioAttributesImplBaseParcelizer.write(cursor, "actCode")
            val authKeyColumn = AudioAttributesImplBaseParcelizer.write(cursor, "authKey")
            val imgUrlColumn = AudioAttributesImplBaseParcelizer.write(cursor, "imgUrl")
            val isActivatingColumn = AudioAttributesImplBaseParcelizer.write(cursor, "isActivating")
            val isInvitationColumn = AudioAttributesImplBaseParcelizer.write(cursor, "isInvitation")
            val isTestEventColumn = AudioAttributesImplBaseParcelizer.write(cursor, "isTestEvent")
            val languagesColumn = AudioAttributesImplBaseParcelizer.write(cursor, "languages")
            val mixPanelPidColumn = AudioAttributesImplBaseParcelizer.write(cursor, "mixPanelPID")
            val activationUuidColumn = AudioAttributesImplBaseParcelizer.write(cursor, "activationUUID")
            val privateKeyColumn = AudioAttributesImplBaseParcelizer.write(cursor, "privateKey")
            val manifestColumn = AudioAttributesImplBaseParcelizer.write(cursor, "manifest")
            val nodeUrlColumn = AudioAttributesImplBaseParcelizer.write(cursor, "nodeUrl")
            val parentEventColumn = AudioAttributesImplBaseParcelizer.write(cursor, "parentEvent")
            val categoryIdColumn = AudioAttributesImplBaseParcelizer.write(cursor, "categoryId")
            val eventDescriptionColumn = AudioAttributesImplBaseParcelizer.write(cursor, "eventDescription")
            val eventSettingsColumn = AudioAttributesImplBaseParcelizer.write(cursor, "eventSettings")
            val eventConfigColumn = AudioAttributesImplBaseParcelizer.write(cursor, "eventConfig")
            // This column name is stored encoded
            val encodedNameColumn = AudioAttributesImplBaseParcelizer.write(
                cursor,
                decode(
                    charArrayOf('\u2205', '\u7fb6', '\u9982', '\u3bc3'),
                    24044 + java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))
                ).intern()
            )
            val userColumn = AudioAttributesImplBaseParcelizer.write(cursor, "user")
            val timeZoneNameColumn = AudioAttributesImplBaseParcelizer.write(cursor, "timeZoneName")
            val stageColumn = AudioAttributesImplBaseParcelizer.write(cursor, "stage")
            val activeEventColumn = AudioAttributesImplBaseParcelizer.write(cursor, "activeEvent")
            val storyboardCheckedColumn = AudioAttributesImplBaseParcelizer.write(cursor, "isActivationStoryboardChecked")
            val streamId3EnabledColumn = AudioAttributesImplBaseParcelizer.write(cursor, "streamID3Enabled")
            // Presized to the cursor's row count; an empty result never enters the loop and
            // returns an empty list, not null.
            val events: MutableList<PrireRoEvent> = ArrayList<PrireRoEvent>(cursor.count)
            // On a freshly opened cursor, moveToNext starts before the first row, so each row,
            // including the first, is visited exactly once.
            while (cursor.moveToNext()) {
                // Each text column is checked with isNull first, so a SQL NULL becomes a Kotlin
                // null without depending on what getString returns for NULL.
                val eid = if (cursor.isNull(eidColumn)) null else cursor.getString(eidColumn)
                val pid = if (cursor.isNull(pidColumn)) null else cursor.getString(pidColumn)
                val appEidPid = if (cursor.isNull(appEidPidColumn)) null else cursor.getString(appEidPidColumn)
                val actCode = if (cursor.isNull(actCodeColumn)) null else cursor.getString(actCodeColumn)
                val authKey = if (cursor.isNull(authKeyColumn)) null else cursor.getString(authKeyColumn)
                val imgUrl = if (cursor.isNull(imgUrlColumn)) null else cursor.getString(imgUrlColumn)
                // Flags are stored as integers: 0 maps to false and any other value, such as 1 or
                // 2, to true. isNull is not consulted for these columns.
                val isActivating = cursor.getInt(isActivatingColumn) != 0
                val isInvitation = cursor.getInt(isInvitationColumn) != 0
                val isTestEvent = cursor.getInt(isTestEventColumn) != 0
                val languagesJson = if (cursor.isNull(languagesColumn)) null else cursor.getString(languagesColumn)
                // The raw text, possibly null, is handed to the converter, which decides what a
                // missing value becomes.
                val languages = ObjectCodec.IconCompatParcelizer(languagesJson)
                val mixPanelPid = if (cursor.isNull(mixPanelPidColumn)) null else cursor.getString(mixPanelPidColumn)
                val activationUuid = if (cursor.isNull(activationUuidColumn)) null else cursor.getString(activationUuidColumn)
                val privateKey = if (cursor.isNull(privateKeyColumn)) null else cursor.getString(privateKeyColumn)
                val manifestJson = if (cursor.isNull(manifestColumn)) null else cursor.getString(manifestColumn)
                val manifest = ObjectCodec.AudioAttributesCompatParcelizer(manifestJson)
                val nodeUrl = if (cursor.isNull(nodeUrlColumn)) null else cursor.getString(nodeUrlColumn)
                val parentEvent = if (cursor.isNull(parentEventColumn)) null else cursor.getString(parentEventColumn)
                val categoryId = if (cursor.isNull(categoryIdColumn)) null else cursor.getString(categoryIdColumn)
                val eventDescriptionJson = if (cursor.isNull(eventDescriptionColumn)) null else cursor.getString(eventDescriptionColumn)
                val eventDescription = ObjectCodec.AudioAttributesCompatParcelizer(eventDescriptionJson)
                val eventSettingsJson = if (cursor.isNull(eventSettingsColumn)) null else cursor.getString(eventSettingsColumn)
                val eventSettings = ObjectCodec.AudioAttributesCompatParcelizer(eventSettingsJson)
                val eventConfigJson = if (cursor.isNull(eventConfigColumn)) null else cursor.getString(eventConfigColumn)
                val eventConfig = ObjectCodec.AudioAttributesCompatParcelizer(eventConfigJson)
                // Reads the column whose name was produced by decode above.
                val encodedNameJson = if (cursor.isNull(encodedNameColumn)) null else cursor.getString(encodedNameColumn)
                val encodedNameMap = ObjectCodec.AudioAttributesCompatParcelizer(encodedNameJson)
                val userJson = if (cursor.isNull(userColumn)) null else cursor.getString(userColumn)
                // The user column has its own converter, which produces a nullable User.
                val user: User? = ObjectCodec.write(userJson)
                val timeZoneName = if (cursor.isNull(timeZoneNameColumn)) null else cursor.getString(timeZoneNameColumn)
                val stage = if (cursor.isNull(stageColumn)) null else cursor.getString(stageColumn)
                val activeEvent = cursor.getInt(activeEventColumn) != 0
                val storyboardChecked = cursor.getInt(storyboardCheckedColumn) != 0
                // Uses the same converter as the manifest and description columns, so this field
                // gets whatever type that converter returns rather than an int-to-boolean flag
                // like the ones above.
                val streamId3Enabled = ObjectCodec.AudioAttributesCompatParcelizer(
                    if (cursor.isNull(streamId3EnabledColumn)) null else cursor.getString(
                        streamId3EnabledColumn
                    )
                )
                // PrireRoEvent takes these positionally. Many neighbours are nullable Strings, so
                // swapping two of them still compiles and silently mislabels fields.
                events.add(
                    PrireRoEvent(
                        eid,
                        pid,
                        appEidPid,
                        actCode,
                        authKey,
                        imgUrl,
                        isActivating,
                        isInvitation,
                        isTestEvent,
                        languages,
                        mixPanelPid,
                        activationUuid,
                        privateKey,
                        manifest,
                        nodeUrl,
                        parentEvent,
                        categoryId,
                        eventDescription,
                        eventSettings,
                        eventConfig,
                        encodedNameMap,
                        user,
                        timeZoneName,
                        stage,
                        activeEvent,
                        storyboardChecked,
                        streamId3Enabled
                    )
                )
            }
            // The returned value is the mutable ArrayList built here, exposed only as a List.
            return events
        } finally {
            // Runs on both normal return and exception, so a converter failure mid-loop still
            // closes the cursor, and the partly filled list is then dropped.
            cursor.close()
        }
    }

    // Releases the query once this callable is collected
    protected fun finalize() {
        // finalize runs at a time chosen by the garbage collector, possibly never, so this call is
        // not tied to when call finishes.
        view.AudioAttributesCompatParcelizer()
    }

    companion object {
        /**
         * Only the low 16 bits of this constant affect the output, because each XOR result is cut
         * to Int and then to Char.
         */
        private const val STRING_KEY = -4873350279680613780L

        /**
         * Maps each input char to the output char at the same index: its code is XORed with index
         * times key, then with STRING_KEY, and truncated to 16 bits. At index 0 the index term is
         * 0, so the first char depends only on STRING_KEY; at index 3 the char is first XORed with
         * 3 times key.
         */
        private fun decode(chars: CharArray, key: Int): String {
            // The key and the loop index live in shared fields on getPosition rather than in
            // locals, so the lock stops two concurrent decodes from overwriting each other's index
            // mid-loop.
            synchronized(getPosition.read) {
                getPosition.IconCompatParcelizer = key
                val result = CharArray(chars.size)
                // The index is reset here because the shared field still holds its final value
                // from the previous decode.
                getPosition.write = 0
                while (getPosition.write < chars.size) {
                    result[getPosition.write] = ((chars[getPosition.write].code xor
                            getPosition.write * getPosition.IconCompatParcelizer).toLong() xor STRING_KEY).toInt().toChar()
                    getPosition.write++
                }
                return String(result)
            }
        }
    }
}
