/*
 * Describes one page to be added to a PDF and turns that description into a native page
 * configuration. A page is made through a static factory that returns a Builder; build() copies
 * the Builder's fields into an immutable-by-API NewPage; toNative() then reads those fields.
 * toNative() picks the page source (external document page, tiled pattern or empty page) and then
 * at most one overlay item (image, item or custom item). Image loading failures come out of
 * toNative() as PdfProcessorException.
 */
package o;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Pair;

import com.pspdfkit.document.processor.PdfProcessorException;
import com.pspdfkit.internal.b6;
import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.jni.NativeImage;
import com.pspdfkit.internal.jni.NativeImageFactory;
import com.pspdfkit.internal.jni.NativeItemConfiguration;
import com.pspdfkit.internal.jni.NativeItemRelativePosition;
import com.pspdfkit.internal.jni.NativeItemZPosition;
import com.pspdfkit.internal.jni.NativeNewPageConfiguration;
import com.pspdfkit.internal.ld;
import com.pspdfkit.utils.EdgeInsets;

import java.io.IOException;

public final class NewPage {
  /**
   * Preset page sizes given as width then height, all portrait; for example A4 is 595 wide by 842
   * high.
   */
  public static final com.pspdfkit.utils.Size A4 = new com.pspdfkit.utils.Size(595, 842);
  public static final com.pspdfkit.utils.Size A5 = new com.pspdfkit.utils.Size(420, 595);
  public static final com.pspdfkit.utils.Size LEGAL = new com.pspdfkit.utils.Size(612, 1008);
  public static final com.pspdfkit.utils.Size LETTER = new com.pspdfkit.utils.Size(612, 792);

  private com.pspdfkit.utils.Size pageSize;
  private EdgeInsets margins;
  private int rotation;
  private int thumbnailBarBackgroundColor;

  private ld sourceDocument;
  private final int pageIndex;

  private final getOffscreenPageLimit pattern;
  private final endFakeDrag item;
  private final NewPageImage imageSource;
  private final evictionCount$write customItem;

  public static NewPage.Builder fromPattern(com.pspdfkit.utils.Size pageSize, getOffscreenPageLimit pattern) {
    ik.a(pageSize, "pageSize");
    ik.a(pattern, "pattern");
    return new NewPage.Builder(pageSize, pattern);
  }

  /**
   * The page size is not passed in but read from the source document's page at pageIndex when the
   * Builder is created.
   */
  public static NewPage.Builder fromDocument(CustomVersionedParcelable sourceDocument, int pageIndex) {
    ik.a(sourceDocument, "sourceDocument");
    return new NewPage.Builder(sourceDocument, pageIndex);
  }

  /**
   * A blank page is a pattern page using one fixed pattern constant, so it follows the same
   * Builder path as fromPattern.
   */
  public static NewPage.Builder blank(com.pspdfkit.utils.Size pageSize) {
    ik.a(pageSize, "pageSize");
    return new NewPage.Builder(pageSize, getOffscreenPageLimit.RemoteActionCompatParcelizer);
  }

  private NewPage(com.pspdfkit.utils.Size pageSize, EdgeInsets margins, int rotation, int thumbnailBarBackgroundColor, CustomVersionedParcelable sourceDocument, int pageIndex, getOffscreenPageLimit pattern, NewPageImage imageSource, endFakeDrag item, evictionCount$write customItem) {
    this.pageSize = pageSize;
    this.margins = margins;
    this.rotation = rotation;
    this.thumbnailBarBackgroundColor = thumbnailBarBackgroundColor;
    // The cast means a non-null source document that is not an ld throws ClassCastException here,
    // while null passes through.
    this.sourceDocument = (ld)sourceDocument;
    this.pageIndex = pageIndex;
    this.pattern = pattern;
    this.item = item;
    this.imageSource = imageSource;
    this.customItem = customItem;
  }

  public String toString() {
    return "NewPage{pageSize=" + this.pageSize + ", margins=" + this.margins + ", rotation=" + this.rotation + ", thumbnailBarBackgroundColor=" + this.thumbnailBarBackgroundColor + '}';
  }

