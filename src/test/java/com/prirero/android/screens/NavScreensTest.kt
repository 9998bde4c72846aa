package com.prirero.android.screens

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.utils.ObjectMapperFactory
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.prirero.android.AppScreen
import com.prirero.android.PrireRoActivity
import com.prirero.android.push.awaitMain
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.fragments.MappedBlockFlowA
import com.prirero.android.fragments.MappedBlockFlowB
import com.prirero.android.fragments.MappedBlockFlowC
import com.prirero.android.fragments.agenda.fetchAgenda
import com.prirero.android.fragments.agenda.fetchAgendaTyped
import com.prirero.android.models.TargetEventInfo
import com.prirero.android.models.agenda.CalendarInfo
import com.prirero.android.models.block.BlockInfo
import com.prirero.android.models.block.LazyBlockDataLoad13
import com.prirero.android.models.ds.FetchConvertingBlock
import com.prirero.android.models.ds.LoadFlowBlock
import com.prirero.android.models.ds.PostRequestDecode
import com.prirero.android.models.ds.RequestErrorHandler
import com.prirero.android.models.ds.SourceGetDecodeLambda
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import o.ApiClient
import o.JsonReadFeatureGetLambda
import o.JsonReadFeatureRequest
import o.RequestLoader
import o.emitRequestResult
import o.getDocument
import o.postAndConvert
import o.postDocument
import o.JsonToken
import o.overrideCurrentName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavScreensTest {
    /** Starts the app and runs the link from the screen it shows; returns the screen shown after. */
    private fun run(link: String): Pair<PrireRoActivity, Fragment> {
        val activity = AppScreen.launch() as PrireRoActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        overrideCurrentName.read(link).RemoteActionCompatParcelizer().execute(host.childFragmentManager.primaryNavigationFragment!!)
        AppScreen.settle()
        return activity to host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * `opennav` with a document opens the screen its navtype names; a command the app doesn't know
     * runs nothing and the start screen stays.
     */
    @Test
    fun openNavOpensTheScreenOfEachNavType() {
        // with an event active (left by other tests) each screen stops at the hidden node address in RenderValues
        clearActiveEvent()
        val shown = linkedMapOf<String, String>()
        for ((type, extra) in listOf(
            "enum_nav" to ""","elements":[]""",
            "blocks_nav" to "",
            "blocks_list_nav" to ""","ds":{"type":"enum","source":[]}""",
            "carousel_nav" to "",
            "downloading_nav" to "",
            "media_nav" to ""","media_url":"https://example.org/a.mp4"""",
            "webview_nav" to ""","url":"https://example.org"""",
            "no_such_nav" to "")) {
            val screen = runCatching { run("""prirero://opennav?{"navtype":"$type","id":"d","title":"T"$extra}""").second.javaClass.simpleName }
            shown[type] = screen.getOrElse { "failed: $it" }
        }
        shown["nosuchcommand"] = run("prirero://nosuchcommand?{}").second.javaClass.simpleName
        assertEquals(mapOf(
            "enum_nav" to "EnumNavFragment", "blocks_nav" to "BlocksNavFragment", "blocks_list_nav" to "BlocksListNavFragment",
            "carousel_nav" to "CarouselNavFragment", "downloading_nav" to "LoadingFragment",
            "media_nav" to "MediaNavFragment", "webview_nav" to "WebViewNavFragment", "no_such_nav" to "BlankFragment", "nosuchcommand" to "LandingPageFragment"
        ), shown)
    }

    private fun list(doc: String): RecyclerView {
        val list = find<RecyclerView>(run("prirero://opennav?$doc").second.requireView())!!
        awaitMain { list.childCount > 0 }
        return list
    }

    /**
     * A conversation's unread message is marked read once shown (its app script sent once). A reply
     * is taken from the input and sent; with the event its row and its send stop at the hidden
     * node address (RenderValues, AppScriptsUrlHelper), so no row is added.
     */
    @Test
    fun conversationMarksUnreadMessagesReadAndSendsTheReply() {
        clearActiveEvent()
        val chat = list("""{"navtype":"conversation_nav","id":"c","title":"Chat","ds_context":{"conversation_id":"k1"},"render_info":{"row_nav_render_type":"conversation_row"},
            "actions":{"send_button":{"path":"mail/send"},"mark_message_as_read":{"path":"mail/read"}},
            "ds":{"type":"enum","source":[{"_id":"m1","conversation_id":"k1","body":"Hello","pid":"p2","status":"unread"},{"_id":"m2","body":"Hi","pid":"p2","status":"read"}]}}""")
        val adapter = chat.adapter as com.prirero.android.adapters.recyclerviews.ConversationAdapter
        assertEquals(listOf("in_progress", "read"), (0..1).map { adapter.getItem(it).readStatus })

        JsonToken.RatingCompat().activeEvent = com.prirero.android.push.event("e1", "p1")
        val input = (chat.parent as View).rootView.findViewById<o.ReadMoreView>(R.id.action_edit_text)
        input.editText.setText("Thanks")
        input.findViewById<View>(R.id.button).performClick()
        AppScreen.settle()
        assertEquals("", input.editText.text.toString())
        assertEquals(2, adapter.itemCount)
    }

    /** A new meeting needs the active event (CharacterEscapes.loadMeeting); with one it stops at the hidden node address. */
    @Test
    fun newMeetingStopsWithoutTheActiveEventAndAtTheHiddenAddress() {
        clearActiveEvent()
        val link = """prirero://opennav?{"navtype":"newmeeting_nav","id":"m","title":"M","search_on_demand":true}"""
        val noEvent = runCatching { run(link) }.exceptionOrNull()
        assertTrue("$noEvent", noEvent is NullPointerException)
        JsonToken.RatingCompat().activeEvent = com.prirero.android.push.event("e1", "p1")
        val stop = runCatching { run(link) }.exceptionOrNull()
        assertTrue("$stop", stop is UnsupportedOperationException && "hidden" in stop.message!!)
    }

    /** A new message isn't sent without recipients: the page asks for them in the app's own words (i18n.json). */
    @Test
    fun newMessageAsksForRecipientsFirst() {
        clearActiveEvent()
        val (activity, _) = run("""prirero://opennav?{"navtype":"newmessage_nav","id":"n","title":"New"}""")
        activity.findViewById<o.ReadMoreView>(R.id.action_edit_text).findViewById<View>(R.id.button).performClick()
        assertEquals("Please add recipients", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** A recipient search that brings no result (here it fails without the event) leaves the picker usable. */
    @Test
    fun newMessageSearchWithNoResultLeavesThePickerEnabled() {
        clearActiveEvent()
        val (activity, _) = run("""prirero://opennav?{"navtype":"newmessage_nav","id":"n","title":"New"}""")
        val picker = activity.findViewById<com.prirero.android.ui.views.PrireRoEditText>(R.id.autocompleteContainer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        picker.getEditText().setText("Ann")
        awaitMain { picker.isEnabled }
        assertTrue(picker.isEnabled)
    }

    /**
     * A conversation with rename and participant actions offers Details; the details screen needs
     * the active event (ConversationDetailsPresenter) and with one stops at the hidden node address.
     */
    @Test
    fun conversationDetailsStopAtTheHiddenAddress() {
        clearActiveEvent()
        val chat = list("""{"navtype":"conversation_nav","id":"c","title":"Chat","chat_name":"Team","ds_context":{"conversation_id":"k1"},"render_info":{"row_nav_render_type":"conversation_row"},
            "actions":{"rename_chat_room":{"path":"mail/rename"},"participant_interactions":{"path":"mail/pax"}},"ds":{"type":"enum","source":[{"_id":"m1","body":"Hello","pid":"p2"}]}}""")
        val host = (chat.context as PrireRoActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val menu = (host.childFragmentManager.primaryNavigationFragment as com.prirero.android.fragments.CoreFragment).toolbar!!.menu
        assertEquals(listOf("Details"), (0 until menu.size()).map { menu.getItem(it).title })
        JsonToken.RatingCompat().activeEvent = com.prirero.android.push.event("e1", "p1")
        val stop = runCatching { menu.performIdentifierAction(0, 0); AppScreen.settle() }.exceptionOrNull()
        assertTrue("$stop", stop is UnsupportedOperationException && "hidden" in stop.message!!)
    }

    /**
     * A screen with a data source shows one row per item: a conversation's messages as chat
     * bubbles, a text-row list, and a blocks page's separator, card, toggle and feed post.
     */
    @Test
    fun listScreensShowOneRowPerItem() {
        clearActiveEvent()
        val chat = list("""{"navtype":"conversation_nav","id":"c","title":"Chat","ds_context":{"conversation_id":"k1"},"render_info":{"row_nav_render_type":"conversation_row"},
            "ds":{"type":"enum","source":[{"_id":"m1","type":"text","body":"Hello","pid":"p2"},{"_id":"m2","type":"text","body":"Hi","pid":"p1"}]}}""")
        assertEquals(listOf("Hello", "Hi"), (0 until chat.childCount).map { chat.getChildAt(it).findViewById<TextView>(R.id.body).text.toString() })
        fun rows(doc: String) = list(doc).childCount
        assertEquals(2, rows("""{"navtype":"list_nav","id":"l","title":"L","render_info":{"row_nav_render_type":"txtrow_nav"},
            "ds":{"type":"enum","source":[{"title":"A"},{"title":"B"}]}}"""))
        assertEquals(4, rows("""{"navtype":"blocks_list_nav","id":"b","title":"B","ds":{"type":"enum","source":[{"type":"separator"},
            {"type":"card","content":{"title":"C1"}},{"type":"toggle","content":{"label":"T"}},{"type":"feed_topic","content":{"text":"Post one"}}]}}"""))
    }

    /** A list's rows take the list_row directives of the list's nav theme (here its override). */
    @Test
    fun listRowsTakeTheListsNavTheme() {
        clearActiveEvent()
        val list = list("""{"navtype":"list_nav","id":"l","title":"L","nav_theme_override":{"list_row":{"title":{"font_color":"#ff0000"}}},
            "mustache_templates":{"title":"{{title}}"},"render_info":{"row_nav_render_type":"txtrow_nav"},"ds":{"type":"enum","source":[{"title":"A"}]}}""")
        assertEquals(android.graphics.Color.RED, list.getChildAt(0).findViewById<TextView>(R.id.title).currentTextColor)
    }

    /**
     * A menu with one row of each row type shows each in its own layout (the conversation message,
     * person and sponsor rows as grid cells) with its texts (T: its title); a row of an unknown type
     * shows as the double-text row.
     */
    @Test
    fun menuShowsOneRowOfEachRowType() {
        clearActiveEvent()
        val rows = linkedMapOf(
            "bannerrow_nav" to (R.layout.row_banner to ""), "emptyrow_nav" to (0 to ""), "headingrow_nav" to (R.layout.row_heading to "T"),
            "fullimgrow_nav" to (R.layout.row_img_full to "T"), "imgtxtrow_nav" to (R.layout.row_img_text to "T"),
            "imgtxtdblrow_nav" to (R.layout.row_img_dbl_text to "T Sub"), "row_nav" to (R.layout.row_img_dbl_text to "T Sub"),
            "txtrow_nav" to (R.layout.row_txt to "T"), "txtdblrow_nav" to (R.layout.row_txt_dbl to "T Sub"), "text_row" to (R.layout.row_text_api to "T Sub Body"),
            "mailmessagerow_nav" to (R.layout.row_mail_message to "Body Sub T"), "conversationmessage_row" to (R.layout.cell_message to "GOLD T"),
            "personrow_nav" to (R.layout.row_person to "Chair Sub T"), "person_row" to (R.layout.cell_person to "Chair Sub T"),
            "sponsor_row" to (R.layout.cell_sponsor to "GOLD T"), "spotmanheaderrow_nav" to (R.layout.row_spotman_header to "T Sub"),
            "spotmanitemrow_nav" to (R.layout.row_spotman_item to "T"), "spotmansectionheaderrow_nav" to (R.layout.row_spotman_section_header to "T"),
            "profilerow_nav" to (R.layout.row_spotman_profile to "T Sub"), "profile_new_row_nav" to (R.layout.row_spotman_profile to "T Sub"),
            "syncrow_nav" to (R.layout.row_sync to "T"), "regularsessionrow_nav" to (R.layout.row_session_regular to "T Sub"),
            "regularsession2row_nav" to (R.layout.row_session_regular2 to "T Sub"), "mastersessionrow_nav" to (R.layout.row_session_master to "T Sub"),
            "mastersession2row_nav" to (R.layout.row_session_master2 to "T Sub"), "tracksessionrow_nav" to (R.layout.row_session_track to "T Sub"),
            "tracksession2row_nav" to (R.layout.row_session_track2 to "T Sub"), "no_such_row" to (R.layout.row_txt_dbl to "T Sub"))
        val grid = setOf("conversationmessage_row", "person_row", "sponsor_row")
        val elements = rows.keys.joinToString(",") { """{"id":"$it","render_info":{"row_nav_render_type":"$it"},"use_grid_layout":${it in grid},
            "mustache_templates":{"title":"{{t}}","subtitle":"{{s}}","body":"{{b}}","position":"{{p}}","synced_title":"{{t}}"},
            "ds":{"type":"enum","source":{"t":"$it","s":"Sub","b":"Body","p":"Chair","level":"gold","level_color":"#333333"}}}""" }
        val (activity, screen) = run("""prirero://opennav?{"navtype":"enum_nav","id":"m","title":"Menu","elements":[$elements]}""")
        val content = screen.requireView().findViewById<ViewGroup>(R.id.content)
        awaitMain { content.childCount == rows.size && (0 until rows.size).all { (content.getChildAt(it) as ViewGroup).childCount == 1 } }
        fun shape(v: View): String = v.javaClass.simpleName + v.id + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).map { shape(g.getChildAt(it)) } } ?: "")
        fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else (v as? TextView)?.let { listOf(it.text.toString()).filter(String::isNotEmpty) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        // the rows are inflated in the application's context, as the menu's rows are
        val inflater = android.view.LayoutInflater.from(activity.application)
        val shown = rows.entries.withIndex().associate { (i, row) -> row.key to (content.getChildAt(i) as ViewGroup).getChildAt(0).let {
            (shape(it) == if (row.value.first == 0) "View-1" else shape(inflater.inflate(row.value.first, content, false))) to texts(it) } }
        assertEquals(rows.mapValues { (type, row) -> true to row.second.split(" ").filter(String::isNotEmpty).map { if (it == "T") type else it } }, shown)
    }

    /** The social feed shows each topic's author and text. */
    @Test
    fun feedShowsItsTopics() {
        clearActiveEvent()
        val topic = """{"type":"feed_topic","data":{"content":{"title":"%s","description":"%s"},"actions":{},"theme":{}}}"""
        val (activity, _) = run("""prirero://opennav?{"navtype":"blocks_list_nav","id":"b","title":"Feed","ds":{"type":"enum","source":[${topic.format("Ann", "First post")},${topic.format("Bob", "Second post")}]}}""")
        awaitMain { "Second post" in AppScreen.texts(activity) }
        assertEquals(listOf("Ann", "First post", "Bob", "Second post"), AppScreen.texts(activity).filter { it in setOf("Ann", "First post", "Bob", "Second post") })
    }

    /**
     * A blocks page's form: the ticked checkbox goes into the params of the toolbar action whose
     * key is send_data; a toggle of a type the app doesn't know is left out.
     */
    @Test
    fun blocksFormSendsTheToggleWithTheToolbarAction() {
        clearActiveEvent()
        val toggle = """{"id":"%s","type":"toggle","input_key":"%s","data":{"content":{"type":"%s","title":"%s","subtitle":"Read them"},"actions":{}}}"""
        val (activity, screen) = run("""prirero://opennav?{"navtype":"blocks_nav","id":"f","title":"Terms","navigation_bar_actions":[{"title":"Send","path":"form/send","action_key":"send_data"}],
            "ds":{"type":"enum","source":[${toggle.format("a", "agree", "checkbox", "I agree")},${toggle.format("b", "news", "radio", "News")}]}}""")
        awaitMain { "I agree" in AppScreen.texts(activity) }
        assertEquals(listOf("I agree", "Read them"), AppScreen.texts(activity).filter { it in setOf("I agree", "Read them", "News") })
        activity.findViewById<View>(R.id.toggleCheckbox).performClick()
        (screen as com.prirero.android.fragments.CoreFragment).toolbar!!.menu.performIdentifierAction(0, 0)
        assertEquals(mapOf("agree" to true), (screen as com.prirero.android.fragments.NavFragment<*, *>).navDoc!!.navigationBarActions[0].params)
    }

    /** A tapped card runs its action's script with the card's params, which stops at the hidden node address, logged; nothing is handed to the system. */
    @Test
    fun cardTapRunsItsScript() {
        clearActiveEvent()
        val (activity, _) = run("""prirero://opennav?{"navtype":"blocks_nav","id":"f","title":"Cards","ds":{"type":"enum","source":[{"id":"c","type":"card",
            "data":{"content":{"title":"C1"},"actions":{"path":"card/open","params":{"x":1}}}},{"id":"d","type":"card","data":{"content":{"title":"C2"}}}]}}""")
        awaitMain { activity.findViewById<View>(R.id.blockCardLayout) != null }
        val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val tree = object : timber.log.Timber.Tree() { override fun log(p: Int, tag: String?, m: String, t: Throwable?) { t?.let { errors += it } } }
        JsonToken.RatingCompat().activeEvent = com.prirero.android.push.event("e1", "p1")
        timber.log.Timber.plant(tree)
        try {
            (activity.findViewById<View>(R.id.blockCardLayout).parent as View).performClick()
            awaitMain { errors.isNotEmpty() }
        } finally { timber.log.Timber.uproot(tree) }
        assertTrue("$errors", errors[0] is UnsupportedOperationException && "hidden" in errors[0].message!!)
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity)
    }

    /** A card's actions element shows its left and right actions and a tapped one runs its script (stopping at the hidden node address, logged); an element or a block of an unknown type is dropped. */
    @Test
    fun cardActionsElementRunsItsActions() {
        clearActiveEvent()
        val (activity, _) = run("""prirero://opennav?{"navtype":"blocks_nav","id":"f","title":"Cards","ds":{"type":"enum","source":[{"id":"u","type":"no_such"},{"id":"c","type":"card","data":{"content":{"title":"C1"},
            "elements":[{"type":"actions","left":[{"label":"Like","path":"a/like"}],"right":[{"label":"Share","path":"a/share","params":{"x":1}}]},{"type":"no_such"}]}}]}}""")
        awaitMain { activity.findViewById<View>(R.id.blockCardLayout) != null }
        val card = activity.findViewById<ViewGroup>(R.id.blockCardLayout)
        assertEquals(listOf("Like", "Share"), AppScreen.texts(activity).filter { it == "Like" || it == "Share" })
        assertEquals(2, card.childCount) // the title and the actions row
        val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val tree = object : timber.log.Timber.Tree() { override fun log(p: Int, tag: String?, m: String, t: Throwable?) { t?.let { errors += it } } }
        JsonToken.RatingCompat().activeEvent = com.prirero.android.push.event("e1", "p1")
        timber.log.Timber.plant(tree)
        try {
            val share = ArrayList<View>().also { card.findViewsWithText(it, "Share", View.FIND_VIEWS_WITH_TEXT) }[0]
            (share.parent as View).performClick()
            awaitMain { errors.isNotEmpty() }
        } finally { timber.log.Timber.uproot(tree) }
        assertTrue("$errors", errors[0] is UnsupportedOperationException && "hidden" in errors[0].message!!)
    }

    /** An attachment block on a device with a camera offers it; the camera entry opens the camera dialog once both permissions are given. */
    @Test
    fun attachmentCameraEntryOpensTheCameraDialog() {
        clearActiveEvent()
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, android.hardware.Camera.CameraInfo())
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        val (activity, _) = run("""prirero://opennav?{"navtype":"blocks_nav","id":"f","title":"Post","ds":{"type":"enum","source":[{"id":"a","type":"attachment","data":{"content":{"gallery_icon":"","camera_icon":""},"actions":{}}}]}}""")
        awaitMain { activity.findViewById<View>(R.id.rlCamera)?.isShown == true }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // clicks within 2 s of boot are dropped
        activity.findViewById<View>(R.id.rlCamera).performClick()
        AppScreen.settle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is com.prirero.android.fragments.dialogs.feed.CameraDialogFragment })
    }

    /**
     * A list with a remote data source opens with its document and runs its own load: with no event
     * its address is empty, so it shows its no-contents title; its filter button opens the remote
     * filters page with the same document. With an event, opening it stops at the hidden node
     * address in RenderValues (its title, NavFrg), before its own address (o/_validJsonTokenList.kt).
     */
    @Test
    fun remoteListLoadsAndOpensItsFilters() {
        clearActiveEvent()
        val link = """prirero://opennav?{"navtype":"list_nav","id":"r","title":"R","render_info":{"row_nav_render_type":"txtrow_nav"},
            "remote_ds":{"path":"/rows"},"remote_ds_filters":{"path":"/filters","filters":["room"]}}"""
        val (activity, list) = run(link)
        assertEquals("PaginatedListNavFrg", list.javaClass.simpleName)
        awaitMain { "No content" in AppScreen.texts(activity) }
        assertTrue(AppScreen.texts(activity).toString(), "No content" in AppScreen.texts(activity))
        (list as com.prirero.android.fragments.CoreFragment).toolbar!!.menu.performIdentifierAction(R.id.menu_filtering_trigger, 0)
        AppScreen.settle()
        val filters = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        assertEquals("RemoteFiltersFragment", filters.javaClass.simpleName)
        assertEquals("r", (filters as com.prirero.android.fragments.utils.NavFrg<*>).navDoc.id)

        JsonToken.RatingCompat().activeEvent = com.prirero.android.push.event("e1", "p1")
        val stop = runCatching { run(link) }.exceptionOrNull()
        assertTrue("$stop", stop is UnsupportedOperationException && "hidden" in stop.message!!)
    }

    /** Each block flow decodes the JSON text its source emits into the blocks it holds. */
    @Test
    fun blockFlowsDecodeTheTextTheirSourceEmits() {
        val text = flowOf("""[{"id":"b1","type":"separator"}]""")
        val type = object : TypeReference<List<BlockInfo<*, *>>>() {}
        val blocks = runBlocking { listOf(MappedBlockFlowA(text, type).first(), MappedBlockFlowB(text, type).first(), MappedBlockFlowC(text, type).first()) }
        assertEquals(listOf("b1", "b1", "b1"), blocks.map { it.single().id })
    }

    /**
     * A data source's loaders read the node's JSON answer as the type asked for, and those that
     * stand in for a failed request read the answer stored for the same body; the agenda's calendar
     * flows emit the calendar, and a failed request's error reaches the agenda flow's collector. The
     * node here is a server on this machine.
     */
    @Test
    fun dataSourceLoadersReadTheAnswerAsTheAskedType() {
        val node = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/ds") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("""{"eventId":"e1"}""".toByteArray()) } }
            createContext("/cal") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("""{"days":[{"label":"Mon"}],"selected_day":0}""".toByteArray()) } }
            start()
        }
        val repo = JsonToken.RatingCompat().apply { activeEvent = com.prirero.android.push.event("e1", "p1") }
        val (api, url, body) = Triple(ApiClient(repo), "http://127.0.0.1:${node.address.port}/ds", mapOf("day" to 1))
        val (type, map) = object : TypeReference<TargetEventInfo>() {} to object : TypeReference<Map<String, Any?>>() {}
        val got = ArrayList<Any?>()
        val sink = object : FlowCollector<Any?> { override suspend fun emit(value: Any?) { got += value } }
        val days = ArrayList<String>()
        var agendaFailure: Throwable? = null
        try {
            runBlocking {
                withTimeout(20_000) {
                    FetchConvertingBlock(api, url, emptyMap(), false, type).invoke(sink)
                    SourceGetDecodeLambda(api, url, emptyMap<String, String>(), false, type).invoke(sink)
                    RequestLoader(repo, url, emptyMap<String, String>(), false, type).load(sink)
                    sink.getDocument(repo, url, null, false, type)
                    sink.emitRequestResult(repo, url, emptyMap(), false, type)
                    JsonReadFeatureGetLambda(api, url, emptyMap(), false, map).invoke(sink)
                    PostRequestDecode(api, url, body, emptyMap(), false, type).collect(sink)
                    sink.postDocument(repo, url, body, null, false, type)
                    JsonReadFeatureRequest(api, url, body, null, false, map).invoke(sink)
                    sink.postAndConvert(api, url, body, emptyMap(), false, map)
                    LazyBlockDataLoad13(repo, url, body, emptyMap(), false, object : TypeReference<Any>() {}).invoke(sink)
                    LoadFlowBlock(repo, url, mapOf<String?, Any?>("day" to 1), type).invoke(sink, null)
                    RequestErrorHandler(api, url, type, body).invoke(sink, java.io.IOException("offline"))
                    val cal = url.replace("/ds", "/cal")
                    days += api.fetchAgenda(cal, emptyMap(), false).first().days[0].label
                    days += api.fetchAgendaTyped(cal, emptyMap(), false, object : TypeReference<CalendarInfo>() {}).first().days[0].label
                    // A failing request (no page at /none) reaches the agenda flow's collector.
                    agendaFailure = runCatching { api.fetchAgenda(url.replace("/ds", "/none"), emptyMap(), false).first() }.exceptionOrNull()
                }
            }
        } finally {
            node.stop(0)
        }
        assertEquals(List(13) { "e1" }, got.map { if (it is Map<*, *>) it["eventId"] else (it as TargetEventInfo).eventId })
        assertEquals(listOf("Mon", "Mon"), days)
        assertTrue(agendaFailure.toString(), agendaFailure is java.io.IOException)
    }

    /** A query typed into a list page's search narrows its rows to those whose search template contains it. */
    @Test
    fun listSearchNarrowsTheRows() {
        clearActiveEvent()
        val list = list("""{"navtype":"list_nav","id":"l","title":"L","search_template":"{{title}}","mustache_templates":{"title":"{{title}}"},
            "render_info":{"row_nav_render_type":"txtrow_nav"},"ds":{"type":"enum","source":[{"title":"Apple"},{"title":"Banana"},{"title":"Apricot"}]}}""")
        val host = (list.context as PrireRoActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val menu = (host.childFragmentManager.primaryNavigationFragment as com.prirero.android.fragments.CoreFragment).toolbar!!.menu
        (menu.findItem(R.id.menu_search).actionView as androidx.appcompat.widget.SearchView).setQuery("ap", false)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        AppScreen.settle()
        assertEquals(listOf("Apple", "Apricot"), (0 until list.childCount).map { find<TextView>(list.getChildAt(it))!!.text.toString() })
    }

    /** Rows loaded again while a query stands (a pull to refresh) are narrowed by it too, a new matching row included. */
    @Test
    fun listSearchNarrowsTheReloadedRows() {
        clearActiveEvent()
        val list = list("""{"navtype":"list_nav","id":"l","title":"L","search_template":"{{title}}","mustache_templates":{"title":"{{title}}"},
            "render_info":{"row_nav_render_type":"txtrow_nav"},"ds":{"type":"enum","source":[{"title":"Apple"},{"title":"Banana"},{"title":"Apricot"}]}}""")
        val host = (list.context as PrireRoActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as com.prirero.android.fragments.ListNavFragment
        (fragment.toolbar!!.menu.findItem(R.id.menu_search).actionView as androidx.appcompat.widget.SearchView).setQuery("ap", false)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        AppScreen.settle()
        assertEquals(2, list.childCount)

        @Suppress("UNCHECKED_CAST")
        (fragment.navDoc.sourceLoader!!.dataSource.source as MutableList<Any?>).add(mapOf("title" to "Grape"))
        val refresh = fragment.navView.views.swipeRefresh
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        awaitMain { list.childCount == 3 }
        assertEquals(listOf("Apple", "Apricot", "Grape"), (0 until list.childCount).map { find<TextView>(list.getChildAt(it))!!.text.toString() })
    }

    /** A list search that leaves no row shows the list page's no-results texts. */
    @Test
    fun listSearchWithNoMatchShowsItsNoResultsTexts() {
        clearActiveEvent()
        val list = list("""{"navtype":"list_nav","id":"exh","title":"Exhibitors","search_template":"{{name}} {{hall}}","mustache_templates":{"title":"{{name}}"},
            "render_info":{"row_nav_render_type":"txtrow_nav"},"ds":{"type":"enum","source":[{"name":"Globex","hall":"North"},{"name":"Initech","hall":"South"}]}}""")
        val activity = list.context as PrireRoActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val menu = (host.childFragmentManager.primaryNavigationFragment as com.prirero.android.fragments.CoreFragment).toolbar!!.menu
        (menu.findItem(R.id.menu_search).actionView as androidx.appcompat.widget.SearchView).setQuery("zzz", false)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        AppScreen.settle()
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.texts(activity).containsAll(listOf("No results", "Try another search or filter.")))
    }

    /** A list page with no rows shows its no-contents texts from the list page's group of the bundled texts. */
    @Test
    fun emptyListShowsItsNoContentTexts() {
        clearActiveEvent()
        val (activity, _) = run("""prirero://opennav?{"navtype":"list_nav","id":"l","title":"L","render_info":{"row_nav_render_type":"txtrow_nav"},"ds":{"type":"enum","source":[]}}""")
        awaitMain { "No content" in AppScreen.texts(activity) }
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.texts(activity).containsAll(listOf("No content", "There is nothing here yet.")))
    }

    /** A grouped list's header filters: "All" and one per first letter; a tapped letter shows its rows only, "All" every row again. */
    @Test
    fun listHeaderFiltersShowTheTappedLettersRows() {
        clearActiveEvent()
        val list = list("""{"navtype":"list_nav","id":"l","title":"L","decoration":"grouped","show_header_filter":true,"mustache_templates":{"title":"{{title}}"},
            "render_info":{"row_nav_render_type":"txtrow_nav"},"ds":{"type":"enum","source":[{"title":"Anna"},{"title":"Ben"},{"title":"Bob"}]}}""")
        val filters = list.rootView.findViewById<ViewGroup>(R.id.header_filter_layout)
        val tags = (0 until filters.childCount).map { filters.getChildAt(it) as TextView }
        assertEquals(listOf("All", "A", "B"), tags.map { it.text.toString() })
        fun rows(tag: TextView): List<String> {
            tag.performClick()
            AppScreen.settle()
            return (0 until list.childCount).map { find<TextView>(list.getChildAt(it))!!.text.toString() }
        }
        assertEquals(listOf("Ben", "Bob"), rows(tags[2]))
        assertEquals(listOf("Anna", "Ben", "Bob"), rows(tags[0]))
    }

    /** A sessions list's filters page: ticked choices are handed back on done; a group's clear label unticks that group only. */
    @Test
    fun filterPageHandsBackTheTickedChoices() {
        clearActiveEvent()
        val (activity, sessions) = run("""prirero://opennav?{"navtype":"sessionslist_nav","id":"s","title":"S","filters":[{"title":"Room","values":["A","B"]},{"title":"Day","values":["1","2"]}],
            "ds":{"type":"enum","source":[{"name":"Keynote","day":"1"}]},"render_info":{"row_nav_render_type":"regularsession2row_nav","pagination_templates":{"title":"Day {{key}}"}},
            "mustache_templates":{"title":"{{name}}","page_key":"{{day}}"}}""")
        repeat(10) { AppScreen.settle(); Thread.sleep(50) }
        fun menu() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as com.prirero.android.fragments.CoreFragment).toolbar!!.menu
        assertTrue(menu().findItem(R.id.menu_filtering_trigger).isVisible)
        menu().performIdentifierAction(R.id.menu_filtering_trigger, 0)
        AppScreen.settle()
        val groups = activity.findViewById<android.widget.ExpandableListView>(R.id.filters_list)
        assertEquals(listOf("Room", "A", "B", "Day", "1", "2"), AppScreen.texts(activity).filter { it in setOf("Room", "A", "B", "Day", "1", "2") })
        groups.performItemClick(null, 2, 0); groups.performItemClick(null, 4, 0)
        AppScreen.settle()
        (groups.getChildAt(0).findViewById<View>(R.id.label_clear).parent as View).performClick()
        menu().performIdentifierAction(R.id.menu_done, 0)
        AppScreen.settle()
        assertEquals(sessions, activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment)
        val back = activity.navigator!!.currentBackStackEntry!!.savedStateHandle.get<com.prirero.android.models.FiltersDocument>(com.prirero.android.fragments.FilterableNavFragment::class.java.name)!!
        assertEquals(mapOf(1 to setOf(0)), HashMap(back.selectedFilterChoices))
        // The filters page's arguments keep the choices through a parcel, as saved state does.
        val parcel = android.os.Parcel.obtain()
        parcel.writeBundle(com.prirero.android.fragments.FilterFragment.filterArgs("s", back)); parcel.setDataPosition(0)
        val kept = parcel.readBundle(javaClass.classLoader)!!.getSerializable("doc_of_filters_with_choices") as com.prirero.android.models.FiltersDocument
        assertEquals(mapOf(1 to setOf(0)), HashMap(kept.selectedFilterChoices))
    }

    /** A carousel shows one page per item; swiping to the second shows its title and hides the first's. */
    @Test
    fun carouselShowsThePageSwipedTo() {
        clearActiveEvent()
        val (activity, screen) = run("""prirero://opennav?{"navtype":"carousel_nav","id":"c","title":"C","mustache_templates":{"title":"{{name}}"},
            "ds":{"type":"enum","source":[{"name":"Page one"},{"name":"Page two"}]}}""")
        val pager = find<androidx.viewpager.widget.ViewPager>(screen.requireView())!!
        awaitMain { pager.adapter!!.count == 2 && pager.childCount == 2 }
        pager.currentItem = 1
        AppScreen.settle()
        assertEquals(listOf("Page two"), AppScreen.texts(activity).filter { it.startsWith("Page") })
    }

    /**
     * A web page loads its document's address. Of the links the page follows (its doc allowing no
     * redirects), a web link opens in a custom tab, a picture loads in place, and an app link (host
     * naming the app) runs as a function: not being a prirero:// command, the system fallback opens it.
     */
    @Test
    fun webPageLoadsItsAddressAndRunsTheLinksItFollows() {
        clearActiveEvent()
        val (activity, screen) = run("""prirero://opennav?{"navtype":"webview_nav","id":"w","title":"W","url":"https://example.org/app?x=1"}""")
        val web = find<android.webkit.WebView>(screen.requireView())!!
        assertEquals("https://example.org/app?x=1", org.robolectric.Shadows.shadowOf(web).lastLoadedUrl)
        fun follow(url: String) = follow(web, url)
        for (url in listOf("https://other.test/page", "https://app.prirero.test/x")) org.robolectric.Shadows.shadowOf(activity.packageManager).addResolveInfoForIntent(
            android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "web"; name = "Browser" } })
        assertEquals(false, follow("https://example.org/photo.png"))
        assertEquals(true, follow("https://other.test/page"))
        assertEquals("https://other.test/page", org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.dataString)
        assertNull(org.robolectric.Shadows.shadowOf(activity).nextStartedActivity)
        assertEquals(true, follow("https://app.prirero.test/x"))
        assertEquals("https://app.prirero.test/x", org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult.intent.dataString)
    }

    /** The page's web view runs its doc's load script once the page has loaded; a prirero:// link the page follows runs as a function. */
    @Test
    fun webPageRunsItsLoadScriptAndItsPrireRoLinks() {
        clearActiveEvent()
        val (activity, screen) = run("""prirero://opennav?{"navtype":"webview_nav","id":"w","title":"W","url":"https://example.org/app","on_load_js":"start()"}""")
        val web = find<android.webkit.WebView>(screen.requireView())!!
        shadowOf(web).webViewClient.onPageFinished(web, "https://example.org/app")
        assertEquals("start()", shadowOf(web).lastEvaluatedJavascript)
        assertEquals(true, follow(web, """prirero://opennav?{"navtype":"webview_nav","id":"w2","title":"Two","url":"https://example.org/two"}"""))
        AppScreen.settle()
        val next = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        assertEquals("https://example.org/two", shadowOf(find<android.webkit.WebView>(next.requireView())!!).lastLoadedUrl)
    }

    /** The page's file chooser asks storage permission: granted, the picked file reaches the page; refused, it gets none. */
    @Test
    fun webPageFileChooserAsksPermissionThenHandsThePickedFile() {
        clearActiveEvent()
        val (activity, screen) = run("""prirero://opennav?{"navtype":"webview_nav","id":"w","title":"W","url":"https://example.org/app"}""")
        val web = find<android.webkit.WebView>(screen.requireView())!!
        val params = object : android.webkit.WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("*/*")
        }
        val got = mutableListOf<List<android.net.Uri>?>()
        val perm = android.Manifest.permission.READ_EXTERNAL_STORAGE
        shadowOf(activity.application).grantPermissions(perm)
        assertTrue(shadowOf(web).webChromeClient.onShowFileChooser(web, { got += it?.toList() }, params))
        AppScreen.settle()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, chooser.intent.action)
        val picked = android.net.Uri.parse("content://media/doc.pdf")
        shadowOf(activity).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(picked))
        shadowOf(activity.application).denyPermissions(perm)
        shadowOf(web).webChromeClient.onShowFileChooser(web, { got += it?.toList() }, params)
        activity.onRequestPermissionsResult(shadowOf(activity).lastRequestedPermission.requestCode, arrayOf(perm), intArrayOf(-1))
        assertEquals(listOf(listOf(picked), null), got)
    }

    private fun follow(web: android.webkit.WebView, url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web,
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(android.webkit.WebResourceRequest::class.java)) { _, m, _ ->
            if (m.name == "getUrl") android.net.Uri.parse(url) else null } as android.webkit.WebResourceRequest)

    /** Tapping a feed topic's image opens it over the whole screen. */
    @Test
    fun feedImageOpensFullScreen() {
        clearActiveEvent()
        val image = android.net.Uri.parse("content://media/topic.png")
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 3, 1), "png", it) }.toByteArray()
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(image) { png.inputStream() }
        val (activity, _) = run("""prirero://opennav?{"navtype":"blocks_list_nav","id":"b","title":"Feed","ds":{"type":"enum","source":[
            {"type":"feed_topic","data":{"content":{"title":"Ann","description":"Look","image":"$image"},"actions":{},"theme":{}}}]}}""")
        // The tap waits for the loaded 4×3 picture, not the placeholder shown while it loads.
        awaitMain { activity.findViewById<android.widget.ImageView>(R.id.ivImage)?.run { hasOnClickListeners() && drawable?.intrinsicWidth == 4 } == true }
        // The picture as tapped: once the page is left, its image view may go back to the placeholder.
        val tapped = activity.findViewById<android.widget.ImageView>(R.id.ivImage).run { drawable.also { performClick() } }
        AppScreen.settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val shown = host.childFragmentManager.primaryNavigationFragment as com.prirero.android.fragments.feed.FullscreenImageFragment
        val full = (shown.requireView() as android.widget.ImageView).drawable
        assertEquals(tapped.intrinsicWidth to tapped.intrinsicHeight, full.intrinsicWidth to full.intrinsicHeight)
    }

    private fun <T : View> find(v: View, type: Class<T>): T? =
        if (type.isInstance(v)) type.cast(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private inline fun <reified T : View> find(v: View): T? = find(v, T::class.java)

    private fun clearActiveEvent() {
        o.EventRepository::class.java.getDeclaredField("activeEvent").apply { isAccessible = true }.set(JsonToken.RatingCompat(), null)
    }

    /** A media page plays its local file once the play icon is tapped. */
    @Test
    fun mediaPagePlaysItsFile() {
        clearActiveEvent()
        val url = "file://" + java.io.File.createTempFile("clip", ".mp4").path
        val (_, screen) = run("""prirero://opennav?{"navtype":"media_nav","id":"m","title":"M","media_url":"$url"}""")
        screen.requireView().findViewById<View>(R.id.icon_play).performClick()
        val player = o.PlayerManager.controller().player
        assertEquals(url to true, player.currentMediaItem!!.localConfiguration!!.uri.toString() to player.playWhenReady)
    }

    /** A page's toolbar items (a button, an image button, a segmented control) are built with its menu (FilteringParserDelegate). */
    @Test
    fun toolbarItemsAreBuiltWithTheMenu() {
        clearActiveEvent()
        val (_, screen) = run("""prirero://opennav?{"navtype":"media_nav","id":"m","title":"M","media_url":"https://example.org/a.mp4",
            "navigation_bar_actions":[{"title":"Send","path":"form/send"}],
            "toolbar":[{"type":"button","title":"B"},{"type":"image_button","image":"icon"},{"type":"segmented_control","elements":[{"title":"One"},{"title":"Two"}]}]}""")
        val menu = (screen as com.prirero.android.fragments.utils.NavFrg<*>).toolbar!!.menu
        assertEquals(listOf("Send"), (0 until menu.size()).map { menu.getItem(it).title })
    }

    /** `shareexternal` opens the chooser with the items' text once the app is in the foreground. */
    @Test
    fun shareExternalOpensTheChooserWithTheSharedText() {
        val (activity, _) = run("""prirero://shareexternal?{"params":{"title":"T","data":[{"type":"text","content":"hi"},{"type":"url","content":"https://example.org/p"}]}}""")
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        awaitMain { started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult; started != null }
        val chooser = started!!.intent
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("hi\nhttps://example.org/p\n", shared.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    /** `shareexternal` with one image downloads it and hands the chooser its file as the one stream. */
    @Test
    fun shareExternalHandsOneImageAsItsStream() {
        clearActiveEvent()
        // FileProvider keeps the roots it read first, an earlier test's data directory: it reads them again.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/p.png") { it.sendResponseHeaders(200, 3); it.responseBody.use { body -> body.write(byteArrayOf(1, 2, 3)) } }
            start()
        }
        try {
            val (activity, _) = run("""prirero://shareexternal?{"params":{"title":"T","data":[{"type":"image","content":"http://127.0.0.1:${server.address.port}/p.png"}]}}""")
            var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            awaitMain { started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult; started != null }
            val shared = started!!.intent.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            assertTrue("${shared.extras}", shared.extras!!.get(android.content.Intent.EXTRA_STREAM) is android.net.Uri)
        } finally { server.stop(0) }
    }

    private fun feed(vararg blocks: String) = run("""prirero://opennav?{"navtype":"blocks_list_nav","id":"b","title":"Feed","ds":{"type":"enum","source":[${blocks.joinToString(",")}]}}""")

    private fun reply(message: String, content: String = "", actions: String = "") =
        """{"type":"feed_inline","data":{"content":{"title":"Ann","message":"$message"$content},"actions":{$actions},"theme":{}}}"""

    /**
     * A reply with an earlier page offers it above its nested reply (one with an empty previous page doesn't); the tap shows
     * the loading text and asks for the page, which stops at the hidden node address (AppScriptsUrlHelper), logged.
     */
    @Test
    fun feedLoadMoreAsksForTheEarlierPageAndStopsAtTheHiddenAddress() {
        clearActiveEvent()
        val more = """"load_previous":{"path":"feed/previous","label":"Show earlier"}"""
        val (activity, _) = feed(reply("One", ""","previous_page":[2],"blocks":[${reply("Nested", ""","level":2""")}]""", more), reply("Two", ""","previous_page":[]""", more))
        awaitMain { "Two" in AppScreen.texts(activity) }
        assertEquals(listOf("One", "Show earlier", "Nested", "Two"), AppScreen.texts(activity).filter { it in setOf("One", "Show earlier", "Nested", "Two") })
        val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val tree = object : timber.log.Timber.Tree() { override fun log(p: Int, tag: String?, m: String, t: Throwable?) { t?.let { errors += it } } }
        JsonToken.RatingCompat().activeEvent = com.prirero.android.push.event("e1", "p1")
        timber.log.Timber.plant(tree)
        try {
            activity.window.decorView.findViewWithTag<TextView>("LoadMoreInnerBlocks").performClick()
            awaitMain { errors.isNotEmpty() }
        } finally { timber.log.Timber.uproot(tree) }
        assertTrue("$errors", errors[0] is UnsupportedOperationException && "hidden" in errors[0].message!!)
        assertEquals(0, AppScreen.texts(activity).count { it == "Show earlier" })
    }

    /** A reply's video shows the play icon; tapping its image opens the player page, which plays the video's address. */
    @Test
    fun feedReplyVideoPlaysInThePlayer() {
        clearActiveEvent()
        val url = "https://example.org/clip.mp4"
        val (activity, _) = feed(reply("Clip", ""","image":"https://example.org/t.jpg","is_video":true,"video":"$url""""))
        awaitMain { activity.findViewById<View>(R.id.playFullScreenVideo)?.isShown == true }
        activity.findViewById<View>(R.id.rlImage).performClick()
        AppScreen.settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is com.prirero.android.ui.player.PlayerFragment)
        assertEquals(url, o.PlayerManager.controller().player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    /** A web address in a reply is a link; tapping it opens the address in a custom tab (a VIEW intent). */
    @Test
    fun feedLinkOpensInACustomTab() {
        clearActiveEvent()
        val (activity, _) = feed(reply("See https://example.org/p now"))
        awaitMain { activity.findViewById<TextView>(R.id.tvComment)?.isShown == true }
        val text = activity.findViewById<TextView>(R.id.tvComment)
        (text.text as android.text.Spanned).getSpans(0, text.length(), android.text.style.ClickableSpan::class.java).single().onClick(text)
        val started = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW to "https://example.org/p", started.action to started.dataString)
    }

    private fun row(type: String, title: String?, on: String = "") = """{"id":"${title ?: "x"}","render_info":{"row_nav_render_type":"$type"},
        "mustache_templates":{"title":"{{title}}"},$on
        "ds":{"type":"enum","source":${title?.let { "{\"title\":\"$it\"}" } ?: "[]"}}}"""
    private val tap = """"on":[{"type":"tap","target":"{\"method\":\"opennav\",\"params\":{\"navtype\":\"enum_nav\",\"id\":\"n\",\"title\":\"Next\"}}"}],"""

    /** Opens the spot-man menu with the document's [body] and waits for [shown] texts; taps the row showing [tapped]. */
    private fun spotManMenu(body: String, shown: Int, tapped: String): List<String> {
        clearActiveEvent()
        val activity = AppScreen.launch() as PrireRoActivity
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val doc = ObjectMapperFactory.getObjectMapper().readValue("""{"navtype":"enum_nav","id":"m","title":"Menu",$body}""", NavDoc::class.java)
        nav.navigate(R.id.to_fragment_spotman_menu, bundleOf("nav_doc" to doc))
        AppScreen.settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        val root = find<ComposeView>(host.primaryNavigationFragment!!.requireView())!!.getChildAt(0) as RootForTest
        fun nodes() = root.semanticsOwner.getAllSemanticsNodes(false)
        fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Robolectric draws no frame by itself, and Compose measures new nodes when the view is drawn
        // (a vector icon's cache bitmap then fails to draw under Robolectric's legacy graphics, after the measure)
        val view = root as View
        repeat(100) {
            if (texts().size < shown) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                runCatching { view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))) }
                Thread.sleep(20)
            }
        }
        val texts = texts()
        var node = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == tapped }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!()
        awaitMain { nav.currentDestination?.id != R.id.fragment_spotman_menu }
        assertEquals("EnumNavFragment", host.primaryNavigationFragment!!.javaClass.simpleName)
        return texts
    }

    /**
     * The spot-man menu at its nav destination (presentnav sends a document there only when its id
     * is the hidden reserved one) lists the header and item rows; an item whose source is a list, not
     * one row, is left out. A tapped item runs its tap event: here a function that opens another page.
     */
    @Test
    fun spotManMenuListsItsRowsAndATappedRowRunsItsEvent() {
        assertEquals(listOf("Me", "Agenda", "Venue"), spotManMenu(""""headers":[${row("spotmanheaderrow_nav", "Me")}],
            "elements":[${row("spotmanitemrow_nav", "Agenda", tap)}, ${row("spotmanitemrow_nav", "Venue")},
            ${row("spotmanitemrow_nav", null)}]""", 3, "Agenda"))
    }

    /** With the banner layout on, the old profile row is drawn as the new one: the person's name, and a tap runs its event. */
    @Test
    fun spotManBannerLayoutShowsTheProfileRowAndATapRunsItsEvent() {
        assertTrue("Ann Lee" in spotManMenu(""""banner_layout_enabled":true,
            "elements":[${row("profilerow_nav", "Ann Lee", tap)}, ${row("spotmanitemrow_nav", "Venue")}]""", 2, "Ann Lee"))
    }
}
