/*
 * Adapts the shared RaldaVelInteractor to Android by handing it to BaseInteractorForAndroid, typed
 * with an ErrorPresenter view and SubscriptionRouter, and adds no behaviour.
 */
package com.zenrevan.android.customerapp.loggedin.subscription

import app.errorscreen2.ErrorPresenter
import app.subscription4.SubscriptionRouter
import `in`.porter.customerapp.shared.loggedin.subscription.container.RaldaVelInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class SubscriptionInteractor(
    subscriptionInteractorMP: RaldaVelInteractor,
) : BaseInteractorForAndroid<RaldaVelInteractor, ErrorPresenter, SubscriptionRouter>(subscriptionInteractorMP)
