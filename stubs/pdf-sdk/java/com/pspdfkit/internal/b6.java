// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.pspdfkit.internal.jni.NativeDataDescriptor;

import java.io.IOException;

/** A source of a document's bytes that Android's PDF renderer can read as a file. */
public abstract class b6 {
    public abstract ParcelFileDescriptor open(Context context) throws IOException;

    public static NativeDataDescriptor createNativeDataDescriptor(Object dataProvider) {
        return createNativeDataDescriptor(dataProvider, null);
    }

    public static NativeDataDescriptor createNativeDataDescriptor(Object dataProvider, String password) {
        return new NativeDataDescriptor(null, dataProvider, password);
    }
}
