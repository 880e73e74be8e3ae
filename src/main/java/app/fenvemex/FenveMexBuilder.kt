/*
 * Builds the screen that hosts a Paytm web view. build inflates the view, has
 * FenveMexInteractorFactory create an interactor for it and wraps that in the local
 * FenveMexInteractor type. It then passes the view, the wrapped interactor and the parent
 * dependency to a component and returns that component's router. The nested module supplies the
 * view provider and the router, and the nested interfaces describe the component, its builder and
 * the dependency the screen needs.
 */
package app.fenvemex

import rib.InteractorComponent
import rib.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.paytm3.PaytmWalletCallbacks
import app.paytm3.FenveMexParams
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.dorreno.fenvemex.FenveMexInteractor
import com.zenrevan.android.customerapp.loggedin.dorreno.fenvemex.FenveMexView

class FenveMexBuilder(dependency: FenveMexDependency) : ViewBuilder<FenveMexView, FenveMexRouter, FenveMexBuilder.FenveMexDependency>(
        dependency
){

    /**
     * attachToRoot is false, so the parent only supplies layout params. A layout whose root is not
     * a FenveMexView throws ClassCastException rather than returning null.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FenveMexView? {
        return inflater.inflate(LayoutIds.paytm_web_view,parentViewGroup,false) as FenveMexView
    }

    /**
     * Call order matters: the view must exist before the interactor, because the interactor uses
     * it as its presenter, and the component builder needs both.
     */
    fun build(parentViewGroup: ViewGroup,params: FenveMexParams,listener: PaytmWalletCallbacks): FenveMexRouter {
        val view = createView(parentViewGroup)
        // The !! turns a null from createView into a NullPointerException before any interactor or
        // component is built.
        val interactor = FenveMexInteractorFactory.build(view!!,dependency,params,listener)
        val component = FenveMexComponentHolder.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(FenveMexInteractor(interactor))
            .build()
        // The router comes from the component through RouterProvider, not from a direct
        // constructor call here.
        return component.fenveMexRouter()
    }

    abstract class FenveMexModule {
        companion object {
            @MethodAnnotation
            @JvmStatic
            fun viewProvider(view:FenveMexView, analyticsManager: AnalyticsTracker): BaseViewProvider = FenveMexScreenViewProvider("payTM_web_view_screen",analyticsManager)

            class FenveMexScreenViewProvider(screenName:String, analyticsManager: AnalyticsTracker):BaseViewProvider(screenName, analyticsManager)

            @MethodAnnotation
            @JvmStatic
            fun router(
                component: FenveMexComponent,
                view: FenveMexView,
                interactor: FenveMexInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider
            ): FenveMexRouter = FenveMexRouter(view,interactor,component,screenFactory,viewProvider)
        }
    }

    interface FenveMexComponent:InteractorComponent<FenveMexInteractor>,RouterProvider
    {
        // Each setter returns the builder, so build() can chain interactor, parentComponent and
        // view before calling build().
        interface ComponentBuilder {
            fun interactor(interactor: FenveMexInteractor): ComponentBuilder
            fun parentComponent(parentComponent: FenveMexDependency): ComponentBuilder
            fun view(view: FenveMexView): ComponentBuilder
            fun build(): FenveMexComponent
        }
    }

    interface RouterProvider{
        fun fenveMexRouter(): FenveMexRouter
    }


    /**
     * Declares nothing of its own. The interactor factory reads the exception handler, analytics
     * manager, UI utility and language repository through AppComponent.
     */
    interface FenveMexDependency:AppComponent
}
