/*
 * Renders the subscribed screen from a SubscribedVM and implements ScrollToBottomController over
 * it. render picks one of two layouts from vm.experiment: DEFAULT fills inclSubscribed and bounces
 * the scroll-to-bottom arrow, while any other value hides inclSubscribed and fills
 * inclSubscribedV2 instead. Scrollability checks, scroll-state streams and scroll commands all go
 * through svNotSubscribed. Taps on scrollToBottomContainer are exposed as a Flow for the caller to
 * collect.
 */
package com.zenrevan.android.customerapp.loggedin.subscription.subscribed

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import app.ui.binding2.SubscribedScreenBinding
import `in`.porter.customerapp.shared.model.AppConfig
import app.insets.clicks
import kotlinx.coroutines.flow.Flow
import app.recycler.BaseFrameLayout
import app.resources.AnimationResIds
import app.resources.Color2 as ColorResIds
import scroll.ScrollToBottomController
import scroll.SubscribedVM
import app.ui.text.isScrollable
import app.ui.text.scrollStateChanges
import app.ui.text.scrollToBottom
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import app.scroll.ScrollState
import app.scroll.HelpState
import app.subscription4.VehicleIconMapper

class SubscribedView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<SubscribedScreenBinding>(
  context, attrs, defStyle, SubscribedScreenBinding::bind
),
  ScrollToBottomController {
  override fun render(vm: SubscribedVM) {
    when (vm.experiment) {
      AppConfig.PorterGoldExperiment.DEFAULT -> {
        // The animation is loaded and restarted on each DEFAULT render, so repeated renders replay
        // the bounce from the start.
        val animation = AnimationUtils.loadAnimation(context, AnimationResIds.bounce)
        this.binding.ivScrollToBottom.startAnimation(animation)
        binding.inclSubscribed.apply {
          titleText.setText(vm.title)
          descriptionText.setText(vm.subtitle)
          planLabel.setText(vm.activeCampaignVM.label)
          savedAmountText.setText(vm.activeCampaignVM.savedAmountTxt)
          validityText.setText(vm.activeCampaignVM.ordersAndDaysLeftTxt)
          setVehicleIcons(vm.activeCampaignVM.vehicleIcons)
          applicableVehicleText.setText(vm.activeCampaignVM.applicableVehicleText)
        }
        // Both branches drive the scroll-to-bottom arrow container from the same VM flag.
        binding.scrollToBottomContainer.setVisibility(vm.showScrollToBottom)
      }
      else -> {
        // Only this branch changes the background or layout visibility; the DEFAULT branch leaves
        // them as they are.
        setBackgroundResource(ColorResIds.transparent)
        binding.inclSubscribed.root.setVisibility(false)
        binding.inclSubscribedV2.apply {
          root.setVisibility(true)
          descriptionText.setText(vm.subtitle)
          planLabelText.setText(vm.activeCampaignVM.label)
          // Unlike the other text fields, the campaign name goes through setTextWithVisibility,
          // which ties the view's visibility to that value.
          packageTypeText.setTextWithVisibility(vm.activeCampaignVM.campaignName)
          ordersText.setText(vm.activeCampaignVM.ordersText)
          validityText.setText(vm.activeCampaignVM.daysLeftText)
          setExperimentsVehicleIcons(vm.activeCampaignVM.vehicleIcons)
          applicableVehiclesText.setText(vm.activeCampaignVM.applicableVehicleText)
        }
        binding.scrollToBottomContainer.setVisibility(vm.showScrollToBottom)
      }
    }
  }

  /**
   * Walks every icon state in order, and a later state of the same kind overwrites an earlier one.
   * FailureRetryable shows twoWheelerIcon and the divider and sets its image. Content only sets
   * fourWheelerIcon's image. Every other state is skipped. For example, [Content,
   * FailureRetryable] sets the four-wheeler image and reveals both the two-wheeler icon and the
   * divider.
   */
  private fun setExperimentsVehicleIcons(vehicleIcons: List<HelpState>) {
    vehicleIcons.forEach {
      when (it) {
        is HelpState.Failure.FailureRetryable -> {
          binding.inclSubscribedV2.twoWheelerIcon.setVisibility(true)
          binding.inclSubscribedV2.twoWheelerIcon.setImageResource(VehicleIconMapper.getIconRes(it))
          binding.inclSubscribedV2.divider.setVisibility(true)
        }
        is HelpState.Content -> {
          binding.inclSubscribedV2.fourWheelerIcon.setImageResource(VehicleIconMapper.getIconRes(it))
        }
        else -> Unit
      }
    }
  }

  /**
   * Maps each state to one icon slot: any Failure goes to the two-wheeler icon, Loading to the
   * three-wheeler icon and Content to the four-wheeler icon. Only images are set here, never
   * visibility, and the last state of each kind wins.
   */
  private fun setVehicleIcons(vehicleIcons: List<HelpState>) {
    vehicleIcons.forEach {
      when (it) {
        is HelpState.Failure -> binding.inclSubscribed.twoWheelerIcon.setImageResource(VehicleIconMapper.getIconRes(it))
        is HelpState.Loading -> binding.inclSubscribed.threeWheelerIcon.setImageResource(VehicleIconMapper.getIconRes(it))
        is HelpState.Content -> binding.inclSubscribed.fourWheelerIcon.setImageResource(VehicleIconMapper.getIconRes(it))
      }
    }
  }

  /**
   * Every click on the arrow container is emitted as Unit on this stream.
   */
  override fun didTapScrollToBottom(): Flow<Unit> {
    return binding.scrollToBottomContainer.clicks()
  }

  /**
   * Scrollability is read from svNotSubscribed, the same view that scrollToBottom and
   * scrollStateStream use.
   */
  override suspend fun isContentScrollable(): Boolean = binding.svNotSubscribed.isScrollable()

  public override fun onFinishInflate() {
    super.onFinishInflate()
  }

  override fun scrollToBottom() { binding.svNotSubscribed.scrollToBottom() }

  override suspend fun scrollStateStream(): Flow<ScrollState> = binding.svNotSubscribed.scrollStateChanges()
}
