/*
 * Analytics payload for a login attempt: an optional result code, an activation type and a State
 * whose label is "ok", "ko" or "unknown".
 */
package com.prirero.android.utils.analytics.properties;

import com.prirero.android.models.ActivationInfo;

import o.ByteQuadsCanonicalizer;

public final class LoginProperty extends ByteQuadsCanonicalizer {
    public Integer code;
    public ActivationInfo.Type type;
    public LoginProperty.State state;

    public enum State {
        Ok("ok"),
        Ko("ko"),
        Unknown("unknown");

        public String label;

        private State(String s) {
            this.label = s;
        }
    }
}
