/*
 * Shows a dialog with two sections, one row per signed-in account and one row per installed event.
 * Each section is rebuilt whenever the view model's matching LiveData emits. The init block
 * inflates the layout, fills in the section titles, registers both observers forever and applies
 * the current theme's "eventslist_nav" settings. Event rows open a removal dialog, while account
 * rows hand the trash click to a listener built from this dialog, the row and the account.
 * Removing an account goes through removeAccount, which drops the row, launches the view model
 * call and dismisses the dialog; dismissal then unregisters both observers.
 */
package o

import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.appcompat.widget.Toolbar
import com.bosch.boschevent.R
import com.prirero.android.dialogs.RemoveInstalledEventDialog
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.db.dto.DBAccount
import com.prirero.android.eventlist.EventListViewModel
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer
import java.util.HashMap
import kotlinx.coroutines.launch

/**
 * Dialog listing the signed-in accounts and the installed events, each with a trash button to remove it.
 *
 * @param eventListViewModel The view model to interact with
 * @param context The Android Context to use
 */
class StreamReadCapability(private val eventListViewModel: EventListViewModel, context: Context) : AppCompatDialog(context), DialogInterface.OnDismissListener {

    /**
     * Shared by every text lookup below: section titles, event names and the account deletion
     * alert.
     */
    private val translations: TranslationResolver = JsonToken.MediaDescriptionCompat()

    private var rootView: View
    private var contentLayout: LinearLayout
    /**
     * Keyed by eid and pid joined with no separator, so eid "a" with pid "7" gives "a7"; a
     * repeated key replaces the earlier row.
     */
    private val eventViews = HashMap<String, View>()
    private var eventContentLayout: LinearLayout
    private var accountToolbar: Toolbar

    /**
     * Runs on each emission of the accounts list. All account rows are cleared first so stale ones
     * do not remain, then one inflated row per account is appended in list order; an empty list
     * leaves the section empty.
     */
    private val accountsObserver: Observer<List<DBAccount>> = Observer {
        contentLayout.removeAllViews()
        it.forEach { account ->

            val accountView = (this@StreamReadCapability.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(2131624350, null)
            val accountNameText: TextView = accountView.findViewById(R.id.account) as TextView
            val trashBinView: ImageView = accountView.findViewById(R.id.trash) as ImageView
            // The account id doubles as the accessibility label, so id "x" is read as "delete x".
            trashBinView.contentDescription = "delete ${account.id}"
            val tintColor = ContextCompat.getColor(this@StreamReadCapability.context, 2131099792)
            trashBinView.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY)
            accountNameText.text = account.id

            trashBinView.setOnClickListener(StreamWriteCapability(this, accountView, account))

            contentLayout.addView(accountView)
        }
    }

    /**
     * Same clear-then-rebuild pattern as the accounts observer, applied to installed events.
     */
    private val eventsObserver: Observer<List<PrireRoEvent>> = Observer { events ->
        eventContentLayout.removeAllViews()
        events.forEach { prireRoEvent ->

            val accountView = (this@StreamReadCapability.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(2131624351, null)
            val eventName: TextView = accountView.findViewById(R.id.event_name) as TextView
            val info: TextView = accountView.findViewById(R.id.info) as TextView
            val info2: TextView = accountView.findViewById(R.id.info2) as TextView
            val trashBinView: ImageView = accountView.findViewById(R.id.trash) as ImageView
            val tintColor = ContextCompat.getColor(this@StreamReadCapability.context, 2131099792)
            trashBinView.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY)

            // Falls back to the raw eid when the description has no "title" key; with one, the
            // translated title is shown instead.
            var eventNameText = prireRoEvent.eid
            if (prireRoEvent.eventDescription.containsKey("title")) {
                eventNameText = translations.lookup("title", prireRoEvent.eventDescription, null, true)
            }

            eventName.text = eventNameText
            trashBinView.setOnClickListener{
                // The activity is looked up from the clicked view's context; when none is found,
                // the tap does nothing.
                val activity = it.context?.let { viewContext -> _nextToken2.findActivity(viewContext) }
                activity?.let { act ->
                    val dlg = RemoveInstalledEventDialog(eventListViewModel, prireRoEvent)
                    dlg.show(act.supportFragmentManager, "remove_installed_event_dialog")
                }
            }

            // Tapping the info text shows or hides the second info line of this row only.
            info.setOnClickListener { toggleVisibility(info2) }

            eventViews["${prireRoEvent.eid}${prireRoEvent.pid}"] = accountView
            eventContentLayout.addView(accountView)
        }
    }

