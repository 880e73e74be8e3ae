/*
 * Produces one kotlinx.serialization value per integer id: list and set wrappers, sealed-class
 * serializers with explicit subclass tables, object serializers for language singletons, or for id
 * 15 a plain message string. An instance acts as a parameterless function, so a holder can keep
 * SerializerFactory(id) and call it only when the value is first needed. Each call builds a new
 * object and caches nothing. The caller must cast the Any result to the type its id implies. The
 * file-level suppression and opt-in let this code construct the library's internal serializer
 * classes directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.serialization3

import `in`.porter.customerapp.shared.loggedin.entities.CustomerDnStatus
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.LatLong
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.Order
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.RouteInfo
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.VasType
import `in`.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.LifecycleUpdate
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.belrerix.CaltaVanLifecycle
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.customerinstructions.CustomerInstructions
import `in`.porter.customerapp.shared.places.geocoding.data.model.GeoCodingResponse
import `in`.porter.kmputils.commons.localization.Kannada
import `in`.porter.kmputils.commons.localization.Malayalam
import `in`.porter.kmputils.commons.localization.Marathi
import `in`.porter.kmputils.commons.localization.Tamil
import `in`.porter.kmputils.commons.localization.Telugu
import `in`.porter.kmputils.commons.localization.Urdu
import `in`.porter.kmputils.instrumentation.eldalio.data.models.CategoryInstallation
import `in`.porter.kmputils.instrumentation.eldalio.domain.entities.AppCategory

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds one of several lazily created serializers (or a message), chosen by id.
internal class SerializerFactory(private val id: Int) : () -> Any {
  /**
   * Every id outside 0 to 25, negative ones included, reaches the else branch and gets the same
   * NudgeReview object serializer that id 25 uses.
   */
  override operator fun invoke(): Any {
    return when (id) {
      0 -> ArrayListSerializer(Order.serializer())
      1 -> VasType.createSerializer()
      2 -> ArrayListSerializer(RouteInfo.serializer())
      // The subclass array and the serializer array pair up by position (Completed, Ongoing,
      // Upcoming), so reordering one without the other mismatches them. The first string is the
      // serial name, and the empty last array means the class carries no annotations.
      3 -> SealedClassSerializer(
        "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.belrerix.CaltaVanLifecycle",
        CaltaVanLifecycle::class,
        arrayOf(
          CaltaVanLifecycle.Completed::class,
          CaltaVanLifecycle.Ongoing::class,
          CaltaVanLifecycle.Upcoming::class
        ),
        arrayOf(
          CaltaVanLifecycle.Completed.serializer(),
          CaltaVanLifecycle.Ongoing.serializer(),
          CaltaVanLifecycle.Upcoming.serializer()
        ),
        emptyArray()
      )
      // Ids 4 and 5 build the same kind of list serializer over LifecycleUpdate, so either id
      // reads and writes the same format.
      4 -> ArrayListSerializer(LifecycleUpdate.serializer())
      5 -> ArrayListSerializer(LifecycleUpdate.serializer())
      6 -> ArrayListSerializer(CaltaVanLifecycle.serializer())
      7 -> ArrayListSerializer(AppCategory.serializer())
      // Decoding yields a set that keeps insertion order, so repeated strings in the input
      // collapse to their first occurrence.
      8 -> LinkedHashSetSerializer(String.serializer())
      9 -> ArrayListSerializer(CategoryInstallation.serializer())
      10 -> ArrayListSerializer(String.serializer())
      11 -> ArrayListSerializer(LatLong.serializer())
      12 -> TripsPaymentMode.createSerializer()
      // As with id 3, the two arrays pair by position: Franchise, then NonFranchise.
      13 -> SealedClassSerializer(
        "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.customerinstructions.CustomerInstructions",
        CustomerInstructions::class,
        arrayOf(
          CustomerInstructions.Franchise::class,
          CustomerInstructions.NonFranchise::class
        ),
        arrayOf(
          CustomerInstructions.Franchise.serializer(),
          CustomerInstructions.NonFranchise.serializer()
        ),
        emptyArray()
      )
      14 -> ArrayListSerializer(GeoCodingResponse.Result.serializer())
      // Id 15 returns text, not a serializer, so a caller using this id must treat the result as a
      // String.
      15 -> "AddOrEditFavourite: Failed to add favourite place"
      // Each language singleton gets a lowercase serial name and no annotations, and decoding
      // always returns the same object instance.
      16 -> ObjectSerializer("kannada", Kannada, emptyArray())
      17 -> ObjectSerializer("malayalam", Malayalam, emptyArray())
      18 -> ObjectSerializer("marathi", Marathi, emptyArray())
      19 -> ObjectSerializer("tamil", Tamil, emptyArray())
      20 -> ObjectSerializer("telugu", Telugu, emptyArray())
      21 -> ObjectSerializer("urdu", Urdu, emptyArray())
      22 -> CustomerDnStatus.createSerializer()
      23 -> ArrayListSerializer(Int.serializer())
      // Id 24 takes PostAction's own serializer(), while id 25 assembles a sealed serializer by
      // hand whose only subclass is NudgeReview, under the serial name "nudge_review".
      24 -> RateOrderResponse.PostAction.serializer()
      25 -> SealedClassSerializer(
        "in.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderResponse.PostAction",
        RateOrderResponse.PostAction::class,
        arrayOf(RateOrderResponse.PostAction.NudgeReview::class),
        arrayOf(
          ObjectSerializer("nudge_review", RateOrderResponse.PostAction.NudgeReview, emptyArray())
        ),
        emptyArray()
      )
      else -> ObjectSerializer("nudge_review", RateOrderResponse.PostAction.NudgeReview, emptyArray())
    }
  }
}
