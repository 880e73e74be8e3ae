package com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.container

import rib.Presenter
import app.calnevik.CalneVikContainerRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Android wrapper around the shared interactor of the same name. The logic stays in interactorMP;
 * this class only binds it to Presenter and CalneVikContainerRouter.
 */
class CalneVikContainerInteractor(interactorMP: `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerInteractor)
    : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerInteractor,Presenter, CalneVikContainerRouter>(interactorMP)
