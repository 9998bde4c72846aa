/*
 * Displays one carousel page: an image plus an optional title and three captions, all read from
 * the fragment arguments in onCreateView. Non-empty texts are filled in, and the image load starts
 * through rehash.RemoteActionCompatParcelizer with ImageLoadCallback. Theme directives are applied
 * only when they were set before the view was created. After loading, the callback sizes the
 * image's parent to the image and places the golden caption relative to the image height, and
 * showData and hideData toggle only the views that received text.
 */
package com.prirero.android.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.prirero.android.helpers.Themer;
import com.prirero.android.models.NavEvent;
import com.prirero.android.models.navdoc.NavDoc;
import com.prirero.android.utils.RenderValues;

import o._finishKeywordToken;
import o.rehash;

public class CarouselPageFragment extends Fragment {

    protected final static String TAG = "CarouselPageFragment";

    /**
     * Read only in onCreateView, so calling setDirectives after the view exists changes nothing on
     * screen.
     */
    private JsonNode mDirectives;
    private ImageView imageView;
    private TextView title;
    private TextView captionTop;
    private TextView captionGolden;
    private TextView captionBottom;

    private String imgPath;
    private String imageTitle;
    private String imageCaptionTop;
    private String imageCaptionGolden;
    private String imageCaptionBottom;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                2131624095, container, false);
        imageView = (ImageView) rootView.findViewById(R.id.image);
        title = (TextView) rootView.findViewById(R.id.title);
        captionTop = (TextView) rootView.findViewById(R.id.caption_top);
        captionGolden = (TextView) rootView.findViewById(R.id.caption_golden);
        captionBottom = (TextView) rootView.findViewById(R.id.caption_bottom);

        // Arguments must be supplied before the view is created; a missing key gives a null
        // string, and that view is left as the layout defines it.
        imageTitle = getArguments().getString("title");
        imageCaptionTop = getArguments().getString("caption_top");
        imageCaptionGolden = getArguments().getString("caption_golden");
        imageCaptionBottom = getArguments().getString("caption_bottom");
        imgPath = getArguments().getString("img");

        if (!TextUtils.isEmpty(imageTitle)) {
            title.setText(imageTitle);
        }

        if (!TextUtils.isEmpty(imageCaptionTop)) {
            captionTop.setText(imageCaptionTop);
        }

        if (!TextUtils.isEmpty(imageCaptionGolden)) {
            captionGolden.setText(imageCaptionGolden);
        }

        if (!TextUtils.isEmpty(imageCaptionBottom)) {
            captionBottom.setText(imageCaptionBottom);
        }

        // Loading starts after the texts are set, and the callback holds this fragment so it can
        // reach the views when the image arrives.
        rehash.RemoteActionCompatParcelizer(imgPath, imageView, new ImageLoadCallback(CarouselPageFragment.this), null, null, false,
                false, false, null, null, 1016);

        if (mDirectives != null)
            themeViews(mDirectives);

        return rootView;
    }

    public void showData() {
        // Only views whose text was non-empty are touched, so empty captions keep their current
        // visibility.
        if (!TextUtils.isEmpty(imageTitle)) {
            title.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(imageCaptionTop)) {
            captionTop.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(imageCaptionGolden)) {
            captionGolden.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(imageCaptionBottom)) {
            captionBottom.setVisibility(View.VISIBLE);
        }
    }

    public void hideData() {
        // The title becomes INVISIBLE and keeps its space, while the captions become GONE and give
        // theirs up.
        if (!TextUtils.isEmpty(imageTitle)) {
            title.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(imageCaptionTop)) {
            captionTop.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(imageCaptionGolden)) {
            captionGolden.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(imageCaptionBottom)) {
            captionBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called after onCreateView, because imageView is assigned there; a tap runs the
     * document's LastPageTap events with a fresh RenderValues.
     */
    public void addOnTapAction(final NavFragment fragment, final NavDoc doc) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.executeEvents(doc.getNavEventSpecs(),
                        NavEvent.NavEventType.LastPageTap,
                        new RenderValues());
            }
        });
    }

    /**
     * Being a static nested class, it holds no implicit outer reference, so the fragment is passed
     * in explicitly.
     */
    static final class ImageLoadCallback extends rehash.AudioAttributesCompatParcelizer implements Runnable {
        private CarouselPageFragment fragment;

        ImageLoadCallback(CarouselPageFragment frag) {
            fragment = frag;
        }

        @Override
        public final void onLoadingComplete(Drawable loadedImage) {
            // Posting to the image view runs the resize later on the main thread through the
            // view's queue, rather than inside the load callback.
            fragment.imageView.post(this);
        }

        @Override
        public final void run() {
            ((View)fragment.imageView.getParent()).getLayoutParams().width = fragment.imageView.getWidth();
            ((View)fragment.imageView.getParent()).getLayoutParams().height = fragment.imageView.getHeight();

            // The golden caption's top margin is 62% of the image height, truncated, so a
            // 500-pixel image gives a 310-pixel margin; its layout params must be RelativeLayout
            // params for the cast to hold.
            if (!TextUtils.isEmpty(fragment.imageCaptionGolden)) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragment.captionGolden.getLayoutParams();
                params.setMargins(0, (int)(fragment.imageView.getHeight() * 0.62), 0, 0);
                fragment.captionGolden.setLayoutParams(params);
            }
        }
    }

    protected void themeViews(JsonNode root) {
        // The title is styled from the root node and each caption from its own header_view,
        // content_view or footer_view node, each with the "title" key.
        Themer.write("title",
                title, root, null);
        Themer.write("title",
                captionTop, root.get("header_view"), null);
        Themer.write("title",
                captionGolden, root.get("content_view"), null);
        Themer.write("title",
                captionBottom, root.get("footer_view"), null);

        // caption alignment top
        try {
            // A missing node makes this chain throw, which is caught and logged so the other
            // captions are still aligned; "left" and "right" add the matching parent-alignment
            // rule, and any other value leaves the rules unchanged.
            String elementJustified = root.get("header_view").get("title").get("alignment").asText();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) captionTop.getLayoutParams();
            if (elementJustified.equals("left"))
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            else if (elementJustified.equals("right"))
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            captionTop.setLayoutParams(layoutParams);
        }
        catch (Exception e) {
            _finishKeywordToken.IconCompatParcelizer(TAG, "No alignment for top caption");
        }

        // caption alignment golden
        try {
            String elementJustified = root.get("content_view").get("title").get("alignment").asText();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) captionGolden.getLayoutParams();
            if (elementJustified.equals("left"))
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            else if (elementJustified.equals("right"))
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            captionGolden.setLayoutParams(layoutParams);
        }
        catch (Exception e) {
            _finishKeywordToken.IconCompatParcelizer(TAG, "No alignment for golden caption");
        }

        // caption alignment bottom
        try {
            String elementJustified = root.get("footer_view").get("title").get("alignment").asText();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) captionBottom.getLayoutParams();
            if (elementJustified.equals("left"))
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            else if (elementJustified.equals("right"))
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            captionBottom.setLayoutParams(layoutParams);
        }
        catch (Exception e) {
            _finishKeywordToken.IconCompatParcelizer(TAG, "No alignment for bottom caption");
        }
    }

    public JsonNode getDirectives() {
        return mDirectives;
    }

    public void setDirectives(JsonNode directives) {
        mDirectives = directives;
    }
}
