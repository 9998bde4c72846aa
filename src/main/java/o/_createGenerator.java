/*
 * Builds a card of buttons for choosing page transition, page layout, scroll direction and theme,
 * plus a keep-screen-awake switch, and reports choices to a read listener. Each setting has a
 * private set...Internal method that stores the value, refreshes the matching buttons' activated
 * state and notifies the listener only when its callback flag is true and the value really
 * changed. The public set... methods pass false, so a host syncing the picker gets no echo back.
 * After every such setter call updateTransitionButtons runs, so continuous scrolling leaves the
 * layout buttons locked on auto. setItemsVisibility hides whole sections, and the screen-awake row
 * also depends on the last timeout given to setScreenTimeoutMode.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bosch.boschevent.R;
import com.pspdfkit.configuration.page.PageLayoutMode;
import com.pspdfkit.configuration.page.PageScrollDirection;
import com.pspdfkit.configuration.page.PageScrollMode;
import com.pspdfkit.configuration.settings.SettingsMenuItemType;
import com.pspdfkit.configuration.theming.ThemeMode;
import com.pspdfkit.internal.h5;
import com.pspdfkit.internal.ik;
import com.pspdfkit.utils.PdfLog;

import java.util.EnumSet;

public class _createGenerator extends CardView {

    /**
     * keyOffset, keyChars and the two flags are read only by decryptString; the flags choose which
     * input array it decodes, bytes before chars before ints.
     */
    private static int keyOffset = 74;
    private static boolean useBytesKey = true;
    private static char[] keyChars = {};
    private static boolean useCharsKey = true;

    /**
     * Receiver of changes; it may stay null, and every notify site checks for that before calling.
     */
    private read listener;

    private IconLabelView jumpButton;
    private IconLabelView continuousButton;
    private IconLabelView singleLayoutButton;
    private IconLabelView doubleLayoutButton;
    private IconLabelView autoLayoutButton;
    private IconLabelView horizontalButton;
    private IconLabelView verticalButton;
    private IconLabelView defaultButton;
    private IconLabelView nightButton;
    private LinearLayout screenAwakeContainer;
    private View screenAwakeSeparator;
    private SwitchCompat screenAwakeSwitch;

    /**
     * Last value given to setScreenTimeoutMode; 0 and Long.MAX_VALUE are the only values for which
     * the screen-awake row can be visible. It starts at 0, so setItemsVisibility can show the row
     * before any timeout is set.
     */
    private long screenTimeout = 0;
    /**
     * All current selections start null, so the first call to any setter counts as a change and
     * refreshes its buttons.
     */
    private ThemeMode theme;
    private PageLayoutMode layoutMode;
    private PageScrollMode scrollMode;
    private PageScrollDirection scrollDirection;

    /**
     * Called only from the set...Internal methods with callback true and from the screen-awake
     * boolean handler.
     */
    public interface read {
        void OnPageLayoutChange(PageLayoutMode pageLayoutMode);
        void OnScreenTimeoutChange(long timeout);
        void OnScrollDirectionChange(PageScrollDirection pageScrollDirection);
        void OnScrollModeChange(PageScrollMode pageScrollMode);
        void OnThemeChange(ThemeMode theme);
    }

    /**
     * All three constructors defer to CardView and then initViews, so views created from XML and
     * from code end up with the same wired buttons.
     */
    public _createGenerator(Context context) {
        super(context);
        initViews();
    }

    public _createGenerator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public _createGenerator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Must run before any setter, since every setter dereferences the button fields found here.
     * Each button gets a listener bound to one fixed enum value.
     */
    private void initViews() {
        // settings mode picker layout
        inflate(getContext(), 2131624344, this);

        // findViewById returns null for an id missing from the inflated layout, and the listener
        // wiring below would then fail with a NullPointerException.
        jumpButton = findViewById(R.id.pspdf__transition_jump_button);
        continuousButton = findViewById(R.id.pspdf__transition_continuous_button);
        singleLayoutButton = findViewById(R.id.pspdf__layout_single_button);
        doubleLayoutButton = findViewById(R.id.pspdf__layout_double_button);
        autoLayoutButton = findViewById(R.id.pspdf__layout_auto_button);
        horizontalButton = findViewById(R.id.pspdf__scroll_horizontal_button);
        verticalButton = findViewById(R.id.pspdf__scroll_vertical_button);
        defaultButton = findViewById(R.id.pspdf__theme_default_button);
        nightButton = findViewById(R.id.pspdf__theme_night_button);
        screenAwakeSeparator = findViewById(R.id.pspdf__screen_awake_separator);
        screenAwakeContainer = findViewById(R.id.pspdf__screen_awake_container);
        screenAwakeSwitch = findViewById(R.id.pspdf__screen_awake_switch);

        jumpButton.setOnClickListener(createTransitionClickListener(PageScrollMode.PER_PAGE));
        continuousButton.setOnClickListener(createTransitionClickListener(PageScrollMode.CONTINUOUS));

        singleLayoutButton.setOnClickListener(createLayoutClickListener(PageLayoutMode.SINGLE));
        doubleLayoutButton.setOnClickListener(createLayoutClickListener(PageLayoutMode.DOUBLE));
        autoLayoutButton.setOnClickListener(createLayoutClickListener(PageLayoutMode.AUTO));

        horizontalButton.setOnClickListener(createScrollDirectionClickListener(PageScrollDirection.HORIZONTAL));
        verticalButton.setOnClickListener(createScrollDirectionClickListener(PageScrollDirection.VERTICAL));

        defaultButton.setOnClickListener(createThemeClickListener(ThemeMode.DEFAULT));
        nightButton.setOnClickListener(createThemeClickListener(ThemeMode.NIGHT));

        // The icon view may be absent; then the button keeps whatever image the layout gives it.
        if (defaultButton.icon != null) {
            StateListDrawable drawable1 = createThemeIcon(ThemeMode.DEFAULT);
            defaultButton.icon.setImageDrawable(drawable1);
        }

        if (nightButton.icon != null) {
            StateListDrawable drawable = createThemeIcon(ThemeMode.NIGHT);
            nightButton.icon.setImageDrawable(drawable);
        }

        screenAwakeSwitch.setOnCheckedChangeListener(createScreenAwakeListener());
    }

    /**
     * Returns a two-state drawable using the activated colour when the button is activated and the
     * normal colour otherwise; DEFAULT passes white and NIGHT passes black as the last argument to
     * h5.a.
     */
    private StateListDrawable createThemeIcon(ThemeMode themeMode) {
        int activatedColor = ContextCompat.getColor(getContext(), 2131100026);
        int normalColor = ContextCompat.getColor(getContext(), 2131100027);
        StateListDrawable drawable = new StateListDrawable();
        switch (themeMode) {
            case DEFAULT:
                // The activated entry must be added before the empty state set, because
                // StateListDrawable uses the first entry that matches and an empty set matches
                // every state; reversed, the activated colour would never show.
                drawable.addState(new int[]{android.R.attr.state_activated}, h5.a(getContext(), activatedColor, Color.WHITE));
                drawable.addState(new int[0], h5.a(getContext(), normalColor, Color.WHITE));
                break;
            case NIGHT:
                drawable.addState(new int[]{android.R.attr.state_activated}, h5.a(getContext(), activatedColor, Color.BLACK));
                drawable.addState(new int[0], h5.a(getContext(), normalColor, Color.BLACK));
                break;
            default:
                // Any other theme is logged and yields null; initViews only asks for DEFAULT and
                // NIGHT.
                PdfLog.e("PSPDFKit.SettingsModePicker", "Theme %s mode not handled", themeMode);
                return null;
        }
        return drawable;
    }

    /**
     * Each factory wraps this view and one fixed value in a separate listener object; what that
     * listener calls back is defined in its own class.
     */
    private View.OnClickListener createTransitionClickListener(final PageScrollMode pageScrollMode) {
        return new ScrollModeClickListener(this, pageScrollMode);
    }

    private View.OnClickListener createLayoutClickListener(final PageLayoutMode pageLayoutMode) {
        return new LayoutModeClickListener(this, pageLayoutMode);
    }

    private View.OnClickListener createScrollDirectionClickListener(final PageScrollDirection pageScrollDirection) {
        return new _checkInvalidCopy(this, pageScrollDirection);
    }

    private View.OnClickListener createThemeClickListener(final ThemeMode themeMode) {
        return new ThemeModeClickListener(this, themeMode);
    }

    private CompoundButton.OnCheckedChangeListener createScreenAwakeListener() {
        return new GeneratorCheckedChangeListener(this);
    }

    // Keeping the screen awake is reported as an unlimited timeout.
    public final void AudioAttributesCompatParcelizer(boolean isChecked) {
        if (this.listener != null) {
            long l = isChecked ? Long.MAX_VALUE : 0L;
            this.listener.OnScreenTimeoutChange(l);
        }
    }

    /**
     * These four entry points pass callback true, so a real change reaches the listener; choosing
     * the value already selected notifies nothing.
     */
    public final void write(final PageLayoutMode pageLayoutMode) {
        setLayoutModeInternal(pageLayoutMode, true);
    }

    public final void RemoteActionCompatParcelizer(final PageScrollMode pageScrollMode) {
        setScrollModeInternal(pageScrollMode, true);
    }

    public final void RemoteActionCompatParcelizer(final PageScrollDirection pageScrollDirection) {
        setScrollDirectionInternal(pageScrollDirection, true);
    }

    public final void AudioAttributesCompatParcelizer(final ThemeMode themeMode) {
        setThemeInternal(themeMode, true);
    }

    /**
     * Each section is shown only when its type is in the set; a null set throws from contains.
     */
    public void setItemsVisibility(EnumSet<SettingsMenuItemType> enumSet) {
        if (enumSet.contains(SettingsMenuItemType.PAGE_TRANSITION)) {
            findViewById(R.id.pspdf__transition_header).setVisibility(View.VISIBLE);
            findViewById(R.id.pspdf__transition_container).setVisibility(View.VISIBLE);
            // The layout separator is decided twice: shown here with transitions, then hidden
            // below when PAGE_LAYOUT is absent, so it ends visible only when both types are
            // present.
            findViewById(R.id.pspdf__layout_separator).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.pspdf__transition_header).setVisibility(View.GONE);
            findViewById(R.id.pspdf__transition_container).setVisibility(View.GONE);
            findViewById(R.id.pspdf__layout_separator).setVisibility(View.GONE);
        }
        if (enumSet.contains(SettingsMenuItemType.PAGE_LAYOUT)) {
            findViewById(R.id.pspdf__layout_header).setVisibility(View.VISIBLE);
            findViewById(R.id.pspdf__layout_container).setVisibility(View.VISIBLE);
            if (enumSet.contains(SettingsMenuItemType.PAGE_TRANSITION)) {
                findViewById(R.id.pspdf__layout_separator).setVisibility(View.VISIBLE);
            }
        } else {
            findViewById(R.id.pspdf__layout_header).setVisibility(View.GONE);
            findViewById(R.id.pspdf__layout_container).setVisibility(View.GONE);
            findViewById(R.id.pspdf__layout_separator).setVisibility(View.GONE);
        }
        if (enumSet.contains(SettingsMenuItemType.SCROLL_DIRECTION)) {
            findViewById(R.id.pspdf__scroll_header).setVisibility(View.VISIBLE);
            findViewById(R.id.pspdf__scroll_container).setVisibility(View.VISIBLE);
            findViewById(R.id.pspdf__scroll_separator).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.pspdf__scroll_header).setVisibility(View.GONE);
            findViewById(R.id.pspdf__scroll_container).setVisibility(View.GONE);
            findViewById(R.id.pspdf__scroll_separator).setVisibility(View.GONE);
        }
        if (enumSet.contains(SettingsMenuItemType.THEME)) {
            findViewById(R.id.pspdf__theme_header).setVisibility(View.VISIBLE);
            findViewById(R.id.pspdf__theme_container).setVisibility(View.VISIBLE);
            findViewById(R.id.pspdf__theme_separator).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.pspdf__theme_header).setVisibility(View.GONE);
            findViewById(R.id.pspdf__theme_container).setVisibility(View.GONE);
            findViewById(R.id.pspdf__theme_separator).setVisibility(View.GONE);
        }
        // The row needs both the SCREEN_AWAKE type and a timeout of 0 or Long.MAX_VALUE; any other
        // timeout, for example 30000, falls through and hides it even when the type is requested.
        // The early return keeps the shared hide code below from undoing the show.
        if (enumSet.contains(SettingsMenuItemType.SCREEN_AWAKE)) {
            if (screenTimeout == 0L || screenTimeout == Long.MAX_VALUE) {
                screenAwakeContainer.setVisibility(View.VISIBLE);
                screenAwakeSeparator.setVisibility(View.VISIBLE);
                return;
            }
        }
        screenAwakeContainer.setVisibility(View.GONE);
        screenAwakeSeparator.setVisibility(View.GONE);
    }

    /**
     * Buttons and listener are touched only on a real change, but updateTransitionButtons runs
     * every time so continuous mode overrides what updateLayoutButtons just set. Example: with
     * scrollMode CONTINUOUS, choosing DOUBLE stores DOUBLE and activates the double button, then
     * the override activates auto and disables all three.
     */
    private void setLayoutModeInternal(PageLayoutMode layoutMode, boolean callback) {
        if (this.layoutMode != layoutMode) {
            this.layoutMode = layoutMode;
            updateLayoutButtons();
            if (callback && this.listener != null) {
                this.listener.OnPageLayoutChange(layoutMode);
            }
        }
        updateTransitionButtons();
    }

    // Continuous scrolling forces the auto layout and locks the layout buttons; returns whether it applied.
    private boolean updateTransitionButtons() {
        // Only the displayed state changes; layoutMode keeps the stored choice, which
        // setScrollModeInternal restores once continuous mode ends.
        if (scrollMode != PageScrollMode.CONTINUOUS) {
            return false;
        }
        singleLayoutButton.setActivated(false);
        doubleLayoutButton.setActivated(false);
        autoLayoutButton.setActivated(true);
        singleLayoutButton.setEnabled(false);
        doubleLayoutButton.setEnabled(false);
        autoLayoutButton.setEnabled(false);
        return true;
    }

    /**
     * Mirrors layoutMode on the three buttons and re-enables them, undoing an earlier
     * continuous-mode lock.
     */
    private void updateLayoutButtons() {
        singleLayoutButton.setActivated(layoutMode == PageLayoutMode.SINGLE);
        doubleLayoutButton.setActivated(layoutMode == PageLayoutMode.DOUBLE);
        autoLayoutButton.setActivated(layoutMode == PageLayoutMode.AUTO);
        singleLayoutButton.setEnabled(true);
        doubleLayoutButton.setEnabled(true);
        autoLayoutButton.setEnabled(true);
    }

    /**
     * Example: moving from CONTINUOUS to PER_PAGE with layoutMode DOUBLE makes
     * updateTransitionButtons return false, so the block below reactivates the double button and
     * re-enables all three layout buttons.
     */
    private void setScrollModeInternal(PageScrollMode pageScrollMode, boolean callback) {
        if (scrollMode != pageScrollMode) {
            scrollMode = pageScrollMode;
            updateScrollModeButtons();
            if (callback && listener != null) {
                this.listener.OnScrollModeChange(scrollMode);
            }
        }
        // This restore runs on every call, even when the scroll mode did not change.
        if (!updateTransitionButtons()) {
            singleLayoutButton.setActivated(layoutMode == PageLayoutMode.SINGLE);
            doubleLayoutButton.setActivated(layoutMode == PageLayoutMode.DOUBLE);
            autoLayoutButton.setActivated(layoutMode == PageLayoutMode.AUTO);
            singleLayoutButton.setEnabled(true);
            doubleLayoutButton.setEnabled(true);
            autoLayoutButton.setEnabled(true);
        }
    }

    private void updateScrollModeButtons() {
        jumpButton.setActivated(scrollMode == PageScrollMode.PER_PAGE);
        continuousButton.setActivated(scrollMode == PageScrollMode.CONTINUOUS);
    }

    /**
     * The continuous button's icon follows the direction: HORIZONTAL gets the horizontal drawable,
     * any other value the vertical one.
     */
    private void setScrollDirectionInternal(PageScrollDirection pageScrollDirection, boolean callback) {
        if (scrollDirection != pageScrollDirection) {
            scrollDirection = pageScrollDirection;
            if (pageScrollDirection == PageScrollDirection.HORIZONTAL) {
                continuousButton.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.pspdf__ic_settings_continuous_horizontal));
            } else {
                continuousButton.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.pspdf__ic_settings_continuous_vertical));
            }
            updateScrollDirectionButtons();
            if (callback && this.listener != null) {
                this.listener.OnScrollDirectionChange(pageScrollDirection);
            }
        }
        // Direction and theme do not affect the lock, but repeating the check after every setter
        // keeps it in place whichever setting was updated last.
        updateTransitionButtons();
    }

    private void updateScrollDirectionButtons() {
        horizontalButton.setActivated(scrollDirection == PageScrollDirection.HORIZONTAL);
        verticalButton.setActivated(scrollDirection == PageScrollDirection.VERTICAL);
    }

    /**
     * Same pattern as the other setters: only a real change updates the two theme buttons and may
     * notify.
     */
    private void setThemeInternal(ThemeMode themeMode, boolean callback) {
        if (theme != themeMode) {
            theme = themeMode;
            updateThemeButtons();
            if (callback && listener != null) {
                listener.OnThemeChange(themeMode);
            }
        }
        updateTransitionButtons();
    }

    private void updateThemeButtons() {
        defaultButton.setActivated(theme == ThemeMode.DEFAULT);
        nightButton.setActivated(theme == ThemeMode.NIGHT);
    }

    /**
     * Callback false keeps host-driven updates silent, so syncing the picker to the viewer's state
     * does not fire the listener back.
     */
    public void setPageLayoutMode(PageLayoutMode pageLayoutMode) {
        ik.a(pageLayoutMode, "layout");
        setLayoutModeInternal(pageLayoutMode, false);
    }

    public void setThemeMode(ThemeMode themeMode) {
        ik.a(themeMode, decryptString(null, new byte[]{}, null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127).intern());
        setThemeInternal(themeMode, false);
    }

    /**
     * Despite its name this sets the scroll direction; the scroll mode is set by
     * setTransitionMode.
     */
    public void setScrollMode(PageScrollDirection pageScrollDirection) {
        ik.a(pageScrollDirection, "scroll");
        setScrollDirectionInternal(pageScrollDirection, false);
    }

    public void setTransitionMode(PageScrollMode pageScrollMode) {
        ik.a(pageScrollMode, "transition");
        setScrollModeInternal(pageScrollMode, false);
    }

    /**
     * Stores the value so setItemsVisibility applies the same rule later: 0 shows the row with the
     * switch off, Long.MAX_VALUE shows it on, anything else hides it.
     */
    public void setScreenTimeoutMode(long l) {
        screenTimeout = l;
        if (l == 0L) {
            screenAwakeSeparator.setVisibility(View.VISIBLE);
            screenAwakeContainer.setVisibility(View.VISIBLE);
            // The listener is detached before setChecked so this update does not fire it and send
            // the value straight back as OnScreenTimeoutChange; a fresh listener is attached
            // afterwards.
            screenAwakeSwitch.setOnCheckedChangeListener(null);
            screenAwakeSwitch.setChecked(false);
            screenAwakeSwitch.setOnCheckedChangeListener(createScreenAwakeListener());
        }
        else if (l == Long.MAX_VALUE) {
            screenAwakeSeparator.setVisibility(View.VISIBLE);
            screenAwakeContainer.setVisibility(View.VISIBLE);
            screenAwakeSwitch.setOnCheckedChangeListener(null);
            screenAwakeSwitch.setChecked(true);
            screenAwakeSwitch.setOnCheckedChangeListener(createScreenAwakeListener());
        }
        else {
            screenAwakeSeparator.setVisibility(View.GONE);
            screenAwakeContainer.setVisibility(View.GONE);
            // For other timeouts the switch keeps no listener until a later call passes 0 or
            // Long.MAX_VALUE.
            screenAwakeSwitch.setOnCheckedChangeListener(null);
        }
    }

    /**
     * Replaces any previous listener; null silences all callbacks, since each notify site checks
     * for it.
     */
    public void setOnModeChangedListener(read listener) {
        this.listener = listener;
    }

    /**
     * Builds a string by walking the selected input array from its last element to its first; each
     * element, shifted by offset, indexes keyChars, and keyOffset is subtracted from the char
     * found. Arrays the flags do not select are never read and may be null.
     */
    private static String decryptString(int[] ints, byte[] bytes, char[] chars, int offset) {
        // The length and loop index live in static fields of getRightDecorationWidth, so the whole
        // decode holds the lock on getRightDecorationWidth.read to stop concurrent callers from
        // sharing one counter.
        synchronized (getRightDecorationWidth.read) {
            // The key statics are read once inside the lock and used for the whole loop.
            char[] localChars = keyChars;
            int localKeyOffset = keyOffset;
            if (useBytesKey) {
                getRightDecorationWidth.RemoteActionCompatParcelizer = bytes.length;
                char[] result = new char[getRightDecorationWidth.RemoteActionCompatParcelizer];
                getRightDecorationWidth.AudioAttributesCompatParcelizer = 0;
                while (getRightDecorationWidth.AudioAttributesCompatParcelizer < getRightDecorationWidth.RemoteActionCompatParcelizer) {
                    // The bytes branch adds offset to each element, while the chars and ints
                    // branches below subtract it.
                    result[getRightDecorationWidth.AudioAttributesCompatParcelizer] = (char) (localChars[bytes[getRightDecorationWidth.RemoteActionCompatParcelizer
                        - 1 - getRightDecorationWidth.AudioAttributesCompatParcelizer] + offset] - localKeyOffset);
                    getRightDecorationWidth.AudioAttributesCompatParcelizer++;
                }
                return new String(result);
            } else if (useCharsKey) {
                getRightDecorationWidth.RemoteActionCompatParcelizer = chars.length;
                char[] result = new char[getRightDecorationWidth.RemoteActionCompatParcelizer];
                getRightDecorationWidth.AudioAttributesCompatParcelizer = 0;
                while (getRightDecorationWidth.AudioAttributesCompatParcelizer < getRightDecorationWidth.RemoteActionCompatParcelizer) {
                    result[getRightDecorationWidth.AudioAttributesCompatParcelizer] = (char)
                        (localChars[chars[getRightDecorationWidth.RemoteActionCompatParcelizer - 1
                            - getRightDecorationWidth.AudioAttributesCompatParcelizer] - offset] - localKeyOffset);
                    getRightDecorationWidth.AudioAttributesCompatParcelizer++;
                }
                return new String(result);
            } else {
                getRightDecorationWidth.RemoteActionCompatParcelizer = ints.length;
                char[] result = new char[getRightDecorationWidth.RemoteActionCompatParcelizer];
                getRightDecorationWidth.AudioAttributesCompatParcelizer = 0;
                while (getRightDecorationWidth.AudioAttributesCompatParcelizer < getRightDecorationWidth.RemoteActionCompatParcelizer) {
                    result[getRightDecorationWidth.AudioAttributesCompatParcelizer] = (char) (localChars[ints[getRightDecorationWidth.RemoteActionCompatParcelizer - 1 - getRightDecorationWidth.AudioAttributesCompatParcelizer] - offset] - localKeyOffset);
                    getRightDecorationWidth.AudioAttributesCompatParcelizer++;
                }
                return new String(result);
            }
        }
    }
}
