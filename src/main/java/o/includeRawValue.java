/*
 * Validates a lock-code change and saves the new code. read() requests LockProperties, which
 * choose the keyboard, and sets the screen's title, subtitle and field hints. The check later
 * reads minimum length and attempt limit from those properties, so read() and their delivery must
 * come first. Wrong old codes count down a remaining-attempts value kept in appLockPreferences
 * under appLeftAttempts, where -1 means no count yet.
 */
package o;

import com.prirero.android.lock.data.LockFieldType;
import com.prirero.android.lock.data.LockProperties;
import com.prirero.android.lock.data.LockType;

public final class includeRawValue implements TokenFilter.IconCompatParcelizer {
    private _includeScalar scalar;
    private LockProperties properties;
    private int leftAttempts;
    private TranslationResolver strings = JsonToken.MediaDescriptionCompat();
    private TokenFilter.LockView view;

    public includeRawValue(_includeScalar scalar, TokenFilter.LockView view) {
        createRootContext.IconCompatParcelizer.AudioAttributesCompatParcelizer();
        this.scalar = scalar;
        this.view = view;
    }

    @Override
    public final void read() {
        scalar.RemoteActionCompatParcelizer(new _includeScalar.write() {
            @Override
            public final void AudioAttributesCompatParcelizer(LockProperties properties) {
                includeRawValue.this.properties = properties;
                // Null properties abort with a RuntimeException instead of showing a keyboard.
                if (includeRawValue.this.properties == null) {
                    throw new RuntimeException("AppLockProperties is NULL!");
                }
                view.showKeyboard(LockType.fromValue(includeRawValue.this.properties.getLockType()));
            }
        });

        // These texts are set right after the request, whether or not the properties have arrived.
        view.showTitle(strings.translate("app_lock.label.change_password"));
        view.showSubtitle(strings.translate("app_lock.label.subtitle"));

        view.showOldPasswordHint(strings.translate("app_lock.label.old_password"));
        view.showNewPasswordHint(strings.translate("app_lock.label.new_password"));
        view.showConfirmNewPasswordHint(strings.translate("app_lock.label.confirm_new_password"));
    }

    @Override
    public final void RemoteActionCompatParcelizer(String oldPassword, String newPassword, String newPasswordConfirm) {
        if (scalar.IconCompatParcelizer() == null) {
            throw new RuntimeException("LockData cannot be NULL!");
        }
        String savedOldPassword = scalar.IconCompatParcelizer().lockPassword;
        // properties must already be set by read(); a null value throws here.
        int minLength = properties.getMinLength();

        view.clearErrors();
        String errors = "";

        // -1 means no stored count, so counting starts at the maximum. Example: max 3 and nothing
        // stored give 3; a wrong old code then stores 2.
        if (JsonToken.write("appLockPreferences").getInt("appLeftAttempts", -1) == -1) {
            leftAttempts = properties.getMaxFailedAttempts();
        } else {
            leftAttempts = JsonToken.write("appLockPreferences").getInt("appLeftAttempts", -1);
        }

        if (!includeBinary.matches(savedOldPassword, oldPassword)) {
            leftAttempts = Math.max(0, leftAttempts - 1);
            JsonToken.write("appLockPreferences").edit().putInt("appLeftAttempts", leftAttempts).apply();
            // Reaching zero hides the view; the error below is still shown.
            if (leftAttempts == 0) {
                view.hide();
            }
            // Each failed check overwrites errors, so it ends with the last message, but every
            // failing field gets its own showError; any non-empty errors blocks saving.
            errors = strings.translate("app_lock.error.old_password_wrong", leftAttempts);
            view.showError(LockFieldType.OLD_PASSWORD, errors);
        }

        if (newPassword.isEmpty()) {
            errors = strings.translate("app_lock.error.password_empty");
            view.showError(LockFieldType.PASSWORD, errors);
        }

        if (!newPassword.equals(newPasswordConfirm)) {
            errors = strings.translate("app_lock.error.password_different");
            view.showError(LockFieldType.CONFIRM_PASSWORD, errors);
        }

        if (newPassword.length() < minLength) {
            errors = strings.translate("app_lock.error.password_length", minLength);
            view.showError(LockFieldType.PASSWORD, errors);
        }

        // matches also handles a code stored in plain text, so reusing the old code is rejected
        // either way.
        if (includeBinary.matches(savedOldPassword, newPassword)) {
            errors = strings.translate("app_lock.error.same_old_password");
            view.showError(LockFieldType.PASSWORD, errors);
        }

        if (errors.isEmpty()) {
            // A successful change resets the count to -1, so the next change starts again from the
            // maximum.
            JsonToken.write("appLockPreferences").edit().putInt("appLeftAttempts", -1).apply();
            // Only the salted hash is stored; the view closes once the save reports completion.
            scalar.IconCompatParcelizer(new getDataStream(includeBinary.hash(newPassword)), new _includeScalar.AudioAttributesCompatParcelizer() {
                @Override
                public final void RemoteActionCompatParcelizer() {
                    view.hide();
                    view.showToastMessage(strings.translate("app_lock.message.code_saved"));
                }
            });
        }
    }
}
