package app.customer3

import `in`.porter.customerapp.shared.root.config.data.model.CustomerResponse

interface CustomerRepository {
    suspend fun fetchCustomer(): CustomerResponse
}
