/*
 * Converts the sonic branding setting between its plain string form and the SonicBrandConfig enum,
 * so it is read and written as one string value. Input it does not recognise decodes to UNKNOWN
 * instead of failing.
 */
package `in`.porter.customerapp.shared.model.customserializers

import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SonicBrandingConfigSerializer : KSerializer<AppConfig.SonicBrandConfig> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("sonic_branding_config", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): AppConfig.SonicBrandConfig {
        val value = decoder.decodeString()
        // Matching is exact and case-sensitive, so "mini_mogo_male" or any other unlisted string
        // becomes UNKNOWN.
        return when {
            value == "MINI_MOGO_MALE" -> AppConfig.SonicBrandConfig.MINI_MOGO_MALE
            value == "MINI_MOGO_FEMALE" -> AppConfig.SonicBrandConfig.MINI_MOGO_FEMALE
            else -> AppConfig.SonicBrandConfig.UNKNOWN
        }
    }

    override fun serialize(encoder: Encoder, value: AppConfig.SonicBrandConfig) {
        val valueString = when (value) {
            AppConfig.SonicBrandConfig.MINI_MOGO_MALE -> "MINI_MOGO_MALE"
            AppConfig.SonicBrandConfig.MINI_MOGO_FEMALE -> "MINI_MOGO_FEMALE"
            else -> "UNKNOWN"
        }
        encoder.encodeString(valueString)
    }

}
