/*
 * Renders the helper-inclusion section from a HelperState. Each render first hides the available,
 * unavailable and loading layouts and the pointer image, then turns on only the one that matches
 * the state. The available branch sets spanned text, syncs the switch and places the pointer
 * horizontally. Info-button taps and switch toggles are exposed as flows for the caller to
 * collect. Views are looked up by id on every call, so no child references are held between
 * renders.
 */
package com.zenrevan.android.customerapp.loggedin.review.helper

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.zenrevan.android.customerapp.ResourceIds.Id
import com.zenrevan.android.customerapp.extensions.view.setVisible
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import `in`.porter.customerapp.shared.loggedin.review.helper.view.AvailableState
import `in`.porter.customerapp.shared.loggedin.review.helper.view.HelperState
import `in`.porter.customerapp.shared.loggedin.review.helper.view.HelperUi
import `in`.porter.customerapp.shared.loggedin.review.helper.view.LoadingState
import `in`.porter.customerapp.shared.loggedin.review.helper.view.UnavailableState
import app.ui.checkbox.checkedChanges
import `in`.porter.kmputils.commons.ui.text.applyTo
import `in`.porter.kmputils.commons.ui.view.PointerPosition
import app.insets.clicks
import kotlinx.coroutines.flow.Flow

class HelperView : FrameLayout, HelperUi {
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
  ) : super(context, attrs, defStyle)

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Puts the view in its all-hidden starting state once inflation is done; this is skipped in
    // the layout editor preview.
    if (!isInEditMode) refreshViews()
  }

  override fun render(vm: HelperState) {
    // Clearing everything first means a change of state never leaves an earlier branch's layout on
    // screen, since each branch only turns its own views on.
    refreshViews()
    when (vm) {
      is AvailableState -> showAvailable(vm)
      is UnavailableState -> showUnavailable(vm)
      LoadingState -> findViewById<ShimmerFrameLayout>(Id.helperLoaderLyt).setVisible(true)
    }
  }

  private fun refreshViews() {
    findViewById<LinearLayout>(Id.helperAvailableLyt).setVisible(false)
    findViewById<LinearLayout>(Id.helperNoAvailableLyt).setVisible(false)
    findViewById<ShimmerFrameLayout>(Id.helperLoaderLyt).setVisible(false)

    // INVISIBLE keeps the pointer's space in the layout while hiding it.
    findViewById<AppCompatImageView>(Id.selectedVehiclePointerIV).visibility = View.INVISIBLE
  }

  private fun showAvailable(vm: AvailableState) {
    findViewById<PorterRegularTextView>(Id.includeHelperTxt).text = SpannableStringBuilder(vm.info.text).also {
      it.applyTo(vm.info.spans)
    }

    // The switch is only written when it differs, so rendering the value the user just toggled
    // leaves it untouched.
    if (vm.checked != findViewById<SwitchCompat>(Id.includeHelperSwitch).isChecked) {
      findViewById<SwitchCompat>(Id.includeHelperSwitch).isChecked = vm.checked
    }

    // The pointer is placed before the layout is shown, so the x and width it reads come from the
    // last layout pass.
    updatePointer(vm.pointer)
    findViewById<LinearLayout>(Id.helperAvailableLyt).setVisible(true)
  }

  private fun updatePointer(pointer: PointerPosition) {
    when (pointer) {
      PointerPosition.Hidden -> findViewById<AppCompatImageView>(Id.selectedVehiclePointerIV).visibility = View.INVISIBLE
      is PointerPosition.Visible -> positionPointer(pointer)
    }
  }

  // Centers the pointer on the given x; hidden when it falls outside the available layout.
  private fun positionPointer(pointer: PointerPosition.Visible) {
    // Subtracts half the image width so the image is centred on pointer.x; for example, x 200 with
    // a 24 px image gives 188.
    val targetPos = pointer.x - (findViewById<AppCompatImageView>(Id.selectedVehiclePointerIV).width / 2)
    val min = findViewById<LinearLayout>(Id.helperAvailableLyt).x
    val max = findViewById<LinearLayout>(Id.helperAvailableLyt).x + findViewById<LinearLayout>(Id.helperAvailableLyt).width
    // Only the pointer's left edge is checked against the layout span. With the layout at x 16 and
    // width 300 the range is 16..316, so 188 is shown, while x 10 gives -2 and the pointer is
    // hidden.
    if (targetPos >= min && targetPos <= max) {
      findViewById<AppCompatImageView>(Id.selectedVehiclePointerIV).let { ptr ->
        ptr.x = targetPos
        ptr.visibility = View.VISIBLE
      }
    } else {
      findViewById<AppCompatImageView>(Id.selectedVehiclePointerIV).visibility = View.INVISIBLE
    }
  }

  private fun showUnavailable(vm: UnavailableState) {
    // The unavailable message is set as plain text, with no spans applied.
    findViewById<PorterRegularTextView>(Id.helperNotAvailableTxt).text = vm.text
    findViewById<LinearLayout>(Id.helperNoAvailableLyt).setVisible(true)
  }

  /**
   * Both flows read straight from child views, so they depend on inflation having supplied these
   * ids.
   */
  override fun infoClicks(): Flow<Unit> = findViewById<AppCompatImageView>(Id.helperInfoBtn).clicks()
  override fun switchChecks(): Flow<Boolean> = findViewById<SwitchCompat>(Id.includeHelperSwitch).checkedChanges()
}
