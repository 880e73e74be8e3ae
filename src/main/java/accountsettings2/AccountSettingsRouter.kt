/*
 * Opens the two delete-account child screens, reasons and requested info, on top of the account
 * settings screen and closes them again. Each attach method builds the child through its builder,
 * keeps the child router in a property and pushes the child's screen stack onto a vertically
 * sliding element stack. Each detach method clears that property and pops the element stack, so
 * detaches should run in the reverse order of their attaches. Every push and pop stream is
 * converted through the interactor before it is subscribed.
 */
package accountsettings2

import account2.DeleteAccountRepository
import android.view.ViewGroup
import app.backnav.BackTapListener
import app.backnav.DeleteAccountRequestedInfoParams
import app.deleteaccount.ui.DeleteAccountReasonListener
import app.deleteaccount.ui.DeleteAccountReasonsParams
import app.deleteaccount3.DeleteAccountRequestedInfoBuilder
import app.deleteaccount3.DeleteAccountRequestedInfoRouter
import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.provider.StackFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.AccountSettingsInteractor
import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.AccountSettingsView
import core.base.BaseRouter
import core.rx.InteractorCompletableConverter
import converters.InteractorConverter
import deleteaccount.di.DeleteAccountReasonsBuilder
import deleteaccount.di.DeleteAccountReasonsRouter

class AccountSettingsRouter(
    view: AccountSettingsView,
    interactor: AccountSettingsInteractor,
    component: AccountSettingsBuilder.AccountSettingsComponent,
    screenStackFactory: ScreenStackFactory,
    stackFactory: StackFactory,
    viewProvider: BaseViewProvider,
    private val deleteAccountReasonsBuilder: DeleteAccountReasonsBuilder,
    private val deleteAccountRequestedInfoBuilder: DeleteAccountRequestedInfoBuilder,
) : BaseRouter<AccountSettingsView, AccountSettingsInteractor, AccountSettingsBuilder.AccountSettingsComponent>(view, interactor, component), DeleteAccountRepository {

    /**
     * Holds the child screens pushed by the attach methods below, sliding them in and out
     * vertically.
     */
    private val elementStack = stackFactory.create(this, SlideTransition(SlideTransition.NavigationType.VERTICAL))
    /**
     * Built from the injected view provider with the same vertical slide, and exposed for callers
     * outside this router.
     */
    val screenStack: ScreenStack = screenStackFactory.createScreenStack(this, viewProvider, SlideTransition(SlideTransition.NavigationType.VERTICAL))
    /**
     * Non-null only between attachDeleteAccountReasons and detachDeleteAccountReasons, and only
     * this router can change it.
     */
    var deleteAccountReasonsRouter: DeleteAccountReasonsRouter? = null
        private set
    var deleteAccountRequestedInfoRouter: DeleteAccountRequestedInfoRouter? = null
        private set

    override suspend fun attachDeleteAccountReasons(params: DeleteAccountReasonsParams, listener: DeleteAccountReasonListener) {
        // Builds the reasons screen on this router's view, stores its router and pushes its screen.
        val attachment = { _: ViewGroup ->
            deleteAccountReasonsBuilder.build(view as ViewGroup, listener, params)
                .also { deleteAccountReasonsRouter = it }.screenStack
        }
        // The lambda ignores the ViewGroup it is given and builds on this router's own view, so
        // the cast throws ClassCastException if that view is not a ViewGroup.
        elementStack.pushElemAnimated(attachment)
            .`as`(InteractorConverter(interactor)).subscribe()
    }

    override suspend fun detachDeleteAccountReasons() {
        // The reference is dropped before the pop animation starts, so it already reads null while
        // the screen is still sliding out.
        deleteAccountReasonsRouter = null
        elementStack.popElemAnimated()
            .`as`(InteractorCompletableConverter(interactor)).subscribe()
    }

    /**
     * Works like attachDeleteAccountReasons, but this builder takes params before the listener.
     */
    override suspend fun attachDeleteAccountRequestedInfo(params: DeleteAccountRequestedInfoParams, listener: BackTapListener) {
        val attachment = { _: ViewGroup ->
            deleteAccountRequestedInfoBuilder.build(view as ViewGroup, params, listener)
                .also { deleteAccountRequestedInfoRouter = it }.screenStack
        }
        elementStack.pushElemAnimated(attachment)
            .`as`(InteractorConverter(interactor)).subscribe()
    }

    /**
     * Works like detachDeleteAccountReasons, and the pop removes whatever element is currently on
     * top.
     */
    override suspend fun detachDeleteAccountRequestedInfo() {
        deleteAccountRequestedInfoRouter = null
        elementStack.popElemAnimated()
            .`as`(InteractorCompletableConverter(interactor)).subscribe()
    }
}
