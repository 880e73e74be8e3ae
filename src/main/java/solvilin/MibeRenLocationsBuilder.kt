/*
 * Assembles the locations screen: it inflates the view, builds the shared-module interactor
 * through MibeRenLocationsInteractorFactory, wraps that in the Android interactor and then builds
 * a Dagger component that hands back the router. The view has to exist before the presentable
 * because it is passed in as the presenter. The interactor has to exist before the component
 * because the component binds it as an instance. MibeRenLocationsModule then makes the router from
 * the component itself, the view binding and that interactor.
 */
package solvilin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.miberen.locations.MibeRenLocationsParams
import app.resources.LayoutIds
import app.ui.binding2.MibeRenLocationsBinding
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locations.LocationsListener
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locations.MibeRenLocationsInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locations.MibeRenLocationsView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import rib.InteractorComponent
import rib.ViewBuilder

@StabilityInferred(parameters = 0)
class MibeRenLocationsBuilder(dependency: ParentComponent) :
    ViewBuilder<MibeRenLocationsView, MibeRenLocationsRouter, MibeRenLocationsBuilder.ParentComponent>(dependency) {

    /**
     * attachToRoot is false, so the caller attaches the view. The cast requires the layout root to
     * be a MibeRenLocationsView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MibeRenLocationsView {
        return inflater.inflate(LayoutIds.live_trips_locations, parentViewGroup, false) as MibeRenLocationsView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: MibeRenLocationsParams,
        listener: LocationsListener,
    ): MibeRenLocationsRouter {
        // createView is inherited from ViewBuilder. The view it returns is used three times below:
        // as the presenter, as a bound instance and as the source of the binding.
        val view = createView(parentViewGroup)
        val presentable = MibeRenLocationsInteractorFactory.build(
            view = view,
            dependency = dependency,
            params = params,
            listener = listener,
        )
        // Wraps the shared interactor in the Android interactor type that the component and the
        // router are typed on.
        val interactor = MibeRenLocationsInteractor(presentable)
        // A fresh component is built on every call, so each build call yields its own component,
        // binding and router.
        val component = DaggerMibeRenLocationsComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(MibeRenLocationsBinding.bind(view))
            .interactor(interactor)
            .build()
        return component.mibeRenLocationsRouter()
    }

    interface MibeRenLocationsRouterProvider {
        fun mibeRenLocationsRouter(): MibeRenLocationsRouter
    }

    /**
     * Dagger fills the router's needs from the three instances bound by the builder, from the
     * component itself and from whatever ParentComponent exposes.
     */
    @Component(dependencies = [ParentComponent::class], modules = [MibeRenLocationsModule::class])
    interface MibeRenLocationsComponent : InteractorComponent<MibeRenLocationsInteractor>, MibeRenLocationsRouterProvider {
        @Component.Builder
        interface MibeRenLocationsComponentBuilder {
            fun parentComponent(component: ParentComponent): MibeRenLocationsComponentBuilder

            @BindsInstance
            fun view(view: MibeRenLocationsView): MibeRenLocationsComponentBuilder

            @BindsInstance
            fun bindView(binding: MibeRenLocationsBinding): MibeRenLocationsComponentBuilder

            @BindsInstance
            fun interactor(interactor: MibeRenLocationsInteractor): MibeRenLocationsComponentBuilder

            fun build(): MibeRenLocationsComponent
        }
    }

    @StabilityInferred(parameters = 1)
    @Module
    abstract class MibeRenLocationsModule {
        @Module
        companion object {
            /**
             * Unscoped, so Dagger makes a new router each time mibeRenLocationsRouter is called on
             * the same component. The component parameter is that component instance itself.
             */
            @MethodAnnotation
            @Provides
            @JvmStatic
            fun router(
                component: MibeRenLocationsComponent,
                binding: MibeRenLocationsBinding,
                interactor: MibeRenLocationsInteractor,
            ): MibeRenLocationsRouter = MibeRenLocationsRouter(
                binding = binding,
                interactor = interactor,
                component = component,
            )
        }
    }

    /**
     * Adds nothing to AppComponent. The interactor factory reads the exception handler, analytics
     * manager, language repo and event recorder from it.
     */
    interface ParentComponent : AppComponent
}
