/*
 * Routes a deeplink into the booking flow. Once the booking workflow's steps yield a
 * BookingFlowView, the link's query parameters choose between opening location detail for a drop
 * point and opening drop search. Both paths are tagged with the DEEPLINK referrer, and the step
 * then ends with no value.
 */
package app.bookingflow

import android.net.Uri
import app.analytics9.ReferrerSource
import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.mapping2.toNoValueStep
import app.navigation.VehicleCategory
import app.steps.ActionableItem
import app.steps.Steps
import app.steps.Steps.NoValue
import `in`.porter.kmputils.commons.entities.PorterLatLong

class DeepLinkWorkflow(
    private val bookingWorkflow: BookingWorkflow,
    private val deepLinkUri: Uri
) : BaseStateHolder() {

    override fun getSteps(rootActionableItem: SplashComponent): Steps<NoValue, out ActionableItem> {
        return bookingWorkflow.getSteps(rootActionableItem)
            .onStep { _: NoValue, bookingActionable: BookingFlowView ->
                bookingActionable.handleDropSearchWorkFlow()
                bookingActionable.toNoValueStep()
            }
    }

    private fun BookingFlowView.handleDropSearchWorkFlow() {
        val dropLat = deepLinkUri.getQueryParameter("drop_lat")?.toDoubleOrNull()
        val dropLng = deepLinkUri.getQueryParameter("drop_lng")?.toDoubleOrNull()
        // Both coordinates must parse as doubles. For example, drop_lat=12.9 with drop_lng missing
        // or set to "abc" leaves pll null, so the flow falls back to drop search.
        val pll = if (dropLat != null && dropLng != null) PorterLatLong(dropLat, dropLng) else null
        // A selected_service outside the three listed values, or a missing one, throws
        // IllegalStateException before anything is attached.
        val serviceType: VehicleCategory = when (deepLinkUri.getQueryParameter("selected_service")) {
            "two_wheeler" -> VehicleCategory.TWO_WHEELER_SERVICE
            "compact" -> VehicleCategory.COMPACT
            "trucks" -> VehicleCategory.TRUCKS
            else -> error("selected service couldn't be null")
        }
        if (pll != null) {
            maybeAttachLocationDetail(pll, serviceType, ReferrerSource.DEEPLINK)
        } else {
            maybeAttachDropSearch(serviceType, ReferrerSource.DEEPLINK)
        }
    }

    companion object {
        fun create(
            deepLinkUri: Uri
        ): DeepLinkWorkflow =
            DeepLinkWorkflow(
                bookingWorkflow = BookingWorkflow.create(),
                deepLinkUri = deepLinkUri
            )
    }
}
