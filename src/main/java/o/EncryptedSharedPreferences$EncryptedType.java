/*
 * Represents a URI action: it holds one URI string, reports its type as ActionType.URI, and bases
 * equality, hashing and text output on that URI alone. The second constructor also hands a list of
 * StaggeredGridLayoutManager to the superclass.
 */
package o;

import com.pspdfkit.annotations.actions.ActionType;
import com.pspdfkit.internal.v;

import java.util.List;

public final class EncryptedSharedPreferences$EncryptedType extends StaggeredGridLayoutManager {
    public final String AudioAttributesCompatParcelizer;

    public EncryptedSharedPreferences$EncryptedType(String uri) {
        this.AudioAttributesCompatParcelizer = uri;
    }

    public EncryptedSharedPreferences$EncryptedType(String uri, List<StaggeredGridLayoutManager> list) {
        super(list);
        this.AudioAttributesCompatParcelizer = uri;
    }

    @Override
    public final ActionType type() {
        return ActionType.URI;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncryptedSharedPreferences$EncryptedType)) {
            return false;
        }
        String uri = this.AudioAttributesCompatParcelizer;
        String otherUri = ((EncryptedSharedPreferences$EncryptedType) obj).AudioAttributesCompatParcelizer;
        // Null-safe comparison, so two instances that both hold a null URI count as equal.
        return uri != null ? uri.equals(otherUri) : otherUri == null;
    }

    @Override
    public final int hashCode() {
        String uri = this.AudioAttributesCompatParcelizer;
        // A null URI hashes to 0, which keeps hashing consistent with equals for the null case.
        return uri != null ? uri.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // The builder starts from a prefix string, so a URI of x prints as UriAction{uri='x'}.
        StringBuilder builder = v.a("UriAction{uri='");
        builder.append(this.AudioAttributesCompatParcelizer);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
