/*
 * Builds the delivery-note info screen's view by inflating a layout resource; its dependency type
 * is an interface that only extends AppComponent.
 */
package deliverynote.info

import android.view.LayoutInflater
import android.view.ViewGroup
import app.di4.AppComponent
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.review.deliverynote.deliverynoteinfo.DeliveryNoteInfoView
import rib.Router
import rib.ViewBuilder

class DeliveryNoteInfoBuilder(
    dependency: ParentComponent
) : ViewBuilder<DeliveryNoteInfoView, Router<*, *>, DeliveryNoteInfoBuilder.ParentComponent>(
    dependency
) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DeliveryNoteInfoView {
        // Passing false leaves attaching to the caller, and the cast fails at runtime if the
        // layout root is not a DeliveryNoteInfoView.
        return inflater.inflate(LayoutIds.rib_deliver_note_info, parentViewGroup, false) as DeliveryNoteInfoView
    }

    /**
     * Parent component for [DeliveryNoteInfoBuilder]
     */
    interface ParentComponent : AppComponent
}
