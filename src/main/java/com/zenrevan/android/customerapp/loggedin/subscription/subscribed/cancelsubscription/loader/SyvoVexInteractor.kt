package com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.loader

import rib.Presenter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import syvovex.di.CalneVikRouter

/**
 * Android wrapper around the shared loader interactor. Logic stays in interactorMP; this only ties
 * it to CalneVikRouter.
 */
class SyvoVexInteractor(interactorMP: `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.loader.SyvoVexInteractor)
    : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.loader.SyvoVexInteractor, Presenter, CalneVikRouter>(interactorMP)
