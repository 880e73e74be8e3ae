/*
 * Turns taps on the contact-support screen into actions: a phone call, an email draft, or a back
 * notification to the listener. The base interactor receives the params, reducer, mapper and
 * presenter, plus the language repository's locale stream. This class only wires the inputs. When
 * the interactor becomes active, four inner handler classes each collect one presenter tap stream
 * in a coroutine launched from this interactor. Every support number and the email address come
 * from the params given at construction, so they stay fixed for the interactor's life.
 */
package `in`.porter.customerapp.shared.loggedin.profile.contactSupport

import analytics.toActionAttributesStream
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings as AppLanguageRepo
import contact.support.ContactSupportMapper
import contact.support.ContactSupportPresenter
import contact.support.ContactSupportVM
import contactSupport.BackTapListener
import contactSupport.ContactSupportAnalytics
import contactSupport.ContactSupportParams
import app.contactsupport.ContactSupportRouter
import email.EmailMessage
import email2.EmailSender as SendEmail
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import state2.ViewStateModel as StateModel
import state2.StateViewModel
import landania.ViewModelDispatchers
import telephony.CallPhone

class ContactSupportInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: StateViewModel,
    vmMapper: ContactSupportMapper,
    appLanguageRepo: AppLanguageRepo,
    private val params: ContactSupportParams,
    private val presenter: ContactSupportPresenter,
    private val listener: BackTapListener,
    private val analytics: ContactSupportAnalytics,
    private val sendEmail: SendEmail,
    private val callPhone: CallPhone
) : BaseStateVMInteractor<ContactSupportParams, StateModel, ContactSupportVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params
) {
    /**
     * This property has no value until setRouter is called, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var router: ContactSupportRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler collects one kind of tap from the view in its own coroutine
        launch { CallUsTapHandler().invoke() }
        launch { EmailUsTapHandler().invoke() }
        launch { ServiceTapHandler().invoke() }
        launch { BackTapHandler().invoke() }
    }

    fun setRouter(router: ContactSupportRouter) {
        this.router = router
    }

    /**
     * Forwards each back tap straight to the listener and, unlike the other handlers, logs no
     * analytics event.
     */
    inner class BackTapHandler {
        suspend fun invoke() {
            presenter.didTapBack().toActionAttributesStream()
                .collectSafeForeground { listener.onBackTap() }
        }
    }

    inner class CallUsTapHandler {
        suspend fun invoke() {
            // The analytics event is logged before the dialer is invoked, using the attributes
            // that the action stream attaches to each tap.
            presenter.didTapCallUs().toActionAttributesStream().collectSafeForeground {
                analytics.logCallOptionTap(attributes = it.attributes)
                val number =
                    params.supportInfo.generalSupportInfo.supportNumber
                // Every call-us tap dials the same general support number.
                callPhone.invoke(number)
            }
        }
    }

    inner class EmailUsTapHandler {
        suspend fun invoke() {
            // Only the recipient is prefilled. The subject is left null for the user to write.
            presenter.didTapMailUs().toActionAttributesStream().collectSafeForeground {
                analytics.logEmailOptionTap(attributes = it.attributes)
                val email = params.supportInfo.generalSupportInfo.supportEmail
                sendEmail.invoke(
                    EmailMessage(
                        recipients = listOf(email),
                        subject = null
                    )
                )
            }
        }
    }

    inner class ServiceTapHandler {
        suspend fun invoke() {
            // Service taps are collected raw, without action attributes. The emitted value selects
            // an entry in servicesSupportInfo, whose event name is logged and whose own number is
            // dialed instead of the general one.
            presenter.didTapService().collectSafeForeground {
                val service = params.supportInfo.servicesSupportInfo[it]
                analytics.logServiceTap(eventName = service.eventName)
                callPhone.invoke(service.supportNumber)
            }
        }
    }
}
