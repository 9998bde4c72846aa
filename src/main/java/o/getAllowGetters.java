package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class getAllowGetters implements ComposableSingletons$Wrapper_androidKt$lambda_1$1 {

    private final FrameLayout.LayoutParams layoutParams;
    private final findIgnoredForSerialization anchor;

    public getAllowGetters(findIgnoredForSerialization anchor, FrameLayout.LayoutParams layoutParams) {
        this.anchor = anchor;
        this.layoutParams = layoutParams;
    }

    @Override
    public DisposableSaveableStateRegistry_androidKt$DisposableSaveableStateRegistry$saveableStateRegistry$1 onApplyWindowInsets(View v, DisposableSaveableStateRegistry_androidKt$DisposableSaveableStateRegistry$saveableStateRegistry$1 insets) {
        // Extra bottom margin taken from a dimension resource
        final int extraBottomMargin = (int) this.anchor.getResources().getDimension(2131165747);
        // Taking the max means the margin only grows. For example, a 16px resource plus a 48px
        // inset gives 64, but an existing 80 stays 80. The (int) cast truncates, so 12.7 becomes
        // 12.
        layoutParams.bottomMargin = Math.max(extraBottomMargin +
                insets.AudioAttributesImplApi26Parcelizer(), layoutParams.bottomMargin);

        // The insets are passed on unchanged.
        return insets;
    }
}
