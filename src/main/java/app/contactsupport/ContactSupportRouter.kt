/*
 * Defines the contact-support router, which, on top of the base router's view, interactor and
 * component, owns one screen stack created at construction time.
 */
package app.contactsupport

import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport.view.ContactSupportView
import core.base.BaseRouter

/**
 * Router of the contact-support screen, which is shown in a vertically sliding screen stack.
 */
class ContactSupportRouter(
    view: ContactSupportView,
    interactor: com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport.ContactSupportInteractor,
    component: ContactSupportBuilder.ContactSupportComponent,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<ContactSupportView, com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport.ContactSupportInteractor, ContactSupportBuilder.ContactSupportComponent>(
    view, interactor, component
) {
    /**
     * Created in the initializer with this router as owner, the provider passed in by the
     * builder's statics, and a vertical slide transition, so the stack exists as soon as the
     * router does.
     */
    val screenStack: ScreenStack = screenStackFactory.createScreenStack(
        viewRouter = this,
        viewProvider = viewProvider,
        transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )
}
