/*
 * Decides whether a mobile number belongs to a remote-config audience, which is deserialized from
 * JSON lists of number suffixes and exact numbers, both empty by default.
 */
package `in`.porter.kmputils.commons.data.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Audience(
    @SerialName("mobile_ending_with") val mobileEndingWith: List<String> = emptyList(),
    @SerialName("targeted_mobile_numbers") val targetedMobileNumbers: List<String> = emptyList()
) {
    fun isEligible(mobile: String?): Boolean {
        val eligible = when {
            mobile == null -> false
            mobile.isBlank() -> false
            // A literal "ALL" suffix entry admits any non-null, non-blank number before the exact
            // and suffix checks run.
            mobileEndingWith.contains("ALL") -> true
            targetedMobileNumbers.contains(mobile) -> true
            mobileEndingWith.any(mobile::endsWith) -> true
            else -> false
        }
        return eligible
    }
}
