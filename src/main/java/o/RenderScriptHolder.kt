package o

import android.content.Context
import android.renderscript.RenderScript

/** The RenderScript context the event lock screens create once and then share. */
class RenderScriptHolder {
    var renderScript: RenderScript? = null

    companion object {
        @JvmStatic
        var instance: RenderScriptHolder? = null

        /** The shared holder, its RenderScript created on first use. */
        @JvmStatic
        fun getInstance(context: Context): RenderScriptHolder =
            instance ?: RenderScriptHolder().also { it.renderScript = RenderScript.create(context); instance = it }
    }
}
