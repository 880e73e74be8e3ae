/*
 * Maps an integer selector to either a kotlinx.serialization serializer or a fixed log message
 * String and returns it as Any, so callers must know which kind each selector yields and cast it
 * themselves. The class is itself a () -> Any function, so an instance can be passed to any code
 * expecting such a supplier, and the result is built again on every invoke. The immutable selector
 * is the only state kept between calls.
 */
package app.serializers

import `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.PayableType
import `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM
import `in`.porter.customerapp.shared.places.recommendation.data.model.RecommendedPlacesResponse
import `in`.porter.customerapp.shared.places.recommendation.data.model.RecommendedPlacesType
import `in`.porter.customerapp.shared.root.entities.Vehicle
import `in`.porter.customerapp.shared.root.entities.Vehicle.RalvaTixAwareness.LargeTile.`$serializer`.JsonClassDiscriminatorAnnotation
import `in`.porter.customerapp.shared.root.webview.entities.LocationDetails
import `in`.porter.kmputils.instrumentation.eldalio.domain.entities.Application
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

// Each selector value produces one serializer or one log message.
class SerializerFactory(val selector: Int) : () -> Any {

    /**
     * Selectors outside 0 through 28, including negative ones, fall to the else branch and get the
     * same PayableType serializer as 27 and 28. Constructor-built results such as
     * ArrayListSerializer are new objects on each call.
     */
    override fun invoke(): Any {
        return when (selector) {
            // Decoding yields a LinkedHashMap, so keys keep the order they had in the input.
            0 -> LinkedHashMapSerializer(StringSerializer, IntSerializer)
            1 -> ArrayListSerializer(StringSerializer)
            2 -> ArrayListSerializer(LocationDetails.serializer())
            3 -> ArrayListSerializer(Application.serializer())
            // Selectors 4 through 9 return message Strings, not serializers, so casting their
            // result to KSerializer throws ClassCastException.
            4 -> "Error in uploading location config"
            5 -> "Error while uploading location to firestore"
            6 -> "Successfully uploaded location config for Firestore_TrackingV2"
            7 -> "FireStore_Tracking Error while uploading location"
            8 -> "FireStore_TrackingV2 handleFireStoreV2Source"
            9 -> "Exception while calling in orderHistoryRepo::refresh"
            10 -> ArrayListSerializer(
                RecommendedPlacesResponse.RecommendedPlacesItem.serializer()
            )
            11 -> RecommendedPlacesResponse.RecommendedPlacesKind.serializer()
            12 -> RecommendedPlacesType.serializer()
            13 -> RecommendedPlacesResponse.RecommendedPlacesKind.createSerializer()
            14 -> RecommendedPlacesType.createSerializer()
            15 -> ArrayListSerializer(IntSerializer)
            16 -> ArrayListSerializer(Vehicle.Detail.serializer())
            // Same shape as selector 1: a list of strings.
            17 -> ArrayListSerializer(StringSerializer)
            18 -> ArrayListSerializer(VehicleValueAddedServiceAM.serializer())
            19 -> Vehicle.ServiceType.serializer()
            20 -> ArrayListSerializer(Vehicle.OptInVas.serializer())
            // Polymorphic serializer for sealed RalvaTixAwareness under the serial name awareness.
            // SealedClassSerializer pairs the subclass and serializer arrays by index and rejects
            // arrays of unequal size, so a new entry must go into both arrays at the same
            // position. The discriminator annotation makes the JSON property type choose the
            // subclass by its serial name.
            21 ->
                SealedClassSerializer(
                    "awareness",
                    Vehicle.RalvaTixAwareness::class,
                    arrayOf(
                        Vehicle.RalvaTixAwareness.LargeTile::class,
                        Vehicle.RalvaTixAwareness.LargeTileWithBottomSheet::class
                    ),
                    arrayOf(
                        Vehicle.RalvaTixAwareness.LargeTile.serializer(),
                        Vehicle.RalvaTixAwareness.LargeTileWithBottomSheet.serializer()
                    ),
                    arrayOf(JsonClassDiscriminatorAnnotation("type"))
                )
            22 -> Vehicle.RalvaTixAwareness.serializer()
            23 -> Vehicle.ServiceType.createSerializer()
            // Same shape as selector 15: a list of ints.
            24 -> ArrayListSerializer(IntSerializer)
            // Nested lists: input such as [[a, b], [c]] decodes to two inner lists of
            // FareComponent values.
            25 -> ArrayListSerializer(
                ArrayListSerializer(FareComponent.serializer())
            )
            // Nine FareComponent subclasses, again paired by index with their serializers. No
            // annotations are passed, so the discriminator property name comes from the Json
            // configuration in use rather than from this serializer.
            26 ->
                SealedClassSerializer(
                    "in.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent",
                    FareComponent::class,
                    arrayOf(
                        FareComponent.AdditionalCharges::class,
                        FareComponent.CouponDiscount::class,
                        FareComponent.GstCharges::class,
                        FareComponent.LabourCharge::class,
                        FareComponent.PackageCharge::class,
                        FareComponent.PorterGoldSavings::class,
                        FareComponent.RewardsDiscount::class,
                        FareComponent.TripFare::class,
                        FareComponent.VatCharges::class
                    ),
                    arrayOf(
                        FareComponent.AdditionalCharges.serializer(),
                        FareComponent.CouponDiscount.serializer(),
                        FareComponent.GstCharges.serializer(),
                        FareComponent.LabourCharge.serializer(),
                        FareComponent.PackageCharge.serializer(),
                        FareComponent.PorterGoldSavings.serializer(),
                        FareComponent.RewardsDiscount.serializer(),
                        FareComponent.TripFare.serializer(),
                        FareComponent.VatCharges.serializer()
                    ),
                    emptyArray()
                )
            27 -> PayableType.serializer()
            28 -> PayableType.serializer()
            else -> PayableType.serializer()
        }
    }
}
