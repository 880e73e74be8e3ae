/*
 * Keeps at most one TooltipView on screen. show does nothing while one is present and otherwise
 * adds a new overlay to the container. That overlay's dismiss callback removes it, clears the slot
 * and then runs the caller's onDismiss.
 */
package tooltip

import android.view.View
import android.view.ViewGroup

object TooltipManager {
    private var currentTooltip: TooltipView? = null

    fun show(
        container: ViewGroup,
        anchor: View,
        message: String,
        cornerRadius: Float,
        onDismiss: () -> Unit,
    ) {
        if (currentTooltip == null) {
            TooltipView(container, anchor, message, cornerRadius) {
                // Removes the overlay so a later tooltip can be shown
                container.removeView(currentTooltip)
                currentTooltip = null
                onDismiss()
            }
                .also { currentTooltip = it }
                .apply { container.addView(this) }
        }
    }
}
