/*
 * Wires the contacts screen together with Dagger. The builder inflates the view, then passes the
 * view, params, listener and parent dependencies into a generated component, whose module creates
 * the view provider, router and shared interactor. Objects provided under ContactsScope are
 * created once per component, so each call to build produces a new router with its own interactor
 * graph.
 */
package contacts.di

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.contacts.ContactsFetcher
import app.contacts3.ContactSelectionStreams
import app.di4.AppComponent
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources4.LayoutIds
import app.roles.PartyRole
import app.scope.ContactsScope
import com.zenrevan.android.customerapp.loggedin.review.contacts.ContactsInteractor
import contacts.ContactPickerListener
import contacts.ContactsParams
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import `in`.porter.kmputils.flux.components.contacts.ContactsInteractorMP
import `in`.porter.kmputils.flux.components.contacts.ContactsView

class ContactsBuilder(dependency: ContactsDependencies) : ViewBuilder<ContactsView, ContactsRouter, ContactsBuilder.ContactsDependencies>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ContactsView? {
        // Inflates without attaching to the parent, which leaves attachment to the caller. The
        // cast assumes the layout's root is a ContactsView.
        return (inflater.inflate(LayoutIds.rib_contact, parentViewGroup, false) as ContactsView)
    }


    fun build(parentViewGroup: ViewGroup, params: ContactsParams, listener: ContactPickerListener): ContactsRouter {
        val view = createView(parentViewGroup)
        val component = DaggerContactsRouterComponent.builder()
            .view(view!!)
            .params(params)
            .listener(listener)
            .parentComponent(dependency)
            .build()
        return component.contactsRouter()
    }

    /**
     * Providers annotated with the same scope return one shared instance per component.
     */
    @ContactsScope
    @Component(modules = [ContactsModule::class], dependencies = [ContactsDependencies::class])
    interface ContactsComponent : InteractorComponent<ContactsInteractor>, RouterProvider {


        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ContactsView): Builder
            @BindsInstance
            fun params(params: ContactsParams): Builder
            @BindsInstance
            fun listener(listener: ContactPickerListener): Builder

            fun parentComponent(componentDependency: ContactsDependencies): Builder

            fun build(): ContactsComponent
        }
    }

    /**
     * Exposes the router as the component's entry point, which build reads once the component
     * exists.
     */
    interface RouterProvider {
        fun contactsRouter(): ContactsRouter
    }

    @dagger.Module
    abstract class ContactsModule {
        @dagger.Module
        companion object {
            @ContactsScope
            @Provides
            @JvmStatic
            fun viewProvider(view: ContactsView, analyticsManager: AnalyticsTracker, params: ContactsParams): BaseViewProvider {
                // Maps each party role to a screen view name. These strings match the screen_name
                // values used by ContactsAnalytics, so screen and event analytics line up.
                return ScreenViewProvider(
                    viewName = when (params.contactsType) {
                        PartyRole.SENDER -> "s_sender_contact_screen"
                        PartyRole.RECEIVER -> "s_receiver_contact_screen"
                        PartyRole.DEFAULT -> "s_default_contact_screen"
                    }, analyticsManager = analyticsManager
                )
            }

            @ContactsScope
            @Provides
            @JvmStatic
            fun router(
                component: ContactsComponent,
                view: ContactsView,
                interactor: ContactsInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider
            ): ContactsRouter {
                return ContactsRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    screenFactory = screenFactory,
                    viewProvider = viewProvider
                )
            }

            @ContactsScope
            @Provides
            @JvmStatic
            fun provideContactsInteractorMP(
                params: ContactsParams,
                listener: ContactPickerListener,
                dependency: ContactsDependencies,
                contactsProvider: ContactsFetcher,
                presenter: ContactSelectionStreams
            ): ContactsInteractorMP {
                // Analytics is created here rather than injected. It takes the tracker from the
                // parent dependencies and the same params, so its event names follow the screen's
                // role.
                val analytics = ContactsAnalytics(dependency.analyticsManager(), params)

                return ContactsInteractorFactory.build(
                    dependency = dependency,
                    params = params,
                    listener = listener,
                    analytics = analytics,
                    presenter = presenter,
                    contactsProvider = contactsProvider
                )
            }
        }
    }

    /**
     * Extends AppComponent so the parent component can be passed as the dependency. It declares no
     * methods of its own.
     */
    interface ContactsDependencies : AppComponent

}
