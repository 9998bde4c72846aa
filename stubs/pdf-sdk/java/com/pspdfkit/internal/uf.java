// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;
import android.graphics.Bitmap;

/** The SDK's shared parts, set up by ji. */
public final class uf {
    private static Context context;
    private static final t schedulers = new t();
    private static final tk ids = new tk();

    private uf() {
    }

    static void a(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** The app context; null until the SDK is started. */
    public static Context e() {
        return context;
    }

    public static i9 j() {
        return new i9();
    }

    public static t u() {
        return schedulers;
    }

    public static tk v() {
        return ids;
    }

    /** Usage events; no analytics client is registered, so they go nowhere. */
    public static Event c() {
        return new Event();
    }

    public static Bitmaps h() {
        return new Bitmaps();
    }

    public static Clipboard d() {
        return new Clipboard();
    }

    /** Copying annotations: an annotation-editing feature, so it is licensed like one (see i9). */
    public static final class Clipboard {
        public boolean a(Object annotation) {
            return annotation != null && j().a();
        }
    }

    public static Fonts t() {
        return new Fonts();
    }

    /** The fonts for text annotations; a() asks for the default one, write() gives it. */
    public static final class Fonts {
        public Fonts a() {
            return this;
        }

        /** The default font: the system's default typeface. */
        public Object write() {
            return new o.getValueNulls(android.graphics.Typeface.DEFAULT);
        }
    }

    public static final class Event {
        public Event a(Object value) {
            return this;
        }

        public void a() {
        }
    }

    public static final class Bitmaps {
        public Bitmap a(int width, int height) {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        /** Gives a bitmap back when done with it; it is left to the garbage collector. */
        public void d(Bitmap bitmap) {
        }
    }
}
