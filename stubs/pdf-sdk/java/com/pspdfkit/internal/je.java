// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

public class je {
    public interface a {
        void apply(Object value);
    }
}
