/*
 * Runs one of several small bodies chosen by a case number fixed at construction. Each body casts
 * the incoming argument and the captured payload to the types that case expects, so a wrong
 * pairing fails with ClassCastException when invoke is called. Some cases fill a Ktor
 * HttpRequestBuilder with a path, host header, query parameters or a serialized body. Some return
 * a copy of a state object with one field replaced from the payload. Others pass the argument on
 * to a view, repository, subject, database statement or mapper. Cases that only cause side effects
 * yield Unit, and the rest return the value they build.
 */
package places.recommendation

import android.view.ViewGroup
import app.dispatch.UrlPathSetter
import app.driver.location.DriverLocationDetails
import app.events.database.AppEventEntityQueriesImpl
import app.favourites.NavTab
import app.syrofen.ZalviRiaState
import app.json.JsonHolder
import app.oblato.MibeRenState
import app.migration.DbCursor
import app.migration.StatementBinder
import app.network.http.httpSerializeV3
import app.network3.httpSerialize
import app.order4.CashOnDeliveryOrderInfo
import app.order5.SourceTag
import app.order.vas.ValueAddedService
import app.brivetor.BriveTorData
import app.places.recommendation.RecommendedPlacesRequest
import app.route.polyline.PolylineEtaDetails
import app.subscription.SubscribedState
import checkbox.CheckBoxListener
import com.zenrevan.android.customerapp.RootActivity
import com.zenrevan.android.customerapp.loggedin.booking.slotselectionflow.SlotSelectionView
import profiledetails.ProfileDetailsComponent as ProfileDetailsActionable
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailRouter
import com.zenrevan.android.customerapp.loggedin.review.discount.CouponDiscountState
import com.zenrevan.android.customerapp.rest.model.GeoRegionConfigsData
import discount.ReviewDiscountState
import optional.Present as ProfileDetailsEvent
import georegion.ConfigRepository
import hosts.HostResolver
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.RechargeRequest
import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.state.AddOrEditFavouriteState as AddFavouriteState
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.CompleteAddressRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.PnmOrderDetailsRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.PostOrderAddOnRequest
import `in`.porter.customerapp.shared.loggedout.registration.data.models.SignupWithTruecallerRequest
import profile.ProfileRouter
import app.check.Helpers
import review.detail.ReviewDetailUseCases
import subscription.model.SubscribedInfo
import ui.listener.SlotGroupAdapter
import rib.BaseView
import webviewstate.TalbeRenWebViewState

/**
 * Function object shared by several call sites: [caseIndex] selects the body to run and
 * [payload] is the value that body works on.
 */
