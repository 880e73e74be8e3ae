/*
 * Sealed, serializable result with two variants: Failure holds a FailureDetailAM, and Success
 * holds a numeric status and a message.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class FareConfirmationResponseAM {
    /**
     * The SerialName means Failure's single property uses the capitalised key "Failure", not
     * "failure".
     */
    @Serializable
    internal data class Failure(@SerialName("Failure") val failure: FailureDetailAM) : FareConfirmationResponseAM()

    @Serializable
    internal data class Success(val status: Int, val message: String) : FareConfirmationResponseAM()
}
