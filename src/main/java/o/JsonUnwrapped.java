package o;

import android.content.Context;

import com.pspdfkit.internal.uf;

abstract class JsonUnwrapped extends JsonTypeInfo implements rebuild {

  /**
   * Creates a new annotation inspector instance.
   *
   * @param context A context.
   * @param configuration The inspector configuration.
   */
  protected JsonUnwrapped(Context context, suffix configuration) {
    super(context, configuration);
  }

  /**
   * Subclasses call this through super as the first gate before refreshing. While it is false, the
   * inspector stays hidden.
   */
  public boolean AudioAttributesImplApi21Parcelizer() {
    return AudioAttributesImplApi26Parcelizer();
  }

  /**
   * Only the write path records the analytics event, so read(visible) calls are never tracked.
   */
  @Override public void IconCompatParcelizer(boolean visible) {
    if (AudioAttributesImplApi26Parcelizer()) {
      read(visible);
    } else {
      write(visible);

      // Track event analytics.
      uf.c()
          .a("show_annotation_inspector")
          .a();
    }
  }
}
