/*
 * Adapter for a RecyclerView that shows one thumbnail per page of a PDF document, with optional
 * double-page spreads and a highlighted current page. The constructor reads the configuration and
 * style, then calls AudioAttributesCompatParcelizer to copy colors and thumbnail size into the
 * paints and size fields. onCreateViewHolder builds a FrameLayout with an ImageView sized from
 * those fields. onBindViewHolder sets margins and gravity, shows a placeholder drawable, then
 * starts an asynchronous render that ThumbnailMapper decorates before the result reaches the view
 * on the main thread. Tapping a thumbnail reports its page index through the read listener.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.configuration.PdfConfiguration;
import com.pspdfkit.document.PageBinding;
import com.pspdfkit.internal.am;
import com.pspdfkit.internal.b4;
import com.pspdfkit.internal.em;
import com.pspdfkit.internal.ge;
import com.pspdfkit.internal.km;
import com.pspdfkit.internal.l6;
import com.pspdfkit.internal.la;
import com.pspdfkit.internal.ld;
import com.pspdfkit.internal.n8;
import com.pspdfkit.internal.p5;
import com.pspdfkit.internal.t;
import com.pspdfkit.internal.ti;
import com.pspdfkit.internal.uf;
import com.pspdfkit.utils.PdfLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.operators.single.SingleObserveOn;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class _throwInternal extends RecyclerView.Adapter {
    /** Whether the document starts with a single cover page. */
    public final boolean RemoteActionCompatParcelizer;
    /** Whether pages are shown as double-page spreads. */
    public final boolean AudioAttributesImplBaseParcelizer;
    /**
     * Border stroke width divided by thumbnail area; ThumbnailMapper multiplies it by the rendered
     * bitmap's area, as it does with the other two ratio fields.
     */
    private float borderStrokeRatio;
    /**
     * Copied from the configuration at construction and passed to every render request.
     */
    private final ArrayList<AnnotationType> annotationTypes;
    private final Paint borderPaint;
    private float cornerRadiusRatio;
    /** The document whose pages are shown. */
    public final ld IconCompatParcelizer_3;
    private final int backgroundColor;
    private float highlightStrokeRatio;
    private final Paint highlightPaint;
    /**
     * Filled, bitmap-filtering paint used to draw the page image and, for the current page, the
     * rounded background behind it.
     */
    private final Paint fillPaint;
    private final read listener;
    /**
     * Highlight stroke width truncated to int; onCreateViewHolder adds it on each side of the
     * cell.
     */
    private final int padding;
    /** Colors and thumbnail size used for drawing. */
    public final km AudioAttributesImplApi21Parcelizer;
    /**
     * Derived by p5.c from configuration and document; it supplies the background color, the
     * invert flag and the settings passed into each render.
     */
    private final setTranslateY pageSettings;
    /**
     * Both sizes come from the style in AudioAttributesCompatParcelizer; a zero height makes
     * onBindViewHolder skip rendering.
     */
    private int thumbnailHeight;
    private int thumbnailWidth;
    private final Context context;
    private final int pageSpacing;
    /** Whether the document is bound on the right edge. */
    final boolean write;
    private final boolean invertColors;
    /** Providers of additional content rendered into the thumbnails. */
    public final List<contentNulls> read = new ArrayList<>();
    /**
     * Passed as is into the options of every render request built in onBindViewHolder; false
     * unless a caller sets it.
     */
    public boolean AudioAttributesCompatParcelizer = false;
    /** Index of the currently selected page. */
    public int MediaBrowserCompat$CustomActionResultReceiver;

    /**
     * Derives page settings, colors and layout flags once; a null style falls back to new
     * km(context) and a null current page to 0. It ends by applying the style, so paints and sizes
     * are ready before any holder is created.
     */
    public _throwInternal(Context context, ld document, int pageSpacing, Paint borderPaint, Paint highlightPaint, PdfConfiguration configuration, read listener, km pageStyle, Integer currentPage) {
        boolean z = false;
        this.context = context;
        this.IconCompatParcelizer_3 = document;
        this.pageSpacing = pageSpacing;
        this.pageSettings = p5.c(configuration, document);
        this.backgroundColor = this.pageSettings.IconCompatParcelizer;
        this.invertColors = this.pageSettings.AudioAttributesCompatParcelizer;
        this.annotationTypes = new ArrayList<>(configuration.RatingCompat());
        this.borderPaint = borderPaint;
        this.highlightPaint = highlightPaint;
        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setFilterBitmap(true);
        this.listener = listener;
        this.padding = (int) highlightPaint.getStrokeWidth();
        this.AudioAttributesImplBaseParcelizer = l6.a(context, document, configuration);
        this.RemoteActionCompatParcelizer = configuration.onCreate();
        this.AudioAttributesImplApi21Parcelizer = pageStyle == null ? new km(context) : pageStyle;
        this.MediaBrowserCompat$CustomActionResultReceiver = currentPage != null ? currentPage.intValue() : 0;
        this.write = this.IconCompatParcelizer_3.getPageBinding() == PageBinding.RIGHT_EDGE ? true : z;
        AudioAttributesCompatParcelizer();
    }

    // In double-page mode a page counts as current when its spread starts at the current page.
    private boolean isCurrentPage(int i) {
        // Maps i to the first index of its spread. With a cover page the spreads are (0), (1,2),
        // (3,4): i=4 is even and becomes 3, while i=3 stays. Without one they are (0,1), (2,3):
        // i=1 becomes 0, i=3 is odd and becomes 2, while i=2 stays. In single-page mode i is
        // compared directly.
        if (this.AudioAttributesImplBaseParcelizer) {
            if (i == 0 || (i == 1 && !this.RemoteActionCompatParcelizer)) {
                i = 0;
            } else if (!((!this.RemoteActionCompatParcelizer) ^ (!(i % 2 == 0)))) {
                i--;
            }
        }
        return i == this.MediaBrowserCompat$CustomActionResultReceiver;
    }

    /**
     * Copies border and highlight colors and the thumbnail size from the style, then stores each
     * stroke width, and a fixed corner radius of 15, as a ratio over thumbnail area. Example: a
     * highlight stroke of 4 on a 100x150 thumbnail gives 4/15000, so a 200x300 rendered bitmap
     * gets a stroke of 16 in ThumbnailMapper. A zero width or height makes these ratios infinite
     * or NaN.
     */
    public final void AudioAttributesCompatParcelizer() {
        this.borderPaint.setColor(this.AudioAttributesImplApi21Parcelizer.a);
        this.highlightPaint.setColor(this.AudioAttributesImplApi21Parcelizer.b);
        this.thumbnailWidth = this.AudioAttributesImplApi21Parcelizer.c;
        this.thumbnailHeight = this.AudioAttributesImplApi21Parcelizer.d;
        float strokeWidth = this.highlightPaint.getStrokeWidth();
        float f = (float) (this.thumbnailWidth * this.thumbnailHeight);
        this.highlightStrokeRatio = strokeWidth / f;
        this.borderStrokeRatio = this.borderPaint.getStrokeWidth() / f;
        this.cornerRadiusRatio = 15.0f / f;
    }

    /**
     * One item per document page, also in double-page mode; spreads come from margins and gravity,
     * not from merging items.
     */
    public final int getItemCount() {
        return this.IconCompatParcelizer_3.getPageCount();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PageViewHolder pageViewHolder = (PageViewHolder) viewHolder;
        // Hands the subscription from this holder's previous bind to em.a before a new render is
        // started for this position.
        em.a(pageViewHolder.disposable);
        // Margins are set on every bind because recycled holders keep the margins of their last
        // position.
        if (this.AudioAttributesImplBaseParcelizer) {
            if (i == 0) {
                if (!ge.a(i, this.RemoteActionCompatParcelizer, this.IconCompatParcelizer_3.getPageCount())) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) pageViewHolder.container.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                } else {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) pageViewHolder.container.getLayoutParams();
                    layoutParams.setMargins(0, 0, this.pageSpacing, 0);
                }
            } else if (i == this.IconCompatParcelizer_3.getPageCount() - 1) {
                if (ge.a(i, this.RemoteActionCompatParcelizer, this.IconCompatParcelizer_3.getPageCount())) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) pageViewHolder.container.getLayoutParams();
                    layoutParams.setMargins(this.pageSpacing, 0, 0, 0);
                } else {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) pageViewHolder.container.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                }
            } else if (ge.a(i, this.RemoteActionCompatParcelizer, this.write)) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) pageViewHolder.container.getLayoutParams();
                layoutParams.setMargins(this.pageSpacing, 0, 0, 0);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) pageViewHolder.container.getLayoutParams();
                layoutParams.setMargins(0, 0, this.pageSpacing, 0);
            }
        } else if (this.IconCompatParcelizer_3.getPageCount() == 1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) pageViewHolder.container.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
        } else if (i == 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) pageViewHolder.container.getLayoutParams();
            layoutParams.setMargins(0, 0, this.pageSpacing, 0);
        } else if (i == this.IconCompatParcelizer_3.getPageCount() - 1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) pageViewHolder.container.getLayoutParams();
            layoutParams.setMargins(this.pageSpacing, 0, 0, 0);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) pageViewHolder.container.getLayoutParams();
            layoutParams.setMargins(this.pageSpacing, 0, this.pageSpacing, 0);
        }
        com.pspdfkit.utils.Size pageSize = this.IconCompatParcelizer_3.getPageSize(i);
        boolean isCurrentPage = isCurrentPage(i);
        boolean alignStart;
        boolean alignEnd;
        // The gravity values are Gravity.CENTER (17), END|CENTER_VERTICAL (8388629) and
        // START|CENTER_VERTICAL (8388627); alignStart and alignEnd carry the same choice into the
        // placeholder drawable.
        if (this.AudioAttributesImplBaseParcelizer) {
            int gravity;
            if (ge.a(i, this.RemoteActionCompatParcelizer, this.IconCompatParcelizer_3.getPageCount())) {
                gravity = 17;
                alignStart = false;
                alignEnd = false;
            } else if (ge.a(i, this.RemoteActionCompatParcelizer, this.write)) {
                gravity = 8388629;
                alignStart = false;
                alignEnd = true;
            } else {
                gravity = 8388627;
                alignStart = true;
                alignEnd = false;
            }
            ((FrameLayout.LayoutParams) pageViewHolder.imageView.getLayoutParams()).gravity = gravity;
        } else {
            alignStart = false;
            alignEnd = false;
        }
        // When the settings ask for inverted colors, the background is passed through n8.a first.
        int color = this.invertColors ? n8.a(this.backgroundColor) : this.backgroundColor;
        // Placeholder sized to the page and shown right away: the current page is outlined with
        // highlightPaint and all other pages with borderPaint.
        am amVar = new am(color, (int) pageSize.width, (int) pageSize.height, isCurrentPage ? this.highlightPaint : this.borderPaint, this.highlightPaint, 15.0f, isCurrentPage, alignStart, alignEnd);
        pageViewHolder.imageView.setImageDrawable(amVar);
        // Formats a string resource with the one-based page number, so index 0 is described as
        // page 1.
        pageViewHolder.imageView.setContentDescription(this.context.getResources().getString(2132017685, new Object[]{Integer.valueOf(i + 1)}));
        ImageView imageView = pageViewHolder.imageView;
        ld document = this.IconCompatParcelizer_3;
        getType disposable;
        // Rendering needs a document and a non-zero thumbnail height; otherwise an empty
        // disposable is stored, so the holder always has one for the next bind.
        if (document != null && this.thumbnailHeight != 0) {
            com.pspdfkit.utils.Size thumbnailPageSize = document.getPageSize(i);
            double aspectRatio = (double) thumbnailPageSize.width / thumbnailPageSize.height;
            int height = this.thumbnailHeight;
            // Width follows the page aspect ratio at the fixed thumbnail height and is never below
            // 1. Example: a 612x792 page at height 150 gives 150*0.773 = 115.9, truncated to 115.
            int width = Math.max((int) (height * aspectRatio), 1);
            // The start time and the drawable shown now, which is the placeholder just set, go to
            // the drawable mapper further down.
            long startTime = SystemClock.uptimeMillis();
            Drawable previousDrawable = imageView.getDrawable();
            // The bitmap tagged by this view's previous bind goes to uf.h().d before two new
            // bitmaps of the same size are taken: one as the render target and one as
            // ThumbnailMapper's canvas.
            uf.h().d((Bitmap) imageView.getTag(com.bosch.boschevent.R.id.pspdf__tag_key_bitmap));
            Bitmap bitmap = uf.h().a(width, height);
            Bitmap outputBitmap = uf.h().a(width, height);
            // PageViewHolder.onClick reports the page index tag, and the next bind hands back the
            // bitmap tag.
            imageView.setTag(com.bosch.boschevent.R.id.pspdf__tag_key_bitmap, bitmap);
            imageView.setTag(com.bosch.boschevent.R.id.pspdf__tag_key_page_index, Integer.valueOf(i));
            // Builds render options for this page with the page settings, the target bitmap's
            // width and height, and the annotation types from the configuration.
            b4.a optionsBuilder = (la.b) ((la.b) ((la.b) ((la.b) ((la.b) new la.b(this.IconCompatParcelizer_3, i).c(3))
                    .b(this.pageSettings)
                    .b(bitmap.getWidth())).a(bitmap.getHeight())).a(Integer.valueOf(0)))
                    .a(this.annotationTypes);
            ArrayList pageItems = new ArrayList<>();
            if (this.IconCompatParcelizer_3 != null) {
                // Each provider may add items for this page; null or empty results are skipped and
                // the rest are joined in provider order.
                for (contentNulls provider : this.read) {
                    List providerItems = provider.read(this.IconCompatParcelizer_3, i);
                    if (providerItems != null && !providerItems.isEmpty()) {
                        pageItems.addAll(providerItems);
                    }
                }
            }
            la renderOptions = ((la.b) ((la.b) optionsBuilder.a((List) pageItems)).a(this.AudioAttributesCompatParcelizer)).b();
            // Only a weak reference to the view is captured, so a pending render does not stop a
            // recycled or detached view from being collected.
            WeakReference reference = new WeakReference<>(imageView);
            // The render is observed on the scheduler uf.u() returns for 5, so ThumbnailMapper and
            // the drawable mapper run there; only the last stage switches to the Android main
            // thread, before the view is touched.
            isFinal render = ti.a(renderOptions);
            isMapLikeType renderScheduler = ((t) uf.u()).a(5);
            fromInitial.write(renderScheduler, "scheduler is null");
            isFinal renderObserved = new SingleObserveOn<>(render, renderScheduler);
            // When ParcelableVolumeInfo.initViewTreeOwners is set, each assembled stage is passed
            // through ParcelableVolumeInfo.write with it; the same check repeats after every
            // stage.
            calloc observeHook = ParcelableVolumeInfo.initViewTreeOwners;
            isFinal renderAssembled = observeHook != null ? (isFinal) ParcelableVolumeInfo.write(observeHook, renderObserved) : renderObserved;
            // isCurrentPage(i) gives the same answer as the local isCurrentPage, so the drawn
            // highlight matches the placeholder outline.
            ThumbnailMapper mapper = new ThumbnailMapper(this.borderPaint, this.highlightPaint, this.fillPaint, isCurrentPage(i), outputBitmap,
                    this.highlightStrokeRatio, this.borderStrokeRatio, this.cornerRadiusRatio, i,
                    this.IconCompatParcelizer_3, this.AudioAttributesImplBaseParcelizer, this.RemoteActionCompatParcelizer, this.write);
            fromInitial.write(mapper, "mapper is null");
            isFinal mapped = new isTypeId<>(renderAssembled, mapper);
            calloc mapHook = ParcelableVolumeInfo.initViewTreeOwners;
            isFinal mappedAssembled = mapHook != null ? (isFinal) ParcelableVolumeInfo.write(mapHook, mapped) : mapped;
            findIgnoredForSerialization.RemoteActionCompatParcelizer drawableMapper = new findIgnoredForSerialization.RemoteActionCompatParcelizer(imageView.getResources(),
                    true, startTime, previousDrawable);
            fromInitial.write(drawableMapper, "mapper is null");
            isFinal drawableMapped = new isTypeId<>(mappedAssembled, drawableMapper);
            calloc drawableHook = ParcelableVolumeInfo.initViewTreeOwners;
            isFinal drawableAssembled = drawableHook != null ? (isFinal) ParcelableVolumeInfo.write(drawableHook, drawableMapped) : drawableMapped;
            isMapLikeType mainScheduler = AndroidSchedulers.RemoteActionCompatParcelizer();
            fromInitial.write(mainScheduler, "scheduler is null");
            isFinal mainObserved = new SingleObserveOn<>(drawableAssembled, mainScheduler);
            calloc mainHook = ParcelableVolumeInfo.initViewTreeOwners;
            // Success goes to _verifyOffsets with the weak view reference and the page index;
            // failures are only logged, and the error path leaves the view untouched.
            disposable = (mainHook != null ? (isFinal) ParcelableVolumeInfo.write(mainHook, mainObserved) : mainObserved)
                    .read(new _verifyOffsets(this, reference, i),
                    e -> PdfLog.e("PSPDFKit.ThumbnailGrid", e, "Failed to render thumbnail image!"));
        } else {
            disposable = EmptyDisposable.INSTANCE;
        }
        pageViewHolder.disposable = disposable;
    }

    /**
     * Cell size is the thumbnail size plus padding on each side: a 100x150 thumbnail with a 4 px
     * highlight stroke gives 108x158. Every bind replaces the margins set here.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FrameLayout frameLayout = new FrameLayout(this.context);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(this.thumbnailWidth + (this.padding << 1), this.thumbnailHeight + (this.padding << 1));
        layoutParams.setMargins(this.pageSpacing, 0, this.pageSpacing, 0);
        frameLayout.setLayoutParams(layoutParams);
        ImageView imageView = new ImageView(this.context);
        // The image wraps its width (-2) and fills the cell height (-1); with FIT_CENTER and
        // adjusted bounds, its width follows the drawable's aspect ratio.
        FrameLayout.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(-2, -1);
        imageLayoutParams.gravity = 17;
        imageView.setLayoutParams(imageLayoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap((Bitmap) null);
        imageView.setPadding(0, 0, 0, 0);
        // Forces left-to-right layout on the image view.
        imageView.setLayoutDirection(0);
        frameLayout.addView(imageView);
        return new PageViewHolder(frameLayout, imageView, this.listener);
    }

    /**
     * Receives the index of a tapped thumbnail.
     */
    public interface read {
        void IconCompatParcelizer(int pageIndex);
    }

    /**
     * Holds one cell's container, its image and the current render subscription, which
     * onBindViewHolder replaces on each bind.
     */
    static final class PageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final FrameLayout container;
        private final ImageView imageView;
        private final read listener;
        private getType disposable;

        PageViewHolder(FrameLayout frameLayout, ImageView imageView, read listener) {
            super(frameLayout);
            this.container = frameLayout;
            this.imageView = imageView;
            this.imageView.setOnClickListener(this);
            this.listener = listener;
        }

        public final void onClick(View view) {
            // Taps are ignored until a bind has stored a page index tag on the image.
            if (this.imageView.getTag(com.bosch.boschevent.R.id.pspdf__tag_key_page_index) != null) {
                this.listener.IconCompatParcelizer(((Integer) this.imageView.getTag(com.bosch.boschevent.R.id.pspdf__tag_key_page_index)).intValue());
            }
        }
    }

    /**
     * Draws the rendered page into the output bitmap with a border and, for the current page, a
     * filled rounded background and a highlight outline; in double-page mode it may trim a strip
     * from one side.
     */
    static final class ThumbnailMapper implements calloc {
        private final Paint borderPaint;
        private final Paint highlightPaint;
        private final Paint fillPaint;
        private final float borderStrokeRatio;
        private final float highlightStrokeRatio;
        private final boolean doublePage;
        private final float cornerRadiusRatio;
        private final Bitmap outputBitmap;
        private final boolean highlighted;
        private final boolean coverPage;
        private final boolean rightEdgeBinding;
        private final int pageIndex;
        private final CustomVersionedParcelable document;

        ThumbnailMapper(Paint borderPaint, Paint highlightPaint, Paint fillPaint, boolean highlighted, Bitmap outputBitmap, float highlightStrokeRatio, float borderStrokeRatio, float cornerRadiusRatio, int pageIndex, CustomVersionedParcelable document, boolean doublePage, boolean coverPage, boolean rightEdgeBinding) {
            this.borderPaint = borderPaint;
            this.highlightPaint = highlightPaint;
            this.fillPaint = fillPaint;
            this.highlighted = highlighted;
            this.outputBitmap = outputBitmap;
            this.highlightStrokeRatio = highlightStrokeRatio;
            this.borderStrokeRatio = borderStrokeRatio;
            this.cornerRadiusRatio = cornerRadiusRatio;
            this.pageIndex = pageIndex;
            this.document = document;
            this.doublePage = doublePage;
            this.coverPage = coverPage;
            this.rightEdgeBinding = rightEdgeBinding;
        }

        /**
         * Scales stroke widths and corner radius from the area ratios to this bitmap; inset is
         * half the highlight width, so the page image sits inside the highlight stroke. Example: a
         * 115x150 bitmap with ratio 4/15000 gives 4.6, truncated to 4, and an inset of 2.
         */
        public final Object apply(Object obj) throws Exception {
            Bitmap bitmap = (Bitmap) obj;
            int highlightWidth = (int) (this.highlightStrokeRatio * ((float) (bitmap.getWidth() * bitmap.getHeight())));
            int borderWidth = (int) (((float) (bitmap.getWidth() * bitmap.getHeight())) * this.borderStrokeRatio);
            int cornerRadius = (int) (((float) (bitmap.getWidth() * bitmap.getHeight())) * this.cornerRadiusRatio);
            int inset = (int) (((double) highlightWidth) * 0.5d);
            // The output bitmap was taken at the same size as the rendered one, so both share
            // these rectangles.
            Canvas canvas = new Canvas(this.outputBitmap);
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF rectF = new RectF(rect);
            Rect innerRect = new Rect(inset, inset, bitmap.getWidth() - inset, bitmap.getHeight() - inset);
            RectF innerRectF = new RectF(innerRect);
            if (this.highlighted) {
                canvas.drawRoundRect(rectF, (float) cornerRadius, (float) cornerRadius, this.fillPaint);
            }
            // The page is scaled into the inner rect, which is shrunk by inset on every side.
            canvas.drawBitmap(bitmap, rect, innerRect, this.fillPaint);
            // Copies keep the stroke widths of the shared paints unchanged.
            Paint paint = new Paint(this.borderPaint);
            paint.setStrokeWidth((float) borderWidth);
            canvas.drawRect(innerRectF, paint);
            if (this.highlighted) {
                Paint highlight = new Paint(this.highlightPaint);
                highlight.setStrokeWidth((float) highlightWidth);
                canvas.drawRoundRect(rectF, (float) cornerRadius, (float) cornerRadius, highlight);
            }
            // Unless the document is present and ge.a(pageIndex, coverPage, pageCount) holds, a
            // strip as wide as inset is cut from the right when ge.a(pageIndex, coverPage,
            // rightEdgeBinding) holds, and from the left otherwise. Example: width 115 with inset
            // 2 gives a copy 113 px wide.
            if (this.doublePage) {
                if (this.document == null || !ge.a(this.pageIndex, this.coverPage, this.document.getPageCount())) {
                    if (ge.a(this.pageIndex, this.coverPage, this.rightEdgeBinding)) {
                        return Bitmap.createBitmap(this.outputBitmap, 0, 0, this.outputBitmap.getWidth() - inset, this.outputBitmap.getHeight());
                    }
                    return Bitmap.createBitmap(this.outputBitmap, inset, 0, this.outputBitmap.getWidth() - inset, this.outputBitmap.getHeight());
                }
            }
            return this.outputBitmap;
        }
    }
}
