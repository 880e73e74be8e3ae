/*
 * Renders the location-confirmation screen from a view model and keeps the shapes drawn on the map
 * in step with it. One callback class does one of three jobs, picked by a mode number: it
 * positions a view against the pin ripple, resets the map, or does a full render. The full render
 * writes each label and marker from the new model. It then compares against the model stored on
 * the view by the previous render, to skip unchanged work: button-layout and contact-panel
 * visibility, and the polygon redraw. Map objects are kept on the view between calls so that each
 * render can remove the previous ones before adding new ones, and the new model is stored last.
 */
package app.booking.confirm

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.resources.Dimen
import app.resources.DrawableIds
import app.ui.res.AnimResources
import app.ui.colors.parse
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.text.visibility
import app.ui.binding2.ConfirmLocationBinding
import address.mapping.toKMP
import mapmarker.MarkerIcons
import com.google.android.gms.maps.GoogleMap as MapController
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationVM
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationView

/**
 * Callback of [ConfirmationView]; [mode] selects the work: 0 positions the pin ripple for a view,
 * 1 resets the map, any other value renders a view model together with the map.
 */
class ConfirmationViewUpdater(
    val view: ConfirmationView,
    val mode: Int
) : Function1<Any?, Unit> {
    /**
     * Each mode casts input to a different type, so the caller must pass a View for 0, a GoogleMap
     * for 1 and a Pair of view model and map otherwise; a mismatch throws ClassCastException.
     */
    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val v = input as View
                run {
                    // Mutates the existing FrameLayout params and reassigns them, which requests a
                    // new layout; the view's parent must be a FrameLayout or this cast fails.
                    val layoutParams = v.layoutParams as FrameLayout.LayoutParams
                    val topMargin =
                        v.resources.getDimensionPixelSize(Dimen.map_pin_ripple_negative_margin)
                    // Margin is half the view's height plus 75, minus the ripple height and the
                    // dimension; e.g. height 200, ripple 40, dimension 10 gives 100 + 75 - 50 =
                    // 125. Heights read 0 before layout, so an early call yields a margin built
                    // only from 75 and the dimension.
                    layoutParams.bottomMargin =
                        ((v.height / 2) + 75) - ((view.binding as ConfirmLocationBinding).waypointMarker.mapMarkerStandLyt.rippleView.height + topMargin)
                    v.layoutParams = layoutParams
                }
            }

            1 -> {
                val googleMap = input as MapController
                run {
                    // Both fine and coarse permission must be granted before the my-location layer
                    // is touched, since that Maps call requires location permission; otherwise the
                    // layer is left as it is.
                    if (ContextCompat.checkSelfPermission(
                            view.context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            view.context, Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        googleMap.setMyLocationEnabled(false)
                    }
                    // Bottom padding of 150 pixels moves the camera's logical centre and the map
                    // controls up.
                    googleMap.setPadding(0, 0, 0, 150)
                    // Removes every marker, polyline and polygon drawn on the map.
                    googleMap.clear()
                }
            }

            else -> {
                // Here latestViewModel is the new model; view.latestViewModel still holds the
                // previous render's model until the end of this block.
                val (latestViewModel, googleMap) = input as Pair<ConfirmationVM, MapController>
                run {
                    (view.binding as ConfirmLocationBinding).addressLabel.setTextWithVisibility(latestViewModel.addressLabel)
                    (view.binding as ConfirmLocationBinding).addressLoader.root.visibility(latestViewModel.showAddressLoader)
                    // A null address leaves the previously shown text in place instead of clearing
                    // it.
                    if (latestViewModel.address != null) {
                        (view.binding as ConfirmLocationBinding).addressTxt.text =
                            latestViewModel.address
                    }
                    (view.binding as ConfirmLocationBinding).addressTxt.maxLines =
                        latestViewModel.addressMaxLines
                    (view.binding as ConfirmLocationBinding).addressTxt.setVisibility(latestViewModel.showAddressTxt)
                    (view.binding as ConfirmLocationBinding).addressContainer.visibility =
                        if (latestViewModel.showAddressContainer) View.VISIBLE else View.INVISIBLE
                    (view.binding as ConfirmLocationBinding).pickUpMarker.root.setVisibility(latestViewModel.showPickupMarker)
                    (view.binding as ConfirmLocationBinding).waypointMarker.waypointNumberText.text =
                        latestViewModel.waypointNumberText
                    (view.binding as ConfirmLocationBinding).waypointMarker.root.setVisibility(latestViewModel.showWaypointMarker)
                    (view.binding as ConfirmLocationBinding).dropOffMarker.root.setVisibility(latestViewModel.showDropOffMarker)
                    // INVISIBLE rather than GONE keeps the ripple's space in the marker layout
                    // when hidden.
                    val rippleVisibility =
                        if (latestViewModel.showPinRipple) View.VISIBLE else View.INVISIBLE
                    // Only the ripple of the first shown marker is updated.
                    val pinRipple: View? = if (latestViewModel.showPickupMarker) {
                        (view.binding as ConfirmLocationBinding).pickUpMarker.mapMarkerStandLyt.rippleView
                    } else if (latestViewModel.showDropOffMarker) {
                        (view.binding as ConfirmLocationBinding).dropOffMarker.mapMarkerStandBinding.rippleView
                    } else if (latestViewModel.showWaypointMarker) {
                        (view.binding as ConfirmLocationBinding).waypointMarker.mapMarkerStandLyt.rippleView
                    } else {
                        // With no marker shown, no ripple is touched, and each ripple keeps its
                        // earlier visibility.
                        null
                    }
                    pinRipple?.visibility = rippleVisibility
                    (view.binding as ConfirmLocationBinding).ralvoFenContainer.visibility(latestViewModel.showRalvoFenError)
                    (view.binding as ConfirmLocationBinding).retryContainer.visibility(latestViewModel.showRetryError)
                    val dragMapLabelVM = latestViewModel.dragMapLabelVM
                    (view.binding as ConfirmLocationBinding).dragMapTxt.text =
                        dragMapLabelVM.dragMapToAdjustTitle
                    (view.binding as ConfirmLocationBinding).dragMapTxt.setTextColor(
                        dragMapLabelVM.dragMapToAdjustTxtColor.parse()
                    )
                    (view.binding as ConfirmLocationBinding).dragMapTxt.setVisibility(dragMapLabelVM.canShowDragMapToAdjustLabel)
                    // The error view is shown for either error subtype; both branches below fill
                    // the same three fields.
                    val locationError = latestViewModel.locationError
                    (view.binding as ConfirmLocationBinding).placeErrorView.root.visibility(locationError is ConfirmationVM.LocationError.OutOfGeoRegionError || locationError is ConfirmationVM.LocationError.PlaceError)
                    when (locationError) {
                        is ConfirmationVM.LocationError.OutOfGeoRegionError -> {
                            run {
                                val title = locationError.title
                                val message = locationError.message
                                val retryBtnLabel = locationError.retryBtnLabel
                                (view.binding as ConfirmLocationBinding).placeErrorView.run {
                                    errorTitle.text = title
                                    errorMessage.text = message
                                    retryButton.setTextWithVisibility(retryBtnLabel)
                                }
                            }
                        }

                        is ConfirmationVM.LocationError.PlaceError -> {
                            run {
                                val title = locationError.title
                                val message = locationError.message
                                val retryBtnLabel = locationError.retryBtnLabel
                                (view.binding as ConfirmLocationBinding).placeErrorView.run {
                                    errorTitle.text = title
                                    errorMessage.text = message
                                    retryButton.setTextWithVisibility(retryBtnLabel)
                                }
                            }
                        }

                        // With no error the view is hidden above and its old texts are left as
                        // they were.
                        null -> {}
                    }
                    (view.binding as ConfirmLocationBinding).confirmLocationLoader.visibility(latestViewModel.showConfirmLocationLoader)
                    (view.binding as ConfirmLocationBinding).confirmLocationBtn.setTextWithVisibility(latestViewModel.confirmLocationBtnLabel)
                    val latestViewModel2 = view.latestViewModel
                    // Visibility is rewritten only on the first render or when the flag differs
                    // from the previous model.
                    if (latestViewModel2 == null || latestViewModel2.showConfirmLocationBtnLyt != latestViewModel.showConfirmLocationBtnLyt) {
                        (view.binding as ConfirmLocationBinding).confirmLocationBtnLyt.visibility(latestViewModel.showConfirmLocationBtnLyt)
                    }
                    val showRequestContactContainer = latestViewModel.showRequestContactContainer
                    val latestViewModel3 = view.latestViewModel
                    // Animation is attached only on a change, using bottom_up_500_ms when shown
                    // and top_down_500ms when hidden, so repeated renders with the same flag do
                    // not replay it.
                    if (latestViewModel3 == null || latestViewModel3.showRequestContactContainer != showRequestContactContainer) {
                        (view.binding as ConfirmLocationBinding).requestContactContainer.setAnimation(
                            AnimationUtils.loadAnimation(
                                view.context,
                                if (showRequestContactContainer) AnimResources.bottom_up_500_ms else AnimResources.top_down_500ms
                            )
                        )
                        (view.binding as ConfirmLocationBinding).requestContactContainer.visibility(showRequestContactContainer)
                    }
                    val zalleLix = view.latestViewModel?.zalleLixList
                    // Compared by equals against the previous model's list; on the first render
                    // the previous list is null, so the polygons are drawn then.
                    if (zalleLix != latestViewModel.zalleLixList) {
                        val zalleLixList = latestViewModel.zalleLixList
                        // Old polygons are removed before new ones are added so both sets never
                        // show at once; view.mapMarkers then holds exactly one polygon per new
                        // list entry.
                        for (polygon in view.mapMarkers) {
                            polygon.remove()
                        }
                        val polygonOptions =
                            zalleLixList.map { view.helper.mapToTraceBounds(it) }
                        view.mapMarkers = polygonOptions.map { googleMap.addPolygon(it.polygonOptions) }
                    }
                    // view.routePolyline holds the current-location marker; it is removed on every
                    // render and re-added only when currLocation is present.
                    val polyline = view.routePolyline
                    if (polyline != null) {
                        polyline.remove()
                    }
                    if (latestViewModel.currLocation != null) {
                        val fromResource = MarkerIcons.fromResource(
                            DrawableIds.ic_current_location, latestViewModel.currLocation.toKMP()
                        )
                        // Anchoring at 0.5, 0.5 centres the icon on the coordinate instead of the
                        // default bottom-centre anchor.
                        fromResource.anchor(0.5f, 0.5f)
                        view.routePolyline = googleMap.addMarker(fromResource)
                    }
                    // view.mapMarker holds the dashed route polyline; it too is removed every time
                    // and redrawn from polylineLatLngs.
                    val mapMarker = view.mapMarker
                    if (mapMarker != null) {
                        mapMarker.remove()
                    }
                    // An empty point list draws no line, so the route disappears after this
                    // render.
                    if (latestViewModel.polylineLatLngs.isEmpty() == false) {
                        val latLngs =
                            latestViewModel.polylineLatLngs.map { LatLng(it.lat, it.lng) }
                        val mapPolyline = PolylineOptions()
                        for (latLng in latLngs) {
                            mapPolyline.add(latLng)
                        }
                        // Dashes and gaps of 10 pixels at width 4; with geodesic off, points are
                        // joined by straight segments on the map projection.
                        mapPolyline.pattern(
                            listOf(
                                Dash(10f),
                                Gap(10f)
                            )
                        )
                        mapPolyline.width(4f)
                        mapPolyline.geodesic(false)
                        view.mapMarker = googleMap.addPolyline(mapPolyline)
                    }
                    // Stored last so that each comparison above sees the previous render's model;
                    // storing it earlier would make every change check see equal values and skip
                    // its updates.
                    view.latestViewModel = latestViewModel
                }
            }
        }
    }
}
