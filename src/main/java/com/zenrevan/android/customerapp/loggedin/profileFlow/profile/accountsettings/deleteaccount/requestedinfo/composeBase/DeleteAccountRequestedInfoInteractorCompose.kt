package com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.composeBase

import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import Ys.DeleteAccountPresenter
import fennorel.FennoRelRouter

/**
 * Wraps the same shared interactor and presenter as the non-Compose wrapper, but is typed to
 * FennoRelRouter.
 */
class DeleteAccountRequestedInfoInteractorCompose(
  interactorMP: DeleteAccountRequestedInfoInteractor
) : BaseInteractorForAndroid<DeleteAccountRequestedInfoInteractor, DeleteAccountPresenter, FennoRelRouter>(interactorMP)
