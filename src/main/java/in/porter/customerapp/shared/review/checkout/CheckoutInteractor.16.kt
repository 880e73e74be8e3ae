package `in`.porter.customerapp.shared.review.checkout

import app.checkout5.CheckoutParams
import checkoutstate.C5CheckoutRepository
import app.checkout3.CheckoutState
import app.booking.strings.CheckoutEvents
import app.booking.strings.CheckoutScreenState
import `in`.porter.customerapp.shared.review.checkout.entities.DemandElasticityConfig
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.loggedin.usecases.HasBusinessCustomerDetails

/**
 * Connects checkout UI events and state changes to their handlers. Each inner handler collects one
 * flow.
 */
class CheckoutInteractor(
    private val checkoutRepository: C5CheckoutRepository,
    private val checkoutEvents: CheckoutEvents,
    private val analytics: CheckoutAnalyticsTracker,
    private val detailsProvider: HasBusinessCustomerDetails
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>() {

    /**
     * Handles a delivery-time config by storing it and listening for the standard and grouped
     * option selections.
     */
    inner class DeliveryTimeSectionHandler(
        val deliveryTimeConfig: DemandElasticityConfig.DeliveryTimeConfig
    ) {
        suspend operator fun invoke() {
            launch {
                onDeliveryTimeSectionShown()
            }
            // Runs inline before the option handlers launch, so their event collection starts only
            // after the repository holds this config. The section-shown launch above runs
            // alongside it.
            checkoutRepository.updateDemandElasticityConfig(deliveryTimeConfig = deliveryTimeConfig)
            // Each option stream gets its own coroutine, because collecting a flow suspends until
            // it ends and would otherwise block the other.
            launch {
                StandardDeliveryOptionHandler()()
            }
            launch {
                GroupedDeliveryOptionHandler()()
            }
        }

        inner class GroupedDeliveryOptionHandler {
            suspend operator fun invoke() {
                collectSafeForeground(
                    flow = checkoutEvents.didSelectGroupedDeliveryOption(),
                    onEach = { handleGroupedDeliveryOptionSelected() }
                )
            }
        }

        inner class StandardDeliveryOptionHandler {
            suspend operator fun invoke() {
                collectSafeForeground(
                    flow = checkoutEvents.didSelectStandardDeliveryOption(),
                    onEach = { handleStandardDeliveryOptionSelected() }
                )
            }
        }
    }

    // Reacts to every demand elasticity config that the state stream emits.
    inner class StateObserver {
        suspend operator fun invoke() {
            // The stream is not de-duplicated, so every state emission re-runs the handler, even
            // when the config has not changed.
            val baseStateFlow: Flow<CheckoutState> = stateStream
            collectSafeForeground(
                flow = baseStateFlow.map { it.demandElasticityConfig },
                onEach = { handleDemandElasticityConfig(it) }
            )
        }

        private suspend fun handleDemandElasticityConfig(config: DemandElasticityConfig?) {
            // Launched so analytics does not hold up the config dispatch below. It is recorded for
            // every config, including null and slot configs.
            launch {
                recordDeliveryTimeSectionDetails(config)
            }
            when (config) {
                is DemandElasticityConfig.SlotConfig -> launch {
                    SlotSectionHandler(config)()
                }
                is DemandElasticityConfig.DeliveryTimeConfig -> launch {
                    DeliveryTimeSectionHandler(config)()
                }
                // The null case runs inline and clears the repository's config, with no section
                // handler started.
                null -> checkoutRepository.updateDemandElasticityConfig(null)
            }
        }

        private fun recordDeliveryTimeSectionDetails(config: DemandElasticityConfig?) {
            val isDeliveryTimeConfig = config is DemandElasticityConfig.DeliveryTimeConfig
            // The cast runs only after the type check succeeds, so other configs and null pass
            // null to analytics.
            val deliveryTimeConfig =
                if (isDeliveryTimeConfig) config as DemandElasticityConfig.DeliveryTimeConfig else null
            analytics.recordDeliveryTimeSectionDetails(isDeliveryTimeConfig, deliveryTimeConfig, detailsProvider())
        }
    }

    inner class ActionButtonTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = checkoutEvents.didTapActionButton(),
                onEach = { handleActionButtonTap() }
            )
        }
    }

    inner class InfoButtonTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = checkoutEvents.didTapInfoButton(),
                onEach = { handleInfoButtonTap() }
            )
        }
    }

    inner class EditGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = checkoutEvents.onEditGstTapFromDetailsSection(),
                onEach = { handleEditGstTapFromDetailsSection() }
            )
        }
    }

    inner class ChangeSlotTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = checkoutEvents.didTapChangeSlotButton(),
                onEach = { handleChangeSlotTap() }
            )
        }
    }

    inner class GoodsTypeTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = checkoutEvents.onChangeGoodsTypeTap(),
                onEach = { handleChangeGoodsTypeTap() }
            )
        }
    }

    inner class AddGstTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = checkoutEvents.onAddGstTap(),
                onEach = { handleAddGstTap() }
            )
        }
    }

    inner class AddGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = checkoutEvents.onAddGstTapFromDetailsSection(),
                onEach = { handleAddGstTapFromDetailsSection() }
            )
        }
    }
}
