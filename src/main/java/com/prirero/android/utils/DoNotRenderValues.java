/*
 * Singleton RenderValues; the private constructor leaves INSTANCE as the only instance.
 */
package com.prirero.android.utils;

public class DoNotRenderValues extends RenderValues {

    public static DoNotRenderValues INSTANCE = new DoNotRenderValues();

    private DoNotRenderValues() {
        super();
    }
}
