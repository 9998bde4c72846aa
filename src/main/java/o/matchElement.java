/*
 * Contract for checking, storing and reading a branding string; validation results are reported
 * through write.
 */
package o;

public interface matchElement {
    void validateBranding(String str, write listener);

    void setBranding(String str);

    String getRebranding();

    boolean isRebranded();

    interface write {
        void onSuccess();

        void onFailure();
    }
}
