/*
 * Bundles many unrelated one-argument callbacks into one Function1 and picks which to run from the
 * constructor's kind. The callbacks are predicates on animation types and activity results, Ktor
 * request setup, state-copy reducers, error logging, Compose semantics and keyframe setup, JSON
 * builder flags and field getters. invoke casts its argument to the type the chosen branch
 * expects, so the wrong type for a kind throws ClassCastException. Any kind outside 0 to 28 falls
 * to the MibeRenDetailsState reducer.
 */
package app.booking.confirm

import android.app.Activity
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.activity.ActivityResultHandler
import app.bitmap.BitmapDecoder
import app.customer.PrideFen
import app.alnezo.MibeRenDetailsState
import app.lottie.AnimationAsset
import app.payment.entercodamount.EnterCodAmountState
import app.pnm.state.PnmOrderDetailsState
import app.provider.ModalRouter
import app.rental.packages.RentalState
import app.retriever.RetrieverLog
import app.ui.res.getMoney
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesData
import app.fileshare.result.toOption
import hosts.HostResolver
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder
import map.AnimationType
import network.requests.UrlPathBuilder
import `in`.porter.customerapp.shared.model.WalletHistory
import profile.details.ProfileDetailsState
import search.location.SearchLocationStateV2

/**
 * kind is a val set at construction, so one instance runs the same branch on every call.
 */
