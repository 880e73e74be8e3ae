/*
 * Draws a shaded mask over the whole map with a circular hole around a centre point, and decides
 * whether a dropped pin is acceptable relative to that circle and a list of restricted polygons.
 * Callers pass the pin, centre, radius in metres and polygons; checkCircleStatus classifies the
 * pin, and dropDistanceToMarker or markerDistanceFromOGPoint react by recentring the map or
 * camera, showing a snackbar or emitting into outSideCircleStream. The drawn mask and the centre
 * marker are kept in circlePolygon and currentMarker, and each is removed before its replacement
 * is added, so at most one of each stays on the map. Camera changes are launched on the main
 * dispatcher.
 */
package app.locationdetails

import address.mapping.toKMP
import address.mapping.toPlatform
import android.content.Context
import androidx.core.content.ContextCompat
import app.editorder.vm.EditOrderLabelVM
import app.location7.PinMarkerLocationStatus
import app.resources.Color2
import app.resources.DrawableIds
import app.ui.binding2.LocationDetailsBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView
import mapmarker.MarkerIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.invoke
import kotlinx.coroutines.launch
import kotlin.math.cos
import kotlin.math.sin

/**
 * currentMarker is replaced on every markerDistanceFromOGPoint call, and outSideCircleStream only
 * ever receives true from this class.
 */
