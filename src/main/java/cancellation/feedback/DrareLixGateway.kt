package cancellation.feedback

import `in`.porter.customerapp.shared.loggedin.repo.drarelix.data.models.DrareLixResponse
import `in`.porter.customerapp.shared.loggedin.repo.drarelix.data.models.SubmitDrareLixRequest

/** The cancellation-feedback calls: whether an order asks for feedback, and sending it. */
interface DrareLixGateway {
    suspend fun getDrareLixRequired(orderCrn: String?): DrareLixResponse

    suspend fun submitDrareLix(request: SubmitDrareLixRequest)
}
