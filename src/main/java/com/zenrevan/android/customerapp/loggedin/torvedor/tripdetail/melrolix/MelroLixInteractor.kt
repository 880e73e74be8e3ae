package com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.melrolix

import androidx.compose.runtime.internal.StabilityInferred
import app.feedback6.FeedbackEvents
import app.melrolix.MelroLixRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Android wrapper that pairs the shared MelroLixInteractor with a FeedbackEvents view
 * and MelroLixRouter, adding no behaviour.
 */
@StabilityInferred(parameters = 0)
class MelroLixInteractor(interactorMP: `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor) :
    BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor, FeedbackEvents, MelroLixRouter>(interactorMP) {
}
