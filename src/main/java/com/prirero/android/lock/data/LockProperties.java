/*
 * Holds the lock settings read from JSON: Jackson hands the whole object to the constructor as a
 * map, each value is cast into a typed field, and the getters expose those fields read-only. With
 * a null map every field keeps its Java default, so the lock reads as disabled, with null texts
 * and zero limits.
 */
package com.prirero.android.lock.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import timber.log.Timber;
public class LockProperties {

    @JsonProperty("enabled")
    private boolean lockEnabled;

    @JsonProperty("lock_type")
    private String lockType;

    @JsonProperty("title")
    private String lockTitle;

    @JsonProperty("subtitle")
    private String lockSubtitle;

    @JsonProperty("min_length")
    private int minLength;

    @JsonProperty("max_failed_attempts")
    private int maxFailedAttempts;

    @JsonProperty("expiration_time")
    private int expirationTime;

    @JsonProperty("fingerprint")
    private boolean isFingerprintAllowed;

    /**
     * With a single map parameter, Jackson passes the whole JSON object in as the map, and the
     * field annotations name the same keys the constructor reads.
     */
    @JsonCreator
    public LockProperties(Map<String, Object> properties) {
        if (properties == null) {
            return;
        }

        // A missing key or a value of another type makes the cast or unboxing throw, and the
        // fields already assigned keep their values. For example, with no "min_length", the
        // enabled flag, type, title and subtitle are set, then unboxing null throws, and the catch
        // turns the lock off.
        try {
            this.lockEnabled = (Boolean) properties.get("enabled");
            this.lockType = (String) properties.get("lock_type");
            this.lockTitle = (String) properties.get("title");
            this.lockSubtitle = (String) properties.get("subtitle");
            this.minLength = (Integer) properties.get("min_length");
            this.maxFailedAttempts = (Integer) properties.get("max_failed_attempts");
            this.expirationTime = (Integer) properties.get("expiration_time");
            this.isFingerprintAllowed = (Boolean) properties.get("fingerprint");
        } catch (Exception e) {
            Timber.e(e);
            this.lockEnabled = false;
        }
    }

    public boolean isLockEnabled() {
        return lockEnabled;
    }

    public String getLockType() {
        return lockType;
    }

    public String getLockTitle() {
        return lockTitle;
    }

    public String getLockSubtitle() {
        return lockSubtitle;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxFailedAttempts() {
        return maxFailedAttempts;
    }

    public int getExpirationTime() {
        return expirationTime;
    }

    public boolean isFingerprintAllowed() {
        return isFingerprintAllowed;
    }
}
