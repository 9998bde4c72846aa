/*
 * Drives the dialog through its states. read() fills in the translated texts and readies the form.
 * RemoteActionCompatParcelizer shows progress while the branding manager checks the value, and
 * AudioAttributesCompatParcelizer closes without checking anything.
 */
package o;

/**
 * The set-branding dialog's presenter: a brand the service knows is kept as the app's rebranding
 * and closes the dialog; an unknown one is refused with the brand error text.
 */
public final class hasCurrentName implements tail.read {
    private final tail.write view;
    private final matchElement brandingManager = JsonToken.write();
    private final TranslationResolver strings = JsonToken.MediaDescriptionCompat();

    public hasCurrentName(tail.write view) {
        this.view = view;
    }

    @Override
    public void read() {
        view.setTitle(strings.translate("rebranding.rebranding_labels.rebrand_button"));
        view.setSubtitle(strings.translate("rebranding.rebranding_labels.rebrand_subtitle"));
        view.hideProgressBar();
        view.showInputText();
        view.enableButtons();
    }

    @Override
    public void RemoteActionCompatParcelizer(final String value, tail.write.IconCompatParcelizer listener) {
        // The buttons stay disabled until the check answers, so no second check starts meanwhile;
        // only onFailure enables them again.
        view.showProgressBar();
        view.disableButtons();
        brandingManager.validateBranding(value, new matchElement.write() {
            @Override
            public void onSuccess() {
                // The value is stored only after the service accepts it, so a refused brand is
                // never kept.
                brandingManager.setBranding(value);
                view.closeView();
            }

            @Override
            public void onFailure() {
                view.hideProgressBar();
                view.enableButtons();
                view.showToastMessage(strings.translate("rebranding.brand_error_text"));
            }
        });
    }

    @Override
    public void AudioAttributesCompatParcelizer() {
        view.closeView();
    }
}
