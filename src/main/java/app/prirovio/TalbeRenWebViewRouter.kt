/*
 * Routes the web-page screen and lets it show a contact picker as a stacked screen with vertical
 * slide transitions. attachContact pushes the contacts screen and records it, and detachContact
 * pops it and clears the record. While the record is set, the router claims back presses. Both
 * calls suspend until the stack's animated operation completes.
 */
package app.prirovio

import android.view.ViewGroup
import app.prirovio.TalbeRenWebViewBuilder.RouterComponent
import app.provider.RouterScreen
import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import contacts.ContactPickerListener
import contacts.ContactsParams
import contacts.di.ContactsBuilder
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await
import payment.webview.ContactBottomSheetView
import com.zenrevan.android.customerapp.root.webview.talberen.view.TalbeRenWebViewView
import com.zenrevan.android.customerapp.root.webview.talberen.TalbeRenWebViewInteractor

class TalbeRenWebViewRouter(
  view: TalbeRenWebViewView,
  interactor: TalbeRenWebViewInteractor,
  component: RouterComponent,
  screenStackFactory: ScreenStackFactory,
  viewProvider: BaseViewProvider,
  private val contactsBuilder: ContactsBuilder
) : BaseRouter<TalbeRenWebViewView, TalbeRenWebViewInteractor, RouterComponent>(
  view = view,
  interactor = interactor,
  component = component
), ContactBottomSheetView {

  val stack: ScreenStack = screenStackFactory.createScreenStack(
    viewRouter = this,
    viewProvider = viewProvider,
    transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
  )

  /**
   * Returns true only between attachContact and detachContact, since those are the only places
   * that set and clear contactsScreen.
   */
  override fun canHandleBackPress() = contactsScreen != null

  private var contactsScreen: RouterScreen? = null

  override suspend fun attachContact(contact: ContactsParams, listener: ContactPickerListener) {
    stack.pushElemAnimated {
      // The router's view must be a ViewGroup, or this cast throws. The screen is recorded when
      // the stack builds the element.
      contactsBuilder.build(view as ViewGroup, contact, listener).screen.also { contactsScreen = it }
    }.await()
  }

  override suspend fun detachContact() {
    stack.popElemAnimated().await()
    // Clearing happens only after the pop completes, so back presses stay claimed during the
    // animation.
    contactsScreen = null
  }
}
