/*
 * Creates the retry screen: it inflates the layout as a RetryView, builds the interactor from the
 * given params and listener, and assembles a component whose module provides the RetryRouter.
 * build is the entry point. The component builder takes the parent dependency, the view and the
 * interactor before build(), and the router is then taken from the finished component.
 */
package retry2

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import androidx.compose.runtime.internal.StabilityInferred
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.retry.RetryListener
import app.retry.RetryParams
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.loggedin.retry.RetryInteractor
import com.zenrevan.android.customerapp.loggedin.retry.RetryView
import dagger.Module
import dagger.Provides

/**
 * Builder for the retry screen.
 */
@StabilityInferred(parameters = 0)
class RetryBuilder(dependency: RetryDependency) : ViewBuilder<RetryView, RetryRouter, RetryBuilder.RetryDependency>(dependency) {

    /**
     * The retry screen needs nothing beyond what the app component exposes.
     */
    interface RetryDependency : AppComponent

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RetryView {
        // attachToRoot is false so the caller decides where the view is added; the cast throws if
        // the layout's root is not a RetryView.
        return inflater.inflate(LayoutIds.rib_retry, parentViewGroup, false) as RetryView
    }

    fun build(parentViewGroup: ViewGroup, params: RetryParams, listener: RetryListener): RetryRouter {
        val view = createView(parentViewGroup)
        // The interactor from RetryInteractorFactory is passed into this RetryInteractor
        // constructor, which is the type the component and router work with.
        val interactor = RetryInteractor(RetryInteractorFactory.build(view, dependency, params, listener))
        val component = RetryComponentBuilderHolder.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.retryRouter()
    }

    interface RetryRouterProvider {
        fun retryRouter(): RetryRouter
    }

    interface RetryComponent : InteractorComponent<RetryInteractor>, RetryRouterProvider, RetryDependency {
        interface RetryComponentBuilder {
            fun parentComponent(parentComponent: RetryDependency): RetryComponentBuilder
            fun view(view: RetryView): RetryComponentBuilder
            fun interactor(interactor: RetryInteractor): RetryComponentBuilder
            fun build(): RetryComponent
        }
    }

    @Module
    abstract class RetryModule {
        companion object {
            /**
             * The router receives the component itself, so it can reach the parent dependency
             * through it.
             */
            @Provides
            @JvmStatic
            fun router(
                component: RetryComponent,
                view: RetryView,
                interactor: RetryInteractor,
                viewProvider: BaseViewProvider,
                modalFactory: ModalElemFactory
            ): RetryRouter {
                return RetryRouter(view, interactor, component, viewProvider, modalFactory)
            }

            @Provides
            @JvmStatic
            fun viewProvider(view: RetryView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // An anonymous subclass tagged with the retry screen's name and given the
                // analytics tracker.
                return object : BaseViewProvider("s_retry_screen", analyticsManager) {}
            }
        }
    }
}
