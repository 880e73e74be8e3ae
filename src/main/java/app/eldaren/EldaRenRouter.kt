/*
 * Builds the router for the EldaRen V2 screen, handing the binding's root view, the interactor and
 * the component to BaseRouter. It also creates a ScreenStack for this router that uses a vertical
 * slide transition.
 */
package app.eldaren

import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import app.eldaren.EldaRenV2Builder.EldaRenComponent
import app.ui.binding2.EldaRenV2Binding
import com.zenrevan.android.customerapp.loggedin.rateorderv2.breakupdetailsv2.EldaRenV2Interactor
import com.zenrevan.android.customerapp.loggedin.rateorderv2.breakupdetailsv2.EldaRenV2View
import core.base.BaseRouter

class EldaRenRouter(
    binding : EldaRenV2Binding,
    interactor: EldaRenV2Interactor,
    component: EldaRenComponent,
    screenStackFactory : ScreenStackFactory,
    viewProvider : BaseViewProvider
) : BaseRouter<EldaRenV2View,EldaRenV2Interactor,EldaRenComponent>(
    view = binding.root,
    interactor = interactor,
    component = component,
    ) {

    /**
     * This runs during construction, after BaseRouter's initialization, and passes this router and
     * the view provider to the factory.
     */
    val stack : ScreenStack = screenStackFactory.createScreenStack(
        this,
        viewProvider,
        SlideTransition(SlideTransition.NavigationType.VERTICAL))
}
