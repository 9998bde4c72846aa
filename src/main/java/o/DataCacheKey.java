/*
 * Implements a Glide key that combines a source key and a signature key. Both parts feed the disk
 * cache digest, equality and hash, so a change in either part gives a different cache entry.
 */
package o;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {
    private final Key sourceKey;
    private final Key signature;

    public DataCacheKey(Key ensurelist, Key ensurelist2) {
        this.sourceKey = ensurelist;
        this.signature = ensurelist2;
    }

    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source is written before the signature, so swapping the two calls would change every
        // digest.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey dataCacheKey = (DataCacheKey) obj;
        // Both parts must match, so two keys with equal sources but different signatures are
        // distinct.
        if (this.sourceKey.equals(dataCacheKey.sourceKey)) {
            if (this.signature.equals(dataCacheKey.signature)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // For example, part hashes 2 and 5 combine to 2*31+5 = 67.
        return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DataCacheKey{sourceKey=");
        sb.append(this.sourceKey);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append('}');
        return sb.toString();
    }
}
