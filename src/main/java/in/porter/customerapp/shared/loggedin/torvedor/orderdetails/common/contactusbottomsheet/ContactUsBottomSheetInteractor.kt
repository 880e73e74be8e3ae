/*
 * Turns the taps and collapse events of a contact-us bottom sheet into listener callbacks and
 * support actions. Once the interactor becomes active, it starts one coroutine per presenter event
 * stream. Close and collapse both end in the same dismiss callback. The contact and email taps
 * notify the listener and then dial the support number or compose an email from the params'
 * support details.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.contactusbottomsheet

import app.contact.ContactSheetListener
import app.contact.ContactUsBottomSheetParams
import app.contactus.ContactUsBottomSheetMapper
import app.contactus.ContactUsBottomSheetPresenter
import app.contactus.ContactUsBottomSheetVM
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.pnm.store.PackingServiceStoreState
import app.pnm.store.PackingServiceStore
import email.EmailMessage
import email2.EmailSender
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers
import telephony.CallPhone

class ContactUsBottomSheetInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    reducer: PackingServiceStore,
    vmMapper: ContactUsBottomSheetMapper,
    private val presenter: ContactUsBottomSheetPresenter,
    private val params: ContactUsBottomSheetParams,
    private val listener: ContactSheetListener,
    private val sendEmail: EmailSender,
    private val callPhone: CallPhone,
) : BaseStateVMInteractor<ContactUsBottomSheetParams, PackingServiceStoreState, ContactUsBottomSheetVM>(
  dispatchers, exceptionHandler, reducer, vmMapper, appLanguageRepo.values, presenter, params
) {

  override fun didBecomeActive() {
    // The base setup runs before any handler starts collecting presenter events.
    super.didBecomeActive()
    // Each handler gets its own coroutine because collecting suspends, so calling the handlers one
    // after another could leave the later streams never collected.
    launch { OnCloseHandler().invoke() }
    launch { OnCollapsedHandler().invoke() }
    launch { ContactUs().invoke() }
    launch { EmailUs().invoke() }
  }

  // region ActionHandlers
  inner class OnCloseHandler {
    suspend operator fun invoke() {
      presenter.didTapCloseBtn().collectSafeForeground {
        // A collapse is treated the same as an explicit close, so the listener cannot tell them
        // apart.
        listener.onDismissOrCollapsed()
      }
    }
  }

  inner class OnCollapsedHandler {
    suspend operator fun invoke() {
      presenter.didCollapsed().collectSafeForeground {
        listener.onDismissOrCollapsed()
      }
    }
  }

  inner class ContactUs {
    suspend operator fun invoke() {
      presenter.didTapContactUs().collectSafeForeground {
        listener.onContactUsTap()
        // The listener is told first, and only then is the call placed with the number from the
        // params.
        callPhone(params.supportDetails.supportNumber)
      }
    }
  }

  inner class EmailUs {
    suspend operator fun invoke() {
      presenter.didTapEmailUs().collectSafeForeground {
        listener.onEmailUsTap()
        // The message is addressed to the single support address, and its second argument is left
        // null.
        sendEmail(EmailMessage(listOf(params.supportDetails.supportEmail), null))
      }
    }
  }
  // endregion
}
