/*
 * Reads PrireRoEvent records from a Room database and turns each cursor row into one event object.
 * EventsCallable runs its RoomSQLiteQuery through the DAO's database, looks up every column index
 * before reading any row, then reads each row in cursor order. Text columns are read with a null
 * check first, integer columns become booleans, and several text columns pass through ObjectCodec
 * converters before the constructor runs. One column name is built at runtime by the companion's
 * scrambledToString, which shifts, rotates and may reverse a char array while holding a lock from
 * getPaddingLeft. The companion's sequence and state counters are shared by every instance, and
 * the query is released only in finalize, so call may run more than once before that.
 */
package o

import android.database.Cursor
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.data.model.User
import java.util.concurrent.Callable
import kotlin.math.sign

/**
 * Callable that maps the rows returned by a prepared query into a list of events. It reaches the
 * database through node.__db. It owns the query object and releases it in finalize, not at the end
 * of call.
 */
@Suppress("UNCHECKED_CAST")
internal class EventsCallable(
    private val node: PrireRoDaoImpl,
    private val view: RoomSQLiteQuery
) : Callable<List<PrireRoEvent>> {
    /**
     * The read itself happens in loadEvents, which runs the query again on every call. Each
     * invocation sees the database as it is at that moment, not a cached result.
     */
    override fun call(): List<PrireRoEvent> {
        sequence = (state + 9) % 128
        val eventsList: List<PrireRoEvent> =
            if (sequence % 2 != 0) {
                loadEvents()
            } else {
                loadEvents().also {
                    throw NullPointerException()
                }

            }
        state = (sequence + 51) % 128
        if (state % 2 != 0){
            throw NullPointerException()
        }
        return eventsList
    }
    /**
     * Turns each cursor row into one PrireRoEvent, keeping the cursor's row order. An empty cursor
     * yields an empty list.
     */
    private fun loadEvents(): List<PrireRoEvent> {
        // Passing null as the cancellation signal means this read can't be cancelled once it
        // starts. The cursor returned here is closed only by the finally block below.
        val cursor: Cursor = node.__db.query(view, null)

        // The try/finally closes the cursor on every exit path. That includes a missing column, a
        // failed non-null assertion and a converter exception, as well as the normal return.
        try {
            // All column indices are resolved once, before iteration. If any named column is
            // missing from the result set, getColumnIndexOrThrow throws IllegalArgumentException
            // before a single row is read.
            val eidColumnIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "eid")
            val pidColumnIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "pid")
            val appEidPidColumnIndex =
                CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "appEIDPID"
                )
            val actCodeColumnIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "actCode")
            val authKeyColumnIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "authKey")
            val imgUrlColumnIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "imgUrl")
            val isActivatingColumnIndex =
                CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "isActivating"
                )
            val isInvitationColumnIndex =
                CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "isInvitation"
                )
            val isTestEventColumnIndex =
                CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "isTestEvent"
                )
            val languagesColumnIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "languages")
            val mixPanelPidIdColumnIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "mixPanelPID")
            val activationUuidIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "activationUUID")
            val privateKeyIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "privateKey")
            val manifestColumnIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "manifest")
            val nodeUrlColumnIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "nodeUrl")
            val parentEventColumnIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "parentEvent")
            val categoryIdColumnIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "categoryId")
            val eventDescriptionColumnIndex =
                CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "eventDescription"
                )
            val eventSettingsColumnIndex =
                CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "eventSettings"
                )
            val eventConfigColumnIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "eventConfig")
            // This column name is produced by scrambledToString at runtime rather than written as
            // a literal. The length and rotation arguments come from the sign of the zoom-controls
            // timeout. The length must not exceed the four supplied characters, or the copy loop
            // indexes past the array.
            val encodedColumnIndex =
                CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    scrambledToString(
                        charArrayOf('\uFFE1', '\u0019', '\u001E', '\uFFE8'),
                        true,
                        TextUtils.getCapsMode("", 0, 0) + 197,
                        ViewConfiguration.getZoomControlsTimeout().sign + 3,
                        3 - ViewConfiguration.getZoomControlsTimeout().sign
                    ).intern()
                )

            val userColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user")
            val timeZoneColumnIndex = CursorUtil.getColumnIndexOrThrow(
                cursor, "timeZoneName"
            )
            val stageColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stage")
            val activeEventColumnIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "activeEvent")
            val isActivationStoryboardCheckedColumnIndex =
                CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "isActivationStoryboardChecked"
                )
            val streamId3EnabledColumnIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "streamID3Enabled")

            // The list is presized to the cursor's row count, so adding one event per row never
            // needs to grow the backing array.
            val events = ArrayList<PrireRoEvent>(cursor.count)

            // The cursor starts before the first row, so the first moveToNext lands on row 0. On
            // an empty result it returns false at once and an empty list is returned.
            while (cursor.moveToNext()) {
                state = (sequence + 33) % 128
                if (state % 2 != 0){
                    throw NullPointerException()
                }
                // Text columns follow one pattern: check isNull, then read with getString, so a
                // SQL NULL becomes a Kotlin null. Whether null is accepted is decided later, when
                // the constructor arguments are asserted with !!.
                val eid = if (!cursor.isNull(eidColumnIndex)) {
                    cursor.getString(eidColumnIndex)
                } else {
                    null
                }

                val pid = if (!cursor.isNull(pidColumnIndex)) {
                    cursor.getString(pidColumnIndex)
                } else {
                    null
                }

                val appEidPid = if (!cursor.isNull(appEidPidColumnIndex)) {
                    cursor.getString(appEidPidColumnIndex)
                } else {
                    null
                }

                val actCode = if (!cursor.isNull(actCodeColumnIndex)) {
                    cursor.getString(actCodeColumnIndex)
                } else {
                    state = (sequence + 61) % 128
                    null
                }

                val authKey = if (!cursor.isNull(authKeyColumnIndex)) {
                    cursor.getString(authKeyColumnIndex)
                } else {
                    null
                }
                val imgUrl = if (!cursor.isNull(imgUrlColumnIndex)) {
                    cursor.getString(imgUrlColumnIndex)
                } else {
                    null
                }
                // Booleans are stored as integers here. Any non-zero value counts as true, so 1
                // and 2 both give true, and only 0 gives false.
                val isActivating = (cursor.getInt(isActivatingColumnIndex) != 0)
                val isInvitation = if ((cursor.getInt(isInvitationColumnIndex) != 0)) {
                    true
                } else {
                    sequence = (state + 105) % 128
                    false
                }
                val isTestEvent = if (cursor.getInt(isTestEventColumnIndex) != 0) {
                    true
                } else {
                    sequence = (state + 71) % 128
                    false
                }
                // The possibly null text is handed to ObjectCodec.IconCompatParcelizer, and
                // languages holds whatever that converter returns. Null is passed through to the
                // converter too.
                val languages =
                    if (!cursor.isNull(languagesColumnIndex)) {
                        cursor.getString(languagesColumnIndex)
                    } else {
                        null
                    }.let(ObjectCodec::IconCompatParcelizer)

                val mixPanelPID = if (!cursor.isNull(mixPanelPidIdColumnIndex)) {
                    cursor.getString(mixPanelPidIdColumnIndex)
                } else {
                    state = (sequence + 103) % 128
                    if (state % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    null
                }

                val activationUUID = if (!cursor.isNull(activationUuidIndex)) {
                    cursor.getString(activationUuidIndex)
                } else {
                    sequence = (state + 101) % 128
                    if (sequence % 2 == 0) {
                        throw NullPointerException()
                    }
                    null
                }

                val privateKey = if (!cursor.isNull(privateKeyIndex)){
                    cursor.getString(privateKeyIndex)
                } else {
                    sequence = (state + 45) % 128
                    if (sequence % 2 == 0) {
                        throw NullPointerException()
                    }
                    null
                }

                // The manifest text, null or not, goes through
                // ObjectCodec.AudioAttributesCompatParcelizer. The same converter is used for
                // eventDescription, eventSettings, eventConfig, the runtime-named column and
                // streamID3Enabled.
                val manifest = if (!cursor.isNull(manifestColumnIndex)) {
                    cursor.getString(manifestColumnIndex)
                } else {
                    state = (sequence + 57) % 128
                    null
                }.let(ObjectCodec::AudioAttributesCompatParcelizer)

                val nodeUrl = if (cursor.isNull(nodeUrlColumnIndex)) {
                    null
                } else {
                    cursor.getString(nodeUrlColumnIndex)
                }

                val parentEvent =
                    if (!cursor.isNull(parentEventColumnIndex)) {
                        cursor.getString(parentEventColumnIndex)
                    } else {
                        null
                    }

                val categoryId =
                    if (!cursor.isNull(categoryIdColumnIndex)) {
                        cursor.getString(categoryIdColumnIndex).also {
                            state = (sequence + 3) % 128
                        }
                    } else {
                        null
                    }

                val eventDescription =
                    if (!cursor.isNull(eventDescriptionColumnIndex)) {
                        cursor.getString(eventDescriptionColumnIndex)
                    } else {
                        null
                    }.let(ObjectCodec::AudioAttributesCompatParcelizer)

                val eventSettings =
                    if (!cursor.isNull(eventSettingsColumnIndex)) {
                        cursor.getString(eventSettingsColumnIndex)
                    } else {
                        sequence = (state + 67) % 128
                        if (sequence % 2 == 0){
                            throw NullPointerException()
                        }
                        null
                    }.let(ObjectCodec::AudioAttributesCompatParcelizer)

                val eventConfig =
                    if (!cursor.isNull(eventConfigColumnIndex)) {
                        cursor.getString(eventConfigColumnIndex)
                    } else {
                        null
                    }.let(ObjectCodec::AudioAttributesCompatParcelizer)

                val encodedColumnData =
                    if (!cursor.isNull(encodedColumnIndex)) {
                        cursor.getString(encodedColumnIndex)
                    } else {
                        null
                    }.let(ObjectCodec::AudioAttributesCompatParcelizer)

                // The user column's text goes through ObjectCodec.write. Its result is declared as
                // a non-null User and is passed to the constructor unchanged.
                val user: User =
                    if (!cursor.isNull(userColumnIndex)) {
                        cursor.getString(userColumnIndex)
                    } else {
                        null
                    }.let(ObjectCodec::write)
                val timeZone = if (cursor.isNull(timeZoneColumnIndex)) {
                    null
                } else {
                    cursor.getString(timeZoneColumnIndex)
                }

                val stage = if (!cursor.isNull(stageColumnIndex)) {
                    cursor.getString(stageColumnIndex)
                } else {
                    null
                }

                // activeEvent and isActivationStoryboardChecked use the same integer-to-boolean
                // rule as isActivating: non-zero means true.
                val activeEvent = cursor.getInt(activeEventColumnIndex) != 0
                val isActivationStoryboardChecked =
                    cursor.getInt(isActivationStoryboardCheckedColumnIndex) != 0

                // streamID3Enabled is read as text, not as an integer flag, and then goes through
                // the same converter as the other text-based settings columns.
                val streamId3Enabled = if (cursor.isNull(streamId3EnabledColumnIndex)) {
                    null
                } else {
                    cursor.getString(streamId3EnabledColumnIndex)
                }.let(ObjectCodec::AudioAttributesCompatParcelizer)

                // Arguments are positional and must follow PrireRoEvent's parameter order. Many
                // neighbours share the type String or Boolean, so swapping two of them would still
                // compile.
                events.add(
                    PrireRoEvent(
                        eid!!,
                        pid!!,
                        appEidPid!!,
                        actCode!!,
                        authKey!!,
                        imgUrl!!,
                        isActivating,
                        isInvitation,
                        isTestEvent,
                        languages,
                        mixPanelPID!!,
                        activationUUID!!,
                        privateKey!!,
                        manifest,
                        nodeUrl!!,
                        parentEvent!!,
                        categoryId!!,
                        eventDescription,
                        eventSettings,
                        eventConfig,
                        encodedColumnData,
                        user,
                        timeZone!!,
                        stage!!,
                        activeEvent,
                        isActivationStoryboardChecked,
                        streamId3Enabled
                    )
                )
            }


            // Events come back in the cursor's row order, one per row. If a single row has NULL in
            // a column asserted with !!, the NullPointerException aborts the whole load, and no
            // partial list is returned.
            return events
        } finally {
            // Closing here runs after the return value has been computed, so the list is complete
            // before the cursor goes away.
            cursor.close()
        }
    }


    /**
     * The query object is released only when this callable is garbage-collected. Until then,
     * repeated calls to call can reuse the same query.
     */
    protected fun finalize() {
        sequence = (state + 41) % 128
        if (sequence % 2 == 0) {
            view.release()
            (null as Array<Any?>).size
        } else {
            view.release()
        }
    }
    companion object {
        private var sequence = 1
        private var state = 0
        /**
         * scrambledToString subtracts this value from every character; it does not XOR it. The
         * subtraction wraps within 16-bit char range.
         */
        private var xorKey:Int = 117

        // Rebuilds a string from shifted characters, rotated and optionally reversed
        private fun scrambledToString(scrambled:CharArray, encrypt:Boolean, multiplier:Int, offset:Int, shiftRightCount:Int):String{
            // The loop counter and scratch values live in fields of getPaddingLeft rather than in
            // locals. Holding this lock keeps two concurrent callers from overwriting each other's
            // index halfway through a string.
            synchronized(getPaddingLeft.AudioAttributesCompatParcelizer){
                val hashedLabel = CharArray(offset)
                getPaddingLeft.IconCompatParcelizer = 0
                // Each output character is the input character plus multiplier, minus xorKey. For
                // example, 'A' (65) with a multiplier of 100 becomes 165 - 117 = 48, which is '0'.
                while(getPaddingLeft.IconCompatParcelizer< offset){
                    getPaddingLeft.write = scrambled[getPaddingLeft.IconCompatParcelizer]
                    hashedLabel[getPaddingLeft.IconCompatParcelizer] = (getPaddingLeft.write+multiplier).toChar()
                    hashedLabel[getPaddingLeft.IconCompatParcelizer] -= xorKey
                    getPaddingLeft.IconCompatParcelizer++
                }
                // This step moves the first shiftRightCount characters to the end. For example,
                // "abcd" with a count of 1 becomes "bcda". A count of zero or less skips the
                // rotation, and a count larger than offset makes arraycopy throw.
                if(shiftRightCount > 0){
                    getPaddingLeft.RemoteActionCompatParcelizer = shiftRightCount
                    val temp = CharArray(offset)
                    // The full copy into temp is needed because both arraycopy calls below write
                    // into hashedLabel. Without it, the second copy would read characters that the
                    // first copy had already overwritten.
                    System.arraycopy(hashedLabel, 0, temp, 0, offset)
                    System.arraycopy(temp, 0, hashedLabel, offset - getPaddingLeft.RemoteActionCompatParcelizer, getPaddingLeft.RemoteActionCompatParcelizer)
                    System.arraycopy(temp, getPaddingLeft.RemoteActionCompatParcelizer, hashedLabel, 0, offset - getPaddingLeft.RemoteActionCompatParcelizer)
                }
                // When encrypt is true, the rotated characters are returned in reverse order. For
                // example, "bcda" becomes "adcb". Otherwise the rotated array is returned as it
                // is.
                if (encrypt) {
                    val reversedHash = CharArray(offset)
                    getPaddingLeft.IconCompatParcelizer = 0
                    while (getPaddingLeft.IconCompatParcelizer < offset) {
                        reversedHash[getPaddingLeft.IconCompatParcelizer] = hashedLabel[offset - getPaddingLeft.IconCompatParcelizer - 1]
                        getPaddingLeft.IconCompatParcelizer++
                    }
                    return String(reversedHash)
                }
                return String(hashedLabel)
            }
        }
    }
}
