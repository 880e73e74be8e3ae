/*
 * Android-side interactor for the retry screen, passing the shared RetryInteractor to
 * BaseInteractorForAndroid with ErrorScreenEvents and RetryRouter; the shared type is fully
 * qualified because this class reuses its simple name.
 */
package com.zenrevan.android.customerapp.loggedin.retry

import androidx.compose.runtime.internal.StabilityInferred
import app.errorscreen.ErrorScreenEvents
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import retry2.RetryRouter

@StabilityInferred(parameters = 0)
class RetryInteractor(
    interactorMP:  `in`.porter.customerapp.shared.loggedin.retry.RetryInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.retry.RetryInteractor, ErrorScreenEvents, RetryRouter>(interactorMP)
