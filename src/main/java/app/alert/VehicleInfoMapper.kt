/*
 * Builds the view model for the vehicle information alert from the vehicle params; the state
 * argument is not read. It copies the vehicle's icon, name, new flag, promo link and details. It
 * then works out labour service terms from which labour service the order includes, and places
 * those terms ahead of the vehicle's own messages. Button and badge texts are resolved through
 * str.
 */
package app.alert

import app.booking.options.VasState
import app.booking.options.isEnabled
import app.flow.StringAwareBase
import app.order.vas.ValueAddedService
import app.vehicleinfo.CommonStrings
import app.vehicleinfo.VehicleInfoParams
import app.stability3.ModuleStability as Model
import `in`.porter.customerapp.shared.model.maybeGetLabourVasDM

class VehicleInfoMapper : StringAwareBase<VehicleInfoParams, Model, VehicleInfoVM>() {
    override fun map(params: VehicleInfoParams, state: Model): VehicleInfoVM {
        val selected = params.vehicle.icons.selected
        val displayName = params.vehicle.displayName
        val isNew = params.vehicle.isNew
        val promoUrl = params.vehicle.promoUrl
        val details = params.vehicle.details
        // Terms of the first enabled labour service that the order includes; if none is included,
        // the "not added" messages are shown as long as some labour service is enabled.
        val tncMessages = params.vehicle.valueAddedServices
            .maybeGetLabourVasDM()?.let {
                when (
                    val includedService = it.services
                        .find {
                            // A service matches only if it is enabled and the included list holds
                            // the kind that fits it: plain labour needs LabourVasIncluded, and
                            // plus-labour needs LabourVasNone. find returns the first match in
                            // list order, so if both services match, the earlier one's terms win.
                            when (it) {
                                is VasState.VasOnlyState.EnabledVas -> {
                                    params.includedValueAddedServices.any { it is ValueAddedService.LabourVas.LabourVasIncluded }
                                }

                                is VasState.PlusLabourVasState.EnabledPlusLabour -> {
                                    params.includedValueAddedServices.any { it is ValueAddedService.LabourVas.LabourVasNone }
                                }

                                is VasState.VasOnlyState.DisabledVas,
                                is VasState.PlusLabourVasState.DisabledPlusLabour -> {
                                    false
                                }
                            }
                        }
                ) {
                    is VasState.VasOnlyState.EnabledVas -> includedService.tncMessages
                    is VasState.PlusLabourVasState.EnabledPlusLabour -> includedService.tncMessages
                    is VasState.VasOnlyState.DisabledVas,
                    is VasState.PlusLabourVasState.DisabledPlusLabour -> {
                        emptyList()
                    }

                    // No match found: for example, one disabled plain service plus one enabled
                    // plus-labour service with nothing included gives vasNotAddedMessages, while
                    // all services disabled gives an empty list.
                    null -> if (it.services.any { it.isEnabled() }) {
                        it.vasNotAddedMessages
                    } else {
                        emptyList()
                    }
                } ?: emptyList()
            } ?: emptyList()

        // Labour terms come first, so two terms and one vehicle message yield three entries in
        // that order.
        val messages = tncMessages + params.vehicle.messages

        val okayBtnText = str(CommonStrings.okayBtnText)
        val newText = str(CommonStrings.INSTANCE.new)

        return VehicleInfoVM(
            iconUrl = selected,
            name = displayName,
            isNew = isNew,
            promoUrl = promoUrl,
            details = details,
            messages = messages,
            okayBtnText = okayBtnText,
            newTxt = newText,
        )
    }
}
