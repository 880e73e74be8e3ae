/*
 * Builds a fixed lookup from navigation screens to the localized strings each screen shows, taken
 * from the customer app's string bundle.
 */
package app.localization

import app.mapping.EntryMapper
import app.navigation.NavigationTarget
import app.onboarding.Screen
import localization.Marker
import app.text.LocalizedStrings
import `in`.porter.customerapp.shared.root.localization.appstrings.models.CustomerAppStrings

internal class AppStringsMapper : EntryMapper {
    /**
     * A new map is built on every call, and each strings property of the bundle is read at that
     * moment.
     */
    override fun invoke(appStrings: Marker): Map<NavigationTarget, LocalizedStrings> {
        // The cast expects the marker to be a CustomerAppStrings, and any other Marker throws
        // ClassCastException.
        val strings = appStrings as CustomerAppStrings
        // Screens are paired with fields one entry at a time, and some names differ: CoinsScreen
        // maps to miraRexViewStrings and CreditsScreen to prideFenViewStrings. mapOf keeps the
        // last value for a repeated key, so a screen listed twice keeps only its later strings. A
        // screen that is not listed has no entry, and looking it up returns null.
        return mapOf(
            Screen.ProfileScreen to strings.profileViewStrings,
            Screen.FendaTraScreen to strings.fendaTraViewStrings,
            Screen.UpdateOrderEldeNoScreen to strings.updateOrderEldeNoStrings,
            Screen.CreditsScreen to strings.prideFenViewStrings,
            Screen.PaymentSummaryScreen to strings.paymentSummaryViewStrings,
            Screen.LocationPermissionScreen to strings.locationPermissionViewStrings,
            Screen.PaymentModeScreen to strings.paymentModeViewStrings,
            Screen.SubscriptionScreen to strings.subscriptionViewStrings,
            Screen.RegisterScreen to strings.registerViewStrings,
            Screen.TalveBexScreen to strings.talveBexViewStrings,
            Screen.BillDetailsScreen to strings.billDetailsViewStrings,
            Screen.ServicesScreen to strings.ixdaVoViewStrings,
            Screen.AddStopsScreen to strings.addStopsViewStrings,
            Screen.ServiceUnavailableScreen to strings.ralvoFenViewStrings,
            Screen.IxroTroScreen to strings.ixroTroViewStrings,
            Screen.CalneVikSuccessScreen to strings.calneVikSuccessViewStrings,
            Screen.RaldaVelScreen to strings.raldaVelViewStrings,
            Screen.ValreRexScreen to strings.valreRexViewStrings,
            Screen.BillInfoScreen to strings.billInfoViewStrings,
            Screen.CoinsScreen to strings.miraRexViewStrings,
            Screen.RemoveGoldScreen to strings.removePorterGoldViewStrings,
            Screen.HelperServicesScreen to strings.helperServicesViewStrings,
            Screen.TalteLixScreen to strings.renteRenViewStrings,
            Screen.RateOrderScreen to strings.rateOrderViewStrings,
            Screen.MibeRenScreen to strings.mibeRenViewStrings,
            Screen.MibeRenDetailsScreen to strings.mibeRenDetailsViewStrings,
            Screen.TalteDexScreen to strings.talteDexViewStrings,
            Screen.PaymentOptionsScreen to strings.paymentOptionsViewStrings,
            Screen.RalvaTixItemDetailScreen to strings.ralvaTixItemDetailsStrings
        )
    }
}
