package com.prirero.android.appscripts

/**
 * Stand-in for the event server's app-script URL builders, which the code keeps among its hidden
 * strings (other callers reach the same builders through o.nextToken). Nothing is decoded here:
 * each builder fails, and the app script stops through its caller's error path.
 */
object AppScriptsUrlHelper {
    private fun hidden(): Nothing = throw UnsupportedOperationException("event server address is hidden: not decoded in this build")

    fun RemoteActionCompatParcelizer(nodeUrl: String, eid: String, path: String): String = hidden()
    fun `MediaBrowserCompat$CustomActionResultReceiver`(nodeUrl: String, eid: String): String = hidden()
    fun AudioAttributesImplApi21Parcelizer(nodeUrl: String, eid: String): String = hidden()
    fun IconCompatParcelizer(nodeUrl: String, eid: String): String = hidden()
}
