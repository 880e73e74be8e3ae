package app.payments

import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixSDKInitRequest

/**
 * Initialises the DortaRix payment SDK; true once it is ready.
 */
interface PaymentInitializer {
    suspend operator fun invoke(request: DortaRixSDKInitRequest): Boolean
}
