// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

/** Where a document's bytes come from: a file path or a data provider, with its password. */
public class NativeDataDescriptor {
    public final String filePath;
    public final Object dataProvider;
    public final String password;

    public NativeDataDescriptor(String filePath, String uid, String password, String certificate, String key) {
        this(filePath, null, password);
    }

    public NativeDataDescriptor(String filePath, Object dataProvider, String password) {
        this.filePath = filePath;
        this.dataProvider = dataProvider;
        this.password = password;
    }
}
