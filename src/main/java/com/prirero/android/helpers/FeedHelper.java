/*
 * Binds feed content to views. applyLinks turns plain text into bold, underline-free tappable
 * links and LinkedText styles, and bindImage loads a thumbnail and sizes its box by aspect ratio.
 * openPlayer and openLink navigate to the player or to a custom tab. Touches on the links are
 * resolved by one shared SpanClickMovementMethod. As a Deferred.DeferredHandler, an instance
 * forwards the records it receives, with its actionName, to getScrollingChildHelper.
 */
package com.prirero.android.helpers;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;

import com.bosch.boschevent.R;
import com.prirero.android.PrireRoActivity;
import com.prirero.android.di.PictureInPictureActivities;
import com.prirero.android.models.AppScriptInfo;
import com.prirero.android.models.LinkedText;
import com.prirero.android.ui.player.PlayerFragment;
import com.prirero.android.utils.fragments.ChromeCustomTabsNavigator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.List;

import o.BitmapUtils;
import o.ImageClickListener;
import o.rehash;
import o.getScrollingChildHelper;
import o.JsonToken;

public final class FeedHelper implements Deferred.DeferredHandler {

    /**
     * Stays null when the no-argument constructor is used and is passed to handle() as it is.
     */
    private String actionName;

    public static void applyLinks(TextView textView, final List<LinkedText> links, final AppScriptInfo appScriptInfo)
            throws IndexOutOfBoundsException {
        // toString drops any spans already on the view, so the new Spannable starts from plain
        // text and replaces it at the end.
        final String content = textView.getText().toString();
        final Spannable spannable = new SpannableStringBuilder(content);

        Linkify.addLinks(spannable, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);

        // Each Linkify URLSpan is removed, and its range is covered again by an underline-free
        // span with the same URL plus a bold span. getSpans returns a separate array, so removing
        // spans inside the loop does not disturb it.
        for (final URLSpan urlSpan : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            final int start = spannable.getSpanStart(urlSpan);
            final int end = spannable.getSpanEnd(urlSpan);
            spannable.removeSpan(urlSpan);

            spannable.setSpan(new URLSpanNoUnderline(urlSpan.getURL()), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // Needs both links and appScriptInfo. Each link gets its own AppScriptInfo.clone result,
        // with the link's metadata under "metadata", before applyStyle marks its text from its
        // start index.
        if (links != null && appScriptInfo != null) {
            for (final LinkedText link : links) {
                final AppScriptInfo clonedAppScriptInfo = AppScriptInfo.clone(appScriptInfo);
                clonedAppScriptInfo.getParams().put("metadata", link.getMetadata());

                link.applyStyle(spannable, link.getStartIndex(), clonedAppScriptInfo);
            }
        }

        // Apply custom span touch listener
        if (SpanClickMovementMethod.instance == null) {
            SpanClickMovementMethod.instance = new SpanClickMovementMethod();
        }

        textView.setMovementMethod(SpanClickMovementMethod.instance);
        // setMovementMethod makes a TextView clickable and long-clickable, so these calls must
        // come after it. Link taps still arrive through the movement method.
        textView.setClickable(false);
        textView.setLongClickable(false);
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    public static void bindImage(final String thumbUrl, final View imageContainer, final ImageView imageView,
                                 final ProgressBar imageProgress, final boolean clickable,
                                 final String aspectRatioMode, final double aspectRatio) {
        // Clears the previous drawable and listener first, so neither remains when the container
        // is hidden or the new load fails.
        imageView.setImageDrawable(null);
        imageView.setOnClickListener(null);

        imageView.getResources();
        imageView.setContentDescription("image post");

        if (TextUtils.isEmpty(thumbUrl)) {
            imageContainer.setVisibility(View.GONE);
        } else {
            imageContainer.setVisibility(View.VISIBLE);
            imageProgress.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            // Any non-null mode forces 16:9. Otherwise the ratio is clamped to at least 1, e.g.
            // 0.5 gives "1.0:1" and 1.5 gives "1.5:1".
            if (aspectRatioMode != null) {
                lp.dimensionRatio = "16:9";
            } else {
                // protect image to be higher than wider
                lp.dimensionRatio = String.format("%s:1", Math.max(1d, aspectRatio));
            }

            imageView.setLayoutParams(lp);

            // Loads the image and adjusts the aspect ratio once it is loaded
            rehash.AudioAttributesCompatParcelizer listener = new rehash.AudioAttributesCompatParcelizer() {
                @Override
                public void onLoadingFailed(Exception error) {
                    // On failure only the spinner is hidden; the container stays visible with no
                    // click listener.
                    imageProgress.setVisibility(View.GONE);
                    if (error != null) {
                        FirebaseCrashlytics.getInstance().recordException(error);
                    }
                }

                @Override
                public void onLoadingComplete(Drawable bitmap) {
                    // The box is resized to the loaded image only with no mode and a ratio of
                    // exactly 1, e.g. 800 by 600 gives "800:600".
                    if (aspectRatioMode == null && bitmap != null && 1d == aspectRatio) {
                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                        if (bitmap.getIntrinsicHeight() > bitmap.getIntrinsicWidth()) {
                            lp.dimensionRatio = "1:1"; // images taller than wide are shown square
                        } else {
                            lp.dimensionRatio = String.format("%s:%s", bitmap.getIntrinsicWidth(), bitmap.getIntrinsicHeight());
                        }
                        imageView.setLayoutParams(lp);
                    }

                    imageProgress.setVisibility(View.GONE);
                    imageView.setImageBitmap(BitmapUtils.toBitmap(bitmap));
                    ImageClickListener imageClickListener = new ImageClickListener(clickable, aspectRatioMode, bitmap);
                    imageView.setOnClickListener(imageClickListener);
                }
            };

            // The listener above receives the outcome of this load.
            rehash.RemoteActionCompatParcelizer(thumbUrl, imageView, listener,
                null, null, false,
                false, false, null, null, 1016);
        }
    }

    public static void openPlayer(PrireRoActivity activity, String id) {
        // Hands every PictureInPictureActivities value to the picture-in-picture manager before
        // opening the player with playerArgs(id, true).
        JsonToken.pictureInPictureManager().setActivities(PictureInPictureActivities.values());
        activity.navigator.navigate(R.id.to_fragment_player, PlayerFragment.playerArgs(id, true), null, null);
    }

    public FeedHelper() {}

    public FeedHelper(String actionName) {
        this.actionName = actionName;
    }

    @Override
    public void handle(Provider records) {
        getScrollingChildHelper.IconCompatParcelizer(actionName, records);
    }

    static class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint drawState) {
            // super sets the link color and underline, so the underline can only be turned off
            // after that call.
            super.updateDrawState(drawState);
            drawState.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            final String url = getURL();

            // The NavController is looked up from the tapped view; Navigation.findNavController
            // throws IllegalStateException if the view has none.
            Navigation.findNavController(view).navigate(R.id.to_custom_tab, customTabArgs(url), null, null);
        }
    }

    static final class SpanClickMovementMethod extends BaseMovementMethod {

        static SpanClickMovementMethod instance;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getActionMasked();

            // Only ACTION_DOWN and ACTION_UP are handled; moves and cancels return false and leave
            // any selection as it is.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

                int tapX = (int) event.getX();
                int tapY = (int) event.getY();

                // Maps view coordinates to layout coordinates, e.g. a tap at x 120 with 16 of left
                // padding and no scroll lands at 104.
                tapX -= widget.getTotalPaddingLeft();
                tapY -= widget.getTotalPaddingTop();

                tapX += widget.getScrollX();
                tapY += widget.getScrollY();

                Layout layout = widget.getLayout();

                int line = layout.getLineForVertical(tapY);
                int off = layout.getOffsetForHorizontal(line, tapX);

                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
                // Down only highlights the first span at the offset by selecting its range, and up
                // fires its onClick. Both return true, so the gesture is consumed.
                if (link.length > 0) {
                    // *** different actions to up and down ***
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    }
                    return true;
                } else {
                    // A touch outside any link clears the highlight and leaves the event
                    // unconsumed.
                    Selection.removeSelection(buffer);
                    return false;
                }
            }

            return false;
        }

        @Override
        public void initialize(TextView widget, Spannable text) {
            Selection.removeSelection(text);
        }

        @Override
        public boolean canSelectArbitrarily() {
            // Rules out free selection, so only the span ranges selected above are highlighted.
            return false;
        }
    }

    // rows
    /** Opens the address in a custom tab, as the feed's links do. */
    public static void openLink(PrireRoActivity activity, String url) {
        // Uses the activity's navigator instead of a view's NavController, with the same arguments
        // that URLSpanNoUnderline builds.
        activity.navigator.navigate(R.id.to_custom_tab, customTabArgs(url), null, null);
    }

    /** The custom tab's arguments: the address under the navigator's URI_KEY. */
    static Bundle customTabArgs(String url) {
        Bundle args = new Bundle();
        // Uri.parse does not check the address, and a null url makes it throw
        // NullPointerException.
        args.putParcelable(ChromeCustomTabsNavigator.URI_KEY, Uri.parse(url));
        return args;
    }
}
