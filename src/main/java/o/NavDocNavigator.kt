/*
 * Builds navigation arguments for NavDoc screens and, through write, sends named actions out as
 * JSON. navigateToDocument rewrites a NavGraph so that the home destination shows the fragment for
 * a document's type, becomes the start destination and is reached by a fade-animated action. Both
 * NavDirections classes and that action get their argument bundle from createBundle, so they share
 * one key set. write needs a callback registered through RemoteActionCompatParcelizer first, or
 * every action is silently dropped.
 */
package o

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavAction
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator

import com.bosch.boschevent.R
import com.prirero.android.NavDirectionsType
import com.prirero.android.models.navdoc.NavDoc

import org.json.JSONException
import org.json.JSONObject

class NavDocNavigator : initChildrenHelper, onPointerUp {
    /**
     * Directions to the home destination carrying the document with the back control hidden;
     * isBeforeStart and withToolbar keep createBundle's defaults of false and true.
     */
    class ToFragmentHomeArgs(
        doc: NavDoc,
    ) : NavDirections {
        /**
         * Built once at construction, so getArguments returns the same Bundle instance on every
         * call.
         */
        private val bundle: Bundle = createBundle(
            navDoc = doc,
            showNavBack = false,
        )

        override fun getArguments(): Bundle {
            return bundle
        }

        override fun getActionId(): Int {
            return R.id.to_fragment_home
        }
    }

    /**
     * Directions whose target comes from the document's own type, so different documents open
     * different fragments.
     */
    class NavDocArgs(
        doc: NavDoc,
        isBeforeStart: Boolean,
        showNavBack: Boolean,
    ) : NavDirections {
        private val navDirectionsType: NavDirectionsType = doc.navDirectionsType
        private val bundle: Bundle = createBundle(
            navDoc = doc,
            isBeforeStart = isBeforeStart,
            withToolbar = true,
            showNavBack = showNavBack,
        )

        override fun getArguments(): Bundle {
            return bundle
        }

        override fun getActionId(): Int {
            return navDirectionsType.fragmentDestination
        }
    }

    /**
     * Receives each serialized action; while null, write returns without building any JSON.
     */
    @JvmField
    var callback: predictiveItemAnimationsEnabled? = null

    override fun write(name: String, bundle: Bundle) {
        if (callback == null) {
            return
        }

        // The sent text is the prefix followed by the JSON, for example the prefix then
        // {"name":"open","parameters":{"id":5}}; on a JSONException nothing goes to the callback.
        try {
            callback?.RemoteActionCompatParcelizer(NAV_ACTION_PREFIX + toActionJson(name, bundle))
        } catch (e: JSONException) {
            hasUpdatedView.RemoteActionCompatParcelizer()
        }
    }

    /**
     * Replaces any earlier callback, so only the most recent one receives actions.
     */
    override fun RemoteActionCompatParcelizer(enabled: predictiveItemAnimationsEnabled) {
        callback = enabled
        hasUpdatedView.RemoteActionCompatParcelizer()
    }

    companion object {
        /**
         * Prefix prepended to every serialized navigation action.
         */
        const val NAV_ACTION_PREFIX = "\$A\$:"

        @JvmStatic
        fun navigateToType(navigatorProvider: NavigatorProvider, graph: NavGraph, type: NavDirectionsType, destinationId: Int) {
            // The destination comes from the provider's FragmentNavigator, so the provider must
            // have that navigator registered.
            val builder = navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination()
            builder.id = destinationId
            builder.label = null
            builder.className = type.fragmentName
            graph.addDestination(builder)
        }

        /**
         * Converts a navigation action and its [Bundle] arguments to a JSON string
         * with a "name" and a "parameters" object.
         */
        private fun toActionJson(name: String, bundle: Bundle): String {
            // For name "open" and a bundle holding id=5, this yields a JSON object with name
            // "open" and parameters {"id":5}.
            val actionDoc = JSONObject()
            val parameters = JSONObject()

            for (key in bundle.keySet()) {
                // JSONObject.put can throw JSONException for values it rejects, such as non-finite
                // numbers; write catches it.
                parameters.put(key, bundle.get(key))
            }

            actionDoc.put("name", name)
            actionDoc.put("parameters", parameters)

            return actionDoc.toString()
        }

        @JvmStatic
        fun navigateToDocument(navigatorProvider: NavigatorProvider, graph: NavGraph, navDoc: NavDoc) {
            // Remove the existing home destination from the graph, if there is one.
            graph.findNode(R.id.fragment_home)?.let { startDestination -> graph.remove(startDestination) }

            val navDirectionsType = navDoc.navDirectionsType
            // The old node was removed just above, so the new fragment destination takes the same
            // home id.
            navigateToType(navigatorProvider, graph, navDirectionsType, R.id.fragment_home)

            // Set only after the home node exists again in the graph.
            graph.startDestination = R.id.fragment_home
            // Enter, exit, pop-enter and pop-exit animations
            val builder = NavOptions.Builder().apply {
                setEnterAnim(R.anim.fade_in)
                setExitAnim(R.anim.fade_out)
                setPopEnterAnim(R.anim.fade_in)
                setPopExitAnim(R.anim.fade_out)
            }
            val options = builder.build()
            // Unlike ToFragmentHomeArgs, these arguments keep show_nav_back at its default of
            // true.
            val args = createBundle(navDoc = navDoc)
            val action = NavAction(R.id.fragment_home, options, args)
            // Registered on the graph itself, so destinations inside it can use this action id to
            // reach the new home.
            graph.putAction(R.id.to_fragment_home, action)
        }

        /**
         * Method to create a [Bundle] given a list of parameters.
         */
        @JvmStatic
        fun createBundle(
            navDoc: NavDoc,
            isBeforeStart: Boolean = false,
            withToolbar: Boolean = true,
            showNavBack: Boolean = true,
        ): Bundle {
            // The fullscreen value is read from the document, not passed in; createBundle(doc)
            // with doc.isFullscreen true gives false, true, true, true for the four flags.
            return bundleOf(
                "nav_doc" to navDoc,
                "is_before_start" to isBeforeStart,
                "with_toolbar" to withToolbar,
                "fullscreen" to navDoc.isFullscreen,
                "show_nav_back" to showNavBack
            )
        }
    }
}
