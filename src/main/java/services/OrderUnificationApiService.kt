package services

import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.OrderUnificationApiRequest
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.OrderUnificationApiResponse

/**
 * The customer's orders across verticals, for the help screens: the latest page, or the next page
 * on every call.
 */
interface OrderUnificationApiService {
    suspend fun fetchLastOrder(request: OrderUnificationApiRequest, customerUUID: String?): OrderUnificationApiResponse

    suspend fun fetchOrdersPaginated(request: OrderUnificationApiRequest, customerUUID: String?): OrderUnificationApiResponse
}
