/*
 * Builds a VehicleDetailsVM from vehicle detail params. map copies the icon, name, capacity, size,
 * fleet info and service infos from the params. It then walks the vehicle's value-added services
 * and calls addService for each enabled one, which appends a titled VasDetailsVM to one local
 * list. Delivery-note entries also depend on the labour states, the porter-assist flag,
 * proof-of-delivery eligibility and the latest app config. The state argument is never read.
 */
package app.fleet

import app.booking.options.ValueAddedServices
import app.booking.options.VasState
import app.config.repo.AppConfigRepository
import app.eligibility.ProofOfDeliveryEligibility
import app.fleet.BookingOption.*
import app.flow.StringAwareBase
import app.helper.HelperStrings
import app.helper.VehicleDetailsParams
import app.vehicleselection.VehicleSelectionStrings
import stability.StabilityMarker

/**
 * Both dependencies are used only to choose which delivery-note entry, if any, to add.
 */
class VehicleDetailsMapper constructor(
    private val isPodEnabled: @JvmSuppressWildcards ProofOfDeliveryEligibility,
    private val appConfigRepo: @JvmSuppressWildcards AppConfigRepository
) : StringAwareBase<VehicleDetailsParams, StabilityMarker, VehicleDetailsVM>() {

    override fun map(params: VehicleDetailsParams, state: StabilityMarker): VehicleDetailsVM {
        val vehicleIcon = params.vehicleDetail.icon.iconsV2.enlarged
        val vehicleName = params.vehicleDetail.vehicleName
        val capacity = params.vehicleDetail.capacity
        val size = params.vehicleDetail.size
        val vasDetails: List<ValueAddedServices> = params.vehicleDetail.valueAddedService

        // Entries keep the order in which services are visited, and repeats are not removed: two
        // enabled labour states add two entries.
        val vasDetailsModelList: ArrayList<VasDetailsVM> = arrayListOf()

        vasDetails.forEach { valueAddedService ->
            when (valueAddedService) {
                is ValueAddedServices.LabourVas -> {
                    // Enabled plus-labour maps to HelperPlusLabour, enabled helper-only maps to
                    // Helper, and disabled states add nothing.
                    valueAddedService.services.forEach { vasState ->

                        when (vasState) {
                            is VasState.PlusLabourVasState.EnabledPlusLabour -> {
                                addService(vasDetailsModelList, HelperPlusLabour)
                            }

                            is VasState.VasOnlyState.EnabledVas -> {
                                addService(vasDetailsModelList, Helper)
                            }

                            VasState.PlusLabourVasState.DisabledPlusLabour,
                            VasState.VasOnlyState.DisabledVas -> {}
                        }
                    }
                }

                is ValueAddedServices.CashOnDeliveryVas -> {
                    // At most one cash-on-delivery entry is added, however many services are
                    // enabled; with none enabled, return@forEach moves on to the next service
                    // without leaving map.
                    val codEnabled = valueAddedService.services.firstOrNull { it.isEnabled } ?: return@forEach
                    addService(vasDetailsModelList, CashOnDelivery)
                }

                is ValueAddedServices.PorterAssistVas -> {}
                // Porter-assist and empty services add no entry here.
                ValueAddedServices.EmptyVas -> {}
                is ValueAddedServices.DeliveryNoteVas -> {
                    // Not shown when plus-labour is enabled or porter assist is on
                    if (valueAddedService.services.any { it.isEnabled } &&
                        !vasDetails.any { it is ValueAddedServices.LabourVas && it.services.any { it is VasState.PlusLabourVasState.EnabledPlusLabour } } &&
                        !params.isPorterAssistEnabled
                    ) {
                        // Only the first true branch runs, so eligibility plus an enabled config
                        // flag yields just ProofOfDelivery, and both false adds nothing; the
                        // plus-labour check scans all of vasDetails, so list order does not
                        // matter.
                        when {
                            isPodEnabled() -> addService(vasDetailsModelList, ProofOfDelivery)
                            // lastValue is read on each map call, so a config change shows only
                            // after mapping runs again.
                            appConfigRepo.lastValue.isDeliveryNoteEnabled -> addService(vasDetailsModelList, BookingOption.DeliveryNote)
                        }
                    }
                }
            }
        }

        val doneCtaTxt = str(HelperStrings.done)
        val fleetInfo = params.vehicleDetail.fleetInfo
        // The close icon and canShowFendaTra both mirror canShowNewVehicleSelection, so they are
        // always equal.
        val canShowCloseIcon = params.canShowNewVehicleSelection
        val canShowFendaTra = params.canShowNewVehicleSelection
        val serviceInfo = params.vehicleDetail.serviceInfos

        return VehicleDetailsVM(
            vehicleIcon = vehicleIcon,
            vehicleName = vehicleName,
            capacity = capacity,
            size = size,
            vasDetailsList = vasDetailsModelList,
            doneCtaTxt = doneCtaTxt,
            fleetInfo = fleetInfo,
            canShowCloseIcon = canShowCloseIcon,
            canShowFendaTra = canShowFendaTra,
            serviceInfo = serviceInfo
        )
    }

    /**
     * The when is an expression assigned to a value, so it must cover every BookingOption, and a
     * new option needs a branch here.
     */
    private fun addService(vasDetailsModelList: ArrayList<VasDetailsVM>, vas: BookingOption) {
        val vasDetailsModel = when (vas) {
            Helper -> VasDetailsVM(str(HelperStrings.helperServiceMsg), Helper)
            HelperPlusLabour -> VasDetailsVM(
                str(HelperStrings.helperPlusLabourServiceMsg),
                HelperPlusLabour
            )

            CashOnDelivery -> VasDetailsVM(
                str(VehicleSelectionStrings.cashCollectionServiceText),
                CashOnDelivery
            )

            DeliveryNote -> VasDetailsVM(
                str(VehicleSelectionStrings.deliveryNoteServiceText),
                DeliveryNote
            )
            ProofOfDelivery -> VasDetailsVM(
                str(VehicleSelectionStrings.proofOfDeliveryServiceText),
                ProofOfDelivery
            )
        }
        // The caller's list is changed in place; nothing is returned.
        vasDetailsModelList.add(vasDetailsModel)
    }

}
