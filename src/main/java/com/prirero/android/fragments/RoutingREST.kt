package com.prirero.android.fragments

import o.nextToken

/**
 * The node API's URL builders. Like SourceLoader, it reaches them through the code's hidden class
 * table, which decodes nothing here, so each call fails through that table's error.
 */
object RoutingREST {
    private fun build(name: String, vararg args: String?): String =
        (nextToken.read(32, 0, '\u735f') as Class<*>)
            .getMethod(name, *Array(args.size) { String::class.java })
            .invoke(null, *args) as String

    fun getNodeApiAppScriptUrl(nodeUrl: String?, eid: String?, jsPath: String?): String =
        build("RemoteActionCompatParcelizer", nodeUrl, eid, jsPath)

    fun getNodeApiUrl(nodeUrl: String?, eid: String?): String =
        build("AudioAttributesCompatParcelizer", nodeUrl, eid)
}
