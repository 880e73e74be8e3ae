/*
 * Builds the view model for a screen that lists labour service options, starting from a list of
 * labour entries and the currently chosen one in the state, plus the trip fare in the params. Each
 * entry becomes an enabled or a disabled row. The current choice drives three things: which
 * enabled rows are marked selected, an optional fare update message and an optional add button.
 * The str and stringProvider lookups come from the StringAwareBase parent.
 */
package app.loader.vas

import app.booking.options.VasState
import app.flow.StringAwareBase
import app.selmedor.GaldeToState as SelmeDorState
import app.ui.res.toCurrencyString
import app.vas.GaldeToParams

class GaldeToMapper : StringAwareBase<GaldeToParams, SelmeDorState, GaldeToVM>() {

    override fun map(params: GaldeToParams, state: SelmeDorState): GaldeToVM {
        val title = str(LoaderStrings.INSTANCE.loaderService)
        // For an empty list lastIndex is -1, so no rows are built and no divider check applies.
        val lastVasIndex = state.selmeDor.lastIndex
        val labourServiceVMS = state.selmeDor.mapIndexed { index, labourVas ->
            val showDivider = index != lastVasIndex
            val currLabourVas = state.currLabourVas
            // Both levels of the when are exhaustive over the sealed VasState kinds, so a new
            // subtype must be handled here.
            when (val vas = labourVas.labourService) {
                is VasState.VasOnlyState -> {
                    val uuid = labourVas.uuid
                    when (vas) {
                        is VasState.VasOnlyState.EnabledVas -> GaldeToVM.LabourServiceVM.EnabledLabourServiceVM(
                            uuid = uuid,
                            title = str(LoaderStrings.INSTANCE.helperDriverTitle),
                            subtitle = str(LoaderStrings.INSTANCE.driverWillWorkMsg),
                            loaderCharge = vas.serviceCharge.toCurrencyString(),
                            isSelected = currLabourVas is VasState.VasOnlyState,
                            serviceInfoVMs = vas.serviceInfos.toServiceInfoVMs(),
                            showBottomDivider = showDivider
                        )

                        is VasState.VasOnlyState.DisabledVas -> GaldeToVM.LabourServiceVM.DisabledLabourServiceVM(
                            title = str(LoaderStrings.INSTANCE.helperDriverTitle),
                            subtitle = str(LoaderStrings.INSTANCE.currentlyNotAvailable),
                            showBottomDivider = showDivider
                        )
                    }
                }

                is VasState.PlusLabourVasState -> {
                    val uuid = labourVas.uuid
                    when (vas) {
                        is VasState.PlusLabourVasState.EnabledPlusLabour -> GaldeToVM.LabourServiceVM.EnabledLabourServiceVM(
                            uuid = uuid,
                            title = str(LoaderStrings.INSTANCE.helperPlusLabourTitle),
                            subtitle = str(LoaderStrings.INSTANCE.labourWillAccompanyDriver),
                            loaderCharge = vas.serviceCharge.toCurrencyString(),
                            isSelected = currLabourVas is VasState.PlusLabourVasState,
                            serviceInfoVMs = vas.serviceInfos.toServiceInfoVMs(),
                            showBottomDivider = showDivider
                        )

                        is VasState.PlusLabourVasState.DisabledPlusLabour -> GaldeToVM.LabourServiceVM.DisabledLabourServiceVM(
                            title = str(LoaderStrings.INSTANCE.helperPlusLabourTitle),
                            subtitle = str(LoaderStrings.INSTANCE.currentlyNotAvailable),
                            showBottomDivider = showDivider
                        )
                    }
                }
            }
        }
        val tripFare = params.tripFareForVehicle

        // Only an enabled current choice yields a charge; a disabled choice or no choice gives
        // null, which suppresses the fare message.
        val drareDex = when (val vas = state.currLabourVas) {
            is VasState.VasOnlyState.EnabledVas -> vas.serviceCharge
            is VasState.PlusLabourVasState.EnabledPlusLabour -> vas.serviceCharge
            is VasState.VasOnlyState.DisabledVas,
            is VasState.PlusLabourVasState.DisabledPlusLabour,
            null -> null
        }
        // With a trip fare of 500 and a charge of 100, the message gets the formatted old fare 500
        // and the new total 600.
        val fareUpdatedMsg = drareDex?.let { fare ->
            stringProvider.getString(LoaderStrings.INSTANCE.fareUpdatedMsg, tripFare.toCurrencyString(), (tripFare + fare).toCurrencyString())
        }
        // The button exists only while a current choice is set; the label embeds the option title,
        // and the span is that same title on its own.
        val addBtnVM = state.currLabourVas?.let { labourVas ->
            GaldeToVM.AddBtnVM(
                addLabourVasCtaLabel = stringProvider.getString(LoaderStrings.INSTANCE.addLabourVasLabel, labourVas.labourTitleFor()),
                addLabourVasCtaLabelSpan = state.currLabourVas!!.labourTitleFor()
            )
        }
        return GaldeToVM(
            title = title,
            labourServiceVMs = labourServiceVMS,
            fareUpdatedMsg = fareUpdatedMsg,
            addBtnVM = addBtnVM
        )
    }

    /**
     * Numbers the infos from one, so the first caption gets index "1".
     */
    private fun List<VasState.ServiceInfo>.toServiceInfoVMs(): List<GaldeToVM.ServiceInfoVM> = mapIndexed { index, info ->
        GaldeToVM.ServiceInfoVM(
            imageUrl = info.imageUrl,
            index = (index + 1).toString(),
            caption = info.caption
        )
    }


    /**
     * Gives the same title strings that the rows use for each kind, and ignores whether the option
     * is enabled.
     */
    fun VasState.labourTitleFor() = when (this) {
        is VasState.VasOnlyState -> str(LoaderStrings.INSTANCE.helperDriverTitle)
        is VasState.PlusLabourVasState -> str(LoaderStrings.INSTANCE.helperPlusLabourTitle)
    }
}
