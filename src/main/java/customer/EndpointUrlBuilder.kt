/*
 * Turns one integer route index into one of 27 two-argument behaviours behind a single Function2,
 * so one class can serve as many different lambdas. Most branches cast the receiver to Ktor's
 * URLBuilder, set fixed path segments on it and return Unit. The other branches compare
 * PelteRexState values, optionally paired with a SubscriptionState, join coroutine context
 * elements into a string, or pair the two arguments. The index is fixed when the instance is
 * built, and the runtime types of receiver and argument must match the chosen branch, or the casts
 * throw ClassCastException.
 */
package customer

import app.vehicleselection5.PelteRexState
import io.ktor.http.URLBuilder
import io.ktor.http.path
import kotlin.coroutines.CoroutineContext
import subscription.model.SubscriptionState

/**
 * routeIndex is read on every invoke call and never changes, so each instance always runs the same
 * branch; values 0 to 25 select their own case, and every other value, negative ones included,
 * falls to the else branch.
 */
class EndpointUrlBuilder(@JvmField val routeIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        return when (routeIndex) {
            // In the URLBuilder cases each vararg string becomes one path segment, so
            // ("customers", "nudge") yields the path customers/nudge; the result is Unit, not the
            // builder.
            0 -> {
                // Equality check: true when both flow states hold equal briveTor, regardless
                // of any other field.
                val builder0 = receiver as URLBuilder
                // Both arguments are Pairs of (PelteRexState, SubscriptionState); true
                // only when the order locations and the whole subscription states are both equal.
                builder0.path("customer_documents", "upsert_tax_documents_info")
                Unit
            }
            1 -> {
                val builder1 = receiver as URLBuilder
                builder1.path("customer_documents", "fetch_tax_documents_info")
                Unit
            }
            2 -> {
                val builder2 = receiver as URLBuilder
                builder2.path("onboarding", "truecaller", "v2", "verification")
                Unit
            }
            3 -> {
                val builder3 = receiver as URLBuilder
                builder3.path("customers", "nudge")
                Unit
            }
            4 -> {
                val builder4 = receiver as URLBuilder
                builder4.path("customers", "nudge", "record_impression")
                Unit
            }
            5 -> {
                val builder5 = receiver as URLBuilder
                builder5.path("onboarding", "customer", "check_exists")
                Unit
            }
            6 -> {
                val builder6 = receiver as URLBuilder
                builder6.path("onboarding", "truecaller", "check_exists")
                Unit
            }
            7 -> {
                val builder7 = receiver as URLBuilder
                builder7.path("customers", "send_invoice")
                Unit
            }
            8 -> {
                val builder8 = receiver as URLBuilder
                builder8.path("customers", "pod_ack")
                Unit
            }
            9 -> {
                val builder9 = receiver as URLBuilder
                builder9.path("onboarding", "truecaller", "v2", "login")
                Unit
            }
            10 -> {
                val builder10 = receiver as URLBuilder
                builder10.path("daakiya", "notif", "register")
                Unit
            }
            11 -> {
                val builder11 = receiver as URLBuilder
                builder11.path("customers", "record_cash_payment")
                Unit
            }
            12 -> {
                val builder12 = receiver as URLBuilder
                builder12.path("courier", "orders", "view_details")
                Unit
            }
            13 -> {
                val builder13 = receiver as URLBuilder
                builder13.path("courier", "orders", "cancel_order")
                Unit
            }
            14 -> {
                // Only briveTor is compared, so two states that differ in any other field still
                // count as equal here.
                val prev = receiver as PelteRexState
                val new = argument as PelteRexState
                prev.briveTor == new.briveTor
            }
            15 -> {
                // Both sides must be Pairs whose first element is a PelteRexState and whose second
                // is a SubscriptionState; each of the four casts throws if a slot holds anything
                // else.
                val `this` = receiver as Pair<*, *>
                val `other` = argument as Pair<*, *>
                val prevFlowState = `this`.first as PelteRexState
                val prevSubscriptionState = `this`.second as SubscriptionState
                val newFlowState = `other`.first as PelteRexState
                val newSubscriptionState = `other`.second as SubscriptionState
                // The subscription states are compared with their equals method, while the flow
                // states are compared only by briveTor.
                val isSame = prevFlowState.briveTor == newFlowState.briveTor && prevSubscriptionState == newSubscriptionState
                isSame
            }
            16 -> {
                // Acts as a fold step over context elements: with an empty accumulator the
                // element's text is added alone, otherwise ", " comes first. For example, "" with
                // A gives "A", and "A" with B gives "A, B".
                val acc = receiver as String
                acc + if (acc.isEmpty()) {
                val element4 = argument as CoroutineContext.Element
                // String plus an Element uses the element's toString, so both branches append the
                // same text.
                element4.toString() } else { ", " + argument as CoroutineContext.Element}
            }
            17 -> {
                val builder17 = receiver as URLBuilder
                builder17.path("customers", "message_events")
                Unit
            }
            18 -> {
                val builder18 = receiver as URLBuilder
                builder18.path("customers", "order_message_events")
                Unit
            }
            19 -> {
                val builder19 = receiver as URLBuilder
                builder19.path("rewards", "get_coin_balance")
                Unit
            }
            20 -> {
                val builder20 = receiver as URLBuilder
                builder20.path("portergold", "cancel_subscription")
                Unit
            }
            21 -> {
                val builder21 = receiver as URLBuilder
                // The three segments are passed as one string with slashes in it, unlike the other
                // cases, which pass each segment as a separate argument.
                builder21.path("veldalia/booking/check_serviceability")
                Unit
            }
            22 -> {
                val builder22 = receiver as URLBuilder
                builder22.path("veldalia/booking/listing")
                Unit
            }
            23 -> {
                val builder23 = receiver as URLBuilder
                builder23.path("customer", "orders", "support")
                Unit
            }
            24 -> {
                // Builds a Pair from the raw arguments without any cast, so nulls and values of
                // any type are kept as they are.
                receiver to argument
            }
            25 -> {
                val builder25 = receiver as URLBuilder
                builder25.path("orders", "reallocate")
                Unit
            }
        else -> {
                // This branch runs for index 26 and for any other unmatched value.
                val builder26 = receiver as URLBuilder
                builder26.path("customers", "save_driver_rating.json")
                Unit
            }
        }
    }
}
