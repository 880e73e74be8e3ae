package app.payment.razorpay

import app.fare.FareRevisedVM

interface SuspendValidator {
    /**
     * Answers with a Boolean judging the revised fare state.
     */
    suspend operator fun invoke(fareRevisedState: FareRevisedVM): Boolean
}
