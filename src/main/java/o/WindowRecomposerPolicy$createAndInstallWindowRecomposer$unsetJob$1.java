/*
 * Compatibility helpers for a CheckedTextView's check mark: they set its tint list or tint mode
 * and read its drawable, picking a path by platform level. Tinting uses the platform setters from
 * API 21; below that, only views implementing TintableCheckedTextView receive the tint. Reading
 * the drawable uses the public getter from API 16; below that, it reads a private field through
 * reflection. That field is looked up once and kept in static state shared by all callers.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CheckedTextView;

import java.lang.reflect.Field;

public final class WindowRecomposerPolicy$createAndInstallWindowRecomposer$unsetJob$1
{
    static class CheckMarkDrawableApi16
    {

        static Drawable getCheckMarkDrawable(CheckedTextView checkedtextview)
        {
            return checkedtextview.getCheckMarkDrawable();
        }
    }

    static class CheckMarkDrawableReflection
    {

        /**
         * Holds the reflected field. It stays null when the lookup failed or when a read was
         * refused, and every later call then returns null.
         */
        private static Field checkMarkDrawableField = null;
        /**
         * Set after the first lookup attempt, whether it worked or not, so getDeclaredField runs
         * at most once per process.
         */
        private static boolean checkMarkDrawableFetched = false;

        // Older platforms keep the check mark drawable in a private field only.
        static Drawable getCheckMarkDrawable(CheckedTextView checkedtextview)
        {
            if(!checkMarkDrawableFetched)
            {
                try
                {
                    checkMarkDrawableField = CheckedTextView.class.getDeclaredField("mCheckMarkDrawable");
                    checkMarkDrawableField.setAccessible(true);
                }
                catch(NoSuchFieldException nosuchfieldexception) { }
                // Marking the lookup done even after NoSuchFieldException stops a failing lookup
                // from being retried on every call.
                checkMarkDrawableFetched = true;
            }
            Field field = checkMarkDrawableField;
            if(field != null)
            {
                try
                {
                    return (Drawable)field.get(checkedtextview);
                }
                catch(IllegalAccessException illegalaccessexception)
                {
                    // Dropping the field after a refused read makes later calls return null at
                    // once instead of failing the same way again. The fetched flag stays true, so
                    // no new lookup happens.
                    checkMarkDrawableField = null;
                    return null;
                }
            } else
            {
                return null;
            }
        }
    }

    static class TintApi21
    {

        static void setTintList(CheckedTextView checkedtextview, ColorStateList colorstatelist)
        {
            checkedtextview.setCheckMarkTintList(colorstatelist);
        }

        static void setTintMode(CheckedTextView checkedtextview, PorterDuff.Mode mode)
        {
            checkedtextview.setCheckMarkTintMode(mode);
        }
    }


    /**
     * From API 21 the platform tint is used. Below that only TintableCheckedTextView
     * views take the tint, and other views are left unchanged.
     */
    public static void RemoteActionCompatParcelizer(CheckedTextView checkedtextview, ColorStateList colorstatelist)
    {
        if(Build.VERSION.SDK_INT >= 21)
        {
            TintApi21.setTintList(checkedtextview, colorstatelist);
            return;
        }
        if(checkedtextview instanceof androidx.core.widget.TintableCheckedTextView)
        {
            ((androidx.core.widget.TintableCheckedTextView)checkedtextview).setSupportCheckMarkTintList(colorstatelist);
            return;
        } else
        {
            return;
        }
    }

    /**
     * Sets the tint mode by the same rule as the tint list: the platform setter from API 21, the
     * support setter for TintableCheckedTextView below that, and no effect otherwise.
     */
    public static void AudioAttributesCompatParcelizer(CheckedTextView checkedtextview, PorterDuff.Mode mode)
    {
        if(Build.VERSION.SDK_INT >= 21)
        {
            TintApi21.setTintMode(checkedtextview, mode);
            return;
        }
        if(checkedtextview instanceof androidx.core.widget.TintableCheckedTextView)
        {
            ((androidx.core.widget.TintableCheckedTextView)checkedtextview).setSupportCheckMarkTintMode(mode);
            return;
        } else
        {
            return;
        }
    }

    /**
     * The API 16 getter and the reflective read both return null when no check mark drawable is
     * set or the field is unavailable.
     */
    public static Drawable RemoteActionCompatParcelizer(CheckedTextView checkedtextview)
    {
        if(Build.VERSION.SDK_INT >= 16)
        {
            return CheckMarkDrawableApi16.getCheckMarkDrawable(checkedtextview);
        } else
        {
            return CheckMarkDrawableReflection.getCheckMarkDrawable(checkedtextview);
        }
    }
}
