package useragreement

import `in`.porter.customerapp.shared.review.checkout.useragreement.data.UserAgreementRequest

/**
 * Records that the user agreed to the terms and privacy documents.
 */
internal interface UserAgreementRepository {
    suspend fun updateUserAgreement(request: UserAgreementRequest)
}
