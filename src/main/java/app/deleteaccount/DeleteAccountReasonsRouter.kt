/*
 * Routes the account-deletion reasons screen and, as its DeleteAccountRequestAttacher, pushes the
 * requested-info screen onto a vertically sliding stack. The builder hands it a FennoRelBuilder
 * bound to the reasons component, and attachDeleteAccountRequestInfo uses that builder to make the
 * child screen when the push asks for it.
 */
package app.deleteaccount

import account.deletion.DeleteAccountRequestAttacher
import converters.InteractorConverter
import app.backnav.BackTapListener
import app.backnav.DeleteAccountRequestedInfoParams
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.provider.StackFactory
import app.resources.BaseViewProvider
import app.deleteaccount.DeleteAccountReasonsView2 as DeleteAccountReasonsView
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.composeBase.DeleteAccountReasonsInteractorCompose
import core.base.BaseRouter
import fennorel.FennoRelBuilder

class DeleteAccountReasonsRouter(
    view: DeleteAccountReasonsView,
    interactor: DeleteAccountReasonsInteractorCompose,
    component: DeleteAccountReasonsBuilder.DeleteAccountComponent,
    stackFactory: StackFactory,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    private val deleteAccountRequestedInfoBuilder: FennoRelBuilder
) : BaseRouter<DeleteAccountReasonsView, DeleteAccountReasonsInteractorCompose, DeleteAccountReasonsBuilder.DeleteAccountComponent>(
    view,
    interactor,
    component
),
    DeleteAccountRequestAttacher {

    /**
     * Both stacks are created while the router is constructed, each with its own vertical slide
     * transition; stack is the one that child screens are pushed onto.
     */
    val stack = stackFactory.create(viewRouter = this, transition = SlideTransition(SlideTransition.NavigationType.VERTICAL))
    /**
     * screenStack is given the view provider that carries this screen's fixed analytics name.
     */
    val screenStack =
        screenStackFactory.createScreenStack(this, viewProvider, SlideTransition(SlideTransition.NavigationType.VERTICAL))


    /**
     * The params and back-tap listener go straight to the FennoRelBuilder, and the screenStack of
     * the router it returns is what gets pushed.
     */
    override suspend fun attachDeleteAccountRequestInfo(
        deleteAccountReasonsResponse: DeleteAccountRequestedInfoParams,
        backTapListener: BackTapListener
    ) {
        // The info screen is built under the parent view the push gives. The push is passed
        // through InteractorConverter(interactor) before subscribing.
        stack.pushElemAnimated(
            { parentView ->
                deleteAccountRequestedInfoBuilder.build(
                    parentViewGroup = parentView,
                    params = deleteAccountReasonsResponse,
                    listener = backTapListener
                ).screenStack
            }
        ).`as`(InteractorConverter(interactor)).subscribe()
    }
}
