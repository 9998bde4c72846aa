/*
 * Runs a stored Room query against the DAO's database and turns every returned row into a
 * PrireRoEvent, handing back the list from call() so an executor can run the read off the calling
 * thread. readEvents resolves all column indexes once, then walks the cursor, reads strings and
 * integer-backed booleans, and passes several text columns through ObjectCodec helpers before
 * building each event. One column name is not a literal but is produced at runtime by the
 * companion's decode routine, which keeps its working state in shared static fields of
 * getMinimumWidth and so runs under a lock. The cursor is closed and the query released after
 * every run.
 */
package o

import android.widget.ExpandableListView
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import com.prirero.android.domain.data.model.PrireRoEvent
import java.util.concurrent.Callable

/**
 * Reads every stored event row into PrireRoEvent objects when run, for callers that want the query
 * executed off the calling thread.
 */
class PrireRoEventsCallable(
    private val node: PrireRoDaoImpl,
    private val view: RoomSQLiteQuery
) : Callable<List<PrireRoEvent>> {
    override fun call(): List<PrireRoEvent> {
        return readEvents()
    }

    /**
     * The cursor is always closed and view.release() always called,
     * whether the rows map cleanly or a read throws.
     */
    private fun readEvents(): List<PrireRoEvent> {
        // The null second argument means no CancellationSignal, so the read cannot be cancelled
        // part-way.
        val query2 = node.__db.query(
            view,
            null
        )
        try {
            // Indexes are looked up once before the loop so each row reads by position; a missing
            // column throws IllegalArgumentException here, which still passes through the finally
            // block.
            val eid = CursorUtil.getColumnIndexOrThrow(query2, "eid")
            val pid = CursorUtil.getColumnIndexOrThrow(query2, "pid")
            val appEIDPID = CursorUtil.getColumnIndexOrThrow(query2, "appEIDPID")
            val actCode = CursorUtil.getColumnIndexOrThrow(query2, "actCode")
            val authKey = CursorUtil.getColumnIndexOrThrow(query2, "authKey")
            val imgUrl = CursorUtil.getColumnIndexOrThrow(query2, "imgUrl")
            val isActivating = CursorUtil.getColumnIndexOrThrow(query2, "isActivating")
            val isInvitation = CursorUtil.getColumnIndexOrThrow(query2, "isInvitation")
            val isTestEvent = CursorUtil.getColumnIndexOrThrow(query2, "isTestEvent")
            val languages = CursorUtil.getColumnIndexOrThrow(query2, "languages")
            val mixPanelPID = CursorUtil.getColumnIndexOrThrow(query2, "mixPanelPID")
            val activationUUID = CursorUtil.getColumnIndexOrThrow(query2, "activationUUID")
            val privateKey = CursorUtil.getColumnIndexOrThrow(query2, "privateKey")
            val manifest = CursorUtil.getColumnIndexOrThrow(query2, "manifest")
            val nodeUrl = CursorUtil.getColumnIndexOrThrow(query2, "nodeUrl")
            val parentEvent = CursorUtil.getColumnIndexOrThrow(query2, "parentEvent")
            val categoryId = CursorUtil.getColumnIndexOrThrow(query2, "categoryId")
            val eventDescription = CursorUtil.getColumnIndexOrThrow(query2, "eventDescription")
            val eventSettings = CursorUtil.getColumnIndexOrThrow(query2, "eventSettings")
            val eventConfig = CursorUtil.getColumnIndexOrThrow(query2, "eventConfig")
            // The length argument works out to 4 because getPackedPositionGroup(0L) is 0, and 4 is
            // the full output decode produces from two input ints; intern() returns the canonical
            // String instance.
            val encodedColumn = CursorUtil.getColumnIndexOrThrow(
                query2,
                (decode(intArrayOf(841181799, 554930781), 4 - ExpandableListView.getPackedPositionGroup(0L)) as java.lang.String).intern()
            )
            val user = CursorUtil.getColumnIndexOrThrow(query2, "user")
            val timeZoneName = CursorUtil.getColumnIndexOrThrow(query2, "timeZoneName")
            val stage = CursorUtil.getColumnIndexOrThrow(query2, "stage")
            val activeEvent = CursorUtil.getColumnIndexOrThrow(query2, "activeEvent")
            val isActivationStoryboardChecked =
                CursorUtil.getColumnIndexOrThrow(query2, "isActivationStoryboardChecked")
            val streamID3Enabled = CursorUtil.getColumnIndexOrThrow(query2, "streamID3Enabled")
            // Capacity is preset to the cursor's row count, so the list does not grow while rows
            // are added.
            val prireroEvents = ArrayList<PrireRoEvent>(query2.getCount())
            // The loop only leaves through the return below, once moveToNext reports no further
            // row; an empty cursor therefore yields an empty list.
            while (true) {
                val moveToNext = query2.moveToNext()
                val prirero_events = prireroEvents
                if (moveToNext) {
                    // Every nullable text column is guarded by isNull so a SQL NULL becomes a
                    // Kotlin null instead of going through getString.
                    val eid1: String? = if (query2.isNull(eid)) null else query2.getString(eid)
                    val pid1 = if (query2.isNull(pid)) null else query2.getString(pid)
                    val appEIDPID1 = if (query2.isNull(appEIDPID)) null else query2.getString(appEIDPID)
                    val actCode1 = if (query2.isNull(actCode)) null else query2.getString(actCode)
                    val authKey1 = if (query2.isNull(authKey)) null else query2.getString(authKey)
                    val imgUrl1 = if (query2.isNull(imgUrl)) null else query2.getString(imgUrl)
                    // Booleans are stored as integers: any non-zero value reads as true, and only
                    // 0 reads as false.
                    val isActivating1 = query2.getInt(isActivating) != 0
                    val isInvitation1 = query2.getInt(isInvitation) != 0
                    val isTestEvent1 = query2.getInt(isTestEvent) != 0
                    val languages1 = if (query2.isNull(languages)) null else query2.getString(languages)
                    // The raw text, possibly null, is handed to an ObjectCodec helper that
                    // produces the value passed to the constructor in place of the plain string.
                    val languageList1 = ObjectCodec.IconCompatParcelizer(languages1)
                    val mixPanelPID1 = if (query2.isNull(mixPanelPID)) null else query2.getString(mixPanelPID)
                    val activationUUID1 = if (query2.isNull(activationUUID)) null else query2.getString(activationUUID)
                    val privateKey1 = if (query2.isNull(privateKey)) null else query2.getString(privateKey)
                    val manifest1 = if (query2.isNull(manifest)) null else query2.getString(manifest)
                    val manifestMap1 = ObjectCodec.AudioAttributesCompatParcelizer(manifest1)
                    val nodeUrl1 = if (query2.isNull(nodeUrl)) null else query2.getString(nodeUrl)
                    val parentEvent1 = if (query2.isNull(parentEvent)) null else query2.getString(parentEvent)
                    val categoryId1 = if (query2.isNull(categoryId)) null else query2.getString(categoryId)
                    val description1 = if (query2.isNull(eventDescription)) null else query2.getString(eventDescription)
                    val prireroEventDescriptions1 = ObjectCodec.AudioAttributesCompatParcelizer(description1)
                    val settings1 = if (query2.isNull(eventSettings)) null else query2.getString(eventSettings)
                    val prireroEventSettings1 = ObjectCodec.AudioAttributesCompatParcelizer(settings1)
                    val config1 = if (query2.isNull(eventConfig)) null else query2.getString(eventConfig)
                    val prireroEventConfig1 = ObjectCodec.AudioAttributesCompatParcelizer(config1)
                    val encodedValue1 = if (query2.isNull(encodedColumn)) null else query2.getString(encodedColumn)
                    val encodedMap1 = ObjectCodec.AudioAttributesCompatParcelizer(encodedValue1)
                    val user1 = if (query2.isNull(user)) null else query2.getString(user)
                    val prireroParticipant1 = ObjectCodec.write(user1)
                    val timeZoneName1 = if (query2.isNull(timeZoneName)) null else query2.getString(timeZoneName)
                    val stage1 = if (query2.isNull(stage)) null else query2.getString(stage)
                    val activeEvent1 = query2.getInt(activeEvent) != 0
                    val isActivationStoryboardChecked1 = query2.getInt(isActivationStoryboardChecked) != 0
                    val streamID3Enabled1 =
                        if (query2.isNull(streamID3Enabled)) null else query2.getString(streamID3Enabled)
                    val prireroStreamID3s1 =
                        ObjectCodec.AudioAttributesCompatParcelizer(streamID3Enabled1)
                    // The argument order must match the PrireRoEvent constructor. Several
                    // neighbouring arguments share a type, so a swap would still compile.
                    val item = PrireRoEvent(eid1!!, pid1!!, appEIDPID1!!, actCode1!!, authKey1!!, imgUrl1!!, isActivating1, isInvitation1, isTestEvent1, languageList1, mixPanelPID1!!, activationUUID1!!, privateKey1!!, manifestMap1, nodeUrl1!!, parentEvent1!!, categoryId1!!, prireroEventDescriptions1, prireroEventSettings1, prireroEventConfig1, encodedMap1, prireroParticipant1, timeZoneName1!!, stage1!!, activeEvent1, isActivationStoryboardChecked1, prireroStreamID3s1)
                    // A row reaches this add only if every !!-asserted column was non-null;
                    // otherwise a NullPointerException ends the whole read, and the rows collected
                    // so far are discarded.
                    prirero_events.add(item)
                } else {
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed and the query released on the normal path too.
                    return prirero_events
                }
            }
        } finally {
            // The cursor is closed before the query is released, so nothing is still reading rows
            // from the query when it is handed back.
            query2.close()
            // release() returns the RoomSQLiteQuery to Room's shared pool, so this instance must
            // not run the same query object again afterwards.
            view.release()
        }
    }

    companion object {
        /**
         * Splits each pair of input ints into four 16-bit chars, regroups them into two 32-bit
         * halves, runs 16 keyed rounds, applies two final key words, and writes four chars per
         * pair; an odd-sized array would fail at chars[write + 1].
         */
        private fun decode(chars: IntArray, length: Int): String {
            // The loop counter and both halves live in static fields of getMinimumWidth, so two
            // unsynchronized calls would overwrite each other's state mid-block.
            synchronized(getMinimumWidth.RemoteActionCompatParcelizer) {
                val block = CharArray(4)
                val output = CharArray(chars.size shl 1)
                // Cloning gives this call its own copy of the 18 key words before the array is
                // passed to getMinimumWidth.AudioAttributesCompatParcelizer.
                val key = intArrayOf(
                    598485454, -1971886693, -245569663, 958485281, 1599007330,
                    1623698958, -760188660, 41532999, -478984403,
                    341807212, -739301421, 1410378576, -614894684, -95021853,
                    -2059073162, 1937364512, 160263575, 2082736959
                ).clone()
                getMinimumWidth.write = 0
                while (getMinimumWidth.write < chars.size) {
                    // Each int becomes a high and a low char; recombining them below restores the
                    // same 32-bit value, since shr 16 then toChar keeps bits 16 to 31 and toChar
                    // alone keeps bits 0 to 15.
                    block[0] = (chars[getMinimumWidth.write] shr 16).toChar()
                    block[1] = chars[getMinimumWidth.write].toChar()
                    block[2] = (chars[getMinimumWidth.write + 1] shr 16).toChar()
                    block[3] = chars[getMinimumWidth.write + 1].toChar()
                    getMinimumWidth.IconCompatParcelizer =
                        (block[0].code shl 16) + block[1].code
                    getMinimumWidth.AudioAttributesCompatParcelizer =
                        (block[2].code shl 16) + block[3].code
                    getMinimumWidth.AudioAttributesCompatParcelizer(key)
                    var i = 0
                    // Each round XORs the left half with key[i], sets the right half to the round
                    // function of that left half XOR the old right half, then swaps the halves.
                    while (i < 16) {
                        getMinimumWidth.IconCompatParcelizer =
                            getMinimumWidth.IconCompatParcelizer xor key[i]
                        getMinimumWidth.AudioAttributesCompatParcelizer =
                            getMinimumWidth.IconCompatParcelizer(getMinimumWidth.IconCompatParcelizer) xor getMinimumWidth.AudioAttributesCompatParcelizer
                        val temp = getMinimumWidth.IconCompatParcelizer
                        getMinimumWidth.IconCompatParcelizer =
                            getMinimumWidth.AudioAttributesCompatParcelizer
                        getMinimumWidth.AudioAttributesCompatParcelizer = temp
                        i += 1
                    }
                    // The swap undoes the exchange left by the final round before key[16] and
                    // key[17] are applied to the two halves.
                    val last = getMinimumWidth.IconCompatParcelizer
                    getMinimumWidth.IconCompatParcelizer =
                        getMinimumWidth.AudioAttributesCompatParcelizer
                    getMinimumWidth.AudioAttributesCompatParcelizer = last
                    getMinimumWidth.AudioAttributesCompatParcelizer =
                        getMinimumWidth.AudioAttributesCompatParcelizer xor key[16]
                    getMinimumWidth.IconCompatParcelizer =
                        getMinimumWidth.IconCompatParcelizer xor key[17]
                    // ushr, unlike shr, shifts in zeros from the left, so negative halves still
                    // give the correct high char.
                    block[0] = (getMinimumWidth.IconCompatParcelizer ushr 16).toChar()
                    block[1] = getMinimumWidth.IconCompatParcelizer.toChar()
                    block[2] =
                        (getMinimumWidth.AudioAttributesCompatParcelizer ushr 16).toChar()
                    block[3] = getMinimumWidth.AudioAttributesCompatParcelizer.toChar()
                    getMinimumWidth.AudioAttributesCompatParcelizer(key)
                    // Input index w fills output slots 2w to 2w+3; with write stepping by 2, write
                    // = 2 fills slots 4 to 7, so the output never overlaps between blocks.
                    output[getMinimumWidth.write shl 1] = block[0]
                    output[(getMinimumWidth.write shl 1) + 1] = block[1]
                    output[(getMinimumWidth.write shl 1) + 2] = block[2]
                    output[(getMinimumWidth.write shl 1) + 3] = block[3]
                    getMinimumWidth.write += 2
                }
                // Only the first length chars are kept, which lets a name shorter than a whole
                // block drop the trailing chars.
                return String(output, 0, length)
            }
        }

    }
}
