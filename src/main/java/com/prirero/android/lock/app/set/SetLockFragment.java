/*
 * Runs a full-screen dialog where the user enters a PIN or password twice. onCreateView looks up
 * the views, sets a blurred snapshot of the activity as the background, and starts the slide-in,
 * while the action listener pushes the keyboard type, texts, hints, errors and toasts back through
 * the appendDesc.write methods. Each keystroke spins the knob by a random multiple of 36 degrees,
 * and Enter or Done hands both raw entries to the listener. dismiss(callback) chains a green
 * blink, a slide-out and the actual close. showError marks a field and blinks red three times.
 */
package com.prirero.android.lock.app.set;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.renderscript.RenderScript;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.DialogFragment;

import com.bosch.boschevent.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prirero.android.PrireRoActivity;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.lock.data.LockFieldType;
import com.prirero.android.lock.data.LockType;

import java.util.Random;

import o.JsonToken;
import o._finishNonStdToken;
import o._includeScalar;
import o._reportUnexpectedChar;
import o.appendDesc;
import o.createChildObjectContext;
import o.writeRaw;

public class SetLockFragment extends DialogFragment implements appendDesc.write {

    /**
     * Together with BACKGROUND_COLOR, this is the path default → tool_bar → background_color in
     * the current theme, whose text is parsed as a color when the blur fails.
     */
    private static final String TOOL_BAR = "tool_bar";
    private static final String BACKGROUND_COLOR = "background_color";
    /**
     * nextInt(MAX_RAND) - MIN_RAND yields a step count from -1 to 8. With STEP_DEGREES at 36, one
     * keystroke turns the knob by at most 288 degrees either way.
     */
    private static final int MIN_RAND = 1;
    private static final int MAX_RAND = 10;
    private static final int STEP_DEGREES = 36;
    private final static int BLUR_RADIUS = 25;
    private final static float BLUR_DOWNSCALE_FACTOR = 0.3f;
    /**
     * The angle where the knob's last rotation ended. Each spin starts from here, so the knob
     * keeps its visual position from one rotation to the next.
     */
    private int fromDegrees = 0;

    /**
     * The context passed to every animation load in this class.
     */
    private writeRaw prireRoApplication = writeRaw.read;
    /**
     * Receives the typed entries and the resume signal. onCreate creates a default only when none
     * was injected through setActionListener.
     */
    private appendDesc.IconCompatParcelizer actionListener;
    /**
     * True while a knob rotation runs. spinCircle ignores keystrokes in that window, so fast
     * typing does not stack rotations.
     */
    private boolean isSpinning;

    private View bottom;
    private View circle;
    private View top;
    private View blink;
    private View knob;
    private View dial;
    private TextInputEditText passwordTextInputEditText;
    private TextInputEditText passwordConfirmTextInputEditText;
    private TextInputLayout passwordTextInputLayout;
    private TextInputLayout passwordConfirmTextInputLayout;
    private FrameLayout coordinator;
    private TextView title;
    private TextView subtitle;
    private ThemeHelper themeHelper = ThemeHelper.Companion.sharedInstance();
    /**
     * Read in onCreateView before initBlurredBackground, whose fallback parses this string as a
     * color.
     */
    private String navigationBarColor;
    private View lockDialBackground;

