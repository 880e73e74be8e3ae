/*
 * Assembles the request-contact screen. build inflates the view and creates the interactor from
 * parent-component services plus the caller's params and ContactReceiver. It then builds a
 * component from the parent, view, binding, contact type and interactor. The component's module
 * makes the router, giving it a ContactsBuilder backed by that same component and a view provider
 * whose analytics screen name depends on the contact type. Finally the router is written back into
 * the interactor, so each build call yields one linked view, interactor and router.
 */
package app.requestcontact

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.chat.ParticipantRole
import app.di4.AppComponent
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.RequestContactBinding
import com.zenrevan.android.customerapp.loggedin.requestcontact.RequestContactInteractor
import com.zenrevan.android.customerapp.loggedin.requestcontact.RequestContactView
import contacts.di.ContactsBuilder
import rib.InteractorComponent
import rib.ViewBuilder
import requestcontact.ContactReceiver
import requestcontact.RequestContactInteractorFactory
import requestcontact.RequestContactParams

class RequestContactBuilder(
    dependency: RequestContactBuilder.RequestContactParentComponent,
) : ViewBuilder<RequestContactView, RequestContactRouter, RequestContactBuilder.RequestContactParentComponent>(
    dependency
) {

    fun build(parentViewGroup: ViewGroup, params: RequestContactParams, listener: ContactReceiver): RequestContactRouter {
        // The view is created first because the interactor takes it as its presenter and the
        // component needs both it and its binding.
        val view = createView(parentViewGroup)
        val interactor =
            RequestContactInteractorFactory().build(
                coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
                validateMobile = dependency.validateMobile(),
                params = params,
                presenter = view,
                listener = listener,
                uiUtility = dependency.uiUtilityMP(),
                analyticsEventPublisher = dependency.analyticsEventPublisher(),
                appLanguageRepo = dependency.appLanguageRepo(),
                eventRecorder = dependency.eventRecorder()
            )
        // The wrapped interactor is the type the component and router work with; the unwrapped one
        // is kept so it can receive the router below.
        val requestContactInteractor = RequestContactInteractor(interactor)

        // params.contactType goes into the component so the module's viewProvider can pick a
        // screen name; RequestContactBinding.bind expects the inflated view to be that layout's
        // root.
        val component = app.requestcontact.RequestContactComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .contactType(params.contactType)
            .bindView(RequestContactBinding.bind(view))
            .interactor(requestContactInteractor)
            .build()
        val router = component.requestContactRouter()
        // The router can only exist once the interactor does, so it can't be handed to the
        // factory; it is set here instead, before the caller gets the router.
        interactor.router = router
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RequestContactView {
        // attachToRoot is false, so the parent only supplies layout parameters and attaching is
        // left to the caller; the cast throws ClassCastException if the layout root is not a
        // RequestContactView.
        return inflater.inflate(LayoutIds.rib_request_contact, parentViewGroup, false) as RequestContactView
    }

    /**
     * Extending ContactsDependencies lets the module pass this component straight to
     * ContactsBuilder when it makes the router.
     */
    interface RequestContactComponent : InteractorComponent<RequestContactInteractor>, ContactsBuilder.ContactsDependencies, RequestContactRouterProvider {
        interface RequestContactComponentBuilder {
            fun parentComponent(parentComponent: RequestContactParentComponent): RequestContactComponentBuilder
            fun view(view: RequestContactView): RequestContactComponentBuilder
            fun contactType(contactType: ParticipantRole): RequestContactComponentBuilder
            fun bindView(viewBinding: RequestContactBinding): RequestContactComponentBuilder
            fun interactor(interactor: RequestContactInteractor): RequestContactComponentBuilder
            fun build(): RequestContactComponent
        }
    }

    interface RequestContactRouterProvider {
        fun requestContactRouter(): RequestContactRouter
    }

    interface RequestContactParentComponent : AppComponent

    abstract class RequestContactModule {
        companion object {
            @dagger.Provides
            @JvmStatic
            fun router(
                component: RequestContactComponent,
                binding: RequestContactBinding,
                interactor: RequestContactInteractor,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider
            ): RequestContactRouter {
                return RequestContactRouter(
                    binding = binding,
                    interactor = interactor,
                    component = component,
                    screenStackFactory = screenStackFactory,
                    viewProvider = viewProvider,
                    contactsBuilder = ContactsBuilder(component)
                )
            }

            @dagger.Provides
            @JvmStatic
            fun viewProvider(
                view: RequestContactView,
                analyticsManager: AnalyticsTracker,
                contactType: ParticipantRole
            ): BaseViewProvider {
                // The when has no else branch, so it must cover each ParticipantRole value; for
                // example Receiver yields s_receiver_request_contact_screen.
                val screenName = when (contactType) {
                    ParticipantRole.Sender -> "s_sender_request_contact_screen"
                    ParticipantRole.Receiver -> "s_receiver_request_contact_screen"
                }
                // The empty anonymous subclass only carries the chosen name and tracker; the
                // router hands it to its screen stack.
                return object : BaseViewProvider(screenName, analyticsManager) {}
            }
        }
    }
}
