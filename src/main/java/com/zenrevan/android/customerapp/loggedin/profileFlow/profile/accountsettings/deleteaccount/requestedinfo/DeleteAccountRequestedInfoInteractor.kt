/*
 * Android-side wrapper that hands the shared requested-info interactor to
 * BaseInteractorForAndroid, typing it with DeleteAccountPresenter as the view contract and
 * DeleteAccountRequestedInfoRouter as the router, and adds no behavior of its own.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import Ys.DeleteAccountPresenter
import app.deleteaccount3.DeleteAccountRequestedInfoRouter

class DeleteAccountRequestedInfoInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor, DeleteAccountPresenter, DeleteAccountRequestedInfoRouter>(interactorMP)
