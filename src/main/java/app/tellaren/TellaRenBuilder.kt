/*
 * Assembles a screen from the rib_update_goods_quantity layout. build inflates the view, creates
 * the interactor by hand through TellaRenInteractorFactory, then makes a Dagger component that
 * binds the view, its view binding and that interactor, and returns the router. The module
 * provides a view provider with a fixed screen name and a router holding a modal factory, and the
 * private TellaRenScope caches both for the component's lifetime. TellaRenDependency extends
 * AppComponent with the UI utility that build passes into the factory.
 */
package app.tellaren

import analytics2.AnalyticsTracker
import app.di4.AppComponent
import app.velnovo.TellaRenParams
import app.velnovo.QuantityPickerActions
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.TellaRenBinding
import app.ui.controls.UiController
import com.zenrevan.android.customerapp.loggedin.review.goods.alert.TellaRenInteractor
import com.zenrevan.android.customerapp.loggedin.review.goods.alert.TellaRenView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import javax.inject.Scope
import dagger.Provides
import rib.InteractorComponent
import rib.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

class TellaRenBuilder(dependency: TellaRenDependency) :
    ViewBuilder<TellaRenView, TellaRenRouter, TellaRenBuilder.TellaRenDependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TellaRenView? {

        // attachToRoot is false, so the caller attaches the view. The cast requires the layout
        // root to be a TellaRenView.
        return inflater.inflate(
            LayoutIds.rib_update_goods_quantity,
            parentViewGroup,
            false
        ) as TellaRenView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: TellaRenParams,
        listener: QuantityPickerActions
    ): TellaRenRouter {

        // createView returns a nullable view; the view!! below throws NullPointerException when it
        // is null.
        val view = createView(parentViewGroup)
        // Built outside Dagger and bound with @BindsInstance, so the router receives this exact
        // instance. The shared interactor is wrapped in the app-side TellaRenInteractor.
        val interactor = TellaRenInteractor(
            interactorMP = TellaRenInteractorFactory.build(
                dependancy = dependency,
                view = view!!,
                tellaRenListenerMP = listener,
                tellaRenParamsMP = params,
                uiUtility = dependency.uiUtility()
            )
        )
        // The same view is bound twice: as TellaRenView and through TellaRenBinding.bind, whose
        // root the router uses as its view.
        val component = TellaRenComponentFactory.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(TellaRenBinding.bind(view))
            .interactor(interactor)
            .build()
        // Because the router provider is scoped, this returns the single router the module created
        // for this component.
        return component.tellaRenRouter()

    }

    interface TellaRenBuiltComponent {
        fun tellaRenRouter(): TellaRenRouter
    }


    @TellaRenScope
    @Component(
        dependencies = [TellaRenDependency::class],
        modules = [TellaRenModule::class]
    )
    /**
     * The router provider receives this component itself and passes it to BaseRouter.
     */
    interface TellaRenComponent : InteractorComponent<TellaRenInteractor>, TellaRenBuiltComponent {
        @Component.Builder
        interface TellaRenComponentBuilder {

            @BindsInstance
            fun view(
                view: TellaRenView
            ): TellaRenComponentBuilder

            @BindsInstance
            fun bindView(
                bindView: TellaRenBinding
            ): TellaRenComponentBuilder

            @BindsInstance
            fun interactor(
                interactor: TellaRenInteractor
            ): TellaRenComponentBuilder

            fun parentComponent(parentComponent: TellaRenDependency): TellaRenComponentBuilder

            fun build(): TellaRenComponent
        }

    }


    @Module
    abstract class TellaRenModule() {

        companion object {
            @JvmStatic
            @Provides
            @TellaRenScope
            fun viewProvider(view: TellaRenView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                return TellaRenViewProvider("s_goods_quantity_update_screen", analyticsManager)
            }

            @JvmStatic
            @Provides
            @TellaRenScope
            fun router(
                component: TellaRenComponent,
                binding: TellaRenBinding,
                interactor: TellaRenInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider,
            ): TellaRenRouter {
                return TellaRenRouter(
                    component = component,
                    binding = binding,
                    interactor = interactor,
                    modalFactory = modalFactory,
                    viewProvider = viewProvider
                )
            }

        }
    }

    /**
     * uiUtility() is read once in build and handed to the interactor factory.
     */
    interface TellaRenDependency : AppComponent {
        fun uiUtility(): UiController
    }

    /**
     * Marks the module's providers so that each component instance creates its view provider and
     * router only once.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    private annotation class TellaRenScope
}
