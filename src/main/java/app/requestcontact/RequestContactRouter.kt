/*
 * Moves the request-contact screen to and from the contacts screen by pushing and popping elements
 * on a screen stack that the router owns, implementing ContactSyncHandler as suspend calls.
 */
package app.requestcontact

import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.requestcontact.RequestContactBuilder.RequestContactComponent
import app.resources.BaseViewProvider
import app.ui.binding2.RequestContactBinding
import com.zenrevan.android.customerapp.loggedin.requestcontact.RequestContactInteractor
import com.zenrevan.android.customerapp.loggedin.requestcontact.RequestContactView
import contacts.ContactPickerListener
import contacts.ContactsParams
import contacts.di.ContactsBuilder
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await
import requestcontact.ContactSyncHandler

class RequestContactRouter(
    binding: RequestContactBinding,
    interactor: RequestContactInteractor,
    component: RequestContactComponent,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    private val contactsBuilder: ContactsBuilder
) : BaseRouter<RequestContactView, RequestContactInteractor, RequestContactComponent>(
    binding.root, interactor, component
),
    ContactSyncHandler {

    /**
     * Made once per router, with this router as owner and a vertical slide transition; both
     * methods below act on this stack.
     */
    private val screenStack: ScreenStack = screenStackFactory
        .createScreenStack(this, viewProvider, SlideTransition(SlideTransition.NavigationType.VERTICAL))

    /**
     * The lambda receives the parent given by the stack and builds the contacts screen into it;
     * await suspends until the Rx push completes and rethrows any error it reports.
     */
    override suspend fun attachContacts(params: ContactsParams, listener: ContactPickerListener) {
        screenStack.pushElem(
            { contactsBuilder.build(it, params, listener).screen },
            true
        ).await()
    }

    /**
     * Pops whatever element is on top of this router's stack, which is the contacts screen after
     * attachContacts, and suspends until the pop completes.
     */
    override suspend fun detachContacts() {
        screenStack.popElem(true).await()
    }
}
