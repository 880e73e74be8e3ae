/*
 * Adds the top and bottom insets to the view's initial top and bottom padding, leaving left and
 * right as they are.
 */
package app.insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding

class TopPaddingApplier : Function3<View, Insets, InitialPadding, Unit> {
    override fun invoke(v: View, insets: Insets, padding: InitialPadding) {
        v.updatePadding(
            top = padding.top + insets.top,
            bottom = padding.bottom + insets.bottom,
        )
    }
}
