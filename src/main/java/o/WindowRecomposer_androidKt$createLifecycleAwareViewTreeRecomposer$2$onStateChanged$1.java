/*
 * Compatibility helpers for a CompoundButton's button graphic: they set and read its tint list,
 * set its tint mode and read its drawable. Tint calls go to the platform methods from API 21 and,
 * below that, to the support methods only when the button implements TintableCompoundButton. The
 * drawable uses the public getter from API 23; older levels read a private field by reflection.
 * The field lookup is done once and cached in two static fields that are shared by every call.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CompoundButton;

import java.lang.reflect.Field;

public final class WindowRecomposer_androidKt$createLifecycleAwareViewTreeRecomposer$2$onStateChanged$1
{

    /**
     * Becomes true after the first reflective lookup, even if it failed, so the lookup never
     * repeats.
     */
    private static boolean sButtonDrawableFetched;
    /**
     * Null when the field was not found or a read was refused; the drawable read then returns
     * null.
     */
    private static Field sButtonDrawableField;

    public WindowRecomposer_androidKt$createLifecycleAwareViewTreeRecomposer$2$onStateChanged$1()
    {
    }

    /**
     * Below API 21 only TintableCompoundButton buttons take the tint list; any
     * other button is left untinted.
     */
    public static void RemoteActionCompatParcelizer(CompoundButton compoundbutton, ColorStateList colorstatelist)
    {
        if(Build.VERSION.SDK_INT >= 21)
        {
            compoundbutton.setButtonTintList(colorstatelist);
            return;
        }
        if(compoundbutton instanceof androidx.core.widget.TintableCompoundButton)
        {
            ((androidx.core.widget.TintableCompoundButton)compoundbutton).setSupportButtonTintList(colorstatelist);
            return;
        } else
        {
            return;
        }
    }

    /**
     * Returns null below API 21 when the button is not a TintableCompoundButton.
     */
    public static ColorStateList IconCompatParcelizer(CompoundButton compoundbutton)
    {
        if(Build.VERSION.SDK_INT >= 21)
        {
            return compoundbutton.getButtonTintList();
        }
        if(compoundbutton instanceof androidx.core.widget.TintableCompoundButton)
        {
            return ((androidx.core.widget.TintableCompoundButton)compoundbutton).getSupportButtonTintList();
        } else
        {
            return null;
        }
    }

    /**
     * Sets the tint mode with the same level and interface checks as the tint list setter; other
     * buttons below API 21 are left unchanged.
     */
    public static void write(CompoundButton compoundbutton, PorterDuff.Mode mode)
    {
        if(Build.VERSION.SDK_INT >= 21)
        {
            compoundbutton.setButtonTintMode(mode);
            return;
        }
        if(compoundbutton instanceof androidx.core.widget.TintableCompoundButton)
        {
            ((androidx.core.widget.TintableCompoundButton)compoundbutton).setSupportButtonTintMode(mode);
            return;
        } else
        {
            return;
        }
    }

    public static Drawable RemoteActionCompatParcelizer(CompoundButton compoundbutton)
    {
        if(Build.VERSION.SDK_INT >= 23)
        {
            return compoundbutton.getButtonDrawable();
        }
        // Older platforms keep the button drawable in a private field only.
        if(!sButtonDrawableFetched)
        {
            try
            {
                sButtonDrawableField = CompoundButton.class.getDeclaredField("mButtonDrawable");
                sButtonDrawableField.setAccessible(true);
            }
            catch(NoSuchFieldException nosuchfieldexception) { }
            // Set outside the try block so that a missing field is also recorded and is not looked
            // up again.
            sButtonDrawableFetched = true;
        }
        Field field = sButtonDrawableField;
        if(field != null)
        {
            try
            {
                return (Drawable)field.get(compoundbutton);
            }
            catch(IllegalAccessException illegalaccessexception)
            {
                // Clearing the cached field makes every later call below API 23 return null
                // without another reflective attempt.
                sButtonDrawableField = null;
                return null;
            }
        } else
        {
            return null;
        }
    }
}
