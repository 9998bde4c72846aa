/*
 * Declares one asynchronous lookup by string and flag that yields an RxJava Maybe of scrollToItem.
 */
package o;

import io.reactivex.Maybe;

public interface setScrollingCacheEnabled {
    Maybe<scrollToItem> getEmbeddedFileWithFileNameAsync(String str, boolean z);
}
