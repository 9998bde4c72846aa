// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

/** An inspector row with a text box. */
public class TextInputInspectorView extends FrameLayout {
    public final EditText IconCompatParcelizer;

    public TextInputInspectorView(Context context) {
        super(context);
        IconCompatParcelizer = new EditText(context);
        addView(IconCompatParcelizer);
    }

    /** Sets the text; the flag says whether to keep the cursor at its end. */
    public void IconCompatParcelizer(String text, boolean cursorAtEnd) {
        IconCompatParcelizer.setText(text);
        if (cursorAtEnd && text != null) {
            IconCompatParcelizer.setSelection(text.length());
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.read = IconCompatParcelizer.getText().toString();
        return state;
    }

    /** The row's text, kept across restarts. */
    public static class SavedState extends View.BaseSavedState {
        public String read;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            read = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(read);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
