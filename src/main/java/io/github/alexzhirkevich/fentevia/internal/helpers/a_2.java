/*
 * Converts a FillRule value to Compose's PathFillType: NonZero maps to NonZero, and every other
 * value, unrecognized ones included, falls through to EvenOdd.
 */
package io.github.alexzhirkevich.fentevia.internal.helpers;

import androidx.compose.ui.graphics.PathFillType;

public final class a_2 {
    public static final int asPathFillType_M5alFWU(int i) {
        return FillRule.equals_impl0(i, FillRule.Companion.getNonZero_n0XHKGQ()) ? PathFillType.Companion.getNonZero_Rg_k1Os() : PathFillType.Companion.getEvenOdd_Rg_k1Os();
    }
}
