/*
 * Strips every ASCII space from typed or pasted text; tabs and other whitespace pass through.
 */
package app.text;

import android.text.InputFilter;
import android.text.Spanned;

public class SpaceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String part = source.subSequence(start, end).toString();
        if (part.contains(" ")) {
            return part.replace(" ", "");
        }

        // Null keeps the source unchanged.
        return null;
    }
}
