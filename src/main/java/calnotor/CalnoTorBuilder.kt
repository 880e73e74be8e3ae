/*
 * Assembles the screen behind the rib_porter_error layout. build inflates a CalnoTorView, gets the
 * shared interactor from CalnoTorInteractorBuilder and wraps it with a coroutine exception
 * handler, then binds the view. It hands the parent dependencies, view, binding and wrapped
 * interactor to a Dagger component, whose module makes the router and its analytics view provider.
 * The view must be created first, since the interactor builder and the binding both take it.
 */
package calnotor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.PerView
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.ErrorBlockerBinding
import analytics2.AnalyticsTracker
import app.update.HardAppUpdate
import com.zenrevan.android.customerapp.loggedin.booking.calnotor.CalnoTorInteractor
import com.zenrevan.android.customerapp.loggedin.booking.calnotor.CalnoTorView
import dagger.Component
import dagger.Module
import dagger.Provides
import rib.InteractorComponent
import rib.ViewBuilder

class CalnoTorBuilder(
    dependency: CalnoTorBuilder.CalnoTorDependencies
) : ViewBuilder<CalnoTorView, CalnoTorRouter, CalnoTorBuilder.CalnoTorDependencies>(dependency) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CalnoTorView {
        // attachToRoot is false so the parent only lends layout params; the parent adds the view
        // later. The cast throws if the layout's root is not a CalnoTorView.
        return inflater.inflate(LayoutIds.rib_porter_error, parentViewGroup, false) as CalnoTorView
    }
    /**
     * Lets the component hand out the router, so build returns it without calling the router's
     * constructor itself.
     */
    interface RouterProvider {
        fun calnoTorRouter(): CalnoTorRouter
    }

    /**
     * Adds hardAppUpdate to the app component's members; CalnoTorInteractorBuilder reads it to
     * build the hard update prompt handler.
     */
    interface CalnoTorDependencies : app.di4.AppComponent {
        fun hardAppUpdate(): HardAppUpdate
    }

    interface CalnoTorComponent : InteractorComponent<CalnoTorInteractor>, RouterProvider {
        @Component.Builder
        interface ComponentBuilder
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: CalnoTorParams,
        listener: CalnoTorActions
    ): CalnoTorRouter {
        val view = createView(parentViewGroup)
        // The shared interactor is built first; CalnoTorInteractor then wraps it together with the
        // exception handler taken from dependency.
        val interactor = CalnoTorInteractorBuilder.build(view, dependency, params, listener)
        val iCoroutineExceptionHandler = dependency.coroutineExceptionHandler()
        val customerInteractor = CalnoTorInteractor(iCoroutineExceptionHandler,interactor)
        // bind(view) wraps the already inflated view, so binding.root is the same CalnoTorView
        // that the router receives later.
        val binding = ErrorBlockerBinding.bind(view)
        // The component gets the parent dependencies, view, binding and wrapped interactor; the
        // module's router method draws on these.
        val component =
            DaggerCalnoTorBuilder_CalnoTorComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .bindView(binding)
                .interactor(customerInteractor)
                .build()
        return component.calnoTorRouter()
    }

    @Module
    abstract class CalnoTorModule {

        companion object {

            @PerView
            @Provides
            @JvmStatic
            fun router(
                component: CalnoTorComponent,
                binding: ErrorBlockerBinding,
                interactor: CalnoTorInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider
            ): CalnoTorRouter {

                return CalnoTorRouter(binding, interactor, component, screenFactory, viewProvider)
            }

            @PerView
            @Provides
            @JvmStatic
            fun viewProvider(view: CalnoTorView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // Ties this screen to the analytics screen name s_porter_error.
                return AnalyticsViewProvider("s_porter_error", analyticsManager)
            }

            /**
             * Adds nothing to BaseViewProvider; it only passes the screen name and tracker
             * through.
             */
            class AnalyticsViewProvider(
                screenName: String,
                analyticsManager: AnalyticsTracker
            ) : BaseViewProvider(screenName, analyticsManager)
        }
    }
}
