/*
 * Runs the delete-account part of the account settings screen by pushing and popping child screens
 * on a vertically sliding view stack. Each attach method builds a child router with this router's
 * view as parent, keeps that router in a field and pushes its screen stack. Each detach method
 * clears the matching field and pops the top element, whichever screen that is, so detaches must
 * come in the reverse order of attaches. Every push or pop is converted through the interactor
 * before it is subscribed.
 */
package app.accountsettings

import android.view.ViewGroup
import account2.DeleteAccountRepository
import app.backnav.BackTapListener
import app.backnav.DeleteAccountRequestedInfoParams
import app.deleteaccount.DeleteAccountReasonsBuilder
import app.deleteaccount.DeleteAccountReasonsRouter
import app.deleteaccount.ui.DeleteAccountReasonListener
import app.deleteaccount.ui.DeleteAccountReasonsParams
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.provider.RouterNavigator
import app.provider.StackFactory
import app.provider.ViewStack
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.composeBase.AccountSettingsInteractorCompose
import core.base.BaseRouter
import fennorel.FennoRelBuilder
import fennorel.FennoRelRouter
import core.rx.InteractorCompletableConverter
import converters.InteractorConverter

/**
 * Account settings screen router
 *
 * **Screens:**
 *
 * _Root stack:_
 *
 *  - Account settings
 *  - Delete account reason
 *  - Delete account requested info
 */
class AccountSettingsRouter(
  view: AccountSettingsViewCompose,
  interactor: AccountSettingsInteractorCompose,
  component: AccountSettingsBuilder.AccountSettingsRouterComponent,
  screenStackFactory: ScreenStackFactory,
  stackFactory: StackFactory,
  viewProvider: BaseViewProvider,
  private val deleteAccountReasonsBuilder: DeleteAccountReasonsBuilder,
  private val deleteAccountRequestedInfoBuilder: FennoRelBuilder,
) : BaseRouter<AccountSettingsViewCompose, AccountSettingsInteractorCompose, AccountSettingsBuilder.AccountSettingsRouterComponent>(
  view,
  interactor,
  component
),
  DeleteAccountRepository {

  /** @suppress **/
  private val stack: ViewStack = stackFactory.create(this, SlideTransition(SlideTransition.NavigationType.VERTICAL))

  /** Routers **/
  /** @suppress **/
  var deleteAccountRequestedInfoRouter: FennoRelRouter? = null
    /**
     * Set only by attachDeleteAccountRequestedInfo and cleared by
     * detachDeleteAccountRequestedInfo, so it is null whenever that screen is not attached.
     */
    private set
  /** @suppress **/
  var deleteAccountReasonsRouter: DeleteAccountReasonsRouter? = null
    /**
     * Set and cleared the same way by the reasons attach and detach methods.
     */
    private set

  /** @suppress **/
  val screenStack: RouterNavigator = screenStackFactory.createScreenStack(
    this,
    viewProvider,
    SlideTransition(SlideTransition.NavigationType.VERTICAL)
  )

  /**
   * Attaches delete an account reasons screen
   */
  override suspend fun attachDeleteAccountReasons(
    params: DeleteAccountReasonsParams,
    listener: DeleteAccountReasonListener
  ) {
    // The reasons screen is pushed without animation, unlike the requested info screen.
    stack.pushElem({
      // The lambda builds the child router when the stack runs it and stores it before its screen
      // stack is returned; the cast throws if view is not a ViewGroup.
      deleteAccountReasonsBuilder.build(view as ViewGroup, listener, params).also { deleteAccountReasonsRouter = it }.screenStack
    }, animated = false)
      .`as`(InteractorConverter(interactor))
      .subscribe()
  }

  /**
   * Attaches delete an account requested info screen
   */
  override suspend fun attachDeleteAccountRequestedInfo(
    params: DeleteAccountRequestedInfoParams,
    listener: BackTapListener
  ) {
    // Same steps as the reasons attach, but the push is animated.
    stack.pushElemAnimated {
      deleteAccountRequestedInfoBuilder.build(view as ViewGroup, params, listener).also { deleteAccountRequestedInfoRouter = it }.screenStack
    }
      .`as`(InteractorConverter(interactor))
      .subscribe()
  }

  /**
   * Detaches delete an account reasons screen
   */
  override suspend fun detachDeleteAccountReasons() {
    // The reference is dropped before the pop is started, so the field is already null while the
    // screen animates out.
    deleteAccountReasonsRouter = null
    // This pops the top element, not a screen picked by type.
    stack.popElemAnimated().`as`(InteractorCompletableConverter(interactor)).subscribe()
  }

  /**
   * Detaches delete an account requested info screen
   */
  override suspend fun detachDeleteAccountRequestedInfo() {
    deleteAccountRequestedInfoRouter = null
    // Same pop as the reasons detach, so this also removes whatever screen is on top.
    stack.popElemAnimated().`as`(InteractorCompletableConverter(interactor)).subscribe()
  }
}
