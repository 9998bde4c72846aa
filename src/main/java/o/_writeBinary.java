/*
 * An EditText that takes focus when built and shows the first entry of a _closeArrayScope's line
 * list. While drawing, it recomputes a marker and a number for each visual line into a
 * UTF8StreamJsonParser. It does this whenever the line count or the source's starting number has
 * changed, so wrapped lines share the number of their logical line.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;

import java.util.List;

public class _writeBinary extends androidx.appcompat.widget.AppCompatEditText {
    private int lastFirst;
    private int lastLineCount;
    private _closeArrayScope lineSource;
    private UTF8StreamJsonParser lineTracker;

    public _writeBinary(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        requestFocus();
        this.lineTracker = new UTF8StreamJsonParser();
    }

    @Override // android.widget.TextView, android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        _reportUnexpectedChar.AudioAttributesCompatParcelizer(getContext(), this);
    }

    /**
     * A non-null first entry puts the caret at 0. A null entry re-applies the current editable
     * text and keeps the old selection, which is restored only when start lies within the text, as
     * a range when start and end differ.
     */
    public void setText(String str) {
        this.lineSource = new _closeArrayScope(str);
        List<String> lines = this.lineSource.write;
        int selection = 0;
        CharSequence text = lines.get(0);
        int start;
        int end;
        if (text != null) {
            start = 0;
            end = 0;
        } else {
            start = getSelectionStart();
            end = getSelectionEnd();
        }
        setText(text == null ? getEditableText() : text);
        if (start >= 0 && start <= length()) {
            selection = start;
        }
        if (selection >= 0 && selection <= length()) {
            if (end != start) {
                setSelection(start, end);
                return;
            }
            setSelection(selection);
        }
    }

    @Override // android.widget.TextView, android.view.View, o.create
    public void onDraw(Canvas canvas) {
        boolean[] markers;
        _closeArrayScope source = this.lineSource;
        // The work is skipped until a source is set, and again while neither the line count nor
        // source.read[0] has changed since the last pass.
        if (source != null && !(this.lastLineCount == getLineCount() && this.lastFirst == source.read[0])) {
            this.lastFirst = source.read[0];
            this.lastLineCount = getLineCount();
            UTF8StreamJsonParser tracker = this.lineTracker;
            int number = source.read[0];
            int lineCount = this.lastLineCount;
            Layout layout = getLayout();
            String text = getText().toString();
            boolean[] endsWithNewline = new boolean[lineCount];
            tracker.read = new boolean[lineCount];
            tracker.write = new int[lineCount];
            if (!TextUtils.isEmpty(text)) {
                int line = 0;
                while (true) {
                    markers = tracker.read;
                    if (line >= lineCount) {
                        break;
                    }
                    // A visual line ending in '\n' closes a logical line. The walk back finds the
                    // first visual line after the previous newline, and that line gets the marker.
                    endsWithNewline[line] = text.charAt(layout.getLineEnd(line) - 1) == '\n';
                    if (endsWithNewline[line]) {
                        int previous = line - 1;
                        while (previous >= 0 && !endsWithNewline[previous]) {
                            previous--;
                        }
                        tracker.read[previous + 1] = true;
                    }
                    line++;
                }
                // The last line is always marked, and numbers rise at each marker starting from
                // source.read[0]. With start 0 and lines "abc", "def\n", "gh", the markers are
                // true, false, true and the numbers are 1, 1, 2.
                markers[lineCount - 1] = true;
                int index = 0;
                while (index < tracker.read.length) {
                    if (markers[index]) {
                        number++;
                    }
                    tracker.write[index] = number;
                    index++;
                }
            } else {
                // Empty text gets a single unmarked line numbered 1.
                tracker.read[0] = false;
                tracker.write[0] = 1;
            }
        }
        super.onDraw(canvas);
    }

    @Override // android.widget.TextView, android.view.KeyEvent.Callback
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return super.onKeyDown(i, keyEvent);
    }

    @Override // android.widget.TextView, android.view.KeyEvent.Callback
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        return super.onKeyUp(i, keyEvent);
    }

    @Override // android.widget.TextView
    public boolean onTextContextMenuItem(int i) {
        return super.onTextContextMenuItem(i);
    }
}
