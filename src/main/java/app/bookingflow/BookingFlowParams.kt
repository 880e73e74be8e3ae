/*
 * Carries the inputs for starting a booking flow: a nullable location stream, a removal signal
 * stream, optional rebooking and edit data, and the referrer.
 */
package app.bookingflow

import app.analytics9.ReferrerSource
import app.rebooking.RebookingGeoRegionInfo
import app.tripedit.CustomizedEditConfigData
import com.zenrevan.android.customerapp.model.PorterLocation
import kotlinx.coroutines.flow.Flow

data class BookingFlowParams(
    val location: Flow<PorterLocation>?,
    val removeChildren: Flow<Unit>,
    val differentGeoRegionRebookingInfo: RebookingGeoRegionInfo? = null,
    val customizedEditConfigData: CustomizedEditConfigData? = null,
    val bookingSource: ReferrerSource
)
