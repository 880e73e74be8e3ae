/*
 * Wraps the shared-module VerifyOtpInteractor as an Android interactor, fixing OtpVerificationView
 * as its view and VerifyOtpRouter as its router; the class adds no behaviour beyond
 * BaseInteractorForAndroid and the wrapped instance.
 */
package com.zenrevan.android.customerapp.loggedout.verifyotp

import androidx.compose.runtime.internal.StabilityInferred
import app.otp.verify.OtpVerificationView
import app.verifyotp.VerifyOtpRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

@StabilityInferred(parameters = 0)
class VerifyOtpInteractor(
  verifyOtpInteractor: `in`.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor, OtpVerificationView,
  VerifyOtpRouter>(verifyOtpInteractor)