class ActionLambda(
	val kind: Int,
) : Function1<Any?, Any?> {
	/**
	 * The opt-in covers allowTrailingComma in branch 26, which kotlinx.serialization marks as
	 * experimental.
	 */
	@OptIn(ExperimentalSerializationApi::class)
	override fun invoke(p0: Any?): Any? = when (kind) {
		// Yields true only for AnimationType.GESTURE and false for every other animation type.
		0 -> {
			val animationType = (p0 as AnimationType)
			(animationType == AnimationType.GESTURE)
		}
		1 -> {
			val throwable = (p0 as Throwable)
			BitmapDecoder.LOG.exception("Exception occurred while decoding bitmap", throwable)
		}
		2 -> {
			// Request branches 2, 5, 9, 14 and 18 change the builder in place and return Unit.
			// Branch 9 uses the OMS host type and the others use the customer-app gateway.
			val httpRequestBuilder = (p0 as HttpRequestBuilder)
			httpRequestBuilder.url(UrlPathBuilder.ROAD_ROUTES_GET_DISTANCE())
			httpRequestBuilder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
			httpRequestBuilder.parameter("for_blacklisting", false)
		}
		3 -> {
			val searchLocationStateV2 = (p0 as SearchLocationStateV2)
			// Reducers like this return a changed copy and leave the incoming state object as it
			// was.
			searchLocationStateV2.copy(currLocationInitialized = (true))
		}
		4 -> {
			val walletHistory = (p0 as WalletHistory)
			// The wallet amount goes through getMoney before it is placed in PrideFen, and
			// isPayable is carried over unchanged.
			PrideFen(amount = (walletHistory.amount.getMoney()), isPayable = (walletHistory.isPayable))
		}
		5 -> {
			val httpRequestBuilder = (p0 as HttpRequestBuilder)
			httpRequestBuilder.url(UrlPathBuilder.SETTING_AGENT_INFO())
			httpRequestBuilder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
		}
		6 -> {
			val continuation = (p0 as ModalRouter<*>)
			continuation.onRemoved()
		}
		7 -> {
			// Branch 7 matches request code 100 whatever the outcome, and branch 8 matches
			// RESULT_OK whatever the request code.
			val activityResult = (p0 as ActivityResultHandler.ActivityResult)
			(activityResult.requestCode == 100)
		}
		8 -> {
			val activityResult = (p0 as ActivityResultHandler.ActivityResult)
			(activityResult.resultCode == Activity.RESULT_OK)
		}
		9 -> {
			val httpRequestBuilder = (p0 as HttpRequestBuilder)
			httpRequestBuilder.url(UrlPathBuilder.GET_USER_RECENT_PLACE())
			httpRequestBuilder.header("host_type", HostResolver.HostType.OMS.type)
		}
		10 -> {
			val enterCodAmountState = (p0 as EnterCodAmountState)
			// Both flags are set in one copy, so no state shows the error while Continue is still
			// enabled.
			enterCodAmountState.copy(showErrorMsg = (true), enableContinueBtn = (false))
		}
		11 -> {
			val semanticsPropertyReceiver = (p0 as SemanticsPropertyReceiver)
			// Branches 11 and 12 are identical; both expose Compose test tags as resource ids to
			// UI automation.
			semanticsPropertyReceiver.testTagsAsResourceId = (true)
		}
		12 -> {
			val semanticsPropertyReceiver = (p0 as SemanticsPropertyReceiver)
			semanticsPropertyReceiver.testTagsAsResourceId = (true)
		}
		13 -> {
			val keyframesSpecConfig = (p0 as KeyframesSpec.KeyframesSpecConfig<*>)
			keyframesSpecConfig.durationMillis = (1000)
		}
		14 -> {
			val httpRequestBuilder = (p0 as HttpRequestBuilder)
			httpRequestBuilder.url(UrlPathBuilder.PAYMENT_SAVE_BANK_ACCOUNT())
			httpRequestBuilder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
		}
		15 -> {
			val throwable = (p0 as Throwable)
		}
		16 -> {
			val throwable = (p0 as Throwable)
		}
		17 -> {
			val profileDetailsState = (p0 as ProfileDetailsState)
			profileDetailsState.copy(showDetails = (true))
		}
		18 -> {
			val httpRequestBuilder = (p0 as HttpRequestBuilder)
			httpRequestBuilder.url(UrlPathBuilder.GET_SAFETY_EXTERNAL_DATA())
			httpRequestBuilder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
		}
		19 -> {
			val pnmState = (p0 as PnmOrderDetailsState)
			// Branches 19 and 20 clear the upsell and packing-service states by copying in null.
			pnmState.copy(pribeFenUpsellState = (null))
		}
		20 -> {
			val pnmState = (p0 as PnmOrderDetailsState)
			pnmState.copy(packingServiceState = (null))
		}
		21 -> {
			val rentalState = (p0 as RentalState.Ready)
			rentalState.copy(showRateCardMsg = (true))
		}
		22 -> {
			val rentalBooking = (p0 as ReviewBooking.RentalBooking)
			rentalBooking.packageUuid
		}
		23 -> {
			val rentalBooking = (p0 as ReviewBooking.RentalBooking)
			// Branches 22 to 24 read fields of a rental booking; 23 and 24 pass the value through
			// toOption instead of returning it raw.
			rentalBooking.rentalVehicleData.toOption()
		}
		24 -> {
			val rentalBooking = (p0 as ReviewBooking.RentalBooking)
			rentalBooking.vehicleId.toOption()
		}
		25 -> {
			val rentalPackagesData = (p0 as RentalPackagesData)
			rentalPackagesData.description
		}
		26 -> {
			val jsonConfig = (p0 as JsonBuilder)
			// With these flags, decoding accepts non-strict JSON, unknown keys and trailing commas
			// instead of throwing.
			jsonConfig.isLenient = ((true))
			jsonConfig.ignoreUnknownKeys = ((true))
			jsonConfig.allowTrailingComma = ((true))
		}
		27 -> {
			val animationAsset = (p0 as AnimationAsset)
			true
		}
		28 -> {
			val throwable = (p0 as Throwable)
			RetrieverLog.LOG.exception("Failed to start retriever", throwable)
		}
		else -> {
			val mibeRenDetailsState = (p0 as MibeRenDetailsState)
			// Catches every kind outside 0 to 28, negatives included, so such a kind needs a
			// MibeRenDetailsState argument.
			mibeRenDetailsState.copy(isSwipeUpIconHidden = (true))
		}
	}
}
