/*
 * Declares a generic conversion from a Source to a Holder, where every type and result may be
 * null.
 */
package o

interface Mapper<T> {
    fun <V : HorizontalMargins?> convert(source: Source<T?, V?>?): Holder<V?>?
}
