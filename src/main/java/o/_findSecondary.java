package o;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The properties of the document-share event: the shared document's id, sent under the same key
 * as the other document events.
 */
public final class _findSecondary extends ByteQuadsCanonicalizer {
    @JsonProperty("document_id")
    public String RemoteActionCompatParcelizer;
}
