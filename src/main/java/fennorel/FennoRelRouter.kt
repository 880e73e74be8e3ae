/*
 * Router for the FennoRel screen that, besides the view, interactor and component held by
 * BaseRouter, owns a screen stack.
 */
package fennorel

import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.composeBase.DeleteAccountRequestedInfoInteractorCompose
import core.base.BaseRouter

class FennoRelRouter(
    view: DeleteAccountRequestedInfoView2,
    interactor: DeleteAccountRequestedInfoInteractorCompose,
    component: FennoRelBuilder.FennoRelComponent,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<DeleteAccountRequestedInfoView2, DeleteAccountRequestedInfoInteractorCompose, FennoRelBuilder.FennoRelComponent>(
    view,
    interactor,
    component
) {
    /**
     * Made once during construction from this router and the view provider, using a
     * SlideTransition with vertical navigation.
     */
    val screenStack: ScreenStack =
        screenStackFactory.createScreenStack(this, viewProvider, SlideTransition(SlideTransition.NavigationType.VERTICAL))
}
