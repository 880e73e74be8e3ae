/*
 * Three answer values, each mapped to a fixed wire string.
 */
package `in`.porter.customerapp.shared.loggedin.repo.drarelix.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DrareLix {
    @SerialName("agree")
    AGREE,

    @SerialName("disagree")
    DISAGREE,

    /**
     * DISMISSED is written and read as "not_responded", not as its constant name.
     */
    @SerialName("not_responded")
    DISMISSED
}
