/*
 * Sets a view's bottom padding to its initial bottom padding plus the bottom inset, leaving other
 * sides alone.
 */
package app.insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding

class BottomPaddingApplier : Function3<View, Insets, InitialPadding, Unit> {
    override fun invoke(v: View, insets: Insets, padding: InitialPadding) {
        v.updatePadding(bottom = padding.bottom + insets.bottom)
    }
}
