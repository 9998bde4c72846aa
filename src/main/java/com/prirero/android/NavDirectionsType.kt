/*
 * Maps navigation strings to navigation action ids and fragment classes, with UNKNOWN as the
 * fallback for any string that matches no constant. fromNavString resolves a string by scanning
 * the constants in declaration order and returns the first one whose navString is equal to it.
 * Unmatched strings other than "navigation_bar_nav" are reported to the crash reporter instead of
 * being thrown. The nested ImageDecodeCallable turns the bytes supplied by its source into a
 * Bitmap when call() runs, and reports a failed decode as an IOException.
 */
package com.prirero.android

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bosch.boschevent.R
import com.prirero.android.fragments.BlankFragment
import com.prirero.android.fragments.BlocksListNavFragment
import com.prirero.android.fragments.BlocksNavFragment
import com.prirero.android.fragments.CarouselNavFragment
import com.prirero.android.fragments.DocumentNavFragment
import com.prirero.android.fragments.EnumNavFragment
import com.prirero.android.fragments.ListNavFragment
import com.prirero.android.fragments.LoadingFragment
import com.prirero.android.fragments.MediaNavFragment
import com.prirero.android.fragments.ScanNavFragment
import com.prirero.android.fragments.SessionsNavFragment
import com.prirero.android.fragments.WebViewNavFragment
import com.prirero.android.fragments.agenda.AgendaNavFragment
import com.prirero.android.fragments.conversation.ConversationNavFragment
import com.prirero.android.fragments.conversation.NewMessageNavFragment
import com.prirero.android.modules.meeting.NewMeetingNavUi
import com.prirero.android.modules.qrscanner.ScannerNavFragment
import com.prirero.android.notes.NoteNavUi
import java.io.IOException
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic
import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.setOnPageChangeListener

/**
 * fragmentName defaults to the fully qualified JVM name of fragmentClass. navString values should
 * stay unique, because fromNavString returns only the first match in declaration order.
 */
enum class NavDirectionsType constructor(
    val navString: String,
    val fragmentDestination: Int,
    val fragmentClass: Class<*>,
    val fragmentName: String = fragmentClass.name
) {

    EnumNav("enum_nav", R.id.to_fragment_enum, EnumNavFragment::class.java),
    BlocksNav("blocks_nav", R.id.to_fragment_blocks, BlocksNavFragment::class.java),
    BetterBlocksNav("blocks_list_nav", R.id.to_fragment_blocks_list, BlocksListNavFragment::class.java),
    ConversationNav("conversation_nav", R.id.to_fragment_conversation, ConversationNavFragment::class.java),
    CarouselNav("carousel_nav", R.id.to_fragment_carousel, CarouselNavFragment::class.java),
    ListNav("list_nav", R.id.to_fragment_list_nav, ListNavFragment::class.java),
    NoteNav("note_nav", R.id.to_fragment_note, NoteNavUi::class.java),
    NewMessageNav("newmessage_nav", R.id.to_fragment_new_message, NewMessageNavFragment::class.java),
    NewMeetingNav("newmeeting_nav", R.id.to_fragment_new_meeting, NewMeetingNavUi::class.java),
    ScanNav("scan_nav", R.id.to_fragment_scan, ScanNavFragment::class.java),
    ScannerNav("scanner_nav", R.id.to_fragment_scanner, ScannerNavFragment::class.java),

    SessionsNav("sessionslist_nav", R.id.to_fragment_sessions, SessionsNavFragment::class.java),
    AgendaNav("agenda_nav", R.id.to_fragment_agenda, AgendaNavFragment::class.java),

    WebViewNav("webview_nav", R.id.to_fragment_webView, WebViewNavFragment::class.java),
    DocumentNav("document_nav", R.id.to_fragment_document, DocumentNavFragment::class.java),
    MediaNav("media_nav", R.id.to_fragment_media, MediaNavFragment::class.java),

    LoadingNav("downloading_nav", R.id.to_fragment_loading, LoadingFragment::class.java),

    /**
     * fromNavString returns this constant for any value that matches no other constant, so the
     * route falls back to the blank fragment.
     */
    UNKNOWN("", R.id.to_fragment_blank, BlankFragment::class.java);

    /**
     * The decoding happens inside call(), so it runs on whatever thread executes the Callable
     * rather than at construction.
     */
    open class ImageDecodeCallable : Callable<Bitmap> {
        private lateinit var source: setOnPageChangeListener.write


        /**
         * BitmapFactory.decodeByteArray returns null for bytes it can't decode; that null is
         * turned into an IOException naming source.read, so callers never receive a null Bitmap.
         */
        override fun call(): Bitmap {
            val bytes = source.RemoteActionCompatParcelizer()
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException(
                "Failed to decode image: ${source.read}"
            )
        }

        /**
         * Only the public constructor assigns the lateinit source, and call() needs source to be
         * assigned before it runs.
         */
        private constructor()
        constructor(source: setOnPageChangeListener.write) {
            this.source = source
        }
    }

    companion object {
        /**
         * Lets Java callers use NavDirectionsType.fromNavString(...) without going through
         * Companion.
         */
        @JvmStatic
        fun fromNavString(value: String?): NavDirectionsType {
            // Example: "agenda_nav" returns AgendaNav. For null, no constant matches because every
            // navString is non-null, so the call reaches the when below, records an exception and
            // returns UNKNOWN.
            for (navType in values()) {
                if (navType.navString == value) {
                    return navType
                }
            }

            // "navigation_bar_nav" falls through to UNKNOWN silently; any other unmatched value is
            // recorded as an IllegalStateException by the crash reporter, not
            // thrown, and UNKNOWN is still returned.
            when (value) {
                "navigation_bar_nav" -> Unit
                else -> FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Trying to get direction from: $value"))
            }
            return UNKNOWN
        }
    }
}
