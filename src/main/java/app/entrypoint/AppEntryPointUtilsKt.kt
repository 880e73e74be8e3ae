/*
 * Turns deeplink actions into a target ScreenName. getDestination checks that an AppAction carries
 * a Deeplink view. resolveDeeplink then parses its URI through parseUriSafely, takes a key from
 * the path and looks it up in deeplinkScreens. Any failure along the way falls back to HOME_PAGE:
 * a parse error, a geo URI, a path not under customerapplinks, an unknown key or a thrown
 * exception.
 */
package app.entrypoint

import app.action3.ActionView
import app.action3.AppAction
import app.action3.ScreenName
import android.net.Uri as ParsedUri
import app.ui.res.CrashExceptionHandler

/**
 * Keys match the second path segment of a customerapplinks URI. staging_picker also resolves to
 * HOME_PAGE.
 */
internal val deeplinkScreens: Map<String, ScreenName> =
    mapOf(
        "porterwallet" to ScreenName.PORTER_WALLET_SCREEN,
        "paytmwallet" to ScreenName.PAYTM_WALLET_SCREEN,
        "profile" to ScreenName.PROFILE_SCREEN,
        "registration" to ScreenName.REGISTRATION_SCREEN,
        "web_view" to ScreenName.WEB_VIEW_SCREEN,
        "orders" to ScreenName.ORDERS_SCREEN,
        "order" to ScreenName.ORDER_SCREEN,
        "subscription" to ScreenName.SUBSCRIPTION_SCREEN,
        "edit_profile" to ScreenName.EDIT_PROFILE_SCREEN,
        "verify_email" to ScreenName.VERIFY_EMAIL_SCREEN,
        "browser" to ScreenName.CUSTOM_TAB_SCREEN,
        "trusted_browser" to ScreenName.TWA_SCREEN,
        "refer_and_earn" to ScreenName.REFER_AND_EARN_SCREEN,
        "drop_search" to ScreenName.DROP_SEARCH_SCREEN,
        "rental" to ScreenName.RENTAL_SCREEN,
        "courier_order_details" to ScreenName.COURIER_ORDER_DETAILS_SCREEN,
        "pnm_order_details" to ScreenName.PNM_ORDER_DETAILS_SCREEN,
        "app_language_selection" to ScreenName.APP_LANGUAGE_SELECTION_SCREEN,
        "rewards" to ScreenName.REWARDS_SCREEN,
        "share_and_earn" to ScreenName.SHARE_AND_EARN_SCREEN,
        "staging_picker" to ScreenName.HOME_PAGE,
    )

/**
 * A parse exception is reported to CrashExceptionHandler and becomes null, so callers fall back
 * instead of failing.
 */
suspend fun parseUriSafely(destinationUrl: String): ParsedUri? {
    return try {
        ParsedUri.parse(destinationUrl)
    } catch (e: Exception) {
        CrashExceptionHandler(e)
        null
    }
}

suspend fun resolveDeeplink(destinationUrl: String): ScreenName {
    return try {
        val parsedUri = parseUriSafely(destinationUrl) ?: return ScreenName.HOME_PAGE

        val screenKey = when {
            parsedUri.scheme == "geo" -> null // Skip mapping for "geo" scheme
            // For example, the path /customerapplinks/orders/42 gives the segments
            // customerapplinks, orders and 42, so the key is orders and the result is
            // ORDERS_SCREEN. A path with one segment gives no key.
            parsedUri.pathSegments.isNotEmpty() && parsedUri.pathSegments.size >= 2 -> when {
                parsedUri.pathSegments[0] == "customerapplinks" -> parsedUri.pathSegments[1]
                else -> null
            }
            else -> null
        } ?: return ScreenName.HOME_PAGE

        deeplinkScreens[screenKey] ?: ScreenName.HOME_PAGE
    } catch (e: Exception) {
        CrashExceptionHandler(e)
        ScreenName.HOME_PAGE
    }
}


suspend fun AppAction.getDestination(): ScreenName = when (this) {
    is AppAction.ActionDeeplink -> when (val actionView = actionView) {
        is ActionView.Deeplink -> resolveDeeplink(actionView.uri)
        else -> ScreenName.HOME_PAGE
    }
    else -> ScreenName.HOME_PAGE
}

/**
 * Yields the raw deeplink URI string without resolving it, or null for any other action or view.
 */
suspend fun AppAction.getDestinationUrl(): String? {
    return when (this) {
        is AppAction.ActionDeeplink -> when (val actionView = actionView) {
            is ActionView.Deeplink -> actionView.uri
            else -> null
        }
        else -> null
    }
}
