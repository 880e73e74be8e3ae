package app.fare.update

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.FareChangeAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.QuotationRequestAM

interface FareChangeFetcher {
    suspend fun fetchDrareDex(quotationRequestAM: QuotationRequestAM): FareChangeAM
}
