package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import com.bosch.boschevent.R
import com.prirero.android.fragments.NavFragment
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.navdoc.NavDoc

/**
 * Base view of navigation fragments. Provides translations based on the [navDoc],
 * loading progress handling and fade animations.
 */
abstract class WriterBasedJsonGenerator<ND : NavDoc, F : NavFragment<*, *>>(fragment: F, doc: ND, v: View) : _flushBuffer(fragment, v) {

    var navDoc : ND = doc
    var fragment: F? = fragment

    /**
     * This runs during construction, so the fragment gets this view before its subclass fields are
     * set.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        (fragment as NavFragment<*, Any?>).setNavView(this)
    }

    private val animDuration = writeRaw.read.resources.getInteger(android.R.integer.config_shortAnimTime)

    open fun navFragment(): F? = fragment

    /**
     * Gets [hierarchical] translations based on [navDoc]'s [NavDoc.i18n]
     */
    fun localize(s: String): String {
        // Lookups run in order: the key in all of i18n, then the type's group, then the
        // translator.
        val translator = JsonToken.MediaDescriptionCompat()
        val type = navDoc.navDirectionsType.navString
        val i18n = navDoc.i18n

        if(!i18n.isNullOrEmpty()) {
            //first lookup with just the key, in case some translation info is grouped specific to this view
            val lookedUp = translator.lookup(s, i18n)
            // The translator signals a miss by returning the key itself, so a translation equal to
            // its key also falls through.
            if (lookedUp != s) {
                return lookedUp
            }

            //next lookup grouped by this view's type
            val typeGrouped = i18n[type] as Map<String, Any>?
            if (typeGrouped != null) {
                val lookedUp1 = translator.lookup(s, typeGrouped)
                if (lookedUp1 != s) {
                    return lookedUp1
                }
            }
        }

        //lastly, fall back to the translator
        return translator.translateIn(s, type)
    }

    /**
     * Translate a key for the [navDoc]'s specific directions type
     */
    fun translateKey(s: String): String {
        val type = navDoc.navDirectionsType.navString
        return JsonToken.MediaDescriptionCompat().translateIn(s, type)
    }

    override fun AudioAttributesCompatParcelizer() {
        super.AudioAttributesCompatParcelizer()
        if(viewHolder() == null)
            return

        viewHolder()?.progressBar?.let {
            val j = ThemeHelper.shared().getCurrentTheme().default

            Themer.AudioAttributesCompatParcelizer("navigation_bar", viewHolder()?.progressBar, j)
        }
    }

    final override fun IconCompatParcelizer() {
        // This throws if called when there is no holder.
        viewHolder()!!.progressBar?.visibility = View.VISIBLE
    }

    protected fun fadeIn(v: View?) {
        // Views that are already visible keep their current alpha, so they don't drop back to
        // alpha 0 and flicker.
        if(v == null) return

        v.let {
            // Drops any listener left by fadeOut, so its end callback cannot set GONE after this
            // fade-in.
            it.animate().setListener(null) //clear out listener from fadeout
            if(it.visibility != View.VISIBLE) {
                it.alpha = 0f
                it.visibility = View.VISIBLE
            }
            it.animate().alpha(1f).setDuration(animDuration.toLong())
        }
    }

    protected fun fadeOut(v: View) {
        v.let {
            // Visibility becomes GONE only once the fade ends. Until then the view still takes
            // space.
            it.animate().alpha(0f).setDuration(animDuration.toLong()).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    it.visibility = View.GONE
                }
            })
        }
    }

    protected fun applyToolbarTheme() {
        // This throws if there is no holder. It also exits early when the layout has no toolbar.
        val t = viewHolder()!!.toolbar
        if(t != null) {
            Themer.write(
                "tool_bar",
                viewHolder()?.toolbar,
                ThemeHelper.shared().getCurrentTheme().getNav(navDoc),
                ContrastModeColor.Background3
            )

            // Only the appcompat Toolbar gets the second theming call.
            if(t is androidx.appcompat.widget.Toolbar)
                Themer.AudioAttributesCompatParcelizer(t)
        }
    }
    override fun w_() {
        super.w_()

        if(viewHolder() != null) {
            viewHolder()?.let {
                it.progressBar = null
                it.toolbar = null
            }

            // The fragment is cleared only when a holder existed, so after this navFragment()
            // returns null.
            fragment = null
        }
    }

    abstract fun viewHolder(): Holder?

    open class Holder(view: View) : _flushBuffer.AudioAttributesCompatParcelizer(view) {

        // This is null when the layout has no loading_progressBar.
        var progressBar: ProgressBar? = view.findViewById(R.id.loading_progressBar)
        var toolbar : ViewGroup? = null

        init {
            view.findViewById<View>(R.id.button_container).let{}

            toolbar = view.findViewById(R.id.toolbar)
        }
    }

    // javaB2
    /** Runs each nav event, its target rendered with values (ListNavPresenter, sessions screen). */
    fun handleNavEvents(events: List<com.prirero.android.models.NavEvent>, values: com.prirero.android.utils.RenderValues) =
        AudioAttributesImplBaseParcelizer.read(events, null, values, fragment?.context)
}
