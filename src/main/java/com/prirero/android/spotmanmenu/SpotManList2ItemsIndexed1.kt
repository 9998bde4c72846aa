/*
 * Adapter that turns a boxed index into an Int, looks up that element of list, and passes both to
 * function.
 */
package com.prirero.android.spotmanmenu

class `SpotManMenuComposeFragment$SpotManList$2$invoke$$inlined$itemsIndexed$1`(
    private val function: (Int, Any?) -> Any?,
    private val list: List<*>
) : (Any?) -> Any? {

    override fun invoke(index: Any?): Any? {
        val position = (index as Number).toInt()
        return function.invoke(position, list.get(position))
    }
}
