package o

import android.os.Bundle
import androidx.core.os.bundleOf
import android.net.Uri
import com.prirero.android.utils.fragments.ChromeCustomTabsNavigator

/** The arguments of the custom-tab destination (to_custom_tab) that opens an address. */
object CustomTabArgs {
    @JvmStatic
    fun fromUrl(url: String): Bundle = bundleOf(ChromeCustomTabsNavigator.URI_KEY to Uri.parse(url))
}
