/*
 * Renders the collapsed pickup state on the map. handle reads the marker title and subtitle from
 * the pickup state's label model and sets them on the marker info text in the theme's white, then
 * draws a circle. The circle takes its colors, stroke width, center and edge point from the
 * constructor, and its radius in kilometres from the pickup state.
 */
package app.locationdetails

import app.editorder.vm.EditOrderColorVM
import app.editorder.vm.EditOrderVM
import app.ui.colors.parse
import com.google.android.gms.maps.model.LatLng
import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView
import maps.MapComponent

internal class HandleCollapsedPickupContinuation(
    private val view: LocationDetailsView,
    private val editOrderLabel: EditOrderVM.EditOrderState.PickUp,
    private val theme: EditOrderColorVM,
    private val mapComponent: MapComponent,
    private val fillColor: Int,
    private val strokeColor: Int,
    private val strokeWidth: Int,
    private val center: LatLng,
    private val edgePoint: LatLng,
) {
    suspend fun handle() {
        val title = editOrderLabel.editOrderLabelVM.markerTitle
        val subTitle = editOrderLabel.editOrderLabelVM.markerSubTitle
        val hexColor = parse(theme.white)
        view.setMarkerInfoTextView(title, subTitle, 185, hexColor)
        view.renderCircleOnMap(
            map = mapComponent,
            fillColor = fillColor,
            strokeColor = strokeColor,
            strokeWidth = strokeWidth,
            center = center,
            edgePoint = edgePoint,
            radiusInKm = editOrderLabel.circleRadius,
            editOrderLabelVM = editOrderLabel.editOrderLabelVM
        )
    }
}
