/*
 * Wires up a bottom-sheet screen with Dagger. build creates the view and a component from the
 * parent dependencies, the view, its binding, the params and the consent listener, then returns
 * the router the component exposes. The module's companion provides the view provider, the router
 * and the interactor, which UpdateOrderEldeNoInteractorBuilder constructs from the parent
 * dependencies. Every builder call must be made before build() on the component builder, or Dagger
 * rejects the missing binding.
 */
package app.solroza

import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.consent.dialog.ConsentDialogListener
import app.consent2.UpdateOrderEldeNoParams
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.R
import app.ui.binding2.UpdateOrderEldeNoBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet.UpdateOrderEldeNoInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet.UpdateOrderEldeNoView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import rib.InteractorComponent
import rib.ViewBuilder

class UpdateOrderEldeNoBuilder(dependency: UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies) : ViewBuilder<UpdateOrderEldeNoView, UpdateOrderEldeNoRouter, UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies>(dependency) {
    /**
     * Lets build obtain the router from the generated component without knowing how it is
     * assembled.
     */
    interface RouterProvider {
        fun updateOrderEldeNoRouter(): UpdateOrderEldeNoRouter
    }

    /**
     * The component both depends on and extends UpdateOrderEldeNoDependencies, so
     * anything reading the parent's accessors can also be given this component.
     */
    @Component(modules = [UpdateOrderEldeNoBuilder.UpdateOrderEldeNoModule::class], dependencies = [UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies::class])
    interface UpdateOrderEldeNoComponent : InteractorComponent<UpdateOrderEldeNoInteractor>, UpdateOrderEldeNoBuilder.RouterProvider, UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies {
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: UpdateOrderEldeNoView): UpdateOrderEldeNoComponent.Builder
            @BindsInstance
            fun params(params: UpdateOrderEldeNoParams): UpdateOrderEldeNoComponent.Builder
            @BindsInstance
            fun bindView(view: UpdateOrderEldeNoBinding): UpdateOrderEldeNoComponent.Builder
            fun parentComponent(component: UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies): UpdateOrderEldeNoComponent.Builder
            @BindsInstance
            fun listener(listener: ConsentDialogListener): UpdateOrderEldeNoComponent.Builder
            fun build(): UpdateOrderEldeNoBuilder.UpdateOrderEldeNoComponent
        }
    }

    @Module
    abstract class UpdateOrderEldeNoModule {
        @Module
        companion object ModuleCompanion {

            /**
             * Returns an anonymous BaseViewProvider built from a screen-name string and the
             * analytics tracker. The router passes it on to the modal factory.
             */
            @MethodAnnotation
            @JvmStatic
            fun viewProvider(view: UpdateOrderEldeNoView, analyticsManager: AnalyticsTracker): BaseViewProvider = object : BaseViewProvider("update_order_location_bottom_sheet", analyticsManager) {}

            /**
             * The component parameter is the component itself, which Dagger can inject because a
             * component may request its own type.
             */
            @MethodAnnotation
            @JvmStatic
            fun router(
                component: UpdateOrderEldeNoBuilder.UpdateOrderEldeNoComponent,
                binding: UpdateOrderEldeNoBinding,
                interactor: UpdateOrderEldeNoInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): UpdateOrderEldeNoRouter = UpdateOrderEldeNoRouter(binding = binding,
                interactor = interactor,
                component = component,
                viewProvider = viewProvider,
                modalFactory = modalFactory)

            /**
             * Construction is delegated to UpdateOrderEldeNoInteractorBuilder, which
             * pulls the shared services from the parent dependencies.
             */
            @MethodAnnotation
            @JvmStatic
            fun providesInteractorMP(
                dependency: UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies,
                view: UpdateOrderEldeNoView,
                listener: ConsentDialogListener,
                params: UpdateOrderEldeNoParams,
            ): `in`.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.UpdateOrderEldeNoInteractor = UpdateOrderEldeNoInteractorBuilder.build(view = view, dependency = dependency, params = params, listener = listener)
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): UpdateOrderEldeNoView {
        // attachToRoot is false, so the container only supplies layout params and the caller
        // attaches the view. The cast throws ClassCastException if the layout root is not
        // UpdateOrderEldeNoView.
        return inflater.inflate(R.layout.rib_update_order_location_approval_bottom_sheet, container, false) as UpdateOrderEldeNoView
    }


    /**
     * Every AppComponent accessor is visible to this screen. The interactor builder reads its
     * exception handler, repositories and event recorder from here.
     */
    interface UpdateOrderEldeNoDependencies : AppComponent


    /**
     * Each call creates a new view and builds a new component around it, then returns that
     * component's router.
     */
    fun build(parentViewGroup: ViewGroup, listener: ConsentDialogListener, params: UpdateOrderEldeNoParams): UpdateOrderEldeNoRouter {
        val view = createView(parentViewGroup)
        // The binding wraps the same view instance given to view(), so binding.root in the router
        // and the presenter view are one object.
        return DaggerUpdateOrderEldeNoComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .bindView(UpdateOrderEldeNoBinding.bind(view)).build().updateOrderEldeNoRouter()
    }
}
