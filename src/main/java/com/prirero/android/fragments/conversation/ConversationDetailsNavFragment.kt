/*
 * Shows a conversation's details screen. onCreateView wraps the inflated layout in a
 * ConversationDetailsPresenter and loads participants. setNavMenu adds a hidden toolbar save
 * action that appears only while the presenter reports focus. Pressing save sends the edited chat
 * name through the renameChatRoom action. setNavMenu must run before the presenter reports any
 * focus change, because the focus listener reads the lateinit menu item.
 */
package com.prirero.android.fragments.conversation

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bosch.boschevent.R
import com.prirero.android.fragments.BaseConversationNavFragment
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.models.navdoc.MessageNavDoc
import kotlinx.coroutines.launch
import o.ConversationDetailsPresenter
import o.JsonToken
import o._reportUnexpectedChar
import o.writeRaw

class ConversationDetailsNavFragment : BaseConversationNavFragment<MessageNavDoc, ConversationDetailsPresenter>() {

    /**
     * Its appearance decides whether the save icon takes the contrast-mode primary color or the
     * theme's title color.
     */
    private val contrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()

    override fun providesOptionsMenu(): Boolean = true
    private lateinit var saveDetailsMenuItem: MenuItem

    override fun setTitle() {
        super.setTitle(trHelper.translate("conversation_nav.details.title"))
    }

    override fun setNavMenu() {
        // The toolbar must already exist here, because the !! throws if it is null.
        saveDetailsMenuItem = toolbar!!.menu.add(0, 0, 0, "Save")

        // Create and configure imageview and set as actionview
        val view = LayoutInflater.from(context).inflate(R.layout.nav_menu_action_item, null)
        val navIcon = view.findViewById<ImageView>(R.id.navIcon)

        // add ripple effect from here \\
        val outValue = TypedValue()
        // Resolving the borderless selectable background with resolveRefs true gives a drawable
        // resource id, so the custom action view still shows a click ripple.
        writeRaw.read.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
        view.setBackgroundResource(outValue.resourceId)
        // Any non-default contrast appearance wins; otherwise navigation_bar.title.font_color from
        // the nav theme is parsed, and white is used when parsing fails.
        val color = when {
            contrastModeHelper.appearance != ContrastModeHelper.Appearance.Default -> contrastModeHelper.resolveColor(ContrastModeColor.Primary)
            else -> ThemeHelper.shared().parseColorOr(getNavThemeDirectives().path("navigation_bar").path("title").path("font_color").asText(), Color.WHITE)
        }
        navIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        navIcon.setImageDrawable(resources.getDrawable(R.drawable.vector_done))
        saveDetailsMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        saveDetailsMenuItem.actionView = view
        // The click listener sits on the action view itself, because a custom action view takes
        // the touch instead of the menu item.
        saveDetailsMenuItem.actionView.setOnClickListener {
            val nameInput = navView.viewHolder().renameEdit
            val newName = nameInput.getEditText().text.toString()
            // The nav doc is updated before the action runs, so it already holds the new name.
            navView.navDoc.chatName = newName
            val action = navView.navDoc.actions.renameChatRoom
            navView.executeAction(action, "chat_name", newName)
            nameInput.setText(newName)
            _reportUnexpectedChar.RemoteActionCompatParcelizer(nameInput.context, nameInput)
            nameInput.clearFocus()
        }
        // It stays hidden until the rename field gains focus.
        saveDetailsMenuItem.isVisible = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflateFragmentView(inflater, container, R.layout.fragment_details_conversation) as ViewGroup
        // This throws if navDoc is not a MessageNavDoc.
        navView = ConversationDetailsPresenter(this, navDoc as MessageNavDoc, v)
        navView.focusListener = object : ConversationDetailsPresenter.FocusListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                saveDetailsMenuItem.isVisible = hasFocus
            }
        }
        // Participants load in the view's lifecycle scope, so the work is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            navView.loadParticipants()
        }
        return v
    }

    override fun onReloadTriggered() {
        navView.loadParticipants()
    }

    companion object {
        private const val EXTRA_NAV_DOC = "ConversationDetailsNavFragment#NavDoc"
    }
}
