// The serializer constructors used here are internal to the serialization library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.recording.mapper

import `in`.porter.customerapp.shared.loggedin.booking.home.map.entities.MapJsonConfig
import `in`.porter.customerapp.shared.loggedin.recording.data.models.AppFlowAMSerializer
import `in`.porter.customerapp.shared.loggedin.subscription.data.SubscriptionInfoAM
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.model.AppConfigConsentDoc
import `in`.porter.customerapp.shared.model.AssignmentTimeOption
import `in`.porter.customerapp.shared.model.ZenriNixConfig
import `in`.porter.customerapp.shared.root.appconfig.data.model.PorterServiceAM
import app.miberen.location.OverlayPosition
import app.places.PlaceSource
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Hands out one value per numeric id on each invoke, usually a serializer; the result is typed
 * Any, so the caller must cast it to the type that belongs to its id.
 */
class SerializerFactory(@JvmField val id: Int) : () -> Any {
  /**
   * Nothing is cached between calls: each branch builds its value anew, so list and sealed
   * serializers come back as distinct objects for the same id.
   */
  override fun invoke(): Any = when (id) {
    // The list wrapper passes each element to the app-flow serializer and adds only the list
    // framing.
    0 -> ArrayListSerializer(AppFlowAMSerializer)
    1 -> "fetching config from cache"
    2 -> ArrayListSerializer(AppConfig.RequirementTypeOption.serializer())
    // Ids 3, 6, 17 and 25 each build an equal integer-list serializer, but as separate objects.
    3 -> ArrayListSerializer(IntSerializer)
    // The given serial name becomes the descriptor name, and the entries come from
    // PlaceSource.values() in declaration order, so each entry's element name is its constant
    // name.
    4 -> createSimpleEnumSerializer(
      "in.porter.customerapp.shared.instrumentation.places.PreferredPlacesSource",
      PlaceSource.values()
    )
    5 -> ArrayListSerializer(AppConfig.VehicleCustomerTag.serializer())
    6 -> ArrayListSerializer(IntSerializer)
    7 -> AppConfig.ReferralSharingMedia.serializer()
    8 -> MapJsonConfig.serializer()
    9 -> ArrayListSerializer(PorterServiceAM.serializer())
    10 -> AppConfig.AnimationType.serializer()
    11 -> AppConfig.PorterGoldExperiment.serializer()
    12 -> AppConfig.FrequencyExperiment.serializer()
    // Built the same way as id 4, with OverlayPosition supplying the entries under the serial name
    // passed here.
    13 -> createSimpleEnumSerializer(
      "in.porter.customerapp.shared.loggedin.torvedor.miberen.locationTracking.EtaPosition",
      OverlayPosition.values()
    )
    // Ids 14, 15, 16, 19, 20 and 26 call createSerializer() on the same types whose serializer()
    // ids 10, 12, 11, 18, 7 and 24 return.
    14 -> AppConfig.AnimationType.createSerializer()
    15 -> AppConfig.FrequencyExperiment.createSerializer()
    16 -> AppConfig.PorterGoldExperiment.createSerializer()
    17 -> ArrayListSerializer(IntSerializer)
    18 -> AppConfig.PromoType.PromoDisplayType.serializer()
    19 -> AppConfig.PromoType.PromoDisplayType.createSerializer()
    20 -> AppConfig.ReferralSharingMedia.createSerializer()
    // The subclass and serializer arrays are paired by position and must be the same length, or
    // the library rejects them at construction; each subclass's serial name becomes its
    // discriminator, so a new option goes into both arrays at the same index.
    21 -> SealedClassSerializer(
      "in.porter.customerapp.shared.model.AssignmentTimeOption",
      AssignmentTimeOption::class,
      arrayOf<KClass<out AssignmentTimeOption>>(
        AssignmentTimeOption.CustomAssignmentOption.EcoFriendlyOption::class,
        AssignmentTimeOption.CustomAssignmentOption.RewardsCashbackOption::class,
        AssignmentTimeOption.CustomAssignmentOption.RewardsCouponOption::class,
        AssignmentTimeOption.StandardAssignmentOption::class
      ),
      arrayOf<KSerializer<out AssignmentTimeOption>>(
        AssignmentTimeOption.CustomAssignmentOption.EcoFriendlyOption.serializer(),
        AssignmentTimeOption.CustomAssignmentOption.RewardsCashbackOption.serializer(),
        AssignmentTimeOption.CustomAssignmentOption.RewardsCouponOption.serializer(),
        AssignmentTimeOption.StandardAssignmentOption.serializer()
      ),
      emptyArray<Annotation>()
    )
    // Covers only the three custom options, so a standard option cannot be read through it; id 23
    // instead returns the serializer that the custom type itself provides.
    22 -> SealedClassSerializer(
      "in.porter.customerapp.shared.model.AssignmentTimeOption.CustomAssignmentOption",
      AssignmentTimeOption.CustomAssignmentOption::class,
      arrayOf<KClass<out AssignmentTimeOption.CustomAssignmentOption>>(
        AssignmentTimeOption.CustomAssignmentOption.EcoFriendlyOption::class,
        AssignmentTimeOption.CustomAssignmentOption.RewardsCashbackOption::class,
        AssignmentTimeOption.CustomAssignmentOption.RewardsCouponOption::class
      ),
      arrayOf<KSerializer<out AssignmentTimeOption.CustomAssignmentOption>>(
        AssignmentTimeOption.CustomAssignmentOption.EcoFriendlyOption.serializer(),
        AssignmentTimeOption.CustomAssignmentOption.RewardsCashbackOption.serializer(),
        AssignmentTimeOption.CustomAssignmentOption.RewardsCouponOption.serializer()
      ),
      emptyArray<Annotation>()
    )
    23 -> AssignmentTimeOption.CustomAssignmentOption.serializer()
    24 -> ZenriNixConfig.AutoSelectedOption.serializer()
    25 -> ArrayListSerializer(IntSerializer)
    26 -> ZenriNixConfig.AutoSelectedOption.createSerializer()
    27 -> ArrayListSerializer(AppConfigConsentDoc.serializer())
    // Five subscription states, paired by position as in id 21; the not-available object gets a
    // serializer built here with its serial name given explicitly, and the same object serializer
    // is what any id outside 0 to 28 falls through to.
    28 -> SealedClassSerializer(
      "in.porter.customerapp.shared.loggedin.subscription.data.SubscriptionInfoAM",
      SubscriptionInfoAM::class,
      arrayOf<KClass<out SubscriptionInfoAM>>(
        SubscriptionInfoAM.CancelledAM::class,
        SubscriptionInfoAM.ExpiredAM::class,
        SubscriptionInfoAM.NeverSubscribedAM::class,
        SubscriptionInfoAM.NotAvailableAM::class,
        SubscriptionInfoAM.SubscribedAM::class
      ),
      arrayOf<KSerializer<out SubscriptionInfoAM>>(
        SubscriptionInfoAM.CancelledAM.serializer(),
        SubscriptionInfoAM.ExpiredAM.serializer(),
        SubscriptionInfoAM.NeverSubscribedAM.serializer(),
        ObjectSerializer("not_available", SubscriptionInfoAM.NotAvailableAM, emptyArray<Annotation>()),
        SubscriptionInfoAM.SubscribedAM.serializer()
      ),
      emptyArray<Annotation>()
    )
    else -> ObjectSerializer("not_available", SubscriptionInfoAM.NotAvailableAM, emptyArray<Annotation>())
  }
}
