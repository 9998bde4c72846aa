/*
 * Runs a Room query held by the callable against node's database and maps the first result row
 * into a PrireRoEvent. call delegates to buildEvent, which opens a cursor, hands it to readEvent
 * and closes it in all cases. readEvent resolves every column index, reads one row, runs several
 * text columns through ObjectCodec converters and feeds the PrireRoEvent constructor in a fixed
 * order. The query is released only in finalize, so call can run more than once. The companion
 * holds counters shared by all instances and decode, which builds one column name at run time.
 */
package o

import android.database.Cursor
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil

import com.prirero.android.domain.data.model.PrireRoEvent

import java.util.concurrent.Callable

/**
 * Loads one event row through the query from node and maps it into a PrireRoEvent, returning null
 * when the query yields no rows.
 */
internal class EventQueryCallable(
    private val node: PrireRoDaoImpl,
    private val captureView: RoomSQLiteQuery
) : Callable<PrireRoEvent?> {
    /**
     * Each invocation runs the query afresh; the RoomSQLiteQuery is not released here, so the same
     * callable can be invoked again.
     */
    override fun call(): PrireRoEvent? {
        val counter = readCounter + 57
        writeCounter = counter % 128
        return if (counter % 2 == 0) buildEvent().also { (null as Array<Any>).size } else buildEvent()
    }

    private fun buildEvent(): PrireRoEvent? {
        // The null argument means the query runs without a cancellation signal.
        val eventQuery = node.__db.query(this.captureView, null)
        // The finally block closes the cursor even when readEvent throws, for example on a missing
        // column or a null value hit by a !! below.
        return try {
            readEvent(eventQuery)
        } finally {
            eventQuery.close()
        }
    }

    private fun readEvent(cursor: Cursor): PrireRoEvent? {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, and all
        // indices are resolved before moveToFirst, so a schema mismatch fails even when the result
        // is empty.
        val eidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eid")
        val pidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pid")
        val appEidPidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appEIDPID")
        val actCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actCode")
        val authKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authKey")
        val imgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrl")
        val isActivatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActivating")
        val isInvitationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isInvitation")
        val isTestEventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTestEvent")
        val languagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languages")
        val mixPanelPidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mixPanelPID")
        val activationUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activationUUID")
        val privateKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "privateKey")
        val manifestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manifest")
        val nodeUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeUrl")
        val parentEventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentEvent")
        val categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId")
        val eventDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventDescription")
        val eventSettingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettings")
        val eventConfigIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventConfig")
        // This column name is not a literal: it is produced at run time by decode from the
        // companion's encodedChars, with its offset, length and mask computed from platform calls.
        val encodedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, decode(-1 - ExpandableListView.getPackedPositionChild(0L), (ViewConfiguration.getLongPressTimeout() shr 16) + 4, (6793 - View.combineMeasuredStates(0, 0)).toChar()).intern())
        val userIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user")
        val timeZoneNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeZoneName")
        val stageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stage")
        val activeEventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activeEvent")
        val storyboardCheckedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActivationStoryboardChecked")
        val streamId3EnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamID3Enabled")
        // Only the first row is read; any further rows are ignored.
        if (!cursor.moveToFirst()) {
            return null
        }
        (readCounter + 83).also { writeCounter = it % 128 }
        // Each nullable text column is checked with isNull first, so a SQL NULL becomes Kotlin
        // null, which the constructor call below then meets with !!.
        val eid = if (!cursor.isNull(eidIndex)) cursor.getString(eidIndex) else {
            (writeCounter + 69).also { readCounter = it % 128 }
            null
        }
        val pid = if (cursor.isNull(pidIndex)) null else cursor.getString(pidIndex)
        val appEidPid = if (!cursor.isNull(appEidPidIndex)) cursor.getString(appEidPidIndex) else {
            (writeCounter + 3).also {
                readCounter = it % 128
                if (it % 2 != 0) {
                    20 / 0
                }
            }
            null
        }
        val actCode = if (cursor.isNull(actCodeIndex)) null else cursor.getString(actCodeIndex)
        val authKey = if (!cursor.isNull(authKeyIndex)) cursor.getString(authKeyIndex) else {
            (readCounter + 65).also { writeCounter = it % 128 }
            null
        }
        val imgUrl = if (cursor.isNull(imgUrlIndex)) null else cursor.getString(imgUrlIndex)
        // Integer flags map as nonzero to true, so a stored 2 reads as true just like 1.
        val isActivating = cursor.getInt(isActivatingIndex) != 0
        val isInvitation = cursor.getInt(isInvitationIndex) != 0
        val isTestEvent = cursor.getInt(isTestEventIndex) != 0
        // The raw languages text, or null, is handed to ObjectCodec.IconCompatParcelizer and its
        // result is passed to the constructor without a null check.
        val languages = ObjectCodec.IconCompatParcelizer(if (cursor.isNull(languagesIndex)) null else cursor.getString(languagesIndex))
        val mixPanelPid = if (!cursor.isNull(mixPanelPidIndex)) cursor.getString(mixPanelPidIndex) else {
            (writeCounter + 55).also {
                readCounter = it % 128
                if (it % 2 != 0) {
                    (null as Array<Any>).size
                }
            }
            null
        }
        val activationUuid = if (!cursor.isNull(activationUuidIndex)) cursor.getString(activationUuidIndex) else {
            (readCounter + 11).also {
                writeCounter = it % 128
                if (it % 2 == 0) {
                    14 / 0
                }
            }
            null
        }
        val privateKey = if (!cursor.isNull(privateKeyIndex)) cursor.getString(privateKeyIndex) else {
            (writeCounter + 73).also { readCounter = it % 128 }
            null
        }
        // manifest, eventDescription, eventSettings, eventConfig, the run-time named column and
        // streamID3Enabled all go through the same converter,
        // ObjectCodec.AudioAttributesCompatParcelizer.
        val manifest = ObjectCodec.AudioAttributesCompatParcelizer(if (cursor.isNull(manifestIndex)) null else cursor.getString(manifestIndex))
        val nodeUrl = if (!cursor.isNull(nodeUrlIndex)) cursor.getString(nodeUrlIndex) else {
            (writeCounter + 27).also { readCounter = it % 128 }
            null
        }
        val parentEvent = if (cursor.isNull(parentEventIndex)) null else cursor.getString(parentEventIndex)
        val categoryId = if (cursor.isNull(categoryIdIndex)) null else cursor.getString(categoryIdIndex)
        val eventDescription = ObjectCodec.AudioAttributesCompatParcelizer(if (cursor.isNull(eventDescriptionIndex)) null else cursor.getString(eventDescriptionIndex))
        val eventSettings = ObjectCodec.AudioAttributesCompatParcelizer(if (cursor.isNull(eventSettingsIndex)) null else cursor.getString(eventSettingsIndex))
        val eventConfig = ObjectCodec.AudioAttributesCompatParcelizer(if (cursor.isNull(eventConfigIndex)) null else cursor.getString(eventConfigIndex))
        val encodedColumnMap = ObjectCodec.AudioAttributesCompatParcelizer(if (cursor.isNull(encodedColumnIndex)) null else cursor.getString(encodedColumnIndex))
        // user uses a different converter, ObjectCodec.write, unlike the other text columns.
        val user = ObjectCodec.write(if (cursor.isNull(userIndex)) null else cursor.getString(userIndex))
        val timeZoneName = if (cursor.isNull(timeZoneNameIndex)) null else cursor.getString(timeZoneNameIndex)
        val stage = if (cursor.isNull(stageIndex)) null else cursor.getString(stageIndex)
        // Zero maps to false and any other integer to true, the same rule as the other flags.
        val activeEvent = if (cursor.getInt(activeEventIndex) == 0) false else {
            (readCounter + 77).also { writeCounter = it % 128 }
            true
        }
        val storyboardChecked = if (cursor.getInt(storyboardCheckedIndex) == 0) false else {
            (writeCounter + 45).also { readCounter = it % 128 }
            true
        }
        // streamID3Enabled is read as text and converted, not read with getInt like the other
        // boolean-looking columns.
        val streamId3Enabled = ObjectCodec.AudioAttributesCompatParcelizer(if (cursor.isNull(streamId3EnabledIndex)) null else cursor.getString(streamId3EnabledIndex))
        // Arguments are positional and many share the type String?, so a swapped pair still
        // compiles. Keep this order in step with PrireRoEvent's constructor.
        return PrireRoEvent(eid!!, pid!!, appEidPid!!, actCode!!, authKey!!, imgUrl!!, isActivating, isInvitation, isTestEvent, languages, mixPanelPid!!, activationUuid!!, privateKey!!, manifest, nodeUrl!!, parentEvent!!, categoryId!!, eventDescription, eventSettings, eventConfig, encodedColumnMap, user, timeZoneName!!, stage!!, activeEvent, storyboardChecked, streamId3Enabled)
    }

    /**
     * Releases the shared RoomSQLiteQuery only when the callable is garbage collected, which is
     * what lets call run repeatedly.
     */
    protected fun finalize() {
        (readCounter + 121).also {
            writeCounter = it % 128
            captureView.release()
            if (it % 2 == 0) {
                (null as EventQueryCallable?)!!.hashCode()
            }
        }
    }

    /**
     * Everything here is static, so the counters and the decode state are shared by every instance
     * and every thread.
     */
    companion object {
        private var decodeKey: Long = -1295039953426123166L
        /**
         * Both counters are updated as a sum modulo 128, which keeps them in 0..127, and they are
         * written without synchronization.
         */
        private var writeCounter: Int = 1
        private var readCounter: Int = 0
        /**
         * decode reads encodedChars at index position plus offset, so offset plus length must not
         * exceed these four entries or it throws ArrayIndexOutOfBoundsException.
         */
        private var encodedChars: CharArray = charArrayOf('\u1ae0', '\uecda', '\uf675', '\uf9c1')

        // Builds a string from encodedChars, xoring each char with its position times the key and with the mask
        private fun decode(offset: Int, length: Int, mask: Char): String {
            // The loop index is a shared field of getPaddingEnd, so callers are serialized on this
            // lock to keep concurrent decodes from overwriting each other's index.
            synchronized(getPaddingEnd.AudioAttributesCompatParcelizer) {
                val chars = CharArray(length)
                // The shared index still holds the previous call's final value, so it must be
                // reset before the loop.
                getPaddingEnd.RemoteActionCompatParcelizer = 0
                while (getPaddingEnd.RemoteActionCompatParcelizer < length) {
                    // At position 0 the key term is 0 times decodeKey, so the first char is just
                    // the table entry xored with the mask; toInt().toChar() then keeps only the
                    // low 16 bits of the long result.
                    chars[getPaddingEnd.RemoteActionCompatParcelizer] = (encodedChars[getPaddingEnd.RemoteActionCompatParcelizer + offset].code.toLong() xor (getPaddingEnd.RemoteActionCompatParcelizer * decodeKey) xor mask.code.toLong()).toInt().toChar()
                    getPaddingEnd.RemoteActionCompatParcelizer++
                }
                return String(chars)
            }
        }
    }
}