class DrawCircleOnMapUtility(
    val context: Context,
    val binding: LocationDetailsBinding,
    var currentMarker: Marker?,
    val outSideCircleStream: MutableStateFlow<Boolean>
) {
    /**
     * Set by drawDefaultCircleOnMap; markerDistanceFromOGPoint redraws the mask only when this is
     * already non-null.
     */
    var circlePolygon: Polygon? = null

    companion object {
        /**
         * Multiplying the radius by this gives the distance from the centre to a corner of the
         * square that encloses the circle.
         */
        val SQRT_TWO: Double = kotlin.math.sqrt(2.0)
    }

    /**
     * Returns null when the pin is effectively on the centre; otherwise a status with three flags,
     * which callers read in the order outside, restricted, too close.
     */
    private fun checkCircleStatus(
        distance: Double,
        pinLocation: LatLng,
        radius: Int,
        polygons: List<PolygonOptions>?
    ): PinMarkerLocationStatus? {
        // Distances are metres from SphericalUtil; a pin under 5 m from the centre yields null,
        // which dropDistanceToMarker treats as false and markerDistanceFromOGPoint as true.
        val insideCircle = distance < 5
        if (insideCircle) return null

        var insideRestrictedPolygon = false
        // With radius 2000, a distance of 2500 sets outsideCircle, while a distance of 30 leaves
        // it false but sets lessThanMinDistance.
        val outsideCircle = distance > radius
        val lessThanMinDistance = distance < 50
        if (polygons != null) {
            for (polygon in polygons) {
                // The geodesic test treats polygon edges as great-circle arcs; the first
                // containing polygon ends the loop, and a null list never marks the pin
                // restricted.
                if (PolyUtil.containsLocation(pinLocation, polygon.points, true)) {
                    insideRestrictedPolygon = true
                    break
                }
            }
        }
        return PinMarkerLocationStatus(outsideCircle, insideRestrictedPolygon, lessThanMinDistance)
    }

    private fun moveToLocation(center: LatLng) {
        binding.locationDetailsMapView.moveToLocation(
            `in`.porter.customerapp.shared.model.PorterLocation(
                lat = center.latitude,
                lng = center.longitude
            ).toPlatform(), shouldAnimate = false
        )
    }

    private fun showSnackbar(view: LocationDetailsView, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Builds one polygon whose outer ring spans nearly the whole globe and whose hole is the
     * circle, so the fill colour shades everything except the circle.
     */
    private fun buildCirclePolygon(center: LatLng, radius: Int, color: Int): PolygonOptions {
        val polygon = PolygonOptions()
        polygon.fillColor(color)
        // The ring stops just short of the poles and the antimeridian and closes on its first
        // point.
        polygon.addAll(
            listOf(
                LatLng(89.99, -179.99),
                LatLng(00.00, -179.99),
                LatLng(-89.99, -179.99),
                LatLng(-89.99, 00.00),
                LatLng(-89.99, 179.99),
                LatLng(00.00, 179.99),
                LatLng(89.99, 179.99),
                LatLng(89.99, 00.00),
                LatLng(89.99, -179.99)
            ),
        )
        polygon.strokeColor(ContextCompat.getColor(context, Color2.gray_9499A3))
        polygon.strokeWidth(4f)
        // The dashed stroke, 10 px dash and 10 px gap, is drawn along the outer ring and the
        // circle's edge.
        polygon.strokePattern(listOf(Dash(10f), Gap(10f)))
        // Create the circle.
        val numPoints = 50
        val circle = PolygonOptions()

        // Angular radius of the circle in degrees of latitude.
        val degreesLatPerM = Math.toDegrees(radius.toDouble() / 6371000.0)
        val degreesLngPerM =
            degreesLatPerM / cos(Math.toRadians(center.latitude))
        val circlePoints: MutableList<LatLng> = ArrayList(numPoints)
        for (i in 0 until numPoints) {
            // The circle is approximated by 50 points; i = 0 puts the first point due east of the
            // centre, and the points go round anticlockwise.
            val a = 2 * Math.PI * i / numPoints
            val lat = center.latitude + degreesLatPerM * sin(a)
            val lng = center.longitude + degreesLngPerM * cos(a)
            circlePoints.add(LatLng(lat, lng))
        }
        circle.addAll(circlePoints)

        // Cut the circle out of the world-covering polygon as a hole.
        polygon.addHole(circle.points)
        return polygon

    }

    /**
     * Invoking Dispatchers.Default runs the block there like withContext; ("Home", "Flat 2") gives
     * "Home\nFlat 2", a null title gives "\nFlat 2", and both null give an empty string.
     */
    suspend fun buildMarkerInfoLabel(title: String?, subTitle: String?): String =
        Dispatchers.Default {
            StringBuilder().apply {
                title?.let { append(it) }
                subTitle?.let { append("\n").append(it) }
            }.toString()
        }

    private fun moveToCurrentLocationWithCircleBounds(
        radius: Int,
        center: LatLng,
        target: LatLng? = null,
        map: GoogleMap? = null,
    ) {
        // Offsetting radius × √2 along the 45 and 225 degree headings reaches the corners of the
        // square around the circle; for 1000 m that is about 1414 m each way.
        val distanceFromCenterToCorner = radius * SQRT_TWO
        val southwestCorner =
            SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 225.0)
        val northeastCorner =
            SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 45.0)

        val bounds =
            LatLngBounds.builder()
                .include(northeastCorner)
                .include(southwestCorner)
                .build()
        // Fit the camera to the circle bounds and animate to the target if there is one;
        // otherwise let the map view fit the bounds.
        CoroutineScope(Dispatchers.Main).launch {
            // With a map the camera snaps to the bounds with 60 px padding and then animates to
            // target if given; without a map the map view is asked to fit the same bounds.
            map?.run {
                val paddingInPixels = 60
                moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, paddingInPixels))
                target?.run { animateCamera((CameraUpdateFactory.newLatLng(this))) }
            } ?: binding.locationDetailsMapView.moveCameraWithBounds(
                bounds,
                60,
                true
            )
        }
    }

    /**
     * The old mask is removed only after the new options are built, then the camera fits the
     * circle and moves to updatedMarkerLocation.
     */
    fun drawDefaultCircleOnMap(
        googleMap: GoogleMap,
        centerLatLng: LatLng,
        radius: Int,
        color: Int,
        updatedMarkerLocation: LatLng
    ) {
        val polygon = buildCirclePolygon(centerLatLng, radius, color)
        circlePolygon?.remove()
        circlePolygon = googleMap.addPolygon(polygon)
        moveToCurrentLocationWithCircleBounds(
            radius,
            centerLatLng,
            updatedMarkerLocation,
            googleMap
        )
    }

    /**
     * Returns true when the pin is rejected and the map has been recentred on the centre; an
     * outside pin wins over a restricted one, which wins over one that is too close.
     */
    fun dropDistanceToMarker(
        pinMarkerLocation: LatLng,
        centerLatLng: LatLng,
        radius: Int,
        list: List<PolygonOptions>?,
        editOrderLabelVM: EditOrderLabelVM,
    ): Boolean {
        val distanceToMarker = SphericalUtil.computeDistanceBetween(centerLatLng, pinMarkerLocation)
        val status = checkCircleStatus(distanceToMarker, pinMarkerLocation, radius, list)
        return when {
            status?.isOutsideCircle == true -> {
                moveToLocation(centerLatLng)
                showSnackbar(binding.root, editOrderLabelVM.restrictedAreaMsg)
                // Because this is a StateFlow, tryEmit always succeeds, but collectors see nothing
                // new if the value is already true.
                outSideCircleStream.tryEmit(true)
                true
            }
            status?.isInsideCircleRestrictedPolygon == true -> {
                moveToLocation(centerLatLng)
                showSnackbar(binding.root, editOrderLabelVM.restrictedAreaMsg)
                true
            }
            status?.isLessThanMinDistanceThreshold == true -> {
                moveToLocation(centerLatLng)
                showSnackbar(binding.root, editOrderLabelVM.minDistanceRestrictionMsg)
                true
            }
            else -> false
        }
    }

    /**
     * Puts the centre marker on the map, then classifies the pin; returns false only for an
     * outside pin when a mask already exists, and true in every other case, including a null
     * status.
     */
    fun markerDistanceFromOGPoint(
        pinMarkerLocation: LatLng,
        centerLatLng: LatLng,
        radius: Int,
        googleMap: GoogleMap,
        color: Int,
        list: List<PolygonOptions>?,
        textColor: Int,
        editOrderLabelVM: EditOrderLabelVM,
    ): Boolean {
        val distanceToMarker = SphericalUtil.computeDistanceBetween(centerLatLng, pinMarkerLocation)
        val current = `in`.porter.customerapp.shared.model.PorterLocation(
            lat = centerLatLng.latitude,
            lng = centerLatLng.longitude
        )
        // Removing before adding keeps a single centre marker; the icon is anchored at its middle
        // so it sits on the centre point.
        currentMarker?.remove()
        currentMarker = googleMap.addMarker(
            MarkerIcons.fromResource(
                DrawableIds.ic_current_location,
                current.toKMP()
            ).anchor(
                .5f, .5f
            )
        )
        val status = checkCircleStatus(distanceToMarker, pinMarkerLocation, radius, list)
        return when {
            status?.isOutsideCircle == true -> {
                // Without an existing mask nothing is drawn or emitted here.
                if (circlePolygon == null) {
                    true
                } else {
                    circlePolygon?.remove()
                    val polygon = buildCirclePolygon(centerLatLng, radius, color)
                    circlePolygon?.remove()
                    circlePolygon = googleMap.addPolygon(polygon)
                    // The marker info text takes the caller's colour whenever the mask is redrawn
                    // for an outside pin.
                    binding.markerInfoTV.setTextColor(textColor)
                    moveToCurrentLocationWithCircleBounds(radius, centerLatLng)
                    outSideCircleStream.tryEmit(true)
                    false
                }
            }
            status?.isInsideCircleRestrictedPolygon == true -> {
                moveToCurrentLocationWithCircleBounds(radius, centerLatLng)
                showSnackbar(binding.root, editOrderLabelVM.restrictedAreaMsg)
                true
            }
            status?.isLessThanMinDistanceThreshold == true -> {
                moveToCurrentLocationWithCircleBounds(radius, centerLatLng)
                showSnackbar(binding.root, editOrderLabelVM.minDistanceRestrictionMsg)
                true
            }
            else -> true
        }
    }

}
