// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** The note editor. */
public class eh extends a1 {
}
