/*
 * Android-side interactor that wraps the multiplatform delete-account-reasons interactor. Its only
 * own behaviour is back-press handling, which hands the press to an attached confirmation child
 * first.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount

import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor as DeleteAccountReasonsInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.feedback3.FeedbackView2
import deleteaccount.di.DeleteAccountReasonsRouter
import kotlinx.coroutines.launch

/**
 * Interacts between multiplatform DeleteAccountReasonsInteractor,
 * FeedbackView2 (bindings) and DeleteAccountConfirmationRouter
 *
 */
class DeleteAccountReasonsInteractor(
  interactorMP: DeleteAccountReasonsInteractorMP
) : BaseInteractorForAndroid<DeleteAccountReasonsInteractorMP, FeedbackView2, DeleteAccountReasonsRouter>(
  interactorMP = interactorMP
) {

  private val multiplatformInteractor: DeleteAccountReasonsInteractorMP = interactorMP

  /**
   * If the confirmation child returns false, the detach is launched in the multiplatform
   * interactor's coroutine scope and true is returned at once, before the detach finishes. If the
   * child returns true, true is passed on. With no child attached the result is false, so the
   * caller handles the press.
   */
  override fun handleBackPress(): Boolean {
    return router.deleteAccountConfirmationRouter?.handleBackPress()?.let {
      when (it) {
        false -> {
          multiplatformInteractor.launch {
            router.detachDeleteAccountConfirmation()
          }
          true
        }
        true -> true
      }
    } ?: false
  }

}