  public NativeNewPageConfiguration toNative() {
    NativeNewPageConfiguration nativePageConfig = null;
    // Order sets precedence: a source document wins over any pattern, and a pattern only counts
    // when its data field is non-null; otherwise an empty page of pageSize is made.
    if (this.sourceDocument != null) {
      nativePageConfig = NativeNewPageConfiguration.createExternalDocumentPage(this.sourceDocument.i(), this.pageIndex, this.rotation, this.margins);
    } else if (this.pattern != null && this.pattern.MediaBrowserCompat$ItemReceiver != null) {
      // A background colour of 0 is sent as null, so a colour value of exactly 0 cannot be
      // requested.
      nativePageConfig = NativeNewPageConfiguration.createTiledPatternPage(this.pageSize, this.rotation, this.thumbnailBarBackgroundColor != 0 ? Integer.valueOf(this.thumbnailBarBackgroundColor) : null, this.margins, b6.createNativeDataDescriptor(this.pattern.MediaBrowserCompat$ItemReceiver));
    } else {
      nativePageConfig = NativeNewPageConfiguration.createEmptyPage(this.pageSize, this.rotation, this.thumbnailBarBackgroundColor != 0 ? Integer.valueOf(this.thumbnailBarBackgroundColor) : null, this.margins);
    }

    // Only one overlay is attached: an image is checked first, then item, then customItem, and
    // later ones are ignored when an earlier one is set.
    if (this.imageSource != null) {
      try {
        Matrix imageTransform = new Matrix();
        Pair imageNativeSize = null;
        // A bitmap takes precedence over a URI when both are present; the factory returns the
        // native image paired with its size.
        if (this.imageSource.IconCompatParcelizer != null) {
          imageNativeSize = NativeImageFactory.fromBitmap(this.imageSource.IconCompatParcelizer, 0);
        } else if (this.imageSource.AudioAttributesCompatParcelizer != null) {
          imageNativeSize = NativeImageFactory.fromUri(this.imageSource.write, this.imageSource.AudioAttributesCompatParcelizer);
        }

        // Neither bitmap nor URI, or a failed load, leaves the pair null and ends as an
        // IOException.
        if (imageNativeSize == null) {
          throw new IOException("Couldn't open passed image.");
        }

        NativeItemRelativePosition relativePosition = null;
        // With a target rect the image is placed by the transform and relativePosition stays null.
        // For example, a 100x50 image and a target with top 200, bottom 100, left 10, right 110
        // map into y 100 to 200, scaling x by 1 and y by 2.
        if (this.imageSource.MediaBrowserCompat$CustomActionResultReceiver != null) {
          com.pspdfkit.utils.Size imageSize = (com.pspdfkit.utils.Size)imageNativeSize.second;
          RectF sourceRect = new RectF(0.0F, 0.0F, imageSize.width, imageSize.height);
          RectF targetRect = this.imageSource.MediaBrowserCompat$CustomActionResultReceiver;
          // Top and bottom are swapped so the image is flipped vertically into the target rect.
          imageTransform.setRectToRect(sourceRect, new RectF(targetRect.left, targetRect.bottom, targetRect.right, targetRect.top), Matrix.ScaleToFit.FILL);
        } else {
          // Without a target rect the transform stays identity and placement comes from the
          // relative position, matched by ordinal, so both enums must list their values in the
          // same order.
          relativePosition = NativeItemRelativePosition.values()[this.imageSource.read.ordinal()];
        }

        NativeItemConfiguration config = new NativeItemConfiguration((NativeImage)imageNativeSize.first, null, null, relativePosition, NativeItemZPosition.values()[this.imageSource.AudioAttributesImplApi26Parcelizer.ordinal()], imageTransform);
        nativePageConfig.setItem(config);
      } catch (IOException e) {
        throw new PdfProcessorException(e.getMessage());
      }
    } else if (this.item != null) {
      // Relative position is optional for this item and is passed as null when unset, while the z
      // position is always mapped by ordinal.
      nativePageConfig.setItem(new NativeItemConfiguration(null, this.item.RemoteActionCompatParcelizer(), this.item.RemoteActionCompatParcelizer, this.item.read != null ? NativeItemRelativePosition.values()[this.item.read.ordinal()] : null, NativeItemZPosition.values()[this.item.write.ordinal()], this.item.AudioAttributesCompatParcelizer));
    } else if (this.customItem != null) {
      nativePageConfig.setItem(this.customItem.IconCompatParcelizer());
    }

    return nativePageConfig;
  }

  public static final class Builder {
    private final CustomVersionedParcelable sourceDocument;
    private final int pageIndex;
    private final com.pspdfkit.utils.Size pageSize;
    private final getOffscreenPageLimit pattern;
    private endFakeDrag item;
    private NewPageImage imageSource;
    private evictionCount$write customItem;
    /**
     * Defaults used when nothing else is set: empty insets, rotation 0 and a background colour of
     * 0, which toNative() treats as no colour.
     */
    private EdgeInsets margins = new EdgeInsets();
    public int rotation = 0;
    public int thumbnailBarBackgroundColor;

    private Builder(CustomVersionedParcelable sourceDocument, int pageIndex) {
      this.sourceDocument = sourceDocument;
      this.pageIndex = pageIndex;
      this.pageSize = sourceDocument.getPageSize(pageIndex);
      this.pattern = null;
    }

    /**
     * Used for both pattern and blank pages; pageIndex is 0 and sourceDocument is null so
     * toNative() never takes the document branch.
     */
    private Builder(com.pspdfkit.utils.Size pageSize, getOffscreenPageLimit pattern) {
      this.pageSize = pageSize;
      this.pattern = pattern;
      this.sourceDocument = null;
      this.pageIndex = 0;
    }

    public NewPage build() {
      return new NewPage(this.pageSize, this.margins, this.rotation, this.thumbnailBarBackgroundColor, this.sourceDocument, this.pageIndex, this.pattern, this.imageSource, this.item, this.customItem);
    }
  }

  static {
    new com.pspdfkit.utils.Size(2384.0F, 3370.0F);
    new com.pspdfkit.utils.Size(499.0F, 709.0F);
    new com.pspdfkit.utils.Size(709.0F, 1001.0F);
  }
}
