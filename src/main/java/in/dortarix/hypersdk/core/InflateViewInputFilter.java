/*
 * Acts as an Android InputFilter that forwards each edit, together with the source string stored
 * at construction, to a static InflateView method: kind 0 selects applyInputFilter and any other
 * value applyAlternateInputFilter. Its return value becomes the replacement text, or null to keep
 * the input.
 */
package in.dortarix.hypersdk.core;

import android.text.InputFilter;
import android.text.Spanned;

public final class InflateViewInputFilter implements InputFilter {

    public final int kind;
    public final String source;

    @Override
    public final CharSequence filter(final CharSequence input, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
        final int i = this.kind;
        final String s = this.source;
        switch (i) {
        default:
            return InflateView.applyAlternateInputFilter(s, input, start, end, dest, dstart, dend);
        case 0:
            return InflateView.applyInputFilter(s, input, start, end, dest, dstart, dend);
        }
    }


    public InflateViewInputFilter(final String source, final int kind) {
        this.kind = kind;
        this.source = source;
    }
}
