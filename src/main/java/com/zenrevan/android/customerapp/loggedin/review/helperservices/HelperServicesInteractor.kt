/*
 * Android-side wrapper that hands the shared HelperServicesInteractor to BaseInteractorForAndroid,
 * typed with HelperServicesPresenter as its view and HelperServicesRouter as its router. It adds
 * no members of its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.helperservices

import androidx.compose.runtime.internal.StabilityInferred
import app.labour.state.HelperServicesPresenter
import velvario.HelperServicesRouter
import `in`.porter.customerapp.shared.loggedin.review.helperservices.HelperServicesInteractor as HelperServicesInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

@StabilityInferred(parameters = 0)
class HelperServicesInteractor(
  interactorMP: HelperServicesInteractorMP
) : BaseInteractorForAndroid<HelperServicesInteractorMP, HelperServicesPresenter, HelperServicesRouter>(interactorMP)
