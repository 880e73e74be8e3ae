// kotlinx.serialization's internal serializers are used directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.markers

import `in`.porter.customerapp.shared.entities.ReallocationSource
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.model.BusinessCustomerEligibility
import `in`.porter.customerapp.shared.model.CashOnDelivery
import `in`.porter.customerapp.shared.model.DeliveryNote
import `in`.porter.customerapp.shared.model.FTUXVariant
import `in`.porter.customerapp.shared.model.LabourService
import `in`.porter.customerapp.shared.model.OrderNotification
import `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM
import `in`.porter.customerapp.shared.network.model.CustomerTag

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer

import kotlinx.serialization.internal.EnumsKt

// Log messages and serializers of the shared models, picked by [case].
@OptIn(InternalSerializationApi::class)
class SerializerProvider(val case: Int) : () -> Any {

    /**
     * Cases 0 and 1 return plain strings, while every other value returns a kotlinx.serialization
     * serializer, so callers must cast the Any result to what that case produces.
     */
    override fun invoke(): Any {
        // Only 0 through 28 have their own branch; any other Int, such as -1 or 29, falls to the
        // else branch and gets a list serializer of CashOnDelivery rather than an error.
        return when (case) {
            0 -> "fetching config from server"
            1 -> "ProcessPayment call failure"
            // ArrayListSerializer encodes a list and runs each item through the element serializer
            // it wraps.
            2 -> ArrayListSerializer(AppConfig.BelteTia.serializer())
            3 -> ArrayListSerializer(AppConfig.GstCheckoutConfig.VehicleWiseGstPercent.serializer())
            4 -> ArrayListSerializer(IntSerializer)
            5 -> AppConfig.PorterGoldType.createSerializer()
            6 -> ArrayListSerializer(StringSerializer)
            7 -> CustomerTag.serializer()
            8 -> BusinessCustomerEligibility.serializer()
            // The subclass array and the serializer array are paired by index and must be the same
            // length, or the constructor throws. Eligible gets an object serializer with serial
            // name eligible, and NotEligible gets its own serializer. The final empty array means
            // no class annotations.
            9 -> SealedClassSerializer(
                "in.porter.customerapp.shared.model.BusinessCustomerEligibility",
                BusinessCustomerEligibility::class,
                arrayOf(
                    BusinessCustomerEligibility.Eligible::class,
                    BusinessCustomerEligibility.NotEligible::class,
                ),
                arrayOf(
                    ObjectSerializer(
                        "eligible",
                        BusinessCustomerEligibility.Eligible,
                        arrayOf()
                    ),
                    BusinessCustomerEligibility.NotEligible.serializer(),
                ),
                arrayOf(),
            )
            // This is the Eligible serializer from case 9 on its own; an object serializer writes
            // no fields and decodes back to the single Eligible instance.
            10 -> ObjectSerializer(
                "eligible",
                BusinessCustomerEligibility.Eligible,
                arrayOf()
            )
            11 -> BusinessCustomerEligibility.Reason.serializer()
            // The serializers use the same index pairing. LowCredit is encoded under the serial
            // name low_credit_balance, while Unknown uses its qualified class name. In polymorphic
            // encoding that serial name is the type discriminator that decoding looks up.
            12 -> SealedClassSerializer(
                "in.porter.customerapp.shared.model.BusinessCustomerEligibility.Reason",
                BusinessCustomerEligibility.Reason::class,
                arrayOf(
                    BusinessCustomerEligibility.Reason.LowCredit::class,
                    BusinessCustomerEligibility.Reason.Unknown::class,
                ),
                arrayOf(
                    ObjectSerializer(
                        "low_credit_balance",
                        BusinessCustomerEligibility.Reason.LowCredit,
                        arrayOf()
                    ),
                    ObjectSerializer(
                        "in.porter.customerapp.shared.model.BusinessCustomerEligibility.Reason.Unknown",
                        BusinessCustomerEligibility.Reason.Unknown,
                        arrayOf()
                    ),
                ),
                arrayOf(),
            )
            // Cases 13 and 14 hand out the two object serializers from case 12 individually, with
            // the same serial names.
            13 -> ObjectSerializer(
                "low_credit_balance",
                BusinessCustomerEligibility.Reason.LowCredit,
                arrayOf()
            )
            14 -> ObjectSerializer(
                "in.porter.customerapp.shared.model.BusinessCustomerEligibility.Reason.Unknown",
                BusinessCustomerEligibility.Reason.Unknown,
                arrayOf()
            )
            // HardCopy and SoftCopy appear in the same order in both arrays, so each class lines
            // up with its own serializer.
            15 -> SealedClassSerializer(
                "in.porter.customerapp.shared.model.DeliveryNote",
                DeliveryNote::class,
                arrayOf(DeliveryNote.HardCopy::class, DeliveryNote.SoftCopy::class),
                arrayOf(
                    DeliveryNote.HardCopy.serializer(),
                    DeliveryNote.SoftCopy.serializer()
                ),
                arrayOf(),
            )
            16 -> FTUXVariant.createSerializer()
            17 -> FTUXVariant.serializer()
            // This gives the same kind of value as case 4. Cases 21, 22, 24 and 25 likewise repeat
            // string lists, and case 23 repeats case 20.
            18 -> ArrayListSerializer(IntSerializer)
            19 -> SealedClassSerializer(
                "in.porter.customerapp.shared.model.LabourService",
                LabourService::class,
                arrayOf(LabourService.HelperPlusLabourVAS::class, LabourService.HelperVAS::class),
                arrayOf(
                    LabourService.HelperPlusLabourVAS.serializer(),
                    LabourService.HelperVAS.serializer()
                ),
                arrayOf(),
            )
            20 -> ArrayListSerializer(LabourService.ServiceInfo.serializer())
            21 -> ArrayListSerializer(StringSerializer)
            22 -> ArrayListSerializer(StringSerializer)
            23 -> ArrayListSerializer(LabourService.ServiceInfo.serializer())
            24 -> ArrayListSerializer(StringSerializer)
            25 -> ArrayListSerializer(StringSerializer)
            // The descriptor lists the OrderStatus constants in values() order, and encoding
            // passes a constant's position in that list; JSON writes it as the constant's name.
            26 -> EnumsKt.createSimpleEnumSerializer(
                "in.porter.customerapp.shared.model.OrderNotification.OrderStatus",
                OrderNotification.OrderStatus.values()
            )
            27 -> ReallocationSource.serializer()
            // Four subclasses are paired by index with their serializers. UnknownVAS is an object,
            // so it gets an ObjectSerializer named by its qualified class name. The trailing
            // emptyArray() means no class annotations, as arrayOf() does above.
            28 -> SealedClassSerializer(
                "in.porter.customerapp.shared.model.VehicleValueAddedServiceAM", VehicleValueAddedServiceAM::class,
                arrayOf(
                    VehicleValueAddedServiceAM.CashOnDeliveryVAS::class,
                    VehicleValueAddedServiceAM.DeliveryNoteVAS::class,
                    VehicleValueAddedServiceAM.LabourVAS::class,
                    VehicleValueAddedServiceAM.UnknownVAS::class
                ),
                arrayOf(
                    VehicleValueAddedServiceAM.CashOnDeliveryVAS.serializer(),
                    VehicleValueAddedServiceAM.DeliveryNoteVAS.serializer(),
                    VehicleValueAddedServiceAM.LabourVAS.serializer(),
                    ObjectSerializer("in.porter.customerapp.shared.model.VehicleValueAddedServiceAM.UnknownVAS", VehicleValueAddedServiceAM.UnknownVAS, emptyArray())
                ), emptyArray()
            )
            else -> ArrayListSerializer(CashOnDelivery.serializer())
        }
    }
}
