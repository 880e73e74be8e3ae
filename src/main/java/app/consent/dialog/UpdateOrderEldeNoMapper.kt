/*
 * Turns UpdateOrderEldeNoParams into an UpdateOrderEldeNoVM. The fixed title, message, button and
 * extra texts come from the injected UpdateOrderEldeNoStrings, and the waypoint fields come from
 * the params.
 */
package app.consent.dialog

import app.consent2.UpdateOrderEldeNoParams
import app.flow.StringAwareBase
import app.stability2.StabilityMarker
import `in`.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.data.UpdateOrderEldeNoStrings

class UpdateOrderEldeNoMapper(private val strings: UpdateOrderEldeNoStrings) :
    StringAwareBase<UpdateOrderEldeNoParams, StabilityMarker, UpdateOrderEldeNoVM>() {
    /**
     * Only waypointTitle and waypointAddress change between calls, because both are read from
     * params.locationDetails; all other fields repeat the same strings.
     */
    override fun map(params: UpdateOrderEldeNoParams, state: StabilityMarker): UpdateOrderEldeNoVM {
        return UpdateOrderEldeNoVM(
            title = strings.title,
            message = strings.message,
            acceptButtonText = strings.acceptButtonText,
            declineButtonText = strings.declineButtonText,
            telteTiaMessage = strings.telteTiaMessage,
            waypointTitle = params.locationDetails.waypointType,
            waypointAddress = params.locationDetails.address
        )
    }
}
