// Stand-in for the PDF SDK's number field of its property inspector (a text field holding a whole
// number) as the o/ copies name it; written from o/forValueNulls.java: its value (read), the
// conversion of typed text to a value, and the listener told of each value set.
package o;

import android.content.Context;
import android.widget.EditText;

public class nonDefaultValueNulls extends EditText {
    /** Told of each value set from the field. */
    public interface write {
        void onValueSet(nonDefaultValueNulls field, int value);
    }

    /** The field's value. */
    public int read;

    public nonDefaultValueNulls(Context context) {
        super(context);
    }

    /** The whole number written in the text (a unit after it is dropped); the field's value when there is none. */
    public int IconCompatParcelizer(String text) {
        java.util.regex.Matcher number = java.util.regex.Pattern.compile("-?\\d+").matcher(text);
        if (!number.find()) {
            return read;
        }
        try {
            return Integer.parseInt(number.group());
        } catch (NumberFormatException tooLong) {
            return read;
        }
    }
}
