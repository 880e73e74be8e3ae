/*
 * Wires up the notification preferences screen: it inflates the view, creates a consent repository
 * backed by the gateway HTTP client, and builds the shared interactor through
 * NotificationPreferencesInteractorFactory. That interactor is wrapped for the Android side and
 * handed, together with the view and the repository, to a component builder. The component then
 * provides the router. RouterFactory creates that router and a fixed contact support view
 * provider.
 */
package app.notificationpreferences.di

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import `in`.porter.customerapp.shared.root.evvator.NotificationPreferencesInteractor
import app.di4.AppComponent
import app.notificationpreferences.NotificationPreferencesDependency
import app.notifications.ConsentConfigApiImpl
import app.evvator.ConsentRepoImpl
import app.evvator.ConsentRepository
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.root.notificationpreferences.NotificationPreferencesView
import consent.preferences.NotificationPreferencesMapper
import kotlinx.coroutines.GlobalScope
import rib.InteractorComponent
import rib.ViewBuilder

class NotificationPreferencesBuilder(dependency: Dependency) :
    ViewBuilder<NotificationPreferencesView, NotificationPreferencesRouter, NotificationPreferencesBuilder.Dependency>(
        dependency
    ) {

    /**
     * Passing false for attachToRoot lets the router attach the view itself. The cast requires the
     * root of the layout to be a NotificationPreferencesView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NotificationPreferencesView {
        return inflater.inflate(
            LayoutIds.rib_notification_preferences,
            parentViewGroup,
            false
        ) as NotificationPreferencesView
    }

    /**
     * The steps run in this order because the view and the repository must exist before the
     * interactor is built, and the interactor must exist before it can be wrapped and registered
     * in the component.
     */
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: NotificationPreferencesDependency
    ): NotificationPreferencesRouter {
        val view = createView(parentViewGroup)

        val consentConfigApiImpl = ConsentConfigApiImpl(httpClientProvider = dependency.gatewayHttpClientProvider())
        // The repository runs its work in GlobalScope's coroutine context, which is not tied to
        // the lifetime of this screen.
        val consentRepoImpl =
            ConsentRepoImpl(GlobalScope.coroutineContext, consentConfigApiImpl, NotificationPreferencesMapper())
        val interactor =
            NotificationPreferencesInteractorFactory.build(
                view,
                dependency,
                sharedDependency.params,
                sharedDependency.listener,
                consentRepoImpl,
                dependency.uiUtilityMP(),
                dependency.analyticsEventPublisher(),
                dependency.eventRecorder()
            )
        // The same shared interactor is given to the component twice: once inside this wrapper and
        // once as itself, through interactorMP.
        val interactorWrapper =
            com.zenrevan.android.customerapp.root.notificationpreferences.NotificationPreferencesInteractor(interactor)
        val component = NotificationPreferencesComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactorWrapper)
            .interactorMP(interactor)
            .consentRepo(consentRepoImpl)
            .build()
        return component.router()
    }

    abstract class RouterFactory {

        companion object {
            /**
             * Creates the router from the component, the view, the wrapped interactor, a screen
             * stack factory and a view provider.
             */
            @JvmStatic
            @MethodAnnotation
            fun router(
                component: Component,
                view: NotificationPreferencesView,
                interactor: com.zenrevan.android.customerapp.root.notificationpreferences.NotificationPreferencesInteractor,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider
            ): NotificationPreferencesRouter {
                return NotificationPreferencesRouter(
                    view,
                    interactor,
                    component,
                    screenStackFactory,
                    viewProvider
                )
            }

            /**
             * The view parameter is not used here. The provider always uses the screen name
             * "s_contact_support_screen".
             */
            @JvmStatic
            @MethodAnnotation
            internal fun viewProvider(
                view: NotificationPreferencesView,
                analyticsManager: AnalyticsTracker
            )
                : BaseViewProvider {
                return ContactSupportViewProvider("s_contact_support_screen", analyticsManager)
            }


        }
    }

    interface Dependency : AppComponent

    /**
     * Exposes the wrapped interactor to the InteractorComponent side and the router through
     * RouterProvider. Its builder needs the parent component, the view, both interactor forms and
     * the consent repository before build.
     */
    interface Component :
        InteractorComponent<com.zenrevan.android.customerapp.root.notificationpreferences.NotificationPreferencesInteractor>,
        RouterProvider {

        interface ComponentBuilder {

            fun parentComponent(component: NotificationPreferencesBuilder.Dependency): ComponentBuilder

            fun view(view: NotificationPreferencesView): ComponentBuilder

            fun interactor(interactor: com.zenrevan.android.customerapp.root.notificationpreferences.NotificationPreferencesInteractor): ComponentBuilder

            fun interactorMP(interactor: NotificationPreferencesInteractor): ComponentBuilder

            fun consentRepo(consentRepo: ConsentRepository): ComponentBuilder

            fun build(): NotificationPreferencesBuilder.Component
        }
    }

    interface RouterProvider {
        fun router(): NotificationPreferencesRouter
    }

}
