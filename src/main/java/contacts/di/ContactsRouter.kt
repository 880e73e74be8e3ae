/*
 * Holds the contacts view, interactor and component through BaseRouter, and on construction wraps
 * itself with the view provider into a RouterScreen.
 */
package contacts.di

import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.review.contacts.ContactsInteractor
import core.base.BaseRouter
import `in`.porter.kmputils.flux.components.contacts.ContactsView

class ContactsRouter(
    view: ContactsView,
    interactor: ContactsInteractor,
    component: ContactsBuilder.ContactsComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<ContactsView, ContactsInteractor, ContactsBuilder.ContactsComponent>(view, interactor, component) {
    /**
     * Created once per router, this pairs the router with the view provider that carries the
     * role-specific screen name.
     */
    val screen : RouterScreen = screenFactory.create(this, viewProvider)
}
