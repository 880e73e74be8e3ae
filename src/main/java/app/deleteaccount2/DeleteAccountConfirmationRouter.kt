/*
 * Routes the confirmation screen: it owns a vertically sliding view stack for child screens and
 * exposes a screen stack built from the module's view provider. The interactor asks it, through
 * attachDeleteAccountRequestInfo, to push the requested-info screen. The injected child builder
 * builds that screen's router from the given params and back-tap listener.
 */
package app.deleteaccount2

import app.backnav.BackTapListener
import app.backnav.DeleteAccountRequestedInfoParams
import app.deleteaccount3.DeleteAccountRequestedInfoBuilder
import app.deleteaccount4.FennoRelProvider
import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.provider.StackFactory
import app.provider.ViewStack
import app.resources.BaseViewProvider
import androidx.compose.runtime.internal.StabilityInferred
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationView
import core.base.BaseRouter
import converters.InteractorConverter

@StabilityInferred(parameters = 0)
class DeleteAccountConfirmationRouter(
    view: DeleteAccountConfirmationView,
    interactor: DeleteAccountConfirmationInteractor,
    component: DeleteAccountConfirmationBuilder.DeleteAccountConfirmationParentComponent,
    stackFactory: StackFactory,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    private val deleteAccountRequestedInfoBuilder: DeleteAccountRequestedInfoBuilder,
) : BaseRouter<DeleteAccountConfirmationView, DeleteAccountConfirmationInteractor, DeleteAccountConfirmationBuilder.DeleteAccountConfirmationParentComponent>(view = view, interactor = interactor, component = component),
    FennoRelProvider {
    private val stack: ViewStack = stackFactory.create(this, SlideTransition(SlideTransition.NavigationType.VERTICAL))
    /**
     * This is public so a parent can push this router's screen stack, the same way
     * attachDeleteAccountRequestInfo pushes the child's screenStack.
     */
    val screenStack: ScreenStack = screenStackFactory.createScreenStack(
        viewRouter = this,
        viewProvider = viewProvider,
        transition = SlideTransition(
            SlideTransition.NavigationType.VERTICAL,
        ),
    )

    override suspend fun attachDeleteAccountRequestInfo(
        deleteAccountRequestedInfoParams: DeleteAccountRequestedInfoParams,
        backTapListener: BackTapListener,
    ) {
        // The lambda passes the value supplied by pushElemAnimated to the child builder as its
        // first argument and returns the child router's screen stack to push; the result is
        // converted with InteractorConverter over this router's interactor before subscribing.
        stack.pushElemAnimated {
            deleteAccountRequestedInfoBuilder.build(
                it,
                deleteAccountRequestedInfoParams,
                backTapListener,
            ).screenStack
        }.`as`(InteractorConverter(interactor)).subscribe()
    }
}
