/*
 * Builds the JalteRo screen. It inflates the rib_vehicle_error layout as a JalteRoView and creates
 * the interactor through JalteRoInteractorFactory, using dependencies from the parent
 * AppComponent. It then assembles a JalteRoComponent through its Builder to get the router.
 * JalteRoModule supplies the router and a view provider named s_vehicle_error_screen, which the
 * router hands to its modal factory. The view must be created first, because the interactor uses
 * it as presenter and the component is given it too.
 */
package app.loggedin.jaltero

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder
import app.jaltero.GotItListener
import app.jaltero.JalteRoInteractorFactory
import app.jaltero.JalteRoParams
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.jaltero.JalteRoInteractor
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.jaltero.JalteRoView

class JalteRoBuilder(
    dependency: JalteRoDependency
) : ViewBuilder<JalteRoView, JalteRoRouter, JalteRoBuilder.JalteRoDependency>(
    dependency
) {
    /* ktlint-disable no-blank-line-before-rbrace*/

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): JalteRoView? {
        // With attachToRoot false, the parent only supplies layout params and the view is not
        // attached here.
        val view = inflater.inflate(LayoutIds.rib_vehicle_error, parentViewGroup, false)
        // Throws ClassCastException if the layout's root is not a JalteRoView.
        return view as JalteRoView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: JalteRoParams,
        listener: GotItListener
    ): JalteRoRouter {

        val view = createView(parentViewGroup)
        // The factory's result is wrapped in JalteRoInteractor. The same view instance acts as
        // presenter and is later bound to the component.
        val interactor = JalteRoInteractor(
            JalteRoInteractorFactory().build(
                coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
                params = params,
                presenter = view!!,
                listener = listener,
                appLanguageRepo = dependency.appLanguageRepo(),
                eventPublisher = dependency.analyticsEventPublisher()
            )
        )

        // The fully qualified name picks the JalteRoComponent type in this package, not the nested
        // interface of the same name. Every builder input is set before build.
        val component = app.loggedin.jaltero.JalteRoComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .interactor(interactor)
            .build()
        // The router is taken from the component rather than constructed here.
        return component.jalteRoRouter()
    }
    /* ktlint-enable no-blank-line-before-rbrace*/

    interface JalteRoDependency : AppComponent

    /**
     * Exposes the interactor through InteractorComponent and the router through
     * JalteRoRouterHolder. The Builder lists the inputs the component must be given.
     */
    interface JalteRoComponent :
        InteractorComponent<JalteRoInteractor>,
        JalteRoRouterHolder {

        interface Builder {
            fun view(jalteRoView: JalteRoView): Builder

            fun params(jalteRoParams: JalteRoParams): Builder

            fun interactor(interactor: JalteRoInteractor): Builder

            fun parentComponent(jalteRoComponent: JalteRoDependency): Builder

            fun build(): JalteRoComponent
        }
    }

    /** Type accessor for the routing component. */
    interface JalteRoRouterHolder {
        fun jalteRoRouter(): JalteRoRouter
    }

    /**
     * The router provider takes the component itself, so the router keeps a reference to its own
     * component.
     */
    abstract class JalteRoModule {
        companion object {
            @MethodAnnotation
            @JvmStatic
            fun router(
                component: JalteRoComponent,
                view: JalteRoView,
                interactor: JalteRoInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): JalteRoRouter {
                return JalteRoRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    modalFactory = modalFactory,
                    viewProvider = viewProvider
                )
            }

            @MethodAnnotation
            @JvmStatic
            fun viewProvider(
                view: JalteRoView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider {
                // The viewName s_vehicle_error_screen goes to BaseViewProvider together with the
                // analytics tracker.
                return JalteRoViewProvider(
                    viewName = "s_vehicle_error_screen",
                    analyticsManager = analyticsManager
                )
            }
        }
    }
}
