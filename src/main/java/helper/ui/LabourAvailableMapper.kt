/*
 * Turns a LabourState into one of the labour section's view states. It first needs order info and
 * a selected vehicle, or it returns Empty. If that vehicle has porter assist enabled, it builds
 * PorterAssistVM. Otherwise it returns LabourNotAvailableVM when no service for the vehicle is
 * enabled. In every other case it builds LabourAvailableVM. There the selected labour option
 * chooses the image, header and availability, and the subscription status controls the toggle,
 * loader and image flags. Strings come from str and stringProvider, and the new-tag flag and
 * animation count come from LabourOrderPrefs.
 */
package helper.ui

import app.subscription.ApiSubscriptionStatus
import app.booking.options.VasState
import app.booking.options.VasState.PlusLabourVasState
import app.booking.options.VasState.VasOnlyState
import app.booking.options.isEnabled
import app.flow.StringAwareBase
import app.labour.LabourParams
import app.labour3.LabourOrderPrefs
import app.ui.res.toCurrencyString
import helper.HelperType
import labour.LabourState
import helper.ui.LabourAvailableVM.LabourVasImage
import app.order.vas.ValueAddedService.LabourVas.LabourVasIncluded
import app.order.vas.ValueAddedService.LabourVas.LabourVasNone

class LabourAvailableMapper(private val useCases: LabourOrderPrefs) : StringAwareBase<LabourParams, LabourState, LabourVasState>() {
    /**
     * A null vehicle id, or one missing from the map, gives an empty list, so the any and
     * firstOrNull calls below just give false or null.
     */
    private fun servicesForVehicle(state: LabourState, vehicleId: Int?): List<VasState> = vehicleId?.let(state.vehicleIdToServicesMap::get).orEmpty()
    override fun map(params: LabourParams, state: LabourState): LabourVasState {
        val orderInfo = state.orderInfo ?: return Empty
        val vehicleId = orderInfo.selectedVehicleId ?: return Empty
        // Porter assist wins over labour; a vehicle with no porter assist entry counts as not
        // enabled.
        val isPorterAssistEnabled = state.vehicleIdToPorterAssistMap[vehicleId]?.isEnabled ?: false
        if (isPorterAssistEnabled) {
            // Porter assist is enabled but has no info to show, so Empty is returned instead of a
            // half-filled view.
            val porterAssistInfo = state.vehicleIdToPorterAssistMap[vehicleId]?.porterAssistInfo ?: return Empty
            return PorterAssistVM(
                title = porterAssistInfo.title,
                description = porterAssistInfo.description,
                addBtnTxt = str(HelperStrings.add),
                pointerPosition = state.selectedVehiclePosition
            )
        } else {
            // The `!= true` test catches both a vehicle missing from the map (null) and a list
            // with no enabled entry. Either case shows the not-available title.
            if (state.vehicleIdToServicesMap[vehicleId]?.any { it.isEnabled() } != true) return LabourNotAvailableVM(
                title = str(HelperStrings.helperNotAvailable)
            )
            // A missing status counts as still loading
            val isVehicleSelectLoading = when (state.status) {
                null, ApiSubscriptionStatus.LOADING                     -> true
                ApiSubscriptionStatus.LIVE, ApiSubscriptionStatus.ERROR -> false
            }
            // With nothing selected there is nothing to check, so the result is false. For
            // LabourVasIncluded it looks for a VasOnlyState.EnabledVas entry, and for
            // LabourVasNone for a PlusLabourVasState.EnabledPlusLabour entry.
            val isLabourAvailable = when (orderInfo.selectedLabourVas) {
                null                                  -> false
                LabourVasIncluded                     -> servicesForVehicle(state, vehicleId).any { it is VasOnlyState.EnabledVas }
                LabourVasNone -> servicesForVehicle(state, vehicleId).any { it is PlusLabourVasState.EnabledPlusLabour }
            }
            val vasIconUsing = when (orderInfo.selectedLabourVas) {
                LabourVasIncluded                     -> LabourVasImage.Icon(HelperType.HelperIcon)
                LabourVasNone -> LabourVasImage.Icon(HelperType.HelperPlusLabourIcon)
                // Only the no-selection case animates, with a repeat count read from prefs on each
                // map call.
                null                                  -> LabourVasImage.Animation(useCases.getIconAnimationRepeatCount())
            }
            // With no selection, or when the selected kind isn't available, the header is the
            // invite text. That title is the include string filled with the helper string, helper
            // is the span, and the subtitle asks the user to add one.
            val header =
                when (orderInfo.selectedLabourVas) {
                    null                                  -> LabourAvailableVM.HeaderVM(title = stringProvider.getString(HelperStrings.include, str(HelperStrings.helper)), titleSpan = str(HelperStrings.helper), subtitle = str(HelperStrings.addHelperMsg))
                    LabourVasIncluded                     -> {
                        if (isLabourAvailable) {
                            // The subtitle is the first matching entry's serviceCharge as
                            // currency. It is null if no entry of that type has a charge.
                            LabourAvailableVM.HeaderVM(title = str(HelperStrings.helperDriverAdded), titleSpan = null, subtitle = servicesForVehicle(state, vehicleId).mapNotNull { (it as? VasOnlyState.EnabledVas)?.serviceCharge }.firstOrNull()?.toCurrencyString())
                        } else LabourAvailableVM.HeaderVM(title = stringProvider.getString(HelperStrings.include, str(HelperStrings.helper)), titleSpan = str(HelperStrings.helper), subtitle = str(HelperStrings.addHelperMsg))
                    }
                    LabourVasNone -> {
                        if (isLabourAvailable) {
                            LabourAvailableVM.HeaderVM(title = str(HelperStrings.helperDriverPlusLabourAdded), titleSpan = null, subtitle = servicesForVehicle(state, vehicleId).mapNotNull { (it as? PlusLabourVasState.EnabledPlusLabour)?.serviceCharge }.firstOrNull()?.toCurrencyString())
                        } else LabourAvailableVM.HeaderVM(title = stringProvider.getString(HelperStrings.include, str(HelperStrings.helper)), titleSpan = str(HelperStrings.helper), subtitle = str(HelperStrings.addHelperMsg))
                    }
                }
            // The loading flag hides both the toggle and its image and shows the loader. For
            // example, status LIVE with the selected kind available shows the toggle. LIVE with it
            // unavailable shows the toggle image, and LOADING or a null status shows only the
            // loader. The toggle is enabled only when some labour option is selected.
            return LabourAvailableVM(
                labourVasImgVM = vasIconUsing,
                headerVM = header,
                newTagVisible = useCases.getCanShowNewTag(),
                toggleEnabled = orderInfo.selectedLabourVas != null,
                toggleVisible = isLabourAvailable && !isVehicleSelectLoading,
                toggleImgVisible = !isLabourAvailable && !isVehicleSelectLoading,
                toggleLoaderVisible = isVehicleSelectLoading,
                pointerPosition = state.selectedVehiclePosition
            )
        }
    }
}
