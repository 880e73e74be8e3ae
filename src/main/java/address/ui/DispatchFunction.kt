/*
 * Bundles many unrelated one-argument lambdas into one class. Each instance fixes a discriminator
 * when it is built, and invoke casts the argument to the type its branch expects. It then returns
 * a converted value or Unit. The branches cover error fallbacks, Option unwrapping, model
 * conversions, semantics flags and the setup of Ktor requests for the gateway host.
 */
package address.ui

import app.steps.ActionableItem
import actions.ActionData
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import checkbox.CheckboxState
import errors.ErrorHandler
import gateway.GatewayUrlFunction
import gatewaypaths.GatewayPathFunction
import core.toLatLngString
import host.Host
import identity.UuidEntity
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmResponse
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmValidateOtpResponse
import `in`.porter.customerapp.shared.loggedout.auth.data.models.OAuthVerificationResponse
import `in`.porter.customerapp.shared.network.model.PaytmWalletAM
import `in`.porter.kmputils.commons.entities.PorterLatLong
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import java.io.File
import listing.ListingEntry
import listing.ListingGroup
import listing.ListingItem
import option.Option
import option.Some
import optional.OptionalValue as Optional
import paytmstatus.PaytmStatus
import app.customer.PaytmWallet as PaytmConnection
import dependency.mapping.Selection
import app.booking4.VehicleWithCategoryDetails

// Shared implementation of small single-argument callbacks, selected by [discriminator].
@OptIn(ExperimentalComposeUiApi::class)
internal class DispatchFunction(private val discriminator: Int) : (Any?) -> Any? {
	/**
	 * Callers must pass the argument type that the chosen branch casts to, or a ClassCastException
	 * is thrown. The result type differs per branch, so callers cast it back.
	 */
	override fun invoke(p1: Any?): Any? =
		when (discriminator) {
			// Branches 0, 1, 2 and 18 only type-check the argument and ignore its value. Branch 18
			// alone accepts null.
			0 -> {
				p1 as String
				Unit
			}
			1 -> {
				p1 as Throwable
				emptyList<Any?>()
			}
			2 -> {
				p1 as Throwable
				Unit
			}
			3 -> p1 as List<*>
			4 -> (p1 as Option<*>) is Some<*>
			5 -> (p1 as Option<*>).get()
			6 -> Optional.ofNullable((p1 as ErrorHandler).handleError())
			// The !! throws NullPointerException on a null argument instead of wrapping it.
			7 -> Option.just(p1!!)
			8 -> (p1 as CheckboxState).copy(showErrorMsg = true)
			// Returns Selected only when the group is also a ListingEntry, and an empty selection
			// otherwise. Branch 16 applies the same test to ListingItem and ListingGroup.
			9 -> {
				val item = p1 as ListingGroup
				if (item is ListingEntry) Selection.Selected(item) else Selection.Empty<ListingGroup>()
			}
			10 -> {
				(p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
				Unit
			}
			11 -> (p1 as PaytmStatus).awaitsPaytmConnected()
			12 -> (p1 as PorterLatLong).toLatLngString()
			13 -> (p1 as PorterLatLong).toLatLngString()
			// Points the request at a gateway URL and tags it with the customer-app gateway host
			// type. Branch 15 and the else branch do the same with other arguments.
			14 -> {
				val builder = p1 as HttpRequestBuilder
				builder.url(GatewayUrlFunction(1))
				builder.header("host_type", Host.Type.CUSTOMERAPP_GATEWAY.type)
				Unit
			}
			15 -> {
				val builder = p1 as HttpRequestBuilder
				builder.url(GatewayPathFunction(29))
				builder.header("host_type", Host.Type.CUSTOMERAPP_GATEWAY.type)
				Unit
			}
			16 -> {
				val item = p1 as ListingItem
				if (item is ListingGroup) Selection.Selected(item) else Selection.Empty<ListingItem>()
			}
			17 -> ActionableItem.toActionableItem(p1 as ActionData)
			18 -> {
				p1 as Throwable?
				Unit
			}
			19 -> (p1 as OAuthVerificationResponse).toProfile()
			// Gives two lowercase hex digits, and negative bytes wrap to unsigned: 10 gives 0a and
			// -1 gives ff.
			20 -> "%02x".format(p1 as Byte)
			21 -> (p1 as UuidEntity).uuid
			22 -> {
				p1 as PaytmResponse
				PaytmConnection(false, null)
			}
			23 -> (p1 as PaytmValidateOtpResponse).paytmWalletResponse.toPaytmWallet()
			24 -> (p1 as PaytmWalletAM).toPaytmWallet()
			25 -> (p1 as VehicleWithCategoryDetails).categoryVehicles
			26 -> {
				(p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
				Unit
			}
			27 -> {
				// An entry with key a and value 1 becomes a=1.
				val entry = p1 as Map.Entry<*, *>
				"${entry.key}=${entry.value}"
			}
			28 -> (p1 as File).name
			else -> {
				// Any discriminator outside 0 to 28, negative ones included, lands here.
				val builder = p1 as HttpRequestBuilder
				builder.url(GatewayUrlFunction(19))
				builder.header("host_type", Host.Type.CUSTOMERAPP_GATEWAY.type)
				Unit
			}
		}
}
