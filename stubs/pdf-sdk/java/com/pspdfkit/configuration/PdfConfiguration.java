// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.configuration.page.PageFitMode;
import com.pspdfkit.configuration.page.PageLayoutMode;
import com.pspdfkit.configuration.page.PageScrollDirection;
import com.pspdfkit.configuration.sharing.ShareFeatures;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/** How a document is shown. */
public class PdfConfiguration implements Parcelable {
    private final PageScrollDirection scrollDirection;
    private final PageLayoutMode layoutMode;
    private final PageFitMode fitMode;
    private final boolean firstPageAlone;
    private final boolean bookmarkAnyPage;
    private final List<AnnotationType> excludedAnnotationTypes;

    PdfConfiguration(IconCompatParcelizer builder) {
        scrollDirection = builder.MediaBrowserCompat$CustomActionResultReceiver;
        layoutMode = builder.AudioAttributesImplApi21Parcelizer;
        fitMode = builder.AudioAttributesImplBaseParcelizer;
        firstPageAlone = builder.read;
        bookmarkAnyPage = builder.write;
        excludedAnnotationTypes = new ArrayList<>(builder.MediaDescriptionCompat);
    }

    public PageLayoutMode getLayoutMode() {
        return layoutMode;
    }

    /** Whether the first page stands alone in two-page view, as a cover. */
    public boolean onCreate() {
        return firstPageAlone;
    }

    /** Whether a page may have more than one bookmark. */
    public boolean AudioAttributesCompatParcelizer() {
        return bookmarkAnyPage;
    }

    /**
     * Undo and redo: the undo history is an app class (the caller's UndoManager) that this
     * stand-in can't make, so both are off.
     */
    public boolean ComponentActivity$3() {
        return false;
    }

    public boolean removeOnContextAvailableListener() {
        return false;
    }

    /** Whether annotations may be copied. */
    public boolean _lambda$new$0$androidx_activity_ComponentActivity() {
        return true;
    }

    /** What may be shared: everything. */
    public EnumSet<ShareFeatures> AudioAttributesImplApi26Parcelizer() {
        return EnumSet.allOf(ShareFeatures.class);
    }

    /** The annotation types left out. */
    public List<AnnotationType> RatingCompat() {
        return excludedAnnotationTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(scrollDirection.name());
        out.writeString(layoutMode.name());
        out.writeString(fitMode.name());
        out.writeInt(firstPageAlone ? 1 : 0);
        out.writeInt(bookmarkAnyPage ? 1 : 0);
        List<String> types = new ArrayList<>();
        for (AnnotationType type : excludedAnnotationTypes) {
            types.add(type.name());
        }
        out.writeStringList(types);
    }

    public static final Creator<PdfConfiguration> CREATOR = new Creator<PdfConfiguration>() {
        @Override
        public PdfConfiguration createFromParcel(Parcel in) {
            IconCompatParcelizer builder = new IconCompatParcelizer();
            builder.MediaBrowserCompat$CustomActionResultReceiver = PageScrollDirection.valueOf(in.readString());
            builder.AudioAttributesImplApi21Parcelizer = PageLayoutMode.valueOf(in.readString());
            builder.AudioAttributesImplBaseParcelizer = PageFitMode.valueOf(in.readString());
            builder.read = in.readInt() != 0;
            builder.write = in.readInt() != 0;
            List<String> types = new ArrayList<>();
            in.readStringList(types);
            builder.MediaDescriptionCompat = new ArrayList<>();
            for (String type : types) {
                builder.MediaDescriptionCompat.add(AnnotationType.valueOf(type));
            }
            return builder.AudioAttributesCompatParcelizer();
        }

        @Override
        public PdfConfiguration[] newArray(int size) {
            return new PdfConfiguration[size];
        }
    };

    /** Builds a configuration; the fields hold the settings. */
    public static class IconCompatParcelizer {
        public PageScrollDirection MediaBrowserCompat$CustomActionResultReceiver = PageScrollDirection.HORIZONTAL;
        public PageLayoutMode AudioAttributesImplApi21Parcelizer = PageLayoutMode.AUTO;
        public PageFitMode AudioAttributesImplBaseParcelizer = PageFitMode.FIT_TO_SCREEN;
        /** The first page stands alone in two-page view. */
        public boolean read = true;
        /** A page may have more than one bookmark. */
        public boolean write;
        /** Taken and left: nothing here depends on it. */
        public boolean MediaBrowserCompat$SearchResultReceiver;
        /** Annotation types to leave out. */
        public List<AnnotationType> MediaDescriptionCompat = new ArrayList<>();

        public PdfConfiguration AudioAttributesCompatParcelizer() {
            return new PdfConfiguration(this);
        }
    }
}
