/*
 * Suppresses and restores layout on a ViewGroup by swapping in one shared LayoutTransition whose
 * isChangingLayout always reports true. Suppressing cancels a running transition and saves the
 * group's own transition in a view tag. Unsuppressing removes the shared transition, clears the
 * hidden mLayoutSuppressed flag by reflection and requests layout if that flag was set, then
 * reinstalls the saved transition. Each reflective lookup is attempted once and cached in static
 * fields, and none of this static state is synchronized.
 */
package o;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

import com.bosch.boschevent.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class getAllowReturnTransitionOverlap {

    private static Method cancelMethod;
    private static boolean cancelMethodChecked;

    private static LayoutTransition sharedTransition;

    public static void suppressLayout(final ViewGroup viewGroup, boolean suppress) {
        // Built lazily once and reused for every group; with all five animators null it runs no
        // animations while installed.
        if (sharedTransition == null) {
            sharedTransition = new LayoutTransition() {
                @Override
                public boolean isChangingLayout() {
                    return true;
                }
            };
            sharedTransition.setAnimator(LayoutTransition.APPEARING, null);
            sharedTransition.setAnimator(LayoutTransition.DISAPPEARING, null);
            sharedTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, null);
            sharedTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, null);
            sharedTransition.setAnimator(LayoutTransition.CHANGING, null);
        }

        if (suppress) {
            LayoutTransition transition = viewGroup.getLayoutTransition();

            if (transition != null) {
                // A running transition is cancelled before it is replaced, so it does not keep
                // animating underneath the shared one.
                if (transition.isRunning()) {
                    cancelTransition(transition);
                }
                // Without this check, calling suppress twice would overwrite the saved real
                // transition with the shared one, and restore would reinstall the shared
                // transition.
                if (transition != sharedTransition) {
                    viewGroup.setTag(R.id.transition_layout_save, transition);
                }
            }

            viewGroup.setLayoutTransition(sharedTransition);
        } else {
            viewGroup.setLayoutTransition(null);

            boolean isSuppressed = false;

            // If the field does not exist, it stays null and the flag-clearing step below is
            // skipped on every later call.
            if (!fieldChecked) {
                try {
                    layoutSuppressedField = ViewGroup.class.getDeclaredField("mLayoutSuppressed");
                    layoutSuppressedField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    // Field unavailable; leave it unset
                }
                fieldChecked = true;
            }

            if (layoutSuppressedField != null) {
                try {
                    isSuppressed = layoutSuppressedField.getBoolean(viewGroup);
                    if (isSuppressed) {
                        layoutSuppressedField.setBoolean(viewGroup, false);
                    }
                } catch (IllegalAccessException e) {
                    // Ignore this thing anyway
                }
            }

            // Layout is requested only when the flag was set, meaning a layout was deferred while
            // suppressed.
            if (isSuppressed) {
                viewGroup.requestLayout();
            }

            // The tag is cleared before the saved transition is restored, so a second unsuppress
            // does not reinstall the same transition.
            LayoutTransition savedTransition = (LayoutTransition) viewGroup.getTag(R.id.transition_layout_save);
            if (savedTransition != null) {
                viewGroup.setTag(R.id.transition_layout_save, null);
                viewGroup.setLayoutTransition(savedTransition);
            }
        }
    }

    /**
     * Cache for the mLayoutSuppressed lookup; fieldChecked prevents retrying a failed lookup.
     */
    private static boolean fieldChecked;
    private static Field layoutSuppressedField;

    /**
     * Invokes LayoutTransition's hidden cancel method by reflection. If the method is missing or
     * the call fails, nothing happens and the transition may keep running.
     */
    private static void cancelTransition(LayoutTransition layoutTransition) {
        if (!cancelMethodChecked) {
            try {
                cancelMethod = LayoutTransition.class.getDeclaredMethod("cancel");
                cancelMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                // Method unavailable; leave it unset
            }
            cancelMethodChecked = true;
        }

        if (cancelMethod != null) {
            try {
                cancelMethod.invoke(layoutTransition);
            } catch (IllegalAccessException e) {
                // Ignore this.
            } catch (InvocationTargetException e) {
                // Ignore this.
            }
        }
    }
}
