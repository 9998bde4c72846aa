// A stand-in for the crash-reporting SDK's file locations (the SDK is not served), written from the
// one call in the app's copies: the directory its settings cache sits in.
package o

import android.content.Context
import java.io.File

object FileLocations {
    class FilesDirProvider(private val context: Context) {
        fun dir(): File = context.filesDir
    }
}
