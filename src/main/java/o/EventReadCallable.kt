/*
 * Loads one event from the owner's Room database and builds a PrireRoEvent from it. call wraps
 * read, which finds each column's index by name, moves to the first row and reads every column as
 * text or an integer flag. JSON-bearing columns are then passed through ObjectCodec, and all
 * values are handed positionally to the PrireRoEvent constructor. The cursor and the request are
 * released in a finally block on every path. The companion counters are shared by call and read,
 * and in some null branches their parity decides whether an exception is thrown instead of a null
 * being used.
 */
package o

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil

import com.prirero.android.domain.data.model.PrireRoEvent

import java.util.concurrent.Callable

/**
 * Reads the first row that request selects from owner's database and maps it to a PrireRoEvent, or
 * returns null when no row matches.
 */
class EventReadCallable(
    private val owner: PrireRoDaoImpl,
    private val request: RoomSQLiteQuery
) : Callable<PrireRoEvent?> {

    /**
     * The counters are static, so every instance reads and writes the same pair. Each update takes
     * % 128, which keeps both values within 0..127.
     */
    companion object {
        // Counters stepped by the control-flow noise around the reads
        @JvmStatic
        private var callCounter = 1

        @JvmStatic
        private var readCounter = 0

        // Source characters for decodeColumnName
        @JvmStatic
        private val keyChars: CharArray = charArrayOf('7', 'S', '4', 'M')
    }

    /**
     * Advances readCounter from callCounter, delegates to read, then advances callCounter from
     * readCounter, and returns read's result unchanged. For example, callCounter 1 gives step 122,
     * so readCounter becomes 122.
     */
    override fun call(): PrireRoEvent? {
        val step = callCounter + 121
        readCounter = step % 128
        val parity = step % 2
        val event: PrireRoEvent? = read()
        val step2 = readCounter + 47
        callCounter = step2 % 128
        val parity2 = step2 % 2
        return event
    }

    private fun read(): PrireRoEvent? {
        // No cancellation signal is passed, so the query runs to completion. The cursor is owned
        // here and closed in finally.
        val cursor: Cursor = owner.__db.query(request, null as CancellationSignal?)
        try {
            // Columns are resolved by name rather than position, so the request may select them in
            // any order.
            val eidIndex = CursorUtil.getColumnIndex(cursor, "eid")
            val pidIndex = CursorUtil.getColumnIndex(cursor, "pid")
            val appEidPidIndex = CursorUtil.getColumnIndex(cursor, "appEIDPID")
            val actCodeIndex = CursorUtil.getColumnIndex(cursor, "actCode")
            val authKeyIndex = CursorUtil.getColumnIndex(cursor, "authKey")
            val imgUrlIndex = CursorUtil.getColumnIndex(cursor, "imgUrl")
            val isActivatingIndex = CursorUtil.getColumnIndex(cursor, "isActivating")
            val isInvitationIndex = CursorUtil.getColumnIndex(cursor, "isInvitation")
            val isTestEventIndex = CursorUtil.getColumnIndex(cursor, "isTestEvent")
            val languagesIndex = CursorUtil.getColumnIndex(cursor, "languages")
            val mixPanelPidIndex = CursorUtil.getColumnIndex(cursor, "mixPanelPID")
            val activationUuidIndex = CursorUtil.getColumnIndex(cursor, "activationUUID")
            val privateKeyIndex = CursorUtil.getColumnIndex(cursor, "privateKey")
            val manifestIndex = CursorUtil.getColumnIndex(cursor, "manifest")
            val nodeUrlIndex = CursorUtil.getColumnIndex(cursor, "nodeUrl")
            val parentEventIndex = CursorUtil.getColumnIndex(cursor, "parentEvent")
            val categoryIdIndex = CursorUtil.getColumnIndex(cursor, "categoryId")
            val eventDescriptionIndex = CursorUtil.getColumnIndex(cursor, "eventDescription")
            val eventSettingsIndex = CursorUtil.getColumnIndex(cursor, "eventSettings")
            val eventConfigIndex = CursorUtil.getColumnIndex(cursor, "eventConfig")
            // This column's name comes from decodeColumnName rather than a literal. Its value
            // becomes the map passed to PrireRoEvent between eventConfig and user.
            val decodedColumnIndex = CursorUtil.getColumnIndex(cursor, decodeColumnName(intArrayOf(0, 4, 0, 0), true, byteArrayOf(0, 0, 1, 0)).intern())
            val userIndex = CursorUtil.getColumnIndex(cursor, "user")
            val timeZoneNameIndex = CursorUtil.getColumnIndex(cursor, "timeZoneName")
            val stageIndex = CursorUtil.getColumnIndex(cursor, "stage")
            val activeEventIndex = CursorUtil.getColumnIndex(cursor, "activeEvent")
            val isActivationStoryboardCheckedIndex = CursorUtil.getColumnIndex(cursor, "isActivationStoryboardChecked")
            val streamId3EnabledIndex = CursorUtil.getColumnIndex(cursor, "streamID3Enabled")

            // On an empty result this returns null, and finally still closes the cursor and
            // releases the request.
            if (!cursor.moveToFirst()) {
                return null
            }

            // The literals only encode a null check. A NULL column gives 68, and 68 != 68 is
            // false, so eid is null. Any other value gives 52, so the string is read.
            val eid = if ((if (cursor.isNull(eidIndex)) 68 else 52) != 68) {
                cursor.getString(eidIndex)
            } else null

            val pid = if ((if (cursor.isNull(pidIndex)) 1 else 0) != 0) null else cursor.getString(pidIndex)

            val appEidPid = if (cursor.isNull(appEidPidIndex)) null else cursor.getString(appEidPidIndex)

            val actCode = if ((if (cursor.isNull(actCodeIndex)) 15 else 39) != 15) cursor.getString(actCodeIndex) else null

            val authKey = if (cursor.isNull(authKeyIndex)) null else cursor.getString(authKeyIndex)

            val imgUrl = if ((if (cursor.isNull(imgUrlIndex)) 1 else 0) != 1) cursor.getString(imgUrlIndex) else null

            // Flags are stored as integers, and any nonzero value reads as true. The counter
            // update in the true branch does not change the flag.
            val isActivating = if (cursor.getInt(isActivatingIndex) == 0) false else {
                val step = callCounter + 79
                readCounter = step % 128
                val parity = step % 2
                true
            }

            val isInvitation = cursor.getInt(isInvitationIndex) != 0

            val isTestEvent = cursor.getInt(isTestEventIndex) != 0

            val languagesJson = if (!cursor.isNull(languagesIndex)) {
                cursor.getString(languagesIndex)
            } else {
                val step = readCounter + 27
                callCounter = step % 128
                val parity = step % 2
                null
            }

            val codec = owner.__jsonCodec
            // The languages text, possibly null, goes to ObjectCodec.IconCompatParcelizer, which
            // produces the list passed to PrireRoEvent.
            val languageList = ObjectCodec.IconCompatParcelizer(languagesJson)

            val mixPanelPid = if (cursor.isNull(mixPanelPidIndex)) null else cursor.getString(mixPanelPidIndex)

            // When activationUuid is NULL, the parity of readCounter + 105 decides the outcome. An
            // even step throws NullPointerException and an odd one yields null. For example,
            // readCounter 17 gives 122, which throws.
            val activationUuid = if (!cursor.isNull(activationUuidIndex)) {
                cursor.getString(activationUuidIndex)
            } else {
                val step = readCounter + 105
                callCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                null
            }

            val privateKey = if ((if (cursor.isNull(privateKeyIndex)) 0 else 1) == 0) {
                val step = readCounter + 123
                callCounter = step % 128
                val parity = step % 2
                null
            } else cursor.getString(privateKeyIndex)

            val manifestJson = if (!cursor.isNull(manifestIndex)) {
                cursor.getString(manifestIndex)
            } else {
                val step = readCounter + 81
                callCounter = step % 128
                val parity = step % 2
                null
            }

            val codec2 = owner.__jsonCodec
            // manifest, eventDescription, eventSettings, eventConfig, the decoded column and
            // streamID3Enabled all go through ObjectCodec.AudioAttributesCompatParcelizer to
            // become maps.
            val manifestMap = ObjectCodec.AudioAttributesCompatParcelizer(manifestJson)

            val nodeUrl = if (!cursor.isNull(nodeUrlIndex)) {
                cursor.getString(nodeUrlIndex)
            } else {
                val step = readCounter + 77
                callCounter = step % 128
                val parity = step % 2
                null
            }

            // The test is inverted compared with the other columns. NULL gives 23, and 23 != 15
            // yields null, while a present value gives 15 and is read.
            val parentEvent = if ((if (cursor.isNull(parentEventIndex)) 23 else 15) != 15) null else cursor.getString(parentEventIndex)

            val categoryId = if ((if (cursor.isNull(categoryIdIndex)) 1 else 0) == 0) {
                cursor.getString(categoryIdIndex)
            } else null

            val eventDescriptionJson = if (!cursor.isNull(eventDescriptionIndex)) {
                cursor.getString(eventDescriptionIndex)
            } else {
                val step = readCounter + 61
                callCounter = step % 128
                // In the null branch, an even step gives 48, and 48 != 67 runs 1 / 0, which throws
                // ArithmeticException. An odd step yields null. For example, readCounter 6 gives
                // 67, which is odd, so the result is null.
                if ((if (step % 2 == 0) 48 else 67) != 67) {
                    1 / 0
                }
                null
            }

            val codec3 = owner.__jsonCodec
            val eventDescriptionMap = ObjectCodec.AudioAttributesCompatParcelizer(eventDescriptionJson)

            val eventSettingsJson = if (!cursor.isNull(eventSettingsIndex)) {
                cursor.getString(eventSettingsIndex)
            } else {
                val step = callCounter + 33
                readCounter = step % 128
                val parity = step % 2
                null
            }

            val codec4 = owner.__jsonCodec
            val eventSettingsMap = ObjectCodec.AudioAttributesCompatParcelizer(eventSettingsJson)

            val eventConfigJson = if ((if (cursor.isNull(eventConfigIndex)) 1 else 0) != 0) null else cursor.getString(eventConfigIndex)

            val codec5 = owner.__jsonCodec
            val eventConfigMap = ObjectCodec.AudioAttributesCompatParcelizer(eventConfigJson)

            val decodedJson = if (!cursor.isNull(decodedColumnIndex)) {
                cursor.getString(decodedColumnIndex)
            } else {
                val step = callCounter + 79
                readCounter = step % 128
                // Unlike activationUuid, this column throws NullPointerException on an odd step.
                // For example, callCounter 2 gives 81, which throws, while callCounter 1 gives 80
                // and yields null.
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                null
            }

            val codec6 = owner.__jsonCodec
            val decodedMap = ObjectCodec.AudioAttributesCompatParcelizer(decodedJson)

            val userJson = if (cursor.isNull(userIndex)) null else cursor.getString(userIndex)

            val codec7 = owner.__jsonCodec
            // The user column goes through ObjectCodec.write rather than the map converter used
            // for the other JSON columns.
            val user = ObjectCodec.write(userJson)

            val timeZoneName = if (cursor.isNull(timeZoneNameIndex)) null else cursor.getString(timeZoneNameIndex)

            val stage = if (cursor.isNull(stageIndex)) null else cursor.getString(stageIndex)

            // A nonzero value selects 73, and 73 != 7 gives true. Zero selects 7, which gives
            // false.
            val activeEvent = if ((if (cursor.getInt(activeEventIndex) != 0) 73 else 7) != 7) true else false

            val isActivationStoryboardChecked = cursor.getInt(isActivationStoryboardCheckedIndex) != 0

            val streamId3Json = if (!cursor.isNull(streamId3EnabledIndex)) {
                cursor.getString(streamId3EnabledIndex)
            } else {
                val step = callCounter + 71
                readCounter = step % 128
                // In the null branch, an odd step evaluates 73 % 0, which throws
                // ArithmeticException. An even step yields null.
                if (step % 2 != 0) {
                    73 % 0
                }
                null
            }

            val codec8 = owner.__jsonCodec
            // streamID3Enabled is read as text and converted like the other JSON columns, not as
            // an integer flag.
            val streamId3Map = ObjectCodec.AudioAttributesCompatParcelizer(streamId3Json)

            // The arguments are positional and most are Strings or maps, so they must follow
            // PrireRoEvent's parameter order. A swap would compile and silently exchange fields.
            return PrireRoEvent(
                eid!!,
                pid!!,
                appEidPid!!,
                actCode!!,
                authKey!!,
                imgUrl!!,
                isActivating,
                isInvitation,
                isTestEvent,
                languageList,
                mixPanelPid!!,
                activationUuid!!,
                privateKey!!,
                manifestMap,
                nodeUrl!!,
                parentEvent!!,
                categoryId!!,
                eventDescriptionMap,
                eventSettingsMap,
                eventConfigMap,
                decodedMap,
                user,
                timeZoneName!!,
                stage!!,
                activeEvent,
                isActivationStoryboardChecked,
                streamId3Map
            )
        } finally {
            // The cursor is closed before the request is released, on both normal return and
            // exception. After release the RoomSQLiteQuery goes back to Room's shared pool, so it
            // must not be reused.
            cursor.close()
            request.release()
        }
    }

    // Rebuilds an obfuscated string from a slice of keyChars
    private fun decodeColumnName(params: IntArray, reverse: Boolean, deltas: ByteArray?): String {
        // The loops use the shared static DecodeState.index as their counter. Without the lock,
        // concurrent calls would advance each other's index.
        synchronized(DecodeState.lock) {
            // The params layout is offset, length, subtract, rotate. The slice
            // offset..offset+length must lie inside keyChars, or arraycopy throws
            // IndexOutOfBoundsException.
            val offset = params[0]
            val length = params[1]
            val subtract = params[2]
            val rotate = params[3]
            val keys = keyChars
            var chars = CharArray(length)
            System.arraycopy(keys, offset, chars, 0, length)

            // Each output char is twice the input code, plus 1 when its delta is 1, minus the
            // previous output char, and previous starts at 0. For example, inputs 10 and 12 with
            // deltas 1 and 0 give 21, then 24 − 21 = 3.
            if (deltas != null) {
                val temp = CharArray(length)
                DecodeState.index = 0
                var previous = '\u0000'
                while (DecodeState.index < length) {
                    if (deltas[DecodeState.index] == 1.toByte()) {
                        temp[DecodeState.index] = ((chars[DecodeState.index].toInt() shl 1) + 1 - previous.toInt()).toChar()
                    } else {
                        temp[DecodeState.index] = ((chars[DecodeState.index].toInt() shl 1) - previous.toInt()).toChar()
                    }
                    previous = temp[DecodeState.index]
                    DecodeState.index++
                }
                chars = temp
            }

            // Rotates left by rotate positions: the first rotate chars move to the end, so "abcd"
            // with rotate 1 becomes "bcda".
            if (rotate > 0) {
                val temp = CharArray(length)
                System.arraycopy(chars, 0, temp, 0, length)
                val split = length - rotate
                System.arraycopy(temp, 0, chars, split, rotate)
                System.arraycopy(temp, rotate, chars, 0, split)
            }

            // Reversal runs after rotation, so the two steps do not commute. "abcd" rotated by 1
            // and then reversed gives "adcb".
            if (reverse) {
                val temp = CharArray(length)
                DecodeState.index = 0
                while (DecodeState.index < length) {
                    temp[DecodeState.index] = chars[length - DecodeState.index - 1]
                    DecodeState.index++
                }
                chars = temp
            }

            // The subtract step runs last and lowers every char code by params[2]. It is skipped
            // when that value is zero or negative.
            if (subtract > 0) {
                DecodeState.index = 0
                while (DecodeState.index < length) {
                    chars[DecodeState.index] = (chars[DecodeState.index].toInt() - params[2]).toChar()
                    DecodeState.index++
                }
            }

            return String(chars)
        }
    }
}
