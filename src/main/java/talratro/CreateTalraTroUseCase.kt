/*
 * Builds the create-trip request from the params through GetCreateTripRequest and passes it to the
 * service, returning the service's response unchanged; exceptions from either step reach the
 * caller.
 */
package talratro

import app.schedule.service.CreateTalraTroService
import app.booking3.CreateTalraTroParams
import `in`.porter.customerapp.shared.review.schedulebookingcheckout.usecases.CreateTalraTroResponse

class CreateTalraTroUseCase(
    private val createTripService: CreateTalraTroService,
    private val getCreateTripRequest: GetCreateTripRequest
) {
    suspend operator fun invoke(params: CreateTalraTroParams): CreateTalraTroResponse {
        val createTripRequest = getCreateTripRequest.invoke(
            params = params
        )
        return createTripService.createTrip(
            request = createTripRequest
        )
    }
}
