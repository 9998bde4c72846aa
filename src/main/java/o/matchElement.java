package o;

public interface matchElement {
    void AudioAttributesCompatParcelizer(String str, write listener);

    void IconCompatParcelizer(String str);

    String RemoteActionCompatParcelizer();

    boolean read();

    /**
     * matchesProperty$5 calls the first method on an HTTP 200 reply and the second otherwise.
     */
    interface write {
        void AudioAttributesCompatParcelizer();

        void IconCompatParcelizer();
    }
}
