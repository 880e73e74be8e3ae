/*
 * Drives the vehicle-list animation's visibility. On start it shows the vehicles list. On end it
 * reveals the placeholder, hides the selection container and signals completion through the view's
 * flow.
 */
package vehicleselection

import android.view.View
import android.view.animation.Animation
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionView

class VehicleSelectionAnimationListener(
  val view: VehicleSelectionView,
  val placeholderView: View?
) : Animation.AnimationListener {
  override fun onAnimationRepeat(animation: Animation?) {

  }

  override fun onAnimationEnd(animation: Animation?) {
    placeholderView?.visibility = View.VISIBLE
    view.setContainerVisibility(visible = false)
    // Emitting with tryEmit lets this non-suspending callback signal completion without a
    // coroutine.
    view.velvoVanCompletedFlow.tryEmit(Unit)
  }

  override fun onAnimationStart(animation: Animation?) {
    view.binding.newVehicleAnimationLyt.vehiclesList.visibility = View.VISIBLE
  }

}
