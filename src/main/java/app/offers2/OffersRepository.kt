package app.offers2

import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse

interface OffersRepository {
    suspend fun getOffers(num: Int?): OffersResponse
}