    /**
     * Kept in a field so that onDestroyView can remove the same instance that initListeners added.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Intentionally left blank. Required by the TextWatcher interface.
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            spinCircle();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Intentionally left blank. Required by the TextWatcher interface.
        }
    };

    /**
     * A separate instance for the confirm field, removed in onDestroyView just like the first one.
     */
    private TextWatcher confirmTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Intentionally left blank. Required by the TextWatcher interface.
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            spinCircle();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Intentionally left blank. Required by the TextWatcher interface.
        }
    };

    public static SetLockFragment newInstance() {
        return new SetLockFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched on every create, but used only when a new listener has to be built below.
        _includeScalar scalar = JsonToken.MediaSessionCompat$QueueItem();
        setDialogFullScreen();

        // A listener injected before onCreate is kept. Otherwise the default is built from scalar
        // with this fragment passed in.
        if (actionListener == null) {
            actionListener = new createChildObjectContext(scalar, this);
        }
    }

    private void setDialogFullScreen() {
        // No frame and a full-screen theme, so the layout covers the whole window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_PrireRo_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131624088, container, false);

        coordinator = view.findViewById(R.id.coordinator);
        title = view.findViewById(R.id.lock_title);
        subtitle = view.findViewById(R.id.lock_description);
        passwordTextInputLayout = view.findViewById(R.id.passwordTextInputLayout);
        passwordConfirmTextInputLayout = view.findViewById(R.id.passwordConfirmTextInputLayout);
        passwordTextInputEditText = view.findViewById(R.id.password);
        passwordConfirmTextInputEditText = view.findViewById(R.id.password_confirm);
        lockDialBackground = view.findViewById(R.id.dialBackground);
        dial = view.findViewById(R.id.dial);
        knob = view.findViewById(R.id.knob);
        top = view.findViewById(R.id.top);
        bottom = view.findViewById(R.id.bottom);
        circle = view.findViewById(R.id.lockCircle);
        blink = view.findViewById(R.id.blink);
        // The chained lookups require every node along this theme path to exist, and they run
        // before the background is built.
        navigationBarColor = themeHelper.getCurrentTheme().getDefault().get(TOOL_BAR).get(BACKGROUND_COLOR).asText();
        initListeners();
        initBlurredBackground();
        setLockCircleImages();
        setSoftKeyboardInputMode();
        // Back presses and taps outside do not close this dialog. It closes through
        // dismiss(callback).
        setCancelable(false);
        return view;
    }

    private void initBlurredBackground() {
        // init BlurKit
        writeRaw appContext = writeRaw.read;
        // The blur helper lives in a static field and is created once, with a RenderScript context
        // from the application, so later fragments reuse it.
        if (_finishNonStdToken.write == null) {
            (_finishNonStdToken.write = new _finishNonStdToken()).RemoteActionCompatParcelizer = RenderScript.create(appContext);
        }

        try {
            _finishNonStdToken blurKit = _finishNonStdToken.write;
            if (blurKit == null) {
                throw new RuntimeException("BlurKit not initialized!");
            }
            // Use a blurred snapshot of the activity's main layout as background
            Bitmap blurred = blurKit.IconCompatParcelizer(getActivity().findViewById(R.id.main_constraint_layout));
            // Only an IllegalArgumentException from the capture falls back to the theme color. Any
            // other exception propagates out of onCreateView.
            coordinator.setBackground(new BitmapDrawable(getResources(), blurred));
        } catch (IllegalArgumentException e) {
            // Fall back to the toolbar colour rather than a transparent background
            coordinator.setBackground(new ColorDrawable(Color.parseColor(navigationBarColor)));
        }
    }

    /**
     * Both images are decoded from resources and clipped to circles, so the dial and the knob show
     * as round even though the bitmaps are rectangular.
     */
    private void setLockCircleImages() {
        Bitmap dialImage = BitmapFactory.decodeResource(getResources(), R.drawable.dial);
        RoundedBitmapDrawable dialDrawable = RoundedBitmapDrawableFactory.create(getResources(), dialImage);
        dialDrawable.setCircular(true);
        dial.setBackgroundDrawable(dialDrawable);
        Bitmap knobImage = BitmapFactory.decodeResource(getResources(), R.drawable.knob);
        RoundedBitmapDrawable knobDrawable = RoundedBitmapDrawableFactory.create(getResources(), knobImage);
        knobDrawable.setCircular(true);
        knob.setBackgroundDrawable(knobDrawable);
    }

    private void setSoftKeyboardInputMode() {
        // This changes the activity's window, not only the dialog's. ADJUST_PAN shifts the content
        // instead of resizing it, and ALWAYS_HIDDEN keeps the keyboard closed when the window
        // gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void initListeners() {

        passwordConfirmTextInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter key event or the IME Done action submits. The listener receives
            // both raw strings unchecked and decides what follows.
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {

                String password = passwordTextInputEditText.getText().toString();
                String confirmPassword = passwordConfirmTextInputEditText.getText().toString();
                actionListener.RemoteActionCompatParcelizer(password, confirmPassword);
            }
            // Returning false leaves the action unconsumed, so the editor's default handling, such
            // as closing the keyboard on Done, still runs.
            return false;
        });
        passwordTextInputEditText.addTextChangedListener(textWatcher);
        passwordConfirmTextInputEditText.addTextChangedListener(confirmTextWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is notified on every resume, before the entry animations start.
        actionListener.AudioAttributesCompatParcelizer();
        slideInTopWithBottom();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void slideInTopWithBottom() {
        // Only the top part's animation has a listener. Its start launches the circle and bottom
        // animations, so all three move in together.
        Animation slideInTop = AnimationUtils.loadAnimation(prireRoApplication, R.anim.lock_slide_in_top);
        slideInTop.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                slideInLockCircle();
                slideInBottom();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Intentionally left blank. Required by the AnimationListener interface.
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Intentionally left blank. Required by the AnimationListener interface.
            }
        });
        top.startAnimation(slideInTop);
    }

    private void slideInLockCircle() {
        Animation slideInCircle = AnimationUtils.loadAnimation(prireRoApplication, R.anim.lock_circle_in);
        circle.startAnimation(slideInCircle);
    }

    private void slideInBottom() {
        Animation slideInBottom = AnimationUtils.loadAnimation(prireRoApplication, R.anim.lock_slide_in_bottom);
        bottom.startAnimation(slideInBottom);
    }

    /**
     * Both fields always get the same type. PIN gives a number keypad, while PASSWORD and any
     * other type get a text keyboard. The transformation is set after the input type because
     * setting the input type can replace it, and a plain number type alone would show the digits.
     */
    private void setKeyboardLayout(LockType lockType) {
        switch (lockType) {
            case PIN:
                // set EditTexts input type to number,so the keyboard will emerge numbers only
                passwordTextInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                passwordTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordConfirmTextInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                passwordConfirmTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case PASSWORD:
                // set EditTexts input type to password,so the keyboard will emerge characters
                passwordTextInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordConfirmTextInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordConfirmTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            default:
                // set EditTexts input type to password,so the keyboard will emerge characters
                passwordTextInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordConfirmTextInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordConfirmTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void dismiss(appendDesc.write.RemoteActionCompatParcelizer callback) {
        // The activity is captured when dismiss is called. If the fragment was already detached,
        // the animations still play, but the dialog is never closed and callback is never invoked.
        PrireRoActivity activity = (PrireRoActivity) super.getActivity();

        // Each step starts from the previous one's end callback: green blink, then slide-out, then
        // close.
        blinkGreenOneTime(() -> slideOutTopWithBottom(() -> {
            if (activity != null) {
                // The keyboard is hidden while the view still exists. The activity is notified,
                // dismiss closes the dialog, and only then is the callback told.
                hideKeyboard();
                activity.AudioAttributesCompatParcelizer();
                dismiss();
                callback.AudioAttributesCompatParcelizer();
            }
        }));
    }

    private void blinkGreenOneTime(appendDesc.write.read onComplete) {
        blink.setBackground(getResources().getDrawable(R.drawable.circle));
        blink.setBackgroundTintList(ColorStateList.valueOf(0xFF4CD964));
        // The blink view is visible only for this animation and is hidden again in onAnimationEnd
        // before onComplete runs.
        blink.setVisibility(View.VISIBLE);
        Animation blinkOut = AnimationUtils.loadAnimation(prireRoApplication, R.anim.blink_once);
        blinkOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Intentionally left blank. Required by the AnimationListener interface.
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                blink.setVisibility(View.GONE);
                onComplete.IconCompatParcelizer();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Intentionally left blank. Required by the AnimationListener interface.
            }
        });
        blink.startAnimation(blinkOut);
    }

    private void slideOutTopWithBottom(appendDesc.write.read onComplete) {
        Animation slideOutTop = AnimationUtils.loadAnimation(prireRoApplication, R.anim.lock_slide_out_top);
        slideOutTop.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                slideOutLockCircle();
                slideOutBottom();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // All three parts are hidden when the top slide ends, so none of them snaps back
                // into place once its animation stops. The callback runs after that.
                top.setVisibility(View.GONE);
                bottom.setVisibility(View.GONE);
                circle.setVisibility(View.GONE);
                onComplete.IconCompatParcelizer();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Intentionally left blank. Required by the AnimationListener interface.
            }
        });
        top.startAnimation(slideOutTop);
    }

    private void slideOutLockCircle() {
        Animation slideOutCircle = AnimationUtils.loadAnimation(prireRoApplication, R.anim.lock_circle_out);
        circle.startAnimation(slideOutCircle);
    }

    private void slideOutBottom() {
        Animation slideOutBottom = AnimationUtils.loadAnimation(prireRoApplication, R.anim.lock_slide_out_bottom);
        bottom.startAnimation(slideOutBottom);
    }

    /**
     * Example: fromDegrees is 72 and nextInt returns 4, so randomValue is 3. If the coin lands
     * true, the knob turns from 72 to 180 over 500 ms, and fromDegrees becomes 180 at once.
     */
    private void spinCircle() {
        if (!isSpinning) {
            Random random = new Random();
            // The range is -1 to 8. A value of 0 produces a rotation that does not move the knob,
            // but it still sets isSpinning for 500 ms.
            int randomValue = random.nextInt(MAX_RAND) - MIN_RAND;
            int toDegrees;
            if (random.nextBoolean()) {
                toDegrees = fromDegrees + randomValue * STEP_DEGREES;
            } else {
                toDegrees = fromDegrees - randomValue * STEP_DEGREES;
            }
            RotateAnimation rotate =
                    new RotateAnimation(fromDegrees, toDegrees,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(500);
            rotate.setInterpolator(new AccelerateDecelerateInterpolator());
            // Fill-after holds the knob at toDegrees once the rotation stops, which matches the
            // fromDegrees the next spin starts from.
            rotate.setFillAfter(true);
            rotate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isSpinning = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isSpinning = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Intentionally left blank. Required by the AnimationListener interface.
                }
            });
            // Updated before the animation starts, so the stored angle already equals the target
            // while the knob is still turning.
            fromDegrees = toDegrees;
            knob.startAnimation(rotate);
        }
    }

    @Override
    public void showError(LockFieldType type, String errorMessage) {
        // Only PASSWORD and CONFIRM_PASSWORD mark a field. Any other type skips the switch but
        // still triggers the red blink.
        switch (type) {
            case PASSWORD:
                passwordTextInputLayout.setErrorEnabled(true);
                passwordTextInputLayout.setError(errorMessage);
                break;
            case CONFIRM_PASSWORD:
                passwordConfirmTextInputLayout.setErrorEnabled(true);
                passwordConfirmTextInputLayout.setError(errorMessage);
                break;
        }
        blinkRedThreeTimes();
    }

    private void blinkRedThreeTimes() {
        // Unlike the green blink, this one sets no drawable or tint and uses whatever background
        // the blink view currently has.
        blink.setVisibility(View.VISIBLE);
        Animation blinkOut = AnimationUtils.loadAnimation(prireRoApplication, R.anim.blink_three_times);
        blinkOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Intentionally left blank. Required by the AnimationListener interface.
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                blink.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Intentionally left blank. Required by the AnimationListener interface.
            }
        });
        blink.startAnimation(blinkOut);
    }

    @Override
    public void clearErrors() {
        // Both fields are reset whichever one showed an error. The text is cleared as well as the
        // error being disabled.
        passwordTextInputLayout.setErrorEnabled(false);
        passwordTextInputLayout.setError("");
        passwordConfirmTextInputLayout.setErrorEnabled(false);
        passwordConfirmTextInputLayout.setError("");
    }

    private void hideKeyboard() {
        // Uses the activity and this fragment's root view. It runs from dismiss(callback) before
        // dismiss() tears the view down.
        _reportUnexpectedChar.RemoteActionCompatParcelizer(getActivity(), getView());
    }

    @Override
    public void showToastMessage(String localizedMessage) {
        Toast.makeText(getActivity(), localizedMessage, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void showKeyboard(LockType lockType) {
        // Only the input type and masking of both fields change. Nothing here opens the soft
        // keyboard.
        setKeyboardLayout(lockType);
    }

    @Override
    public void showTitleText(String localizedText) {
        title.setText(localizedText);
    }

    @Override
    public void showSubtitleText(String localizedText) {
        subtitle.setText(localizedText);
    }

    @Override
    public void showPasswordHint(String localizedHint) {
        passwordTextInputLayout.setHint(localizedHint);
    }

    @Override
    public void showPasswordConfirmHint(String localizedHint) {
        passwordConfirmTextInputLayout.setHint(localizedHint);
    }

    /**
     * Takes effect only if called before onCreateView reads the toolbar color.
     */
    public void setThemeHelper(ThemeHelper themeHelper) {
        this.themeHelper = themeHelper;
    }

    /**
     * Set before onCreate, this stops the default listener from being built. Set later, it
     * replaces the listener already in use.
     */
    public void setActionListener(appendDesc.IconCompatParcelizer actionListener) {
        this.actionListener = actionListener;
    }

    public View getLockDialBackground() {
        return lockDialBackground;
    }

    public TextInputEditText getPasswordEditText() {
        return passwordTextInputEditText;
    }

    /**
     * The text watchers and the editor listener stay on whichever view was present when
     * initListeners ran, and onDestroyView acts on the field's current value.
     */
    public void setPasswordEditText(TextInputEditText passwordTextInputEditText) {
        this.passwordTextInputEditText = passwordTextInputEditText;
    }

    public TextInputEditText getPasswordConfirmEditText() {
        return passwordConfirmTextInputEditText;
    }

    public void setPasswordConfirmEditText(TextInputEditText passwordConfirmTextInputEditText) {
        this.passwordConfirmTextInputEditText = passwordConfirmTextInputEditText;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the same watcher instances that initListeners added, then empties both fields so
        // the typed entries do not stay in the views.
        passwordTextInputEditText.removeTextChangedListener(textWatcher);
        passwordConfirmTextInputEditText.removeTextChangedListener(confirmTextWatcher);
        passwordTextInputEditText.setText(null);
        passwordConfirmTextInputEditText.setText(null);
    }
}
