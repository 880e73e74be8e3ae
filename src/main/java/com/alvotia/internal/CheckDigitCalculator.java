/*
 * Derives a single check digit from a string by accumulating a weighted sum over its characters
 * and reducing it modulo 11.
 */
package com.alvotia.internal;

import androidx.compose.ui.text.a_2;

public abstract class CheckDigitCalculator {
    public static final String prefix = (String) LazyServices.checkDigitPrefix.getValue();

    public static String computeCheckDigit(int i, String str) {
        int i2;
        int i3 = 0;
        for (char c : str.toCharArray()) {
            i3 = a_2.d(c, 48, i, i3);
            i--;
            // Weights count down from the starting value and wrap to 9 after 2; a start of 3 gives
            // 3, 2, 9, 8.
            if (i < 2) {
                i = 9;
            }
        }
        int i4 = i3 % 11;
        // Remainders 0 and 1 map to 0, others to 11 minus the remainder, so 7 gives 4.
        if (i4 < 2) {
            i2 = 0;
        } else {
            i2 = 11 - i4;
        }
        return String.valueOf(i2);
    }
}
