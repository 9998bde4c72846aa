// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import java.util.List;

/** Options for drawing a page. */
public class b4 {
    /** Builds drawing options; only the size is used, the other settings are taken and left. */
    public static class a {
        int width;
        int height;

        public a c(int flags) {
            return this;
        }

        public a b(Object pageSettings) {
            return this;
        }

        public a b(int width) {
            this.width = width;
            return this;
        }

        public a a(int height) {
            this.height = height;
            return this;
        }

        public a a(Integer background) {
            return this;
        }

        public a a(List<?> list) {
            return this;
        }

        public a a(boolean redraw) {
            return this;
        }
    }
}
