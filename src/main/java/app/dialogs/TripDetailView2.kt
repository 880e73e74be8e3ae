/*
 * Provides a trip detail frame bound through TripDetailBinding, leaving the screen width to
 * subclasses and rendering an optional item details card.
 */
package app.dialogs

import android.content.Context
import android.util.AttributeSet
import app.deliverynote.OrderFeedbackView
import app.deliverynote.TripDetailVM
import app.recycler.BaseFrameLayout
import app.ui.binding2.TripDetailBinding
import app.ui.text.setVisibility
import nudge.display.ScreenTagged

/**
 * Base view for trip details, bound through TripDetailBinding. Subclasses supply the screen
 * width.
 */
abstract class TripDetailView2(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int,
) : BaseFrameLayout<TripDetailBinding>(
    context,
    attrs,
    defStyle,
    TripDetailBinding::bind,
),
    OrderFeedbackView,
    ScreenTagged {

    /**
     * Redeclared abstract, so each concrete trip detail view must supply its own width.
     */
    abstract override fun getScreenWidth(): Int

    fun maybeRenderRalvaTixDetails(ralvaTixItemDetailsVM: TripDetailVM.RalvaTixItemDetailsVM?) {
        // A null model hides the card; its text fields are then left unchanged from any earlier
        // call.
        binding.ralvaTixCard.root.setVisibility(ralvaTixItemDetailsVM != null)
        if (ralvaTixItemDetailsVM != null) {
            binding.ralvaTixCard.run {
                detailsHeaderText.text = ralvaTixItemDetailsVM.title
                itemDetailsText.text = ralvaTixItemDetailsVM.itemDetails
                itemDetailsTitleText.text = ralvaTixItemDetailsVM.itemDetailsTitle
            }
        }
    }
}
