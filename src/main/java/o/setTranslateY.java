/*
 * Immutable holder for one item's settings: an id, four nullable color integers, visibility, an
 * icon bitmap, several flags, sizing integers and a list of JsonRawValue entries. Instances come
 * from the nested RemoteActionCompatParcelizer builder, whose public fields callers set before
 * calling its build method. The package-private constructor passes its arguments to the private
 * one, which only assigns fields. Rounded, resizable and the four size integers always come out
 * false or zero on this path.
 */
package o;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class setTranslateY {
   public final List<JsonRawValue> MediaMetadataCompat;
   public final int AudioAttributesImplApi21Parcelizer;
   public final int AudioAttributesImplApi26Parcelizer;
   public final int AudioAttributesImplBaseParcelizer;
   public final Bitmap MediaBrowserCompat$MediaItem;
   public final int IconCompatParcelizer;
   public final Integer RemoteActionCompatParcelizer;
   public final Integer read;
   public final Integer write;
   public final Integer MediaBrowserCompat$SearchResultReceiver;
   public final boolean MediaSessionCompat$QueueItem;
   public final boolean AudioAttributesCompatParcelizer;
   public final boolean MediaSessionCompat$Token;
   public final boolean MediaBrowserCompat$ItemReceiver;
   public final boolean MediaDescriptionCompat;
   public final int MediaBrowserCompat$CustomActionResultReceiver;
   public final boolean RatingCompat;

   // The rounded, size and resizable arguments are ignored; defaults are used instead.
   setTranslateY(int id, Integer strokeColor, Integer fillColor, Integer textColor, Integer backgroundColor, boolean visible, Bitmap icon, boolean rounded, int strokeWidth, int width, int height, int opacity, boolean locked, boolean hidden, boolean resizable, List<JsonRawValue> items, boolean enabled, byte unused) {
      // The trailing byte only gives this constructor a signature distinct from the private one,
      // whose parameters are otherwise identical; its value is discarded.
      this(id, strokeColor, fillColor, textColor, backgroundColor, visible, icon, false, 0, 0, 0, 0, locked, hidden, false, items, enabled);
   }

   /**
    * Stores each argument as given, with no checks, and keeps the items list by reference.
    */
   private setTranslateY(int id, Integer strokeColor, Integer fillColor, Integer textColor, Integer backgroundColor, boolean visible, Bitmap icon, boolean rounded, int strokeWidth, int width, int height, int opacity, boolean locked, boolean hidden, boolean resizable, List<JsonRawValue> items, boolean enabled) {
      this.IconCompatParcelizer = id;
      this.RemoteActionCompatParcelizer = strokeColor;
      this.read = fillColor;
      this.write = textColor;
      this.MediaBrowserCompat$SearchResultReceiver = backgroundColor;
      this.AudioAttributesCompatParcelizer = locked;
      this.MediaSessionCompat$Token = hidden;
      this.MediaBrowserCompat$ItemReceiver = resizable;
      this.MediaSessionCompat$QueueItem = visible;
      this.MediaBrowserCompat$MediaItem = icon;
      this.RatingCompat = rounded;
      this.MediaBrowserCompat$CustomActionResultReceiver = strokeWidth;
      this.AudioAttributesImplApi21Parcelizer = width;
      this.AudioAttributesImplApi26Parcelizer = height;
      this.AudioAttributesImplBaseParcelizer = opacity;
      this.MediaMetadataCompat = items;
      this.MediaDescriptionCompat = enabled;
   }

   /**
    * Mutable builder whose fields start at defaults: id -1, all four colors null, both flags
    * false, visible true, no icon and the last flag true. Each builder creates its own items list.
    */
   public static final class RemoteActionCompatParcelizer {
      private final List<JsonRawValue> items = new ArrayList<>();
      public int read = -1;
      public Integer RemoteActionCompatParcelizer = null;
      public Integer AudioAttributesCompatParcelizer = null;
      public Integer write = null;
      public Integer IconCompatParcelizer = null;
      public boolean MediaBrowserCompat$ItemReceiver = false;
      public boolean AudioAttributesImplApi21Parcelizer = false;
      private boolean visible = true;
      private Bitmap icon = null;
      public boolean AudioAttributesImplApi26Parcelizer = true;

      /**
       * Builder and instance fields are paired by position, not by name: builder read becomes the
       * instance's IconCompatParcelizer, builder AudioAttributesCompatParcelizer becomes read,
       * builder write stays write, and builder IconCompatParcelizer becomes
       * MediaBrowserCompat$SearchResultReceiver. Every instance built from one builder shares that
       * builder's items list.
       */
      public final setTranslateY RemoteActionCompatParcelizer() {
         return new setTranslateY(this.read, this.RemoteActionCompatParcelizer, this.AudioAttributesCompatParcelizer, this.write, this.IconCompatParcelizer, this.visible, this.icon, false, 0, 0, 0, 0, this.MediaBrowserCompat$ItemReceiver, this.AudioAttributesImplApi21Parcelizer, false, this.items, this.AudioAttributesImplApi26Parcelizer, (byte) 0);
      }
   }
}
