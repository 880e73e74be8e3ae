/*
 * Builds the subscription-cancellation loader subtree. build inflates the view, creates the
 * interactor by hand around a shared interactor from CancelMideNoFactory, and binds both into a
 * Dagger component. The module only provides a presenter and assembles the router from the bound
 * view, interactor and component. RibViewScope is an import alias of PerView, so scoped providers
 * give one instance per component.
 */
package syvovex.di

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.annotations.PerView as RibViewScope
import mideno.CancelMideNoFactory
import app.di4.AppComponent
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.loader.SyvoVexInteractor
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.loader.SyvoVexView
import rib.InteractorComponent
import rib.Presenter
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

class SyvoVexBuilder(dependency: CalneVikDependency) : ViewBuilder<
    SyvoVexView,
    CalneVikRouter,
    SyvoVexBuilder.CalneVikDependency,
    >(dependency) {

    /**
     * Builds and returns the [CalneVikRouter] subtree.
     */
    fun build(parentViewGroup: ViewGroup): CalneVikRouter {
        // The view is inflated before the component exists so it can be bound as an instance.
        // Creating the interactor here also keeps its construction outside Dagger.
        val view = createView(parentViewGroup)
        // Takes the exception handler directly from the parent dependency, so every build call
        // gets a new shared interactor that uses the parent's handler.
        val sharedInteractor = CancelMideNoFactory().build(dependency.interactorCoroutineExceptionHandler())
        // Bound into the component below, so the router receives exactly this instance and not one
        // made by Dagger.
        val interactor = SyvoVexInteractor(interactorMP = sharedInteractor)
        val component = SyvoVexComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()

        // Each call returns a router tied to a new component, view and interactor.
        return component.syvoVexRouter()
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params and the caller attaches the
     * view. The cast throws ClassCastException if the layout root is not a
     * SyvoVexView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SyvoVexView {
        return inflater.inflate(
            /* resource = */
            LayoutIds.rib_subscription_cancellation_loader,
            /* root = */
            parentViewGroup,
            /* attachToRoot = */
            false,
        ) as SyvoVexView
    }

    /**
     * Extends AppComponent with nothing added. The exception handler used in build must come from
     * AppComponent.
     */
    interface CalneVikDependency : AppComponent

    @Component(
        modules = [
            CalneVikModule::class,
        ],
        dependencies = [CalneVikDependency::class],
    )
    @RibViewScope
    interface CalneVikComponent : InteractorComponent<SyvoVexInteractor>,
        CalneVikParentComponent {

        /**
         * [CalneVikComponent] will not have children.
         */
        @Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: SyvoVexView): Builder

            @BindsInstance
            fun interactor(interactor: SyvoVexInteractor): Builder

            fun parentComponent(parentComponent: CalneVikDependency): Builder

            fun build(): CalneVikComponent
        }
    }

    interface CalneVikParentComponent {
        fun syvoVexRouter(): CalneVikRouter
    }

    @Module
    abstract class CalneVikModule {
        @Module
        companion object {

            /**
             * Scoped to the component, so one Presenter is shared by everything injected within a
             * single build.
             */
            @Provides
            @RibViewScope
            fun presenter(): Presenter {
                return Presenter()
            }

            /**
             * The view and interactor come from the builder's bound instances, and the component
             * is the one building this graph.
             */
            @Provides
            @JvmStatic
            @RibViewScope
            @MethodAnnotation
            fun router(
                component: CalneVikComponent,
                view: SyvoVexView,
                interactor: SyvoVexInteractor,
            ): CalneVikRouter {
                return CalneVikRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                )
            }
        }
    }
}
