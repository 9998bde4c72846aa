package o;

import java.io.File;

/**
 * The files a native crash session left (written from getScrollingChildHelper's empty provider).
 */
public interface handleMissingPreInfoForChangeError {
    File AudioAttributesCompatParcelizer();

    File AudioAttributesImplApi26Parcelizer();

    File IconCompatParcelizer();

    File RemoteActionCompatParcelizer();

    File read();

    File write();
}
