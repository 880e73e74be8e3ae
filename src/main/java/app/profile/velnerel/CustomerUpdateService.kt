package app.profile.velnerel

import app.documents.CustomerUpdateData
import `in`.porter.customerapp.shared.model.CustomerDetails

/**
 * Both update calls take the same data and complete with the resulting CustomerDetails. V2 is a
 * separate call.
 */
interface CustomerUpdateService {
    suspend fun updateCustomer(data: CustomerUpdateData): CustomerDetails

    suspend fun updateCustomerV2(data: CustomerUpdateData): CustomerDetails
}