    init {

        // Registering itself as dismiss listener ties observer cleanup to every way the dialog can
        // close.
        setOnDismissListener(this)

        rootView = LayoutInflater.from(context).inflate(2131624075, null, false)

        val accountsTitle = rootView.findViewById<TextView>(R.id.title)
        val installedTitle = rootView.findViewById<TextView>(R.id.installed_title)

        accountsTitle.text = _checkRawValueWrite.IconCompatParcelizer(translations, "accounts.title", null, 2, null)
        installedTitle.text = _checkRawValueWrite.IconCompatParcelizer(translations, "accounts.installed_title", null, 2, null)
        // Both content layouts must be assigned before the observers are registered, because
        // observeForever delivers an already-set value at once and the observers write into these
        // layouts.
        contentLayout = rootView.findViewById(R.id.content) as LinearLayout
        eventContentLayout = rootView.findViewById(R.id.event_content) as LinearLayout

        accountToolbar = rootView.findViewById(R.id.account_toolbar) as Toolbar

        // observeForever has no lifecycle owner, so these observers stay active until onDismiss
        // removes them.
        eventListViewModel.accounts.observeForever(accountsObserver)
        eventListViewModel.events.observeForever(eventsObserver)

        val settings = ThemeHelper.shared().getCurrentTheme()
        val navSettings = settings.getNav("eventslist_nav")
        val activity = _nextToken2.findActivity(this.context)
        // Applied only when the context resolves to an activity; the toolbar theming below runs
        // either way.
        activity?.let { activity.RemoteActionCompatParcelizer(navSettings) }
        Themer.write("status_bar", accountToolbar, navSettings)

        setContentView(rootView)
    }

    /**
     * Without this removal, the view model's LiveData would keep this dialog and its views
     * referenced and keep rebuilding rows.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        eventListViewModel.accounts.removeObserver(accountsObserver)
        eventListViewModel.events.removeObserver(eventsObserver)
    }


    companion object {
        /**
         * Shows the text view when it is gone and hides it otherwise.
         */
        @JvmStatic
        fun toggleVisibility(textView: TextView) {
            textView.visibility = if (textView.visibility == View.GONE) View.VISIBLE else View.GONE
        }

        /**
         * Asks the user to confirm removing the given account.
         */
        @JvmStatic
        fun showDeleteConfirmation(configurator: StreamReadCapability, accountView: View, account: DBAccount) {
            // The positive button runs removeAccount; the negative button has no listener and only
            // closes the alert.
            val builder = AlertDialog.Builder(configurator.context)

            builder.setTitle(_checkRawValueWrite.IconCompatParcelizer(configurator.translations, "account.deletion.title", null, 2, null))
                    .setMessage(_checkRawValueWrite.IconCompatParcelizer(configurator.translations, "account.deletion.text", null, 2, null))
                    .setPositiveButton(_checkRawValueWrite.IconCompatParcelizer(configurator.translations, "account.deletion.delete", null, 2, null), { _, _ -> removeAccount(configurator, accountView, account) })
                    .setNegativeButton(_checkRawValueWrite.IconCompatParcelizer(configurator.translations, "account.deletion.cancel", null, 2, null), null)

            val dialog = builder.create()
            dialog.show()
        }

        /**
         * Removes the account row, starts the account removal in the view model and closes the dialog.
         */
        @JvmStatic
        fun removeAccount(configurator: StreamReadCapability, accountView: View, account: DBAccount) {
            // The row disappears at once, before the view model call finishes. The call runs in
            // viewModelScope, so it continues after this dialog is dismissed, and the dismissal
            // fires onDismiss, which unregisters the observers.
            configurator.contentLayout.removeView(accountView)
            val viewModel = configurator.eventListViewModel
            val scope = viewModel.viewModelScope
            scope.launch { viewModel.removeAccountClicked(account) }
            configurator.dismiss()
        }
    }
}
