package app.offers5

import flow.source.StatusAndValueSource
import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse
import `in`.porter.kmputils.commons.arrow.Result

interface OffersRepository : StatusAndValueSource<OffersResponse> {
    /**
     * Suspending refresh. cityId may be null, and success or failure comes back as a Result of
     * Unit.
     */
    suspend fun refresh(cityId: Int?): Result<Unit>
}
