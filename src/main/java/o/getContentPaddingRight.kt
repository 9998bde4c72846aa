/*
 * Holds a content value tagged with a start index and size.
 */
package o

class getContentPaddingRight<T>(val startIndex: Int,
                                @PublishedApi internal
                                val size: Int,
                                @PublishedApi internal
                val content: T)
