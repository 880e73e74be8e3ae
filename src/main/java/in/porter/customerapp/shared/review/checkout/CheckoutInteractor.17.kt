package `in`.porter.customerapp.shared.review.checkout

import app.checkout5.CheckoutParams
import app.booking.strings.CheckoutEvents
import app.booking.strings.CheckoutScreenState
import app.checkout3.CheckoutState
import app.checkout3.CheckoutViewModel
import app.zenrinix.ZenriNixStore
import app.fare2.DeliveryConfig
import app.goods2.GoodsPickerListener
import tellaren.GoodsInfo
import `in`.porter.customerapp.shared.model.AssignmentTimeOption
import `in`.porter.customerapp.shared.model.ZenriNixConfig
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import vehicle.vehicleId

public class CheckoutInteractor(
  private val params: CheckoutParams,
  private val checkoutRepository: CheckoutViewModel,
  private val checkoutActions: CheckoutEvents,
  private val analytics: CheckoutAnalyticsTracker,
  private val assignmentStore: ZenriNixStore,
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>() {

  /**
   * True only while the current selection was preselected from the store or the config and the
   * user has not tapped an option since. Any standard or custom tap resets it to false.
   */
  private var zenriNixInProgress = false

  private inner class ZenriNixTimeSectionHandler(
    private val config: DeliveryConfig.ZenriNixTimeConfig,
  ) {
    public suspend operator fun invoke() {
      launch { recordZenriNixTimeSectionShown(config.zenriNixConfig) }
      checkoutRepository.updateDemandElasticityConfig(config)
      launch { AutoSelectionHandler().invoke() }
      launch { StandardOptionSelectionHandler().invoke() }
      launch { CustomOptionSelectionHandler().invoke() }
    }

    private fun recordZenriNixTimeSectionShown(zenriNixConfig: ZenriNixConfig) {
      analytics.recordZenriNixTimeSectionLoaded(
        standardTimeEstimateText = zenriNixConfig.standardAssignmentOption.timeEstimate,
        customTimeEstimateText = zenriNixConfig.customAssignmentOption.timeEstimate,
        autoSelectedOption = zenriNixConfig.customAssignmentOption.toCustomType(),
        isSelected = resolveOption(zenriNixConfig) != null,
      )
      analytics.recordZenriNixTimeSectionLoadedV2(
        vehicleId = vehicleId(),
        isSelected = resolveOption(zenriNixConfig) != null,
      )
    }

    // Flags whether an option got preselected, then applies that option.
    private suspend fun handleZenriNixTimeSelection(zenriNixConfig: ZenriNixConfig) {
      val option = resolveOption(zenriNixConfig)
      // Set before the early return, so a config that resolves to nothing also clears the flag
      // rather than leaving an earlier value.
      zenriNixInProgress = option != null
      option ?: return
      checkoutRepository.updateZenriNixSelection(option)
    }

    private inner class StandardOptionSelectionHandler {
      public suspend operator fun invoke() {
        // The config is looked up when the tap arrives, not when the handler starts. A tap that
        // arrives while no config is available maps to null and is ignored.
        collectSafeForeground(
          checkoutActions.didSelectStandardOption().map { getZenriNixConfig()?.standardAssignmentOption },
        ) { option ->
          option ?: return@collectSafeForeground
          // A manual choice replaces any preselection, so the flag is cleared before the selection
          // is stored.
          zenriNixInProgress = false
          recordStandardAssignmentTimeSelectedV2(option)
          checkoutRepository.updateZenriNixSelection(option)
        }
      }

      private fun recordStandardAssignmentTimeSelected(assignmentTime: Int) {
        analytics.recordStandardAssignmentTimeSelected(assignmentTime)
      }

      private fun recordStandardAssignmentTimeSelectedV2(option: AssignmentTimeOption.StandardAssignmentOption) {
        analytics.recordStandardAssignmentTimeSelectedV2(option.timeEstimate, vehicleId(), option.toType())
      }
    }

    private inner class CustomOptionSelectionHandler {
      public suspend operator fun invoke() {
        collectSafeForeground(
          checkoutActions.didSelectCustomOption().map { getZenriNixConfig()?.customAssignmentOption },
        ) { option ->
          option ?: return@collectSafeForeground
          // Cleared for the same reason as a standard tap: the selection is now the user's own.
          zenriNixInProgress = false
          recordCustomAssignmentTimeSelected(option)
          recordCustomAssignmentTimeSelectedV2(option)
          checkoutRepository.updateZenriNixSelection(option)
        }
      }

      private fun recordCustomAssignmentTimeSelected(option: AssignmentTimeOption.CustomAssignmentOption) {
        analytics.recordCustomAssignmentTimeSelected(option.timeEstimate, option.toCustomType())
      }

      private fun recordCustomAssignmentTimeSelectedV2(option: AssignmentTimeOption.CustomAssignmentOption) {
        analytics.recordCustomAssignmentTimeSelectedV2(option.timeEstimate, option.toCustomType(), params.vehicle.id)
      }
    }

    private inner class AutoSelectionHandler {
      public suspend operator fun invoke() {
        // With no config there is nothing to preselect, and the flag keeps whatever value it
        // already had.
        val zenriNixConfig = getZenriNixConfig() ?: return
        handleZenriNixTimeSelection(zenriNixConfig)
      }
    }

    // A stored selection wins when it may be used; otherwise the config's auto-selected option applies.
    public fun resolveOption(config: ZenriNixConfig): AssignmentTimeOption? = if (canUseStoredZenriNixSelection()) {
      // Only the exact stored values "STANDARD" and "CUSTOM" pick an option. Any other value,
      // including null, falls back to the config's auto-selected option.
      when (assignmentStore.getSelectedAssignment()) {
        "STANDARD" -> config.standardAssignmentOption
        "CUSTOM" -> config.customAssignmentOption
        else -> resolveAutoSelectedOption(config)
      }
    } else {
      resolveAutoSelectedOption(config)
    }

    private fun resolveAutoSelectedOption(config: ZenriNixConfig): AssignmentTimeOption? = when (config.autoSelectedOption) {
      ZenriNixConfig.AutoSelectedOption.STANDARD -> config.standardAssignmentOption
      ZenriNixConfig.AutoSelectedOption.CUSTOM -> config.customAssignmentOption
      ZenriNixConfig.AutoSelectedOption.NONE -> null
      // A missing auto-selection is treated like NONE, so nothing is preselected and the section
      // opens with no option chosen.
      null -> null
    }
  }

  private inner class AddGstFromDetailsHandler {
    public suspend operator fun invoke() {
      collectSafeForeground(checkoutActions.onAddGstTapFromDetailsSection(), AddGstSectionTapCoroutine())
    }
  }

  private inner class AddGstTapHandler {
    public suspend operator fun invoke() {
      collectSafeForeground(checkoutActions.onAddGstTap(), AddGstTapCoroutine())
    }
  }

  private inner class EditGstFromDetailsHandler {
    public suspend operator fun invoke() {
      collectSafeForeground(checkoutActions.onEditGstTapFromDetailsSection(), EditGstTapAction())
    }
  }

  private inner class GoodsSelectionHandler : GoodsPickerListener {
    public override fun handleSelected(index: Int, goodsInfo: GoodsInfo) {
      // The listener callbacks are not suspending, so each one starts its own coroutine. The index
      // is not used; only the goods info is passed on.
      launch { GoodsTypeSelectedAction(selection = goodsInfo) }
    }

    public override fun onBackTap() {
      launch { GoodsPickerBackAction() }
    }
  }

  private inner class GoodsTypeTapHandler {
    public suspend operator fun invoke() {
      collectSafeForeground(checkoutActions.onChangeGoodsTypeTap(), ChangeGoodsTypeCoroutine())
    }
  }

  private inner class ActionButtonTapHandler {
    public suspend operator fun invoke() {
      collectSafeForeground(checkoutActions.didTapActionButton(), ActionButtonSpecialHandlingCoroutine())
    }
  }

  private inner class InfoButtonTapHandler {
    public suspend operator fun invoke() {
      collectSafeForeground(checkoutActions.didTapInfoButton(), SpecialHandlingSheetAction())
    }
  }

  private inner class GstTickerRemoveTapHandler {
    public suspend operator fun invoke() {
      collectSafeForeground(checkoutActions.onRemoveGSTTickerTap(), GstTickerRemoveAction())
    }
  }

  private inner class ChangeSlotTapHandler {
    public suspend operator fun invoke() {
      collectSafeForeground(checkoutActions.didTapChangeSlotButton(), ChangeSlotLogCoroutine())
    }
  }
}
