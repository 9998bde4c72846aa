package o;

/**
 * The fingerprint contract under the name InputAccessor uses: its view is FingerprintContract's;
 * its presenter declares nothing that InputAccessor implements.
 */
public interface getMatchedFormatName {
    interface RemoteActionCompatParcelizer {
    }

    interface AudioAttributesCompatParcelizer extends FingerprintContract.View {
    }
}
