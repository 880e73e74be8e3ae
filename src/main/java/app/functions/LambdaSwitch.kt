/*
 * Packs many unrelated one-argument callbacks into a single Function1 and picks the behaviour by
 * the index fixed at construction. Each branch casts its untyped argument to the type that branch
 * expects, so a mismatched argument throws ClassCastException. Branches either change a builder or
 * receiver and return Unit, or return a derived value such as a copied state, a label or a height.
 * Indexes 5 and 6 work in sequence: the default-request branch hands a new index-6 switch to the
 * URL block, which then sets the protocol. No state is kept between calls except the index.
 */
package app.functions

import `in`.porter.customerapp.shared.loggedin.review.coupons.data.models.CouponDetailsAM
import `in`.porter.customerapp.shared.loggedin.communications.whatsapp.entities.EvbeLor
import app.billdetails2.BillDetailsState
import app.location6.LocationDetailsBottomState
import app.location8.LocationDetailsState
import app.network.routes.ApiRouteFunction
import search.location.SearchLocationStateV2
import address.ui.CountryPickerContent
import address.ui.SemanticsHelper
import address.ui.StatePickerContent
import address.ui.StringLabel
import com.garvatro.address.model.State
import com.garvatro.components.interfaces.model.contact.Country
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import coupons.toDM
import hosts.BackendOverride
import hosts.HostResolver
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

// Runs one of several small lambdas, chosen by index.
class LambdaSwitch(val index: Int): Function1<Any?,Any?> {
    /**
     * The casts to function types in branch 5 and in branches 17 to 19 are unchecked at runtime,
     * and this suppresses that warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(v: Any?): Any? = when(index) {
        // Indexes 0 to 2 differ only in the route number passed to ApiRouteFunction, and each tags
        // the request with the OMS host type header.
        0 -> {
            val builder = v as HttpRequestBuilder
            builder.url(ApiRouteFunction(19))
            builder.header("host_type", HostResolver.HostType.OMS.type)
            Unit
        }
        1 -> {
            val builder = v as HttpRequestBuilder
            builder.url(ApiRouteFunction(21))
            builder.header("host_type", HostResolver.HostType.OMS.type)
            Unit
        }
        2 -> {
            val builder = v as HttpRequestBuilder
            builder.url(ApiRouteFunction(23))
            builder.header("host_type", HostResolver.HostType.OMS.type)
            Unit
        }
        // Indexes 3 and 4 both map a CouponDetailsAM to its domain form.
        3 -> (v as CouponDetailsAM).toDM()
        4 -> (v as CouponDetailsAM).toDM()
        // Passes an index-6 switch as the URL block, so the default request's protocol becomes
        // HTTPS, or the porter.backend setting's scheme.
        5 -> {
            (v as DefaultRequest.DefaultRequestBuilder).url(LambdaSwitch(6) as URLBuilder.() -> Unit)
            Unit
        }
        6 -> {
            (v as URLBuilder).protocol = BackendOverride.url?.protocol ?: URLProtocol.HTTPS
            Unit
        }
        7 -> (v as VehicleInfo).vehicleId.toString()
        8 -> (v as LocationDetailsBottomState).copy(isLocationTypeSet = true)
        9 -> (v as View).height
        10 -> {
            (v as SemanticsPropertyReceiver).role = Role.Button
            Unit
        }
        11 -> {
            val (key, value) = v as Pair<*, *>
            "$key = $value"
        }
        12 -> Unit
        13 -> {
            val state = v as BillDetailsState
            state.copy(isPorterGoldBenefitsShown = !state.isPorterGoldBenefitsShown)
        }
        // Returns the argument unchanged once the cast confirms it is a Boolean, while index 15
        // does the same check but returns Unit.
        14 -> v as Boolean
        15 -> {
            v as Boolean
            Unit
        }
        16 -> (v as SearchLocationStateV2.QueryInfo).query
        // Indexes 17 to 19 each call the given callback with the Promotions string.
        17 -> {
            (v as (String) -> Unit).invoke("Promotions")
            Unit
        }
        18 -> {
            (v as (String) -> Unit).invoke("Promotions")
            Unit
        }
        19 -> {
            (v as (String) -> Unit).invoke("Promotions")
            Unit
        }
        20 -> (v as LocationDetailsState).copy(isMapMovedOnce = true)
        21 -> (v as LocationDetailsState).copy(isLocationTypeSet = true)
        22 -> (v as View).height
        // Turns an Int into a flag, so 0 gives false and any other value, such as 3, gives true.
        23 -> (v as Int) != 0
        24 -> DebugProbesImpl.b(v as DebugProbesImpl.CoroutineOwner<*>)
        25 -> v as EvbeLor
        26 -> StatePickerContent.stateLabel(v as State)
        27 -> CountryPickerContent.countryLabel(v as Country)
        28 -> StringLabel.label(v as String)
        else -> SemanticsHelper.applySemantics(v as SemanticsPropertyReceiver)
    }
}
