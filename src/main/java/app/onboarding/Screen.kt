package app.onboarding

import app.navigation.NavigationTarget

/**
 * The screens whose localized strings the app strings hold, one key each.
 */
sealed class Screen : NavigationTarget {
    data object ProfileScreen : Screen()
    data object FendaTraScreen : Screen()
    data object UpdateOrderEldeNoScreen : Screen()
    data object CreditsScreen : Screen()
    data object PaymentSummaryScreen : Screen()
    data object LocationPermissionScreen : Screen()
    data object PaymentModeScreen : Screen()
    data object SubscriptionScreen : Screen()
    data object RegisterScreen : Screen()
    data object TalveBexScreen : Screen()
    data object BillDetailsScreen : Screen()
    data object ServicesScreen : Screen()
    data object AddStopsScreen : Screen()
    data object ServiceUnavailableScreen : Screen()
    data object IxroTroScreen : Screen()
    data object CalneVikSuccessScreen : Screen()
    data object RaldaVelScreen : Screen()
    data object ValreRexScreen : Screen()
    data object BillInfoScreen : Screen()
    data object CoinsScreen : Screen()
    data object RemoveGoldScreen : Screen()
    data object HelperServicesScreen : Screen()
    data object TalteLixScreen : Screen()
    data object RateOrderScreen : Screen()
    data object MibeRenScreen : Screen()
    data object MibeRenDetailsScreen : Screen()
    data object TalteDexScreen : Screen()
    data object PaymentOptionsScreen : Screen()
    data object RalvaTixItemDetailScreen : Screen()
}
