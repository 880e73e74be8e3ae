/*
 * Maps an integer kind to a value built on demand: mostly kotlinx.serialization serializers for
 * app models, plus a few fixed message strings and one Json instance. Implementing () -> Any? lets
 * an instance serve as a zero-argument factory, with kind fixed at construction. Each invoke
 * evaluates the chosen branch anew. Callers get Any? back and must know which type each kind
 * yields.
 */
package serializers3

import `in`.porter.customerapp.shared.loggedin.communications.whatsapp.entities.Consent
import `in`.porter.customerapp.shared.loggedin.profile.contactSupport.entities.ServiceSupportInfo
import `in`.porter.customerapp.shared.loggedin.subscription.data.SubscriptionInfoAM
import `in`.porter.customerapp.shared.loggedin.subscription.data.models.Action
import `in`.porter.customerapp.shared.loggedin.subscription.data.models.IconType
import `in`.porter.customerapp.shared.loggedin.subscription.data.models.PorterRenriVexInfo
import `in`.porter.customerapp.shared.loggedin.subscription.data.models.PorterGoldPolicyInfo
import `in`.porter.customerapp.shared.network.model.AgreedDocsResponse
import `in`.porter.customerapp.shared.network.model.CustomerTag
import `in`.porter.customerapp.shared.network.model.DefaultGoodsTypeAM
import `in`.porter.customerapp.shared.network.model.GoodsTypeAM
import `in`.porter.customerapp.shared.root.appconfig.data.model.PorterServiceAM
import `in`.porter.kmputils.locations.polylines.config.PolylineEtaConfig
import app.country3.CountryRepo
import json2.JsonFactory
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Only 0 through 28 have their own branch; any other kind, negatives included, falls to the String
 * list serializer at the end.
 */
class SerializerProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> SubscriptionInfoAM.serializer()
            // The serial name is the fully qualified class name; the subclass and serializer
            // arrays pair by index, so Trucks at index 3 matches Trucks.serializer() at index 3,
            // and reordering one array without the other mismatches them.
            1 -> SealedClassSerializer(
                "in.porter.customerapp.shared.root.appconfig.data.model.PorterServiceAM",
                PorterServiceAM::class,
                arrayOf<KClass<out PorterServiceAM>>(
                    PorterServiceAM.Compact::class,
                    PorterServiceAM.HouseShifting::class,
                    PorterServiceAM.PartTruckLoad::class,
                    PorterServiceAM.Trucks::class,
                    PorterServiceAM.TwoWheeler::class
                ),
                arrayOf<KSerializer<out PorterServiceAM>>(
                    PorterServiceAM.Compact.serializer(),
                    PorterServiceAM.HouseShifting.serializer(),
                    PorterServiceAM.PartTruckLoad.serializer(),
                    PorterServiceAM.Trucks.serializer(),
                    PorterServiceAM.TwoWheeler.serializer()
                ),
                emptyArray()
            )
            // Kinds 2, 9, 16, 17 and 28 return plain message text rather than a serializer.
            2 -> "Kafka client: event batch registering batch"
            // Kinds 3 and 8 reach Action, and kinds 4 and 7 reach IconType, through different
            // factory calls.
            3 -> Action.createSerializer()
            4 -> IconType.createSerializer()
            5 -> ArrayListSerializer(PorterGoldPolicyInfo.serializer())
            6 -> ArrayListSerializer(PorterRenriVexInfo.serializer())
            7 -> IconType.serializer()
            8 -> Action.serializer()
            9 -> "Sign-in failed."
            // A new JsonFactory is created on every call, and the Json it builds is given an empty
            // list.
            10 -> JsonFactory().createJson(emptyList<Unit>())
            11 -> ArrayListSerializer(AgreedDocsResponse.serializer())
            12 -> ArrayListSerializer(CustomerTag.serializer())
            13 -> CustomerTag.createSerializer()
            14 -> ArrayListSerializer(GoodsTypeAM.serializer())
            15 -> ArrayListSerializer(DefaultGoodsTypeAM.serializer())
            16 -> "Mixpanel initialized successfully"
            17 -> "dismissLoader invoked "
            // Decoding through this serializer yields a LinkedHashMap, so entries keep the order
            // they had in the input.
            18 -> LinkedHashMapSerializer(StringSerializer, IntSerializer)
            // CountryRepo.country is read at invoke time, so this message and the next show the
            // country current when called.
            19 -> "Failed to resolve Gateway host for country: " + CountryRepo.country
            20 -> "Failed to resolve OMS host for country: " + CountryRepo.country
            // The names denied, granted and not_granted are what each Consent object is encoded
            // under; kinds 22 to 24 repeat these serializers, so a name changed here must change
            // there too.
            21 -> SealedClassSerializer(
                "in.porter.customerapp.shared.loggedin.communications.whatsapp.entities.Consent",
                Consent::class,
                arrayOf<KClass<out Consent>>(
                    Consent.Denied::class,
                    Consent.Granted::class,
                    Consent.NotGranted::class
                ),
                arrayOf<KSerializer<out Consent>>(
                    ObjectSerializer("denied", Consent.Denied, emptyArray()),
                    ObjectSerializer("granted", Consent.Granted, emptyArray()),
                    ObjectSerializer("not_granted", Consent.NotGranted, emptyArray())
                ),
                emptyArray()
            )
            22 -> ObjectSerializer("denied", Consent.Denied, emptyArray())
            23 -> ObjectSerializer("granted", Consent.Granted, emptyArray())
            24 -> ObjectSerializer("not_granted", Consent.NotGranted, emptyArray())
            25 -> Consent.serializer()
            26 -> ArrayListSerializer(ServiceSupportInfo.serializer())
            // The enum entries come from values() each time this branch runs.
            27 -> createSimpleEnumSerializer(
                "in.porter.kmputils.locations.polylines.config.PolylineEtaConfig.DataStructureUsed",
                PolylineEtaConfig.DataStructureUsed.values()
            )
            28 -> "Error occurred"
            else -> ArrayListSerializer(StringSerializer)
        }
    }
}
