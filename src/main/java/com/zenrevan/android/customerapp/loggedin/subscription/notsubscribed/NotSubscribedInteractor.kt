/*
 * Adapts the shared multiplatform NotSubscribedInteractor for Android by passing it to
 * BaseInteractorForAndroid, typed with NotSubscribedPresenter and NotSubscribedRouter; this class
 * adds no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.subscription.notsubscribed

import `in`.porter.customerapp.shared.loggedin.subscription.notsubscribed.NotSubscribedInteractor as NotSubscribedInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import subscription3.NotSubscribedPresenter
import app.gold.ui.NotSubscribedRouter

class NotSubscribedInteractor(
    interactorMP: NotSubscribedInteractorMP,
) : BaseInteractorForAndroid<NotSubscribedInteractorMP, NotSubscribedPresenter, NotSubscribedRouter>(
        interactorMP,
    )
