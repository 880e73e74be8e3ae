/*
 * Picks one fixed behaviour per call from the integer kind given at construction. Most kinds set a
 * fixed path on a URLBuilder passed as the first argument and return Unit. Kinds 6, 7, 17 and 18,
 * and any kind not listed (including negative ones), compare the two arguments and return a
 * Boolean. Both arguments arrive as Any? and are cast to the type their kind expects, so passing
 * the wrong type throws ClassCastException.
 */
package app.network.routes

import app.api2.equalsComparison
import app.api2.greaterThanComparison
import app.api2.lessThanComparison
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import io.ktor.http.URLBuilder
import io.ktor.http.path
import subscription.model.SubscriptionState
import subscription.model.statusChanged

/**
 * kind never changes after construction, so every invoke on one instance takes the same branch.
 */
class ApiRouteFunction(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o2: Any?): Any? =
        when (kind) {
            // Path kinds ignore o2: also calls path on the builder for its effect and then yields
            // Unit.
            0 -> Unit.also { (o as URLBuilder).path("onboarding", "customer", "resend_otp") }
            1 -> Unit.also { (o as URLBuilder).path("onboarding", "customer", "validation") }
            2 -> Unit.also { (o as URLBuilder).path("onboarding", "customer", "resend_otp", "whatsapp") }

            3 -> Unit.also { (o as URLBuilder).path("schedule", "order") }
            4 -> Unit.also { (o as URLBuilder).path("schedule", "order", "cancellation", "interactions") }
            5 -> Unit.also { (o as URLBuilder).path("veldalia/olc", "order", "cancel") }

            // True when lessThanComparison or equalsComparison returns true for o and o2; once the
            // first returns true, || skips the equality call.
            6 -> ((lessThanComparison(o as Comparable<Any?>, o2 as Comparable<Any?>) as Boolean) || equalsComparison(
                o as Comparable<Any?>,
                o2 as Comparable<Any?>
            ) as Boolean)
            // Same as kind 6, but greaterThanComparison takes the place of the less-than check.
            7 -> ((greaterThanComparison(o as Comparable<Any?>, o2 as Comparable<Any?>) as Boolean) || equalsComparison(
                o as Comparable<Any?>,
                o2 as Comparable<Any?>
            ) as Boolean)

            8 -> Unit.also { (o as URLBuilder).path("customers", "smartlook", "record_flow") }
            9 -> Unit.also { (o as URLBuilder).path("rewards", "redeem", "v2") }

            10 -> Unit.also { (o as URLBuilder).path("discountsystem", "offers") }
            11 -> Unit.also { (o as URLBuilder).path("discountsystem", "offers") }

            12 -> Unit.also { (o as URLBuilder).path("customers", "cancel_trip") }
            13 -> Unit.also { (o as URLBuilder).path("customer", "cancellation_attribution") }

            14 -> Unit.also { (o as URLBuilder).path("portergold", "subscribe") }
            15 -> Unit.also { (o as URLBuilder).path("orders", "edit", "confirm_edit") }

            16 -> Unit.also {
                (o as URLBuilder).path(
                    "customers",
                    "on_demand",
                    "edit_quotations",
                    "v2"
                )
            }
            // Two bookings match on vehicleId alone; no other field is compared.
            17 -> (o as ReviewBooking).vehicleId == (o2 as ReviewBooking).vehicleId

            // Only the Int second components are compared, so pairs with different first values
            // still match.
            18 -> (o as Pair<*, Int>).second == (o2 as Pair<*, Int>).second

            19 -> Unit.also { (o as URLBuilder).path("paytm", "oauth", "send_otp") }
            20 -> Unit.also { (o as URLBuilder).path("paytm", "wallet", "add_money_to_porter_wallet") }
            21 -> Unit.also { (o as URLBuilder).path("paytm", "wallet", "check_balance_v2") }
            22 -> Unit.also { (o as URLBuilder).path("paytm", "wallet", "add_money_params") }
            23 -> Unit.also { (o as URLBuilder).path("paytm", "oauth", "logout") }
            24 -> Unit.also { (o as URLBuilder).path("paytm", "oauth", "validate_otp") }

            25 -> Unit.also { (o as URLBuilder).path("customer", "orders") }
            26 -> Unit.also { (o as URLBuilder).path("discountsystem", "coupons", "best_applicable_coupon_discount") }
            27 -> Unit.also { (o as URLBuilder).path("orders", "create_trip") }
            28 -> Unit.also { (o as URLBuilder).path("customers", "quotations", "pre_compute") }

            else -> !(o as SubscriptionState).statusChanged(o2 as SubscriptionState)
        }
}
