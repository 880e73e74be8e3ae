package app.login

import `in`.porter.customerapp.shared.loggedout.checkexists.data.CheckExistsRequest

/** Asks the backend whether a mobile number already has an account (with or without an OTP being sent). */
interface CustomerExistsService {
    suspend fun checkCustomerExists(request: CheckExistsRequest): Boolean

    suspend fun checkCustomerExistsNonOtp(request: CheckExistsRequest): Boolean
}
