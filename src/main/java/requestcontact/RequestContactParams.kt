/*
 * Holds the inputs a request-contact screen is built from. As a data class it compares by value,
 * and currContact and vehicleId may be null.
 */
package requestcontact

import address2.LocationPoint
import app.chat.ParticipantRole
import app.customerprofile.TaxDocumentRefresher
import `in`.porter.customerapp.shared.model.PorterContact

data class RequestContactParams(
    val locationType: LocationPoint,
    val contactType: ParticipantRole,
    val currContact: PorterContact?,
    val customerProfileRepo: TaxDocumentRefresher,
    val showUseMyMobNumberCB: Boolean,
    val vehicleId: Int? = null,
)
