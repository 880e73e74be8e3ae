/*
 * Holds one piece of text in several languages, serialized under two-letter language codes instead
 * of the property names.
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * English, Bangla and Turkish have no default, so decoding input that lacks their keys fails; the
 * rest become null.
 */
@Serializable
data class StringRes(
    @SerialName("en") val englishStr: String,
    @SerialName("hi") val hindiStr: String? = null,
    @SerialName("kn") val kannadaStr: String? = null,
    @SerialName("ta") val tamilStr: String? = null,
    @SerialName("te") val teluguStr: String? = null,
    @SerialName("mr") val marathiStr: String? = null,
    @SerialName("ml") val malayalamStr: String? = null,
    @SerialName("ur") val urduStr: String? = null,
    @SerialName("bn") val banglaStr: String,
    @SerialName("tr") val turkishStr: String
)
