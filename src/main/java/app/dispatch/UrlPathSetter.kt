/*
 * Chooses the behaviour of one two-argument function by an integer route fixed at construction.
 * Most routes cast the first argument to a Ktor URLBuilder, set its path segments and ignore the
 * second. Routes 5 to 8 and 22 cast both arguments to one type and return a Boolean. Any route
 * outside 0 to 28, negatives included, falls through to the load-assist details path. A wrong
 * argument type for the route throws ClassCastException at the cast.
 */
package app.dispatch

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import io.ktor.http.URLBuilder
import io.ktor.http.path
import subscription.model.SubscriptionState
import subscription.model.statusChanged

/**
 * Shared two-argument function. Depending on [route] it either sets the request path
 * on the given [URLBuilder] or compares an old and a new value.
 */
public class UrlPathSetter(val route: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The path routes give back the Unit result of path, so only the comparison routes return a
     * useful value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (route) {
        0 -> (p1 as URLBuilder).path("onboarding", "customer", "signup")
        1 -> (p1 as URLBuilder).path("onboarding", "truecaller", "v2", "signup")
        2 -> (p1 as URLBuilder).path("discountsystem", "get_offers_carousel")
        3 -> (p1 as URLBuilder).path("paymentsystem", "order", "wallet_recharge")
        4 -> (p1 as URLBuilder).path("maps", "reverse_geocode")
        // True exactly when statusChanged returns false for the old and new states.
        5 -> !(p1 as SubscriptionState).statusChanged(p2 as SubscriptionState)
        6 -> {
            val old = p1 as ReviewBooking
            val current = p2 as ReviewBooking
            // Only fromPlace and geoRegionId are compared, so bookings differing elsewhere still
            // give true.
            old.fromPlace == current.fromPlace && old.geoRegionId == current.geoRegionId
        }
        // Both arguments must be the OnDemandBooking subtype; any other ReviewBooking kind makes
        // the cast throw.
        7 -> {
            val old = p1 as ReviewBooking.OnDemandBooking
            val current = p2 as ReviewBooking.OnDemandBooking
            old.fromPlace == current.fromPlace &&
                old.toPlace == current.toPlace &&
                old.waypointsContactAddresses == current.waypointsContactAddresses
        }
        8 -> {
            val old = p1 as ReviewBooking
            val current = p2 as ReviewBooking
            // Unlike route 6, this compares vehicleId, not geoRegionId.
            old.vehicleId == current.vehicleId && old.fromPlace == current.fromPlace
        }
        9 -> (p1 as URLBuilder).path("referral_system", "refer_share_invite_text")
        10 -> (p1 as URLBuilder).path("schedule", "order", "history")
        11 -> (p1 as URLBuilder).path("pnm", "orders", "get_ni_orders_data")
        12 -> (p1 as URLBuilder).path("customers", "my_trips_v2")
        13 -> (p1 as URLBuilder).path("pnm", "sr", "remove_package_addon")
        14 -> (p1 as URLBuilder).path("pnm", "payments", "order_payment")
        15 -> (p1 as URLBuilder).path("pnm", "orders", "record_cancellation_request")
        16 -> (p1 as URLBuilder).path("pnm", "orders", "cancel_order")
        17 -> (p1 as URLBuilder).path("pnm", "orders", "record_additional_location_details")
        18 -> (p1 as URLBuilder).path("pnm", "sr", "record_post_order_add_on")
        19 -> (p1 as URLBuilder).path("pnm", "orders", "view_details")
        20 -> (p1 as URLBuilder).path("pnm", "sr", "upsell_package_addon")
        21 -> (p1 as URLBuilder).path("pnm", "orders", "modify_order")
        // Compares the second components by reference, so two equal but distinct objects give
        // false.
        22 -> (p1 as Pair<*, *>).second === (p2 as Pair<*, *>).second
        23 -> (p1 as URLBuilder).path("orders", "payments", "initiate")
        24 -> (p1 as URLBuilder).path("customers", "account_history.json")
        25 -> (p1 as URLBuilder).path("customers", "firebase_token")
        26 -> (p1 as URLBuilder).path("location", "channel_info")
        27 -> (p1 as URLBuilder).path("location", "save_app_session_info")
        28 -> (p1 as URLBuilder).path("orders", "update_trip_v2")
        else -> (p1 as URLBuilder).path("load-assist", "orders", "details")
    }
}
