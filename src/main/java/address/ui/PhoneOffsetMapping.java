package address.ui;

import androidx.compose.ui.text.input.OffsetMapping;

// Accounts for one extra character shown after the fifth input character
public final class PhoneOffsetMapping implements OffsetMapping {
    /**
     * Example: original offset 6 maps to 7 and back. Offsets 0 to 5 are unchanged.
     */
    @Override
    public final int originalToTransformed(int i) {
        return i > 5 ? i + 1 : i;
    }

    @Override
    public final int transformedToOriginal(int i) {
        return i > 5 ? i - 1 : i;
    }
}
