/*
 * Drawable helpers that handle platform differences by API level. Optical insets come from the
 * public API on 29 and up, from reflection on 18 to 28, and as an empty rect below that. Some
 * drawables get a state refresh forced on specific versions by toggling their state. Other helpers
 * check whether a drawable tree holds only supported types and map integer tint mode values to
 * PorterDuff modes. ReflectedInsets resolves its reflective handles once, in a static initializer.
 */
package o;

import android.graphics.Insets;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DrawableHelper {
    /**
     * These are the two alternate states toggleState switches to before restoring the original.
     */
    private static final int[] STATE_CHECKED = {android.R.attr.state_checked};
    private static final int[] EMPTY_STATE = new int[0];
    /**
     * This single instance is returned whenever no insets can be read. A change made to it by one
     * caller would be seen by every later caller.
     */
    public static final Rect EMPTY_RECT = new Rect();

    public static Rect getOpticalInsets( Drawable drawable) {
        if (!(Build.VERSION.SDK_INT >= 29)) {
            if (Build.VERSION.SDK_INT >= 18) {
                // On API 18 to 28 the drawable goes through DrawableUnwrapper, then the reflective
                // reader.
                return ReflectedInsets.getOpticalInsets(DrawableUnwrapper.unwrap(drawable));
            }
            return EMPTY_RECT;
        }
        Insets opticalInsets = InsetsApi29.getOpticalInsets(drawable);
        // On API 29 and up the platform Insets are copied into a new Rect.
        return new Rect(opticalInsets.left, opticalInsets.top, opticalInsets.right, opticalInsets.bottom);
    }

    /**
     * Acts only on a VectorDrawable on API 21 or a ColorStateListDrawable on API 29 and 30,
     * matched by exact class name, so subclasses do not match. Everything else is left untouched.
     */
    static void refreshState(Drawable drawable) {
        String name = drawable.getClass().getName();
        if (Build.VERSION.SDK_INT == 21 && "android.graphics.drawable.VectorDrawable".equals(name)) {
            toggleState(drawable);
        } else if (Build.VERSION.SDK_INT >= 29 && Build.VERSION.SDK_INT < 31 && "android.graphics.drawable.ColorStateListDrawable".equals(name)) {
            toggleState(drawable);
        }
    }

    /**
     * Single-child wrappers (DrawableWrapper, DelegatingDrawable, ScaleDrawable) are unwrapped in
     * the loop, and containers recurse into every child. InsetDrawable and GradientDrawable are
     * rejected below API 15, and LayerDrawable below 17. Anything else, including null, counts as
     * supported.
     */
    public static boolean isSupportedDrawable(Drawable drawable) {
        while(true) {
            if (Build.VERSION.SDK_INT < 15 && drawable instanceof InsetDrawable) {
                return false;
            } else if (Build.VERSION.SDK_INT < 15 && drawable instanceof GradientDrawable) {
                return false;
            } else if (Build.VERSION.SDK_INT < 17 && drawable instanceof LayerDrawable) {
                return false;
            } else {
                if (drawable instanceof DrawableContainer) {
                    Drawable.ConstantState constantState = drawable.getConstantState();
                    // A container whose constant state is not a DrawableContainerState is accepted
                    // without checking its children.
                    if (constantState instanceof DrawableContainer.DrawableContainerState) {
                        DrawableContainer.DrawableContainerState containerState = (DrawableContainer.DrawableContainerState) constantState;
                        Drawable[] children = containerState.getChildren();
                        int count = children.length;

                        for(int i = 0; i < count; ++i) {
                            Drawable child = children[i];
                            if (!isSupportedDrawable(child)) {
                                return false;
                            }
                        }
                    }

                    return true;
                } else if (drawable instanceof DrawableWrapper) {
                    drawable = ((DrawableWrapper) drawable).getWrappedDrawable();
                } else if (drawable instanceof DelegatingDrawable) {
                    drawable = ((DelegatingDrawable) drawable).drawable;
                } else {
                    if (!(drawable instanceof ScaleDrawable)) {
                        return true;
                    }

                    drawable = ((ScaleDrawable) drawable).getDrawable();
                }
            }
        }
    }

    // Switching to a different state and back makes the drawable refresh its state.
    private static void toggleState( Drawable drawable) {
        // The alternate state must differ from the current one for setState to register a change.
        // A non-empty state therefore switches to empty, and an empty or null state switches to
        // checked. The saved array is then restored, so {pressed} goes to {} and back to
        // {pressed}.
        int[] states = drawable.getState();
        if (states != null && states.length != 0) {
            drawable.setState(EMPTY_STATE);
        } else {
            drawable.setState(STATE_CHECKED);
        }

        drawable.setState(states);
    }

     /**
      * Only the six listed values map to a mode. For example, 14 yields MULTIPLY, and any other
      * value such as 7 returns defaultValue.
      */
     public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultValue) {
        switch(value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultValue;
        }
    }

    /**
     * Keeps the API 29 call in its own class. It is reached only after the SDK check in
     * getOpticalInsets.
     */
    static class InsetsApi29 {
        static Insets getOpticalInsets( Drawable drawable) {
            return drawable.getOpticalInsets();
        }
    }

    // Reads optical insets through reflection on platforms without the public API.
    static class ReflectedInsets {
        /**
         * True only when the class, the method and all four fields were resolved.
         */
        private static boolean available;
        private static Method getOpticalInsetsMethod;
        private static Field leftField;
        private static Field topField;
        private static Field rightField;
        private static Field bottomField;

        static {
            // If any lookup fails, all handles are left null and available stays false, so a
            // partial set is never used.
            boolean successful = true;

            Field left;
            Field right;
            Field top;
            Field bottom;
            Method getOpticalInsets;

            try  {
                Class<?> clz = Class.forName("android.graphics.Insets");
                getOpticalInsets = Drawable.class.getMethod("getOpticalInsets");
                left = clz.getField("left");
                top = clz.getField("top");
                right = clz.getField("right");
                bottom = clz.getField("bottom");
            } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException e) {
                getOpticalInsets = null;
                left = null;
                top = null;
                right = null;
                bottom = null;
                successful = false;
            }

            if (successful) {
                getOpticalInsetsMethod = getOpticalInsets;
                leftField = left;
                topField = top;
                rightField = right;
                bottomField = bottom;
                available = true;
            } else {
                getOpticalInsetsMethod = null;
                leftField = null;
                topField = null;
                rightField = null;
                bottomField = null;
                available = false;
            }

        }

        static Rect getOpticalInsets(Drawable drawable) {
            // A failed invocation, a failed field read or a null insets object all fall through to
            // EMPTY_RECT.
            if (Build.VERSION.SDK_INT < 29 && available) {
                try {
                    Object insets = getOpticalInsetsMethod.invoke(drawable);
                    if (insets != null) {
                        int left = leftField.getInt(insets);
                        int top = topField.getInt(insets);
                        int right = rightField.getInt(insets);
                        int bottom = bottomField.getInt(insets);
                        return new Rect(left, top, right, bottom);
                    }
                } catch (IllegalAccessException | InvocationTargetException e) {

                }
            }

            return DrawableHelper.EMPTY_RECT;
        }
    }
}
