/*
 * Builds the contact-us bottom sheet by inflating its view, then creating a Dagger component from
 * the parent component, the view, its binding, the params and the listener, and returning the
 * router that component provides. The module's companion assembles the shared interactor from
 * parent-supplied dependencies plus mailer and phone-call helpers made from the Activity. It also
 * wires the router with the binding, interactor, component, modal factory and an analytics view
 * provider. All three bindings share the scope, so each is created once per component. Each build
 * call makes a new view and a new component.
 */
package contactus.bottomsheet.di

import app.contact.ContactSheetListener
import app.contact.ContactUsBottomSheetFactory
import app.contact.ContactUsBottomSheetParams
import rib.InteractorComponent
import rib.ViewBuilder
import app.di4.AppComponent
import app.mailer.MailerFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import analytics2.AnalyticsTracker
import app.permission2.PermissionRequester
import app.provider.ModalElemFactory
import app.ui.binding2.ContactUsBottomSheetBinding
import telephony.CallPhoneFactory
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.contactusbottomsheet.ContactUsBottomSheetInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.contactusbottomsheet.view.ContactUsBottomSheetView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Scope
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.contactusbottomsheet.ContactUsBottomSheetInteractor as SharedContactUsBottomSheetInteractor

class ContactUsBottomSheetBuilder(
    dependency: ContactUsBottomSheetBuilder.ContactUsParentComponent
) : ViewBuilder<ContactUsBottomSheetView, ContactUsRouter, ContactUsBottomSheetBuilder.ContactUsParentComponent>(dependency) {

    /**
     * Inflates with attachToRoot false, so the parent supplies only layout params, and the cast
     * throws ClassCastException if the layout root is not a ContactUsBottomSheetView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): ContactUsBottomSheetView {
        val v = inflater.inflate(
            LayoutIds.contact_us_bottom_sheet,
            parentViewGroup,
            false
        )
        return v as ContactUsBottomSheetView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: ContactUsBottomSheetParams,
        listener: ContactSheetListener,
    ): ContactUsRouter {
        // The view has to exist before the component is built, because both the view and the
        // binding made from it are bound into the graph as instances.
        val view = createView(parentViewGroup)
        // The generated builder needs every bound instance and the parent component before
        // build(), and Dagger throws IllegalStateException at build() if any of them is missing.
        return contactus.bottomsheet.di.ContactUsBottomSheetComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(ContactUsBottomSheetBinding.bind(view))
            .params(params)
            .listener(listener)
            .build()
            .router()
    }

    /**
     * Lets the component expose the router as a provision method, which build() reads as its
     * result.
     */
    interface ContactUsRouterProvider {
        fun router(): ContactUsRouter
    }

    @Module
    abstract class ContactUsBottomSheetModule {
        companion object {
            /**
             * Activity, the permission requester, the exception handler and the language repo are
             * not bound here, so they come from the parent component's provision methods; a new
             * mailer and phone caller are made for each interactor.
             */
            @ContactUsBottomSheetScope
            @Provides
            @JvmStatic
            fun providesInteractorMP(
                parentComponent: ContactUsParentComponent,
                view: ContactUsBottomSheetView,
                params: ContactUsBottomSheetParams,
                listener: ContactSheetListener,
                activity: Activity,
                resolvingPermissionChecker: PermissionRequester,
            ): SharedContactUsBottomSheetInteractor {
                return ContactUsBottomSheetFactory().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    view,
                    params,
                    listener,
                    parentComponent.appLanguageRepo(),
                    MailerFactory().create(activity),
                    CallPhoneFactory().create(activity, resolvingPermissionChecker),
                )
            }

            /**
             * Receives the component itself, which Dagger can supply to its own bindings, so the
             * router can hold it.
             */
            @Provides
            @ContactUsBottomSheetScope
            @JvmStatic
            fun router(
                component: ContactUsBottomSheetComponent,
                binding: ContactUsBottomSheetBinding,
                interactor: ContactUsBottomSheetInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider,
            ): ContactUsRouter {
                return ContactUsRouter(binding, interactor, component, modalFactory, viewProvider)
            }

            /**
             * An anonymous subclass instantiates BaseViewProvider with a fixed screen name and the
             * tracker, and the scope means the router reuses one instance.
             */
            @Provides
            @ContactUsBottomSheetScope
            @JvmStatic
            fun viewProvider(view: ContactUsBottomSheetView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // Screen name reported to analytics for this bottom sheet
                return object : BaseViewProvider("s_contact_us_bottom_sheet_screen", analyticsManager) {}
            }
        }
    }

    /**
     * Binary retention is enough for Dagger, which reads scopes at compile time, and being private
     * confines the scope to this builder.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    private annotation class ContactUsBottomSheetScope

    /**
     * Apart from module bindings and bound instances, only what ContactUsParentComponent exposes
     * is available to this graph.
     */
    @ContactUsBottomSheetScope
    @Component(
        dependencies = [ContactUsBottomSheetBuilder.ContactUsParentComponent::class],
        modules = [ContactUsBottomSheetModule::class]
    )
    interface ContactUsBottomSheetComponent : InteractorComponent<ContactUsBottomSheetInteractor>, ContactUsRouterProvider {
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun params(params: ContactUsBottomSheetParams): Builder

            @BindsInstance
            fun listener(listener: ContactSheetListener): Builder

            @BindsInstance
            fun view(view: ContactUsBottomSheetView): Builder

            @BindsInstance
            fun bindView(bindView: ContactUsBottomSheetBinding): Builder

            fun parentComponent(component: ContactUsParentComponent): Builder

            fun build(): ContactUsBottomSheetComponent
        }
    }

    /**
     * Adds nothing to AppComponent; it is the type a parent must implement to host this sheet.
     */
    interface ContactUsParentComponent : AppComponent
}
