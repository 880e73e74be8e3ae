/*
 * Picks the alert texts for a rebooking validation failure from a stability marker, resolving each
 * string through the locale-aware provider that map receives.
 */
package rebooking

import app.compose.stability2.Stability
import app.localization2.LocaleStringProvider
import app.localization2.str
import app.presentation.InfoAlertVM
import app.presentation.InfoAlertVMMapper
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class RebookingValidationFailureAlertMapper(localeStream: Flow<Locale>) : InfoAlertVMMapper<Stability.StabilityBase>(localeStream) {

    override fun map(state: Stability.StabilityBase, stringProvider: LocaleStringProvider): InfoAlertVM {
        // The two markers use the same button label and differ only in title and description.
        return when (state) {
            // An unstable marker gets the service-not-available texts.
            Stability.StabilityBase.UnstableMarker -> InfoAlertVM(
                title = ServiceUnavailableStrings.serviceNotAvailableTitle.str(stringProvider),
                description = ServiceUnavailableStrings.serviceNotAvailableMsg.str(stringProvider),
                buttonLabel = ServiceUnavailableStrings.gotIt.str(stringProvider)
            )

            // A stable marker gets the location-not-serviceable texts.
            Stability.StabilityBase.StableMarker -> InfoAlertVM(
                title = ServiceUnavailableStrings.locationNotServiceableTitle.str(stringProvider),
                description = ServiceUnavailableStrings.locationNotServiceableMsg.str(stringProvider),
                buttonLabel = ServiceUnavailableStrings.gotIt.str(stringProvider)
            )
        }
    }
}
