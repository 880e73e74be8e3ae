package com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.composeBase

import app.deleteaccount.DeleteAccountReasonsRouter as DeleteAccountReasonsComposeRouter
import app.feedback3.FeedbackView2
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.compose.DeleteAccountReasonsComposeInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Interacts between multiplatform DeleteAccountReasonsComposeInteractor
 * and FeedbackView2 (bindings)
 *
 */
class DeleteAccountReasonsInteractorCompose(
  interactorMP: DeleteAccountReasonsComposeInteractor
) : BaseInteractorForAndroid<DeleteAccountReasonsComposeInteractor, FeedbackView2, DeleteAccountReasonsComposeRouter>(
  interactorMP = interactorMP
)
