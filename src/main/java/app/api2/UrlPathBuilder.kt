/*
 * Shared top-level lambdas: URL path builders that request code hands to url(...), as
 * SplashAnimationRepository does with fetchSplashResponsePathBuilder, plus a list appender and
 * three comparators. The two ordering comparators split on type. Two Numbers compare as Doubles,
 * so 10 > 9 is true. If either side is not a Number, both are compared as strings, so 10 against
 * "9" compares "10" with "9" and is false.
 */
package app.api2

import expression2.OpEqualsImpl
import io.ktor.http.URLBuilder
import io.ktor.http.path

/**
 * Each path builder uses only its receiver and ignores the URLBuilder argument, setting the path
 * from fixed segments.
 */
val customerDocumentsConfigPathBuilder: URLBuilder.(URLBuilder) -> Unit = { path("customer_documents", "fetch_tax_document_configs") }
val updateCustomerProfilePathBuilder: URLBuilder.(URLBuilder) -> Unit = { path("onboarding", "customer", "update_customer_profile") }
val updateCustomerProfilePathBuilderV2: URLBuilder.(URLBuilder) -> Unit = { path("onboarding", "customer", "v2", "update_customer_profile") }
/**
 * This and the next builder produce the same maps/driving path.
 */
val osrmEtaPathBuilder: URLBuilder.(URLBuilder) -> Unit = { path("maps", "driving") }
val googleDistanceMatrixPathBuilder: URLBuilder.(URLBuilder) -> Unit = { path("maps", "driving") }
val deliveryExperienceTrackingPathBuilder: URLBuilder.(URLBuilder) -> Unit = { path("daakiya", "notif", "app_tracking") }
val fetchPlaceOrderConfigsUrl: URLBuilder.(URLBuilder) -> Unit = { path("schedule", "order") }
val getRedeemableCoinInfoForOnDemandFildosOrderApi: URLBuilder.(URLBuilder) -> Unit = { path("rewards", "redeemable_coins_for_order") }
/**
 * The .json suffix is part of the last segment.
 */
val updateFavoriteServiceCategoryPathBuilder: URLBuilder.(URLBuilder) -> Unit = { path("customers", "menu_visited.json") }
val removeFavoritePathBuilder: URLBuilder.(URLBuilder) -> Unit = { path( "customers", "remove_favorite") }
val updateFavoritePathBuilder: URLBuilder.(URLBuilder) -> Unit = { path( "customers", "update_favorite") }
val addFavoritePathBuilder: URLBuilder.(URLBuilder) -> Unit = { path( "customers", "add_favorite") }
/**
 * Appends any item, null included. The Boolean from add is dropped, so the lambda returns Unit.
 */
val appendToList: (MutableList<Any?>, Any?) -> Unit = { list, item -> list.add(item) }
// Numbers compare by value, anything else by its string form.
val greaterThanComparison: (Comparable<*>, Comparable<*>) -> Boolean = { a, b ->
    if (a is Number && b is Number) a.toDouble() > b.toDouble() else a.toString() > b.toString()
}
// Numbers compare by value, anything else by its string form.
val lessThanComparison: (Comparable<*>, Comparable<*>) -> Boolean = { a, b ->
    if (a is Number && b is Number) a.toDouble() < b.toDouble() else a.toString() < b.toString()
}
/**
 * Equality does not use the Number/string split above; it is decided entirely by OpEqualsImpl.
 */
val equalsComparison: (Comparable<*>, Comparable<*>) -> Boolean = { a, b -> OpEqualsImpl(a, b, false) }
val listBoardingPlacesPathBuilder: URLBuilder.(URLBuilder) -> Unit = { path( "customers", "get_order_details_by_crn_v2") }
val cancelFeedbackEligibilityPathBuilder: URLBuilder.(URLBuilder) -> Unit = { path( "eligibility", "orders", "cancel_feedback") }
val vehicleSequencePathBuilder: URLBuilder.(URLBuilder) -> Unit = { path( "booking", "vehicle_sequence") }
val orderSlotsPathBuilder: URLBuilder.(URLBuilder) -> Unit = { path( "schedule", "order", "slots") }
val orderConfigPathBuilder: URLBuilder.(URLBuilder) -> Unit = { path( "schedule", "order", "configs") }
/**
 * This and the next three builders pass the whole path as one slash-joined string instead of
 * separate segments.
 */
val applyCouponPathBuilder: URLBuilder.(URLBuilder) -> Unit = { path( "customers/on_demand/apply_coupon") }
val applyDiscountsPathBuilder: URLBuilder.(URLBuilder) -> Unit = { path( "customers/on_demand/apply_discounts") }
val removeCouponPathBuilder: URLBuilder.(URLBuilder) -> Unit = { path( "customers/on_demand/remove_coupon") }
val getQuotationsPathBuilder: (URLBuilder.(URLBuilder) -> Unit) = { path( "customers/on_demand/quotations") }
val recordPushNotificationConsentPathBuilder: URLBuilder.(URLBuilder) -> Unit = { path( "customers", "communications", "whatsapp", "consent") }
val fetchSplashResponsePathBuilder: URLBuilder.(URLBuilder) -> Unit = { path( "customers", "fetch_splash_animation_info") }
