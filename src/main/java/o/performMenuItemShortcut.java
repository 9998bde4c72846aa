/*
 * Wraps an EditText and passes its enabled flag, key listener and input connection to the read
 * object of a delegate built from the same EditText. RemoteActionCompatParcelizer reads the flag
 * from styled attributes and then calls write(boolean), so the delegate gets the styled value or,
 * failing that, true.
 */
package o;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

class performMenuItemShortcut {
    private final EditText editText;
    private final SaversKt$AnnotationRangeListSaver$2 delegate;
    
    performMenuItemShortcut(final EditText editText) {
        this.editText = editText;
        this.delegate = new SaversKt$AnnotationRangeListSaver$2(editText);
    }

    void RemoteActionCompatParcelizer(final AttributeSet set, final int n) {
        // Reads the attributes with defStyleAttr n and no default style resource; the finally
        // block recycles the TypedArray even when reading throws.
        final TypedArray obtainStyledAttributes = this.editText.getContext().obtainStyledAttributes(set, MediaSessionCompat$QueueItem.CustomActionResultReceiver.createIntent, n, 0);
        boolean enabled = true;
        try {
            final boolean hasValue = obtainStyledAttributes.hasValue(MediaSessionCompat$QueueItem.CustomActionResultReceiver.getButton);
            // If the attribute is absent the flag stays true, so an unset attribute leaves the
            // delegate enabled.
            if (hasValue) {
                enabled = obtainStyledAttributes.getBoolean(MediaSessionCompat$QueueItem.CustomActionResultReceiver.getButton, true);
            }
        }
        finally {
            obtainStyledAttributes.recycle();
        }
        this.write(enabled);
    }

    boolean IconCompatParcelizer(final KeyListener listener) {
        // True for any listener that is not a NumberKeyListener, null included; read(KeyListener)
        // returns number listeners unchanged and sends the rest through the delegate.
        return listener instanceof NumberKeyListener ^ true;
    }

    void write(final boolean enabled) {
        this.delegate.read.IconCompatParcelizer(enabled);
    }

    boolean write() {
        return this.delegate.read.IconCompatParcelizer();
    }

    KeyListener read(final KeyListener keyListener) {
        if (this.IconCompatParcelizer(keyListener)) {
            return this.delegate.read.read(keyListener);
        }
        return keyListener;
    }

    InputConnection write(final InputConnection inputConnection, final EditorInfo editorInfo) {
        final SaversKt$AnnotationRangeListSaver$2 delegate = this.delegate;
        // A null connection comes back as null and the delegate is not consulted.
        if (inputConnection == null) {
            return null;
        }
        return delegate.read.RemoteActionCompatParcelizer(inputConnection, editorInfo);
    }
}
