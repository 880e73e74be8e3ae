/*
 * One callable type stands in for many two-argument lambdas, and the index given at construction
 * picks the branch that every invoke call runs. Most branches set the path of a Ktor URL builder
 * for an API endpoint and return Unit. One returns a map unchanged, and one compares two list
 * items. Both arguments are cast to the types the branch expects, so an argument of the wrong type
 * throws ClassCastException.
 */
package network.requests

import android.view.View
import com.google.android.gms.maps.GoogleMap
import io.ktor.http.URLBuilder
import io.ktor.http.path
import app.consent7.ItemClicked as ListItem

// Two-argument callbacks selected by index: URL path setters, a map passthrough and an item comparison.
class UrlPathBuilder(private val index: Int) : (Any?, Any?) -> Any? {

    /**
     * The index never changes after construction, so one instance always follows the same branch.
     * Callers must pass the arguments in the order that branch casts them.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (index) {
            // Only the first argument is used. The second is cast to URLBuilder only as a type
            // check, so a null or other type fails here. path sets the builder's segments, giving
            // /customers/create_dil.
            0 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("customers", "create_dil")
                return Unit
            }
            1 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("customers", "logout")
                return Unit
            }
            // Returns the GoogleMap itself. The View is cast but never used, so this branch is a
            // passthrough of the first argument.
            2 -> {
                val googleMap = first as GoogleMap
                second as View
                return googleMap
            }
            3 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("orders", "growth_card_click")
                return Unit
            }
            4 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("orders", "growth_card_impression")
                return Unit
            }
            5 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("orders", "edit", "location_change", "notification_action")
                return Unit
            }
            // Unlike the other branches, this returns a Boolean. If the new item's subType is not
            // alterable, the answer is false whatever the items hold; otherwise it is plain
            // equality. For example, two equal items give true when alterable is true, but the
            // same pair gives false when alterable is false.
            6 -> {
                val oldItem = first as ListItem
                val newItem = second as ListItem
                return if (!newItem.subType.alterable) false else oldItem == newItem
            }
            7 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("customers", "wallet_history")
                return Unit
            }
            8 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("customers", "deletion_info")
                return Unit
            }
            9 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("customers", "cancellation_info")
                return Unit
            }
            10 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("customers", "map_app_installation_details")
                return Unit
            }
            11 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("customers", "app_installation_details")
                return Unit
            }
            12 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("promotions", "customer", "impressions")
                return Unit
            }
            13 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("customers", "app_request_for_confirmation_link")
                return Unit
            }
            // Here and for indexes 15, 28 and the fallback, the second argument is cast to a
            // nullable type, so null is accepted. In the other path branches a null second
            // argument fails the cast.
            14 -> {
                val builder = first as URLBuilder
                second as URLBuilder?
                builder.path("razorpay", "pay_online_for_order")
                return Unit
            }
            // Sets the same path as the else branch, so any unmatched index also yields
            // razorpay/payment_update.
            15 -> {
                val builder = first as URLBuilder
                second as URLBuilder?
                builder.path("razorpay", "payment_update")
                return Unit
            }
            16 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("consents", "status", "all")
                return Unit
            }
            17 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("consents", "upsert")
                return Unit
            }
            18 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("cashback", "part_load_config")
                return Unit
            }
            19 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("rewards", "redeemable_coin_balance")
                return Unit
            }
            20 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("onboarding", "customer", "agreed_docs")
                return Unit
            }
            21 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("customers", "gst_info", "gst_details")
                return Unit
            }
            22 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("customers", "gst_info", "delete")
                return Unit
            }
            23 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("customers", "gst_info", "save")
                return Unit
            }
            // Sets the same segments as index 21, so the two indexes give identical paths.
            24 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("customers", "gst_info", "gst_details")
                return Unit
            }
            25 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("customer_language", "update_preferred_language")
                return Unit
            }
            26 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("customers", "deletion_request")
                return Unit
            }
            27 -> {
                val builder = first as URLBuilder
                second as URLBuilder
                builder.path("referral_system", "refer_share_invite_text")
                return Unit
            }
            28 -> {
                val builder = first as URLBuilder
                second as URLBuilder?
                builder.path("razorpay", "recharge")
                return Unit
            }
            else -> {
                // Reached for any index not listed, including negative values and values above 28.
                // A first argument of the wrong type throws here just as in the listed branches.
                val builder = first as URLBuilder
                second as URLBuilder?
                builder.path("razorpay", "payment_update")
                return Unit
            }
        }
    }
}
