package app.fare.update

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.EditConfirmationRequestAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.FareConfirmationResponseAM

interface FareConfirmationFetcher {
    suspend fun fetchDrareDexConfirmation(editConfirmationRequestAM: EditConfirmationRequestAM): FareConfirmationResponseAM
}
