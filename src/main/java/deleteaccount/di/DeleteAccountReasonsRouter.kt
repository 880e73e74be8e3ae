/*
 * Routes the reasons screen to its confirmation step by pushing and popping the confirmation child
 * on a vertically sliding view stack. The child's router is stored while it is shown. The element
 * pushed onto the stack is the child's own screenStack. The router also exposes its own
 * screenStack, built with the injected view provider.
 */
package deleteaccount.di

import core.rx.InteractorCompletableConverter
import converters.InteractorConverter
import app.deleteaccount.ui.DeleteAccountReasonsRouting
import app.deleteaccount2.DeleteAccountConfirmationBuilder
import app.deleteaccount2.DeleteAccountConfirmationRouter
import app.deleteaccount4.DeleteAccountCallbacks
import app.deleteaccount4.DeleteAccountConfirmationParams
import app.provider.RouterNavigator
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.provider.StackFactory
import app.provider.ViewStack
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsView
import core.base.BaseRouter

class DeleteAccountReasonsRouter(
    view: DeleteAccountReasonsView,
    interactor: DeleteAccountReasonsInteractor,
    component: DeleteAccountReasonsBuilder.DeleteAccountReasonsParentComponent,
    stackFactory: StackFactory,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    deleteAccountConfirmationBuilder: DeleteAccountConfirmationBuilder
) : BaseRouter<DeleteAccountReasonsView, DeleteAccountReasonsInteractor, DeleteAccountReasonsBuilder.DeleteAccountReasonsParentComponent>(
    view,
    interactor,
    component
),
    DeleteAccountReasonsRouting {
    /**
     * This is non-null only between an attach and the next detach. It is readable from outside but
     * is set only by this router.
     */
    var deleteAccountConfirmationRouter: DeleteAccountConfirmationRouter? = null
        private set
    /**
     * A separate stack that holds only the confirmation child, sliding vertically.
     */
    private val confirmationStack: ViewStack = stackFactory.create(this, SlideTransition(SlideTransition.NavigationType.VERTICAL))
    /**
     * Created with this router, the view provider and a vertical slide transition.
     */
    val screenStack: RouterNavigator = screenStackFactory.createScreenStack(
        this,
        viewProvider = viewProvider,
        transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )
    private val deleteAccountConfirmationBuilder = deleteAccountConfirmationBuilder

    override suspend fun attachDeleteAccountConfirmation(params: DeleteAccountConfirmationParams, callbacks: DeleteAccountCallbacks) {
        // The lambda runs with the parent view group. It builds the child, stores its router, and
        // returns the child's screenStack as the element to push. The resulting stream is
        // converted against this router's interactor and then subscribed.
        confirmationStack.pushElemAnimated { parentViewGroup ->
            deleteAccountConfirmationBuilder.build(parentViewGroup, params, callbacks)
                .also { deleteAccountConfirmationRouter = it }.screenStack
        }
            .`as`(InteractorConverter(interactor))
            .subscribe()
    }

    override suspend fun detachDeleteAccountConfirmation() {
        // The stored router is cleared before the animated pop starts.
        deleteAccountConfirmationRouter = null
        confirmationStack.popElemAnimated().`as`(InteractorCompletableConverter(interactor)).subscribe()
    }
}
