/*
 * Assembles the complete-address screen by inflating its view, creating a view binding over it,
 * and binding the view, the binding, the caller's params and the confirm listener into a Dagger
 * component. Unlike a builder that makes its interactor by hand, this module creates the
 * interactor inside the graph through CompleteAddressFactory, using the parent's exception
 * handler, language repository and event recorder. The module also creates an analytics view
 * provider named for this screen, and passes it with the modal factory and the binding to the
 * router. build only returns the router that the component provides.
 */
package completeaddress

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.completeaddress.AddressConfirmListener
import app.completeaddress.CompleteAddressFactory
import app.completeaddress.CompleteAddressParams
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.CompleteAddressBinding2
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.completeaddress.view.CompleteAddressView
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component

class CompleteAddressBuilder(dependency: CompleteAddressBuilder.ParentComponent) :
        ViewBuilder<CompleteAddressView, CompleteAddressRouter, CompleteAddressBuilder.ParentComponent>(dependency) {
    /**
     * The parent may be null here; with attachToRoot false it only supplies layout parameters, and
     * the view is not attached.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): CompleteAddressView {
        return inflater.inflate(LayoutIds.rib_complete_address, parentViewGroup, false) as CompleteAddressView
    }

    fun build(
            parentViewGroup: ViewGroup,
            params: CompleteAddressParams,
            listener: AddressConfirmListener
    ): CompleteAddressRouter {

        val view = createView(parentViewGroup)
        // The binding wraps the view just created, so the router's binding.root is this same view.
        val viewBinding = CompleteAddressBinding2.bind(view)

        // All four instances are required bindings; the params and the listener reach the
        // interactor only through providesInteractorMP below.
        val component = DaggerCompleteAddressComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .bindView(viewBinding)
                .params(params)
                .listener(listener)
                .build()

        return component.router()

    }
    @Component(
            modules = [Module::class],
            dependencies = [CompleteAddressBuilder.ParentComponent::class]
    )
    interface CompleteAddressComponent : InteractorComponent<CompleteAddressInteractor>, Builder {
        @Component.Builder
        interface ChildBuilder {
            fun parentComponent(parentComponent: CompleteAddressBuilder.ParentComponent): ChildBuilder

            @BindsInstance
            fun view(view: CompleteAddressView): ChildBuilder

            @BindsInstance
            fun bindView(viewBinding: CompleteAddressBinding2): ChildBuilder

            @BindsInstance
            fun params(params: CompleteAddressParams): ChildBuilder

            @BindsInstance
            fun listener(listener: AddressConfirmListener): ChildBuilder

            fun build(): CompleteAddressComponent
        }
    }

    @dagger.Module
    abstract class Module {
        companion object {
            /**
             * The function is public and returns an anonymous object, so Kotlin types it as
             * BaseViewProvider, which matches the type the router method asks for.
             * AnalyticsTracker must come from the parent graph.
             */
            @MethodAnnotation
            @JvmStatic
            fun viewProvider(
                    view: CompleteAddressView,
                    analyticsManager: AnalyticsTracker
            ) = object :
                    BaseViewProvider(viewName = "s_complete_address_screen", analyticsManager = analyticsManager) {}


            /**
             * Builds the interactor inside the graph, with the bound view, params and listener and
             * three services from the parent. Its result supplies the CompleteAddressInteractor
             * that the router needs.
             */
            @MethodAnnotation
            @JvmStatic
            fun providesInteractorMP(parentComponent: ParentComponent, view : CompleteAddressView,
                                     params : CompleteAddressParams,
                                     listener : AddressConfirmListener) = CompleteAddressFactory().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    view,
                    params,
                    listener,
                    parentComponent.appLanguageRepo(),
                    parentComponent.eventRecorder()
            )

            /**
             * Takes the binding rather than the view; the router gets its view from binding.root.
             * The modal factory must be provided by the parent graph.
             */
            @MethodAnnotation
            @JvmStatic
            fun router(
                    component: CompleteAddressComponent,
                    binding: CompleteAddressBinding2,
                    interactor: CompleteAddressInteractor,
                    modalFactory: ModalElemFactory,
                    viewProvider : BaseViewProvider
            ) = CompleteAddressRouter(
                    binding, interactor, component, modalFactory, viewProvider
            )
        }
    }

    interface Builder {
        fun router(): CompleteAddressRouter
    }

    /**
     * Adds nothing to AppComponent, so AnalyticsTracker, ModalElemFactory and the event recorder
     * used above must all come from there.
     */
    interface ParentComponent : AppComponent

}
