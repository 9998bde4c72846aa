/*
 * Declares one call that hands a URL to something that will load it.
 */
package o

interface UrlLoadTarget {
    fun loadUrlOnTarget(url: String)
}
