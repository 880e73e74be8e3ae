/*
 * Converts the fare confirmation API response into the FareResponse domain model.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import pelvano.dm.FailureDetails
import pelvano.dm.FareResponse

/**
 * The when has no else branch, so it must cover every subtype, and a new
 * FareConfirmationResponseAM subtype will not compile here until it is mapped.
 */
fun FareConfirmationResponseAM.toDM(): FareResponse =
    when (this) {
        is FareConfirmationResponseAM.Success -> {
            FareResponse.Success(status, message)
        }

        is FareConfirmationResponseAM.Failure -> {
            FareResponse.FailureResponse(FailureDetails(failure.status, failure.message))
        }
    }
