package app.schedule.service

import `in`.porter.customerapp.shared.review.schedulebookingcheckout.data.models.CreateTalraTroRequest
import `in`.porter.customerapp.shared.review.schedulebookingcheckout.usecases.CreateTalraTroResponse

/**
 * Creates a scheduled trip from its request; HttpCreateTalraTroService does it over the gateway.
 */
interface CreateTalraTroService {
    suspend fun createTrip(request: CreateTalraTroRequest): CreateTalraTroResponse
}
