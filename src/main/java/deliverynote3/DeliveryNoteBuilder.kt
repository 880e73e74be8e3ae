package deliverynote3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.di4.AppComponent
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.review.deliverynote.DeliveryNoteView
import rib.Router
import rib.ViewBuilder

class DeliveryNoteBuilder(
    dependency: DeliveryNoteDependency
) : ViewBuilder<DeliveryNoteView, Router<*, *>, DeliveryNoteBuilder.DeliveryNoteDependency>(
    dependency
) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DeliveryNoteView {
        // Inflated without attaching; the cast throws if the layout's root is not a DeliveryNoteView.
        return inflater.inflate(LayoutIds.rib_delivery_note, parentViewGroup, false) as DeliveryNoteView
    }

    /**
     * Parent component for [DeliveryNoteBuilder]
     */
    interface DeliveryNoteDependency : AppComponent
}
