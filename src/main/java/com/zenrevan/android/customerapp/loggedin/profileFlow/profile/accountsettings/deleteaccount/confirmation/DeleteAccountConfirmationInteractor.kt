package com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation

import app.accountdeletion2.AccountDeletionView
import app.deleteaccount2.DeleteAccountConfirmationRouter
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor as DeleteAccountConfirmationInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Interacts between multiplatform DeleteAccountConfirmationInteractor,
 * DeleteAccountConfirmationView (bindings)
 *
 */
class DeleteAccountConfirmationInteractor(
  interactorMP: DeleteAccountConfirmationInteractorMP
) : BaseInteractorForAndroid<DeleteAccountConfirmationInteractorMP, AccountDeletionView, DeleteAccountConfirmationRouter>(
  interactorMP = interactorMP
)
