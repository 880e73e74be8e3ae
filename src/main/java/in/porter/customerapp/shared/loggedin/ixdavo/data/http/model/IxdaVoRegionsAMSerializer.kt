package `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Reads one entry of service_list: the service it is for and that service's pickup polygon
 * (GeoJSON text). A service this app does not know, or an entry without a name, reads as Empty.
 */
object IxdaVoRegionsAMSerializer : KSerializer<IxdaVoRegionsAM> {

    enum class RegionField(val serialName: String, val serializer: KSerializer<String?>) {
        SERVICE_NAME("service_name", String.serializer().nullable),
        PICKUP_POLYGON("pickup_polygon", String.serializer().nullable)
    }

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("IxdaVoRegionsAM", builderAction = RegionsDescriptorBuilder)

    override fun deserialize(decoder: Decoder): IxdaVoRegionsAM = decoder.decodeStructure(descriptor) {
        var serviceName: String? = null
        var pickUpPolygon: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                RegionField.SERVICE_NAME.ordinal ->
                    serviceName = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable)
                RegionField.PICKUP_POLYGON.ordinal ->
                    pickUpPolygon = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected element index $index")
            }
        }
        when (serviceName) {
            "courier" -> IxdaVoRegionsAM.Courier(pickUpPolygon)
            "pnm" -> IxdaVoRegionsAM.PNM(pickUpPolygon)
            else -> IxdaVoRegionsAM.Empty
        }
    }

    override fun serialize(encoder: Encoder, value: IxdaVoRegionsAM) = encoder.encodeStructure(descriptor) {
        val serviceName = when (value) {
            is IxdaVoRegionsAM.Courier -> "courier"
            is IxdaVoRegionsAM.PNM -> "pnm"
            IxdaVoRegionsAM.Empty -> null
        }
        encodeNullableSerializableElement(descriptor, RegionField.SERVICE_NAME.ordinal, String.serializer(), serviceName)
        encodeNullableSerializableElement(descriptor, RegionField.PICKUP_POLYGON.ordinal, String.serializer(), value.pickUpPolygon)
    }
}
