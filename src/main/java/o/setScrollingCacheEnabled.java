package o;

public interface setScrollingCacheEnabled {
    /**
     * Asynchronously looks up an embedded file by its file name.
     */
    containedTypeName<scrollToItem> getEmbeddedFileWithFileNameAsync(String str, boolean z);
}
