/*
 * Ties the shared notification-preferences interactor to the ConsentContract view and
 * NotificationPreferencesRouter through the base Android interactor, with no logic of its own.
 */
package com.zenrevan.android.customerapp.root.notificationpreferences

import app.consent7.ConsentContract
import app.notificationpreferences.di.NotificationPreferencesRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class NotificationPreferencesInteractor(interactorMP: `in`.porter.customerapp.shared.root.evvator.NotificationPreferencesInteractor) :
    BaseInteractorForAndroid<`in`.porter.customerapp.shared.root.evvator.NotificationPreferencesInteractor, ConsentContract, NotificationPreferencesRouter>(
        interactorMP
    )
