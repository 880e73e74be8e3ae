/*
 * Holds one URL-path configurator per endpoint, each a lambda of the
 * CustomerAppRequestConfigurator shape that callers hand to the Ktor url block, as
 * GeoRegionApiImpl does with FetchGeoRegionInfo. Every configurator touches only the path, leaving
 * scheme, host and query as the builder already holds them. A small helper that pairs a state with
 * a Locale sits at the end.
 */
package app.dispatch4

import `in`.porter.kmputils.commons.localization.Locale

import io.ktor.http.URLBuilder
import io.ktor.http.path

// Same shape as the block taken by HttpRequestBuilder.url: the receiver and the argument are the same URL builder.
internal typealias CustomerAppRequestConfigurator = URLBuilder.(URLBuilder) -> Unit

/**
 * Each segment is passed separately and joined with slashes, so this gives
 * customers/fetch_app_config.
 */
@Suppress("PrivatePropertyName")
internal val FetchAppConfig: CustomerAppRequestConfigurator = {
    path("customers", "fetch_app_config")
}

@Suppress("PrivatePropertyName")
internal val FetchRestrictions: CustomerAppRequestConfigurator = {
    path("customers", "fetch_restrictions")
}

@Suppress("PrivatePropertyName")
internal val FetchCustomer: CustomerAppRequestConfigurator = {
    path("customers", "fetch_customer")
}

@Suppress("PrivatePropertyName")
internal val FetchVehicles: CustomerAppRequestConfigurator = {
    path("customers", "fetch_vehicles")
}

@Suppress("PrivatePropertyName")
internal val FetchFavorites: CustomerAppRequestConfigurator = {
    path("customers", "favorites")
}

@Suppress("PrivatePropertyName")
internal val FetchAppConfigs: CustomerAppRequestConfigurator = {
    path("customers", "app_configs")
}

/**
 * The last segment carries the .json suffix itself, giving customers/menu_highlights.json.
 */
@Suppress("PrivatePropertyName")
internal val FetchDalsaTia: CustomerAppRequestConfigurator = {
    path("customers", "menu_highlights.json")
}

@Suppress("PrivatePropertyName")
internal val FetchFlows: CustomerAppRequestConfigurator = {
    path("customers", "smartlook", "fetch_flows")
}

/**
 * Used by GeoRegionApiImpl; it resolves to customers/fetch_geo_region_info.json.
 */
@Suppress("PrivatePropertyName")
internal val FetchGeoRegionInfo: CustomerAppRequestConfigurator = {
    path("customers", "fetch_geo_region_info.json")
}

/**
 * Unlike most entries here, this path does not start with customers.
 */
@Suppress("PrivatePropertyName")
internal val FetchServiceableRegion: CustomerAppRequestConfigurator = {
    path("pnm", "geos", "validate_serviceability")
}


@Suppress("PrivatePropertyName")
internal val FetchAgreementData: CustomerAppRequestConfigurator = {
    path("api", "customer-app-agreement-data")
}

/**
 * Fetching and updating these permissions use different roots: daakiya/whatsapp/permissions here,
 * customers/update_notification_permission below.
 */
@Suppress("PrivatePropertyName")
internal val FetchWhatsappUserPermissions: CustomerAppRequestConfigurator = {
    path("daakiya", "whatsapp", "permissions")
}

@Suppress("PrivatePropertyName")
internal val UpdateWhatsappUserPermissions: CustomerAppRequestConfigurator = {
    path("customers", "update_notification_permission")
}

@Suppress("PrivatePropertyName")
internal val FetchUserConfigs: CustomerAppRequestConfigurator = {
    path("consents", "customers", "user_configs")
}
@Suppress("PrivatePropertyName")
internal val FetchSubscriptionInfo: CustomerAppRequestConfigurator = {
    path("portergold", "subscription_info")
}
@Suppress("PrivatePropertyName")
internal val FetchSubscriptionLabels: CustomerAppRequestConfigurator = {
    path("portergold", "subscription_help_info")
}

@Suppress("PrivatePropertyName")
internal val FetchPrivilegesEligibility: CustomerAppRequestConfigurator = {
  path("rewards", "banner_details")
}

@Suppress("PrivatePropertyName")
internal val FetchOrderEligibility: CustomerAppRequestConfigurator = {
  path("eligibility", "orders", "cancel_feedback")
}

@Suppress("PrivatePropertyName")
internal val FetchCustomerPromos: CustomerAppRequestConfigurator = {
  path("promotions","customer","promos")
}

/**
 * This helper does not touch URLs: it wraps any state and a Locale into a Pair unchanged, so both
 * travel as one value.
 */
@Suppress("PrivatePropertyName")
internal val PairStateWithLocale: (Any, Locale) -> Pair<Any, Locale> = { state, locale ->
    Pair(state, locale)
}
