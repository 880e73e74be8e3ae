/*
 * Builds the screen behind the paytm_connect layout. build inflates an IxroTroView, gets the
 * shared interactor from IxroTroInteractorBuilder and wraps it in IxroTroInteractor. It then
 * passes the dependencies, view and wrapped interactor to a Dagger component, whose module makes
 * the router and its analytics view provider, and build returns that router. The view must exist
 * before the interactor is built, because the interactor builder takes it.
 */
package ixrotro

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.PerView
import app.di4.AppComponent
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.connect.ConnectScreenListener
import analytics2.AnalyticsTracker
import com.zenrevan.android.customerapp.loggedin.dorreno.ixrotro.IxroTroInteractor
import com.zenrevan.android.customerapp.loggedin.dorreno.ixrotro.IxroTroView
import dagger.Component
import dagger.Module
import dagger.Provides
import rib.InteractorComponent
import rib.ViewBuilder

class IxroTroBuilder(
    dependency: IxroTroBuilder.IxroTroDependencies,
) : ViewBuilder<IxroTroView, IxroTroRouter, IxroTroBuilder.IxroTroDependencies>(dependency) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): IxroTroView? {
        // The return type is nullable but never returns null. The cast throws if the layout's root
        // is not a IxroTroView.
        return inflater.inflate(LayoutIds.paytm_connect, parentViewGroup, false) as IxroTroView
    }

    interface RouterProvider {
        fun ixroTroRouter(): IxroTroRouter
    }

    /**
     * Adds nothing beyond AppComponent; the interactor builder reads its exception handler,
     * analytics, language and strings members.
     */
    interface IxroTroDependencies : AppComponent

    interface IxroTroComponent : InteractorComponent<IxroTroInteractor>, RouterProvider {
        @Component.Builder
        interface ComponentBuilder {
            fun interactor(interactor: IxroTroInteractor): ComponentBuilder

            fun parentComponent(parentComponent: IxroTroDependencies): ComponentBuilder

            fun view(view: IxroTroView): ComponentBuilder

            fun build(): IxroTroComponent
        }
    }

    fun build(parentViewGroup: ViewGroup, listener: ConnectScreenListener): IxroTroRouter {
        val view = createView(parentViewGroup)
        val interactor = IxroTroInteractorBuilder.build(view, dependency, listener)
        // Unlike the calnotor flow, the wrapper takes only the shared interactor, with no
        // exception handler.
        val ixroTroInteractor = IxroTroInteractor(interactor)
        val component =
            DaggerIxroTroComponent.builder().parentComponent(dependency).view(view)
                .interactor(ixroTroInteractor).build()
        return component.ixroTroRouter()
    }

    @Module
    abstract class IxroTroModule {
        companion object {
            @PerView
            @Provides
            @JvmStatic
            fun router(
                component: IxroTroComponent,
                view: IxroTroView,
                interactor: IxroTroInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider
            ): IxroTroRouter {
                return IxroTroRouter(view, interactor, component, screenFactory, viewProvider)
            }

            @PerView
            @Provides
            @JvmStatic
            fun viewProvider(view: IxroTroView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // Ties this screen to the analytics screen name s_payTM_connect_screen.
                return IxroTroViewProvider("s_payTM_connect_screen", analyticsManager)
            }

            class IxroTroViewProvider(
                screenName: String,
                analyticsManager: AnalyticsTracker
            ) : BaseViewProvider(screenName, analyticsManager)
        }
    }
}
