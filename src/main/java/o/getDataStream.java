/*
 * A Jackson-mapped holder for a lock code and a fingerprint flag, read and written under the JSON
 * keys "code" and "fingerprint".
 */
package o;

import com.fasterxml.jackson.annotation.JsonProperty;

public class getDataStream {
    @JsonProperty("code")
    public String lockPassword;

    @JsonProperty("fingerprint")
    public boolean useFingerprint;

    /**
     * Jackson uses this no-argument constructor when deserializing and then fills the annotated
     * fields.
     */
    public getDataStream () {
    }

    /**
     * A null password throws. The one-argument form below leaves useFingerprint at false.
     */
    public getDataStream (String lockPassword, boolean useFingerprint) {
        if (lockPassword == null) {
            throw new RuntimeException("lockPassword is null");
        }
        this.lockPassword = lockPassword;
        this.useFingerprint = useFingerprint;
    }
    public getDataStream (String lockPassword) {
        if (lockPassword == null) {
            throw new RuntimeException("lockPassword cannot be NULL!");
        }
        this.lockPassword = lockPassword;
    }
}
