/*
 * Draws a soft or hard error blocker from a CalnoTorVM and exposes taps on it as flows for
 * SavedAddressEvents. onFinishInflate creates the saved-address adapter and attaches it to the
 * soft blocker's recycler. render then shows the blocker that matches errorVM and fills in its
 * texts, its optional actions and icons, and the adapter's saved places. The tap flows read the
 * same bound views through throttled clicks, and didTapSavedAddress reads the adapter, so
 * onFinishInflate must run first.
 */
package com.zenrevan.android.customerapp.loggedin.booking.calnotor

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.events.CalnoTorVM
import app.address.events.SavedAddressEvents
import app.errors3.toDrawableRes
import app.failure.ThemeColor
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.ui.binding2.ErrorBlockerBinding
import app.insets.setTextWithVisibility
import app.insets.visibility
import app.util.time.viewClicksThrottle
import com.zenrevan.android.customerapp.loggedin.BottomNavLayout
import calnotor.ContactAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class CalnoTorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<ErrorBlockerBinding>(
  context, attrs, defStyle, CalnoTorViewBinder
), SavedAddressEvents {

  /**
   * Set only in onFinishInflate; render or didTapSavedAddress before that throws on access.
   */
  private lateinit var homeSavedAddressAdapter: ContactAdapter

  override fun onFinishInflate() {
    super.onFinishInflate()
    homeSavedAddressAdapter = ContactAdapter(this.context)
    binding.softBlocker.tertiaryAction.savedAddressesRecycler.let {
      it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
      it.adapter = homeSavedAddressAdapter
    }
  }

  override fun render(vm: CalnoTorVM) {
    // Both flags are set before the null check, so a null errorVM hides both blockers.
    binding.hardBlocker.root.isVisible = vm.errorVM is CalnoTorVM.ErrorVM.HardBlockerVM
    binding.softBlocker.root.isVisible = vm.errorVM is CalnoTorVM.ErrorVM.SoftBlockerVM
    // A null errorVM also returns before the bottom-margin step at the end of render.
    vm.errorVM ?: return
    when (val errorVM = vm.errorVM) {
      is CalnoTorVM.ErrorVM.SoftBlockerVM -> {
        binding.softBlocker.let { binding ->
          binding.errorIcon.visibility(errorVM.unserviceableBackground == ThemeColor.BLUE)
          binding.errorIllustration.setImageResource(errorVM.errorIllustration.toDrawableRes())
          binding.errorHeading.text = errorVM.title
          binding.errorDescription.setTextWithVisibility(errorVM.description)

          // Each of the three optional actions is set to GONE when its VM is null, so it takes no
          // space in the layout.
          if (errorVM.primaryActionVM == null) {
            binding.primaryAction.root.visibility = GONE
          } else {
            binding.primaryAction.let { primaryAction ->
              primaryAction.root.visibility = VISIBLE
              primaryAction.primaryErrorText.text = errorVM.primaryActionVM.label
              bindPrimaryActionIcon(errorVM.primaryActionVM, action = primaryAction.primaryErrorIcon)
            }
          }

          if (errorVM.secondaryActionVM == null) {
            binding.secondaryAction.root.visibility = GONE
          } else {
            binding.secondaryAction.let {
              it.root.visibility = VISIBLE
              it.secondaryErrorText.text = errorVM.secondaryActionVM.label
              // The secondary icon is optional on its own, so an action can be shown with a label
              // and no icon.
              val secondaryErrorIcon = errorVM.secondaryActionVM.drawable
              if (secondaryErrorIcon != null) {
                it.secondaryErrorIcon.visibility = VISIBLE
                it.secondaryErrorIcon.setImageResource(secondaryErrorIcon.toDrawableRes())
              } else {
                it.secondaryErrorIcon.visibility = GONE
              }
            }
          }

          if (errorVM.tertiaryActionVM == null) {
            binding.tertiaryAction.root.visibility = GONE
          } else {
            // LoadingVM shows the loading animation and hides the saved-places group; any other
            // content does the reverse. Only SavedPlaces sets the texts and the adapter items.
            val isLoadingSavedAddresses = errorVM.tertiaryActionVM is CalnoTorVM.ErrorVM.ContentVM.LoadingVM
            binding.tertiaryAction.let {
              it.root.visibility = VISIBLE
              it.loadingAnimation.isVisible = isLoadingSavedAddresses
              it.savedPlacesGroup.isVisible = !isLoadingSavedAddresses
              if (errorVM.tertiaryActionVM is CalnoTorVM.ErrorVM.ContentVM.SavedPlaces) {
                binding.tertiaryAction.let { savedPlaces ->
                  savedPlaces.actionDividerText.text = errorVM.tertiaryActionVM.headerText
                  savedPlaces.savedAddressesTitle.text = errorVM.tertiaryActionVM.heading
                  savedPlaces.viewAllText.text = errorVM.tertiaryActionVM.viewAllText
                  homeSavedAddressAdapter.updateItems(errorVM.tertiaryActionVM.savedPlaces)
                }
              }
            }
          }
        }
      }
      is CalnoTorVM.ErrorVM.HardBlockerVM -> {
        binding.hardBlocker.let {
          it.errorIllustration.setImageResource(errorVM.errorIllustration.toDrawableRes())
          it.errorHeading.text = errorVM.title
          it.errorDescription.text = errorVM.description
          val primaryActionVM = errorVM.primaryActionVM
          binding.hardBlocker.let {
            // Each hard-blocker button is visible only for its own primary action subtype, and a
            // null action hides both.
            it.primaryActionButton.root.isVisible = primaryActionVM is CalnoTorVM.ErrorVM.PrimaryActionVM.ErrorPrimaryActionVM
            it.apiErrorActionButton.root.isVisible = primaryActionVM is CalnoTorVM.ErrorVM.PrimaryActionVM.ApiErrorPrimaryActionVM
          }
          when (primaryActionVM) {
            is CalnoTorVM.ErrorVM.PrimaryActionVM.ApiErrorPrimaryActionVM -> {
              binding.hardBlocker.apiErrorActionButton.let {
                it.primaryErrorText.text = primaryActionVM.label
                bindPrimaryActionIcon(primaryActionVM, action = it.primaryErrorIcon)
                // This runs after bindPrimaryActionIcon, which may set the icon VISIBLE. With
                // showLoader true only loadingView stays visible; with false the label and icon
                // show.
                it.loadingView.isVisible = primaryActionVM.showLoader
                it.primaryErrorText.isVisible = !primaryActionVM.showLoader
                it.primaryErrorIcon.isVisible = !primaryActionVM.showLoader
              }
            }
            is CalnoTorVM.ErrorVM.PrimaryActionVM.ErrorPrimaryActionVM -> {
              binding.hardBlocker.primaryActionButton.let {
                it.primaryErrorText.text = primaryActionVM.label
                bindPrimaryActionIcon(primaryActionVM, action = it.primaryErrorIcon)
              }
            }
          }.exhaustive
        }
      }
      // The return above already handles null; this branch only keeps the when exhaustive.
      null -> Unit
    }.exhaustive

    // The bottom-nav layout params are applied only when the VM asks for them and the bottom
    // margin is still 0, so later renders do not reassign them. The cast assumes the parent gave
    // margin layout params.
    if (vm.canShowBottomMargin && (layoutParams as MarginLayoutParams).bottomMargin == 0) {
      layoutParams = BottomNavLayout.getUpdatedLayoutParams(context)
      invalidate()
    }
  }

  /**
   * Emits the String value the adapter reports for the tapped saved address.
   */
  override fun didTapSavedAddress(): Flow<String> = homeSavedAddressAdapter.rootItemClickStream

  override fun didTapViewAllSavedAddresses(): Flow<Unit> {
    return binding.softBlocker.tertiaryAction.viewAllText.clicks().viewClicksThrottle()
  }

  override fun didTapApiErrorRetry(): Flow<Unit> {
    return binding.hardBlocker.apiErrorActionButton.root.clicks().viewClicksThrottle()
  }

  /**
   * Primary taps from the soft and hard blockers come out on one flow, so collectors cannot tell
   * which blocker was tapped. The API retry button has its own flow.
   */
  override fun didTapPrimaryActionButton(): Flow<Unit> {
    return merge(
      binding.softBlocker.primaryAction.root.clicks().viewClicksThrottle(),
      binding.hardBlocker.primaryActionButton.root.clicks().viewClicksThrottle(),
    )
  }

  override fun didTapSecondaryActionButton(): Flow<Unit> {
    return binding.softBlocker.secondaryAction.root.clicks().viewClicksThrottle()
  }

  companion object {
    /**
     * Sets the icon to GONE when the action has no drawable; otherwise shows it with the mapped
     * drawable resource.
     */
    private fun bindPrimaryActionIcon(actionVM: CalnoTorVM.ErrorVM.PrimaryActionVM, action: AppCompatImageView) {
      actionVM.drawable ?: run {
        action.visibility = GONE
        return
      }
      action.visibility = VISIBLE
      action.setImageResource(actionVM.drawable!!.toDrawableRes())
    }
  }
}

// Uses a when as an expression so the compiler requires it to cover every case.
private val <T> T.exhaustive: T
  get() = this
