/*
 * Assembles the enable-notification screen. The builder inflates the view from a layout and has
 * EnableNotificationFactory build the core interactor from the caller's params, dismiss listener
 * and dependencies. It then feeds the view and a wrapped interactor into a Dagger component, whose
 * RouterFactory module creates the router. Dependencies2 widens AppComponent with the notification
 * permission stream and the permission resolver that the factory needs. Component and its
 * ParentMarker builder describe the shape of that graph, and RouterProvider exposes the router it
 * yields.
 */
package app.enablenotification

import rib.InteractorComponent
import rib.ViewBuilder
import analytics2.AnalyticsAdapter
import app.availability2.BooleanFlowUpdater
import app.di4.AppComponent
import app.enablenotification2.DismissListener
import app.enablenotification2.EnableNotificationFactory
import app.enablenotification2.EnableNotificationParams
import app.notification.permission.ResolveNotificationPermission
import app.resources.LayoutIds

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenrevan.android.customerapp.loggedin.enablenotification.EnableNotificationView

import dagger.Provides

class EnableNotificationBuilder(
    dependency: Dependencies2,
) : ViewBuilder<EnableNotificationView, EnableNotificationRouter, EnableNotificationBuilder.Dependencies2>(
    dependency
) {
    /**
     * Inflates with attachToRoot false, so attaching is left to later code; the cast throws
     * ClassCastException if the layout's root is not an EnableNotificationView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup) =
        inflater.inflate(LayoutIds.rib_enable_notification, parentViewGroup, false) as EnableNotificationView

    fun build(
        parentViewGroup: ViewGroup,
        params: EnableNotificationParams,
        listener: DismissListener,
    ): EnableNotificationRouter {
        val view = createView(parentViewGroup)
        // The factory's interactor must exist before the component is built, because the component
        // takes it already wrapped; analytics go through AnalyticsAdapter rather than the raw
        // manager.
        val interactor = EnableNotificationFactory.build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = view,
            mutableAppLanguageRepo = dependency.mutableAppLanguageRepo(),
            params = params,
            listener = listener,
            resolveNotificationPermission = dependency.resolveNotificationPermission(),
            analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
            mutableNotificationPermissionStream = dependency.mutableNotificationPermissionStream()
        )
        // The parent dependencies, view and interactor must all be set before build(); router() is
        // then supplied by RouterFactory.
        return EnableNotificationComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(com.zenrevan.android.customerapp.loggedin.enablenotification.EnableNotificationInteractor(interactor))
            .build()
            .router()
    }

    interface RouterProvider {
        fun router(): EnableNotificationRouter
    }

    interface Component :
        InteractorComponent<com.zenrevan.android.customerapp.loggedin.enablenotification.EnableNotificationInteractor>, RouterProvider {
        interface ParentMarker {
            fun interactor(interactor: com.zenrevan.android.customerapp.loggedin.enablenotification.EnableNotificationInteractor): ParentMarker
            fun view(view: EnableNotificationView): ParentMarker
            fun parentComponent(parentComponent: Dependencies2): ParentMarker
            fun build(): Component
        }
    }

    @dagger.Module
    abstract class RouterFactory {
        companion object {
            /**
             * Builds the router from the component, view and interactor bound in build(), so the
             * router and the interactor share one view instance.
             */
            @Provides
            fun router(
                component: Component,
                view: EnableNotificationView,
                interactor: com.zenrevan.android.customerapp.loggedin.enablenotification.EnableNotificationInteractor,
            ) = EnableNotificationRouter(view, interactor, component)
        }
    }

    /**
     * Only these two providers are added here; the other providers used in build() come from
     * AppComponent.
     */
    interface Dependencies2 : AppComponent {
        fun mutableNotificationPermissionStream(): BooleanFlowUpdater
        fun resolveNotificationPermission(): ResolveNotificationPermission
    }
}
