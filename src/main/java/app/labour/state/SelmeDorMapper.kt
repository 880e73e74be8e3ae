/*
 * Turns helper-services params and state into a HelperServicesVM for display. Each entry of
 * state.selmeDor becomes one row view model. Its icon, texts, price and selection depend on
 * whether the entry is a driver-only or plus-labour service, whether it is enabled, and whether
 * params.isPnmLabourEnabled is set. The chosen service, state.currLabourVas, then drives the
 * fare-change message, the consent label and the add-button label. Every text comes from strings,
 * and getString fills format placeholders such as the two fares or a service title.
 */
package app.labour.state

import app.booking.options.VasState
import app.flow.StringAwareBase
import app.ui.res.toCurrencyString
import app.ui.theme.AppColors
import helper.HelperType
import pelnenor.HelperServicesParams
import telnelio.HelperServicesState
import `in`.porter.customerapp.shared.loggedin.review.helperservices.view.HelperServicesViewStrings

/**
 * Holds nothing beyond the injected strings, so each call to map builds a fresh view model from
 * its two arguments alone.
 */
class SelmeDorMapper(private val strings: HelperServicesViewStrings) :
    StringAwareBase<HelperServicesParams, HelperServicesState, HelperServicesVM>() {
    override fun map(
        params: HelperServicesParams,
        state: HelperServicesState
    ): HelperServicesVM {
        // Gives one row per entry, in the order of state.selmeDor. Disabled rows carry no
        // id, so they cannot be picked.
        val labourServiceVMs = state.selmeDor.map { v ->
            when (val vas = v.labourService) {
                is VasState.VasOnlyState -> {
                    // The uuid is read before the inner when for both subtypes, but only the
                    // enabled row passes it on.
                    val id = v.uuid
                    when (vas) {
                        is VasState.VasOnlyState.EnabledVas -> {
                            // isSelected tests only the category of the chosen service, not its
                            // uuid, so if selmeDor held two driver-only entries, both rows would
                            // show as selected at once.
                            HelperServicesVM.LabourServiceVM.EnabledLabourServiceVM(
                                uuid = id,
                                labourServiceIcon = HelperType.HelperIcon,
                                labourServiceIconTint = AppColors.transparent,
                                title = strings.helperDriverTitle,
                                subtitle = strings.driverWillWorkMsg,
                                labourCharge = vas.serviceCharge.toCurrencyString(),
                                isSelected = state.currLabourVas is VasState.VasOnlyState,
                                serviceMessages = vas.serviceMessages,
                                groundFloorIconEnabled = false,
                                tagNew = null
                            )
                        }

                        is VasState.VasOnlyState.DisabledVas -> {
                            //Disabled
                            HelperServicesVM.LabourServiceVM.DisabledLabourServiceVM(
                                labourServiceIcon = HelperType.HelperIcon,
                                labourServiceIconTint = AppColors.grayC4C4C430p,
                                title = strings.helperDriverTitle,
                                subtitle = strings.notAvailable,
                            )
                        }
                    }
                }

                is VasState.PlusLabourVasState -> {
                    // PnM labour shows fixed service messages and no price
                    if (params.isPnmLabourEnabled) {
                        // Unlike the other disabled rows, the disabled PnM row below keeps
                        // subtitlePnmLabour rather than switching to strings.notAvailable.
                        val id = v.uuid
                        when (vas) {
                            is VasState.PlusLabourVasState.EnabledPlusLabour -> {
                                // This branch is the only one that turns on the ground-floor icon
                                // and the new tag. Although labourCharge is blank here, the fare
                                // message further down still adds this entry's serviceCharge once
                                // it is chosen.
                                HelperServicesVM.LabourServiceVM.EnabledLabourServiceVM(
                                    uuid = id,
                                    labourServiceIcon = HelperType.HelperPlusLabourIcon,
                                    labourServiceIconTint = AppColors.transparent,
                                    title = strings.helperPlusLabourTitlePnmLabour,
                                    subtitle = strings.subtitlePnmLabour,
                                    labourCharge = "",
                                    isSelected = state.currLabourVas is VasState.PlusLabourVasState,
                                    serviceMessages = listOf(
                                        strings.serviceMessagePnmLabour1,
                                        strings.serviceMessagePnmLabour2,
                                        strings.serviceMessagePnmLabour3,
                                        strings.serviceMessagePnmLabour4
                                    ),
                                    groundFloorIconEnabled = true,
                                    tagNew = strings.tagNewText
                                )
                            }

                            is VasState.PlusLabourVasState.DisabledPlusLabour -> {
                                //Disabled
                                HelperServicesVM.LabourServiceVM.DisabledLabourServiceVM(
                                    labourServiceIcon = HelperType.HelperPlusLabourIcon,
                                    labourServiceIconTint = AppColors.grayC4C4C430p,
                                    title = strings.helperPlusLabourTitlePnmLabour,
                                    subtitle = strings.subtitlePnmLabour,
                                )
                            }
                        }

                    } else {
                        // Without PnM, the plus-labour row takes its price and service messages
                        // from the state, just like the driver-only row.
                        val id = v.uuid
                        when (vas) {
                            is VasState.PlusLabourVasState.EnabledPlusLabour -> {
                                HelperServicesVM.LabourServiceVM.EnabledLabourServiceVM(
                                    uuid = id,
                                    labourServiceIcon = HelperType.HelperPlusLabourIcon,
                                    labourServiceIconTint = AppColors.transparent,
                                    title = strings.helperPlusLabourTitle,
                                    subtitle = strings.labourWillAccompanyDriver,
                                    labourCharge = vas.serviceCharge.toCurrencyString(),
                                    isSelected = state.currLabourVas is VasState.PlusLabourVasState,
                                    serviceMessages = vas.serviceMessages,
                                    groundFloorIconEnabled = false,
                                    tagNew = null
                                )
                            }

                            is VasState.PlusLabourVasState.DisabledPlusLabour -> {
                                //Disabled
                                HelperServicesVM.LabourServiceVM.DisabledLabourServiceVM(
                                    labourServiceIcon = HelperType.HelperPlusLabourIcon,
                                    labourServiceIconTint = AppColors.grayC4C4C430p,
                                    title = strings.helperPlusLabourTitle,
                                    subtitle = strings.notAvailable,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Base trip fare for the vehicle, before any labour charge is added.
        val farePerTrip = params.tripFareForVehicle
        // The extra price comes only from an enabled chosen service. A disabled choice or no
        // choice gives null, which later suppresses the fare message entirely.
        val price = when (val currLabourVas = state.currLabourVas) {
            is VasState.VasOnlyState.EnabledVas -> currLabourVas.serviceCharge
            is VasState.PlusLabourVasState.EnabledPlusLabour -> currLabourVas.serviceCharge
            is VasState.PlusLabourVasState.DisabledPlusLabour -> null
            is VasState.VasOnlyState.DisabledVas -> null
            null -> null
        }
        // Example: with farePerTrip 500 and a charge of 150, the message is built from the
        // currency strings of 500 and 650. The same two strings are returned as span texts so the
        // UI can mark both amounts inside the message.
        val fareUpdatedVM = price?.let {
            val fareBeforeTxt = farePerTrip.toCurrencyString()
            val fareAfterTxt = (farePerTrip + it).toCurrencyString()
            HelperServicesVM.FareUpdatedVM(
                text = strings.getString(
                    strings.fareUpdatedMsg,
                    fareBeforeTxt,
                    fareAfterTxt
                ),
                oldFareSpanText = fareBeforeTxt,
                newFareSpanText = fareAfterTxt
            )
        }

        // Copied into a local val so the null check and the is-checks below can smart-cast it.
        val labourServuceState = state.currLabourVas

        // The consent label appears only when consent is asked for and some service is chosen,
        // even a disabled one. The plus-labour title used here is helperPlusLabourTitle even in
        // PnM mode.
        val tncConsentLbl = when {
            params.askConsent && labourServuceState != null -> {
                val temp = when (labourServuceState) {
                    is VasState.VasOnlyState -> strings.helperDriverTitle
                    is VasState.PlusLabourVasState -> strings.helperPlusLabourTitle
                }
                strings.getString(strings.consentLabel, temp)
            }

            else -> null
        }

        // A separate local copy of the same value, again so the when below can smart-cast it.
        val selectedVasState = state.currLabourVas

        // Unlike the consent label, this label ignores askConsent. It is null only when no service
        // is chosen.
        val addLabourVasCtaLabel = when {
            selectedVasState != null -> {
                val temp = when (selectedVasState) {
                    is VasState.VasOnlyState -> strings.helperDriverTitle
                    is VasState.PlusLabourVasState -> strings.helperPlusLabourTitle
                }
                strings.getString(strings.addLabourVasLabel, temp)
            }
            else -> null
        }

        // The header texts are fixed. The CTA enabled flag comes from state.consentGiven alone,
        // independent of whether currLabourVas is set.
        return HelperServicesVM(
            headerVM = HelperServicesVM.HeaderVM(
                title = strings.addExtraHelpTxt,
                subtitle = strings.loadingUnloadingTxt
            ),
            labourServiceVMs = labourServiceVMs,
            fareUpdatedVM = fareUpdatedVM,
            tncConsentLabel = tncConsentLbl,
            // consentGiven starts true when no consent is asked, so the CTA is enabled then.
            addLabourVasCtaEnabled = state.consentGiven,
            addLabourVasCtaLabel = addLabourVasCtaLabel,
            isPnmLabourEnabled = params.isPnmLabourEnabled,
        )
    }
}