class RecommendedPlacesLambda(
  private val payload: Any?,
  private val caseIndex: Int,
) : (Any?) -> Any? {
  /**
   * Any caseIndex outside 0 through 28, including negative values, runs the else branch, which
   * builds a PostOrderAddOnRequest body.
   */
  override fun invoke(arg: Any?): Any? = when (caseIndex) {
    0 -> {
      // Builds the recommended-places query from the payload request, adding each optional field
      // only when it is non-null. A request with only type set sends just type and the host
      // header.
      val builder: HttpRequestBuilder = arg as HttpRequestBuilder
      builder.header(key = "host_type", value =
          HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
      builder.url(urlString = "customer/recommend_places")
      val request: RecommendedPlacesRequest = payload as RecommendedPlacesRequest
      // The enum constant's name is lowercased for the type value; for example, a constant named
      // ABC goes out as abc.
      builder.parameter(key = "type", value = request.type.name.lowercase())
      val category: String? = request.category
      if (category != null) {
        builder.parameter(key = "category", value = category)
      }
      val customerLat: Double? = request.customerLat
      // Latitude and longitude are checked separately, so one can be sent without the other.
      if (customerLat != null) {
        builder.parameter(key = "cust_lat", value = customerLat)
      }
      val customerLng: Double? = request.customerLng
      if (customerLng != null) {
        builder.parameter(key = "cust_lng", value = customerLng)
      }
      val pickupLat: Double? = request.pickupLat
      if (pickupLat != null) {
        builder.parameter(key = "pickup_lat", value = pickupLat)
      }
      val pickupLng: Double? = request.pickupLng
      if (pickupLng != null) {
        builder.parameter(key = "pickup_lng", value = pickupLng)
      }
      val geoRegionId: Int? = request.geoRegionId
      if (geoRegionId != null) {
        builder.parameter(key = "geo_region_id", value = geoRegionId)
      }
      Unit
    }
    1 -> {
      // Smoothly scrolls the slot list's layout manager to the given position; the two null
      // arguments go straight through to smoothScrollToPosition.
      val position: Int = arg as Int
      (payload as SlotSelectionView).linearLayoutManager.smoothScrollToPosition(
          null, null, position)
      Unit
    }
    2 -> {
      val configs: GeoRegionConfigsData = arg as GeoRegionConfigsData
      (payload as ConfigRepository).cache.clear()
      Unit
    }
    3 -> {
      val builder: HttpRequestBuilder = arg as HttpRequestBuilder
      builder.url(UrlPathSetter(1))
      // The value setJsonHeader returns is the json instance used to serialize the body below, so
      // the body depends on this call coming first.
      val json = Helpers.setJsonHeader(
          HostResolver.HostType.CUSTOMERAPP_GATEWAY,
          builder,
          "host_type"
      )
      val serializer = SignupWithTruecallerRequest.Companion.serializer()
      val request: SignupWithTruecallerRequest = payload as SignupWithTruecallerRequest
      val content = httpSerialize(request, json, serializer)
      builder.setBody(content)
      Unit
    }
    4 -> {
      val slotLabelString: String = arg as String
      (payload as SlotGroupAdapter).slotSelectionFlow.tryEmit(value = slotLabelString)
      Unit
    }
    5 -> {
      val state: AddFavouriteState = arg as AddFavouriteState
      // State cases such as this return a copy with one field taken from the payload and leave the
      // incoming state object unchanged.
      state.copy(selectedCategory = payload as NavTab)
    }
    6 -> {
      val state: AddFavouriteState = arg as AddFavouriteState
      state.copy(fieldErrors = payload as AddFavouriteState.FieldErrors)
    }
    7 -> {
      val slotLabelString: String = arg as String
      (payload as ArrayList<String>).add(slotLabelString)
      Unit
    }
    8 -> {
      val consumed: Boolean = arg as Boolean
      (payload as RootActivity).canHandleBackPress(consumed)
      Unit
    }
    9 -> {
      val state: SubscribedState = arg as SubscribedState
      state.copy(subscription = payload as SubscribedInfo)
    }
    10 -> {
      val state: MibeRenState = arg as MibeRenState
      // Cases 10 to 14 each replace a single MibeRenState field with the payload, cast to that
      // field's type.
      state.copy(polylineEtaDetails = payload as PolylineEtaDetails)
    }
    11 -> {
      val state: MibeRenState = arg as MibeRenState
      state.copy(locationSource = payload as MibeRenState.LocationSource)
    }
    12 -> {
      val state: MibeRenState = arg as MibeRenState
      state.copy(driverLocation = payload as DriverLocationDetails)
    }
    13 -> {
      val state: MibeRenState = arg as MibeRenState
      state.copy(displayType = payload as MibeRenState.DisplayType)
    }
    14 -> {
      val state: MibeRenState = arg as MibeRenState
      state.copy(ralvaTixTag = payload as SourceTag.RalvaTixTag)
    }
    15 -> {
      val builder: HttpRequestBuilder = arg as HttpRequestBuilder
      // Follows the same steps as case 3, with a different path selector and a RechargeRequest
      // body.
      builder.url(UrlPathSetter(3))
      val json = Helpers.setJsonHeader(
          HostResolver.HostType.CUSTOMERAPP_GATEWAY,
          builder,
          "host_type"
      )
      val serializer = RechargeRequest.Companion.serializer()
      val request: RechargeRequest = payload as RechargeRequest
      val content = httpSerialize(request, json, serializer)
      builder.setBody(content)
      Unit
    }
    16 -> {
      val state: TalbeRenWebViewState = arg as TalbeRenWebViewState
      state.copy(briveTor = payload as BriveTorData)
    }
    17 -> {
      val statement: StatementBinder = arg as StatementBinder
      // Binds the query's timestamp as a long to statement parameter index 1.
      statement.bindLong(1,
          (payload as AppEventEntityQueriesImpl.ExpiredEventsCountQuery).timestamp)
      Unit
    }
    18 -> {
      val cursor: DbCursor = arg as DbCursor
      // Column 0 must be non-null, or the !! throws NullPointerException. Columns 1 through 5 may
      // be null and reach the mapper in column order, and the mapper's result becomes the return
      // value.
      val ts: Long = cursor.getLong(0)!!
      val interval: Long? = cursor.getLong(1)
      val sequenceNumber: Long? = cursor.getLong(2)
      val eventsCount: Long? = cursor.getLong(3)
      val inProgressFlag: Long? = cursor.getLong(4)
      val completeFlag: Long? = cursor.getLong(5)
      val mapper = payload as (Long, Long?, Long?, Long?, Long?, Long?) -> Any?
      mapper(ts, interval, sequenceNumber, eventsCount, inProgressFlag, completeFlag)
    }
    19 -> {
      val booking: ReviewBooking.OnDemandBooking = arg as ReviewBooking.OnDemandBooking
      val vehicleId: Int? = booking.vehicleId
      val cashOnDeliveryVas: List<ValueAddedService.CashOnDeliveryVas> =
          booking.selectedValueAddedServices.filterIsInstance<ValueAddedService.CashOnDeliveryVas>()
      CashOnDeliveryOrderInfo(vehicleId, cashOnDeliveryVas.firstOrNull())
    }
    20 -> {
      val rootViewGroup: ViewGroup = arg as ViewGroup
      (payload as ReviewDetailRouter).tripInfoBuilder.build(rootViewGroup).modal
    }
    21 -> {
      val pair: Pair<*, *> = arg as Pair<*, *>
      // Only the pair's second value is used; a null booking makes the !! below throw
      // NullPointerException.
      val booking: ReviewBooking? = pair.component2() as ReviewBooking?
      (payload as ReviewDetailUseCases).bookingOrderDataMapper.map(booking!!)
    }
    22 -> {
      val childView: BaseView = arg as BaseView
      (payload as ProfileRouter).profileDetailsAttachedSubject.onNext(
          ProfileDetailsEvent(childView.interactor as ProfileDetailsActionable))
      Unit
    }
    23 -> {
      val state: ReviewDiscountState = arg as ReviewDiscountState
      state.copy(applyCouponState = payload as CouponDiscountState)
    }
    24 -> {
      val state: ZalviRiaState = arg as ZalviRiaState
      val answers: Pair<*, *> = payload as Pair<*, *>
      // Arguments are positional: the pair's two values fill the first two constructor parameters
      // and the third is set to false. Reordering ZalviRiaState's parameters changes
      // what lands where.
      state.copy(answers.first as Int?, answers.second as Int?, false)
    }
    25 -> {
      val isChecked: Boolean = arg as Boolean
      (payload as CheckBoxListener).onCheckBoxCheckedChange(isChecked)
      Unit
    }
    26 -> {
      // Forwards the flag to another instance of this function object.
      val canConsume: Boolean = arg as Boolean
      (payload as RecommendedPlacesLambda).invoke(canConsume)
      Unit
    }
    27 -> {
      val builder: HttpRequestBuilder = arg as HttpRequestBuilder
      builder.url(UrlPathSetter(19))
      builder.header(key = "host_type", value =
          HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
      // Sends crn as the only query parameter, and no body is set.
      builder.parameter(key = "crn",
          value = (payload as PnmOrderDetailsRequest).crn)
      Unit
    }
    28 -> {
      val builder: HttpRequestBuilder = arg as HttpRequestBuilder
      builder.url(UrlPathSetter(17))
      val json = Helpers.setJsonHeader(
          HostResolver.HostType.CUSTOMERAPP_GATEWAY,
          builder,
          "host_type"
      )
      val serializer = CompleteAddressRequest.Companion.serializer()
      val request: CompleteAddressRequest = payload as CompleteAddressRequest
      // Unlike cases 3 and 15, this serializes the body with httpSerializeV3.
      val content = httpSerializeV3(request, json, serializer)
      builder.setBody(content)
      Unit
    }
    else -> {
      val builder: HttpRequestBuilder = arg as HttpRequestBuilder
      // Sets no host header. The body is serialized with the shared JsonHolder.json rather than a
      // value returned by setJsonHeader.
      builder.url(UrlPathSetter(18))
      val json = JsonHolder.json
      val serializer = PostOrderAddOnRequest.Companion.serializer()
      val request: PostOrderAddOnRequest = payload as PostOrderAddOnRequest
      val content = httpSerializeV3(request, json, serializer)
      builder.setBody(content)
      Unit
    }
  }
}
