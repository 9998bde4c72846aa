package o;

import android.os.Bundle;

/**
 * In JsonValue, binding a second fragment first unbinds the previous one and removes its listener
 * before attaching the new one.
 */
public interface JsonTypeName extends rebuild {

  /**
   * Binds a fragment to this controller.
   *
   * @param pdfFragment The fragment to bind.
   */
  void RemoteActionCompatParcelizer(requiresCustomCodec pdfFragment);

  /**
   * Unbinds the fragment from this controller.
   */
  void IconCompatParcelizer();

  /**
   * Passes controller state through the given bundle.
   *
   * @param bundle The state bundle.
   */
  void AudioAttributesCompatParcelizer(Bundle bundle);

  /**
   * Passes controller state through the given bundle.
   *
   * @param bundle The state bundle.
   */
  void read(Bundle bundle);
}
