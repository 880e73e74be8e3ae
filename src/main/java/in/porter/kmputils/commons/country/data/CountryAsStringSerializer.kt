/*
 * Converts a Country to and from a single string, its name, so serialized data holds text such as
 * "India" rather than a structured object. Serialization writes the name, and deserialization maps
 * it back to the matching singleton, so a round trip returns the same object for each of the four
 * listed countries.
 */
package `in`.porter.kmputils.commons.country.data

import `in`.porter.kmputils.commons.country.domain.entities.Country
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CountryAsStringSerializer : KSerializer<Country> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(CountryAsStringSerializer::class.simpleName!!, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Country {
        // Matching is exact and case sensitive: "UAE" yields UaeCountry, while "uae" or an empty
        // string reaches the else branch and throws.
        return when (val name = decoder.decodeString()) {
            Country.BangladeshCountry.name -> Country.BangladeshCountry
            Country.UaeCountry.name -> Country.UaeCountry
            Country.IndiaCountry.name -> Country.IndiaCountry
            Country.TurkiyeCountry.name -> Country.TurkiyeCountry
            else -> {
                throw IllegalArgumentException(
                    "$name doesnot match any of the country in ${Country::class.simpleName}",
                )
            }
        }
    }

    override fun serialize(encoder: Encoder, value: Country) {
        encoder.encodeString(value.name)
    }
}
