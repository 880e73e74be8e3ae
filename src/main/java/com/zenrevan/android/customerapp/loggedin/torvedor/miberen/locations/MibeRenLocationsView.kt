/*
 * Shows a trip's pickup, drop-off, rental package and waypoint controls from each
 * MibeRenLocationsVM passed to render, and exposes taps on the waypoint checkbox, add, added and
 * collapse views as flows. onFinishInflate must run before render, because it installs the
 * GradientDrawable background and reads both corner radii that the corner animation uses. render
 * keeps the last model so that the corner animation starts only on the first render or when
 * showWayPointLytOpened flips.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locations

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.notification.context.BindingLinearLayout
import app.ui.colors.parse
import app.ui.binding2.MibeRenLocationsBinding
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.text.updateText
import kotlinx.coroutines.flow.Flow
import app.resources.Dimen
import app.resources.DrawableIds
import app.evlania.MibeRenLocationsVM
import app.evlania.WayPointsView
import app.insets.clicks
import kotlin.properties.Delegates

class MibeRenLocationsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BindingLinearLayout<MibeRenLocationsBinding>(context, attrs, defStyle, MibeRenLocationsBinding::bind), WayPointsView {

  /**
   * Both radii are assigned in onFinishInflate, and reading either one before that throws
   * IllegalStateException.
   */
  private var maxRadius by Delegates.notNull<Float>()
  private var minRadius by Delegates.notNull<Float>()

  /**
   * The same instance is set as the locations background, so animating its cornerRadius reshapes
   * that background directly.
   */
  lateinit var drawableBG: GradientDrawable

  private var lastViewModel: MibeRenLocationsVM? = null

  /**
   * Opening animates the corners from maxRadius down to minRadius, and closing animates them back
   * up. Each call starts a new animator from the fixed start value, not from the current radius.
   */
  private fun updateRadius(expand: Boolean) {
    if (expand) {
      ObjectAnimator.ofFloat(
          drawableBG, "cornerRadius", maxRadius, minRadius)
          .start()
    } else {
      ObjectAnimator.ofFloat(
          drawableBG, "cornerRadius", minRadius, maxRadius)
          .start()
    }
  }

  override fun render(vm: MibeRenLocationsVM) {
    when {
      // This is true on the first render or when the opened flag changes. Otherwise no animator
      // starts, so repeated renders with the same flag leave the corners alone. A first model with
      // the flag false still animates from min to max.
      lastViewModel == null || lastViewModel?.showWayPointLytOpened != vm.showWayPointLytOpened -> {
        updateRadius(vm.showWayPointLytOpened)
      }
    }
    binding.pickupDropOffLyt.apply {
      // Pickup details

      pickupAddress.setText(vm.pickUpAddress)

      // Drop-off details

      dropOffAddress.setTextWithVisibility(vm.dropOffAddress)
      dropOffAddressLyt.setVisibility(vm.dropOffAddress != null)

      rentalPackageTextView.setTextWithVisibility(vm.rentalPackage)
      mibeRenRentalPackageLyt.setVisibility(vm.rentalPackage != null)
      wayPointAddTv.setVisibility(vm.showWayPointAdd)
      wayPointAddTv.setText(vm.wayPointAddBntText)
      wayPointAddedTv.setVisibility(vm.showWayPointAdded)
      wayPointAddedTv.setText(vm.wayPointAddedBtnText)
      wayPointExpandedImageView.setVisibility(vm.showWayPointLytOpened)
    }
    binding.apply {
      wayPointCheckBox.setVisibility(vm.showWayPointCheckBox)
      wayPointTick.setVisibility(vm.showWayPointTick)
      // Message text and colour are applied only when a colour is present. With a null colour,
      // both keep whatever an earlier render set.
      vm.wayPointMessageColor?.let { wayPointColor ->
        wayPointTextView.updateText(vm.wayPointMessage)
        wayPointTextView.setTextColor(wayPointColor.parse())
      }

      wayPointAllowedLyt.setVisibility(vm.showWayPointLayout)
    }
    lastViewModel = vm
  }

  override fun didTapHasWayPoints(): Flow<Unit> = binding.wayPointCheckBox.clicks()

  override fun didTapWayPointAdd(): Flow<Unit> = binding.pickupDropOffLyt.wayPointAddTv.clicks()

  override fun didTapWayPointAdded(): Flow<Unit> = binding.pickupDropOffLyt.wayPointAddedTv.clicks()

  override fun didTapWayPointCollapse(): Flow<Unit> = binding.pickupDropOffLyt.wayPointExpandedImageView.clicks()

  override fun onFinishInflate() {
    super.onFinishInflate()
    drawableBG = ContextCompat.getDrawable(context, DrawableIds.live_trip_locations_background) as GradientDrawable
    binding.locations.background = drawableBG
    maxRadius = resources.getDimensionPixelSize(Dimen.live_trip_locations_max_corner_radius).toFloat()
    minRadius = resources.getDimensionPixelSize(Dimen.live_trip_locations_min_corner_radius).toFloat()
  }
}
