/*
 * Wraps the shared multiplatform interactor of the same name for Android by passing it to
 * BaseInteractorForAndroid, typed with SupportTapHandler and ValreRexRouter; this class adds no
 * behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.valrerex

import androidx.compose.runtime.internal.StabilityInferred
import valrerex.ValreRexRouter
import app.helpsupport2.SupportTapHandler
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

@StabilityInferred(parameters = 0)
class ValreRexInteractor(
    interactorMP: `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor,
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor, SupportTapHandler, ValreRexRouter>(interactorMP)
