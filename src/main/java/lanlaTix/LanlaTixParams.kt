package lanlaTix

import app.paytm5.DorreNoInteractor2

/**
 * Carries the DorreNoInteractor2 that the OTP interactor receives as params.
 */
data class LanlaTixParams(val paytmRepo: DorreNoInteractor2)
