/*
 * Builds the contact-support screen by inflating its view, creating a shared interactor through
 * ContactSupportInteractorFactory, and wrapping that interactor in the app-side
 * ContactSupportInteractor. The view, the wrapper and the parent dependency then go into a
 * generated Dagger component, which hands out the router. ContactSupportStatics holds static
 * methods that create a view provider and a router from the same kinds of objects the component
 * holds. After the component exists, the router is handed back to the shared interactor, so that
 * interactor has no router until the last step of build().
 */
package app.contactsupport

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport.ContactSupportInteractor
import com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport.view.ContactSupportView
import contactSupport.BackTapListener
import contactSupport.ContactSupportParams
import rib.InteractorComponent
import rib.ViewBuilder

/**
 * Builder for the contact-support screen.
 */
class ContactSupportBuilder(dependency: ContactSupportBuilder.ContactSupportDependency) : ViewBuilder<ContactSupportView, ContactSupportRouter, ContactSupportBuilder.ContactSupportDependency>(dependency) {

    /**
     * Declares no members of its own, so every service used in this scope comes from AppComponent,
     * such as the activity, analytics manager, language repository and coroutine exception handler
     * that ContactSupportInteractorFactory reads.
     */
    interface ContactSupportDependency : AppComponent {
    }

    /**
     * Passing false for attachToRoot keeps the inflated view out of parentViewGroup, which only
     * supplies layout params here; the cast throws ClassCastException if the layout root is not a
     * ContactSupportView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ContactSupportView {
        return inflater.inflate(LayoutIds.rib_contact_support, parentViewGroup, false) as ContactSupportView
    }

    /**
     * Builds the contact-support rib with its view inflated into [parentViewGroup].
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: ContactSupportParams,
        listener: BackTapListener
    ): ContactSupportRouter {
        // One view instance is created first because both the shared interactor, as its presenter,
        // and the component need the same object.
        val view = createView(parentViewGroup)
        // The shared interactor receives the view as its presenter, together with params and
        // listener.
        val interactor = ContactSupportInteractorFactory.build(view, dependency, params, listener)

        // the shared interactor is wrapped in the app-side interactor used by the component
        val scopedInteractor =
            ContactSupportInteractor(interactorMP = interactor)

        // The component receives the parent dependency, the view and the wrapper, not the raw
        // shared interactor; the router it returns is read below.
        val component: ContactSupportComponent = DaggerContactSupportComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(scopedInteractor)
            .build()

        // also returns the router unchanged after passing it to the shared interactor, which keeps
        // the router-to-interactor link inside build().
        return component
            .contactSupportRouter()
            .also {
                interactor.setRouter(it)
            }
    }

    /**
     * Exposes the [ContactSupportRouter] of the component.
     */
    interface ContactSupportRouterProvider {
        fun contactSupportRouter(): ContactSupportRouter
    }

    /**
     * Component of the contact-support scope.
     */
    interface ContactSupportComponent : ContactSupportRouterProvider,
        InteractorComponent<ContactSupportInteractor> {

        /**
         * The setters the generated component builder implements. The builder is driven through
         * parentComponent, view and interactor in build().
         */
        interface ContactSupportComponentBuilder {
            fun interactor(interactor: ContactSupportInteractor): ContactSupportComponentBuilder
            fun parentComponent(parentComponent: ContactSupportDependency): ContactSupportComponentBuilder
            fun view(view: ContactSupportView): ContactSupportComponentBuilder
            fun build(): ContactSupportComponent
        }
    }


    /**
     * Allows static DI methods to be used with contact support scope.
     */
    abstract class ContactSupportStatics {

        companion object ContactSupportFactory {

            /**
             * Each call returns a new provider carrying a fixed screen name and the given
             * analytics tracker.
             */
            @JvmStatic
            @MethodAnnotation
            fun viewProvider(view: ContactSupportView, analyticsManager: AnalyticsTracker): BaseViewProvider =
                ContactSupportViewProvider(
                    "s_contact_support_screen",
                    analyticsManager
                )

            /**
             * Creates the [ContactSupportRouter].
             */
            @JvmStatic
            @MethodAnnotation
            fun router(
                component: ContactSupportComponent,
                view: ContactSupportView,
                interactor: com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport.ContactSupportInteractor,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider
            ): ContactSupportRouter {
                // The router creates its screen stack in its initializer, so screenStackFactory
                // and viewProvider are used as soon as this constructor runs.
                return ContactSupportRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    screenStackFactory = screenStackFactory,
                    viewProvider = viewProvider
                )
            }

            /**
             * Adds nothing to BaseViewProvider; it only forwards the screen name and tracker to
             * the base constructor.
             */
            private class ContactSupportViewProvider(screenName: String, analyticsManager: AnalyticsTracker) : BaseViewProvider(
                screenName,
                analyticsManager
            )
        }
    }

}
