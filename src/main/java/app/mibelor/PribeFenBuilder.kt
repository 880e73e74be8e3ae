/*
 * Assembles a bottom sheet from the retain_carton_bottom_sheet layout. build() inflates the
 * PribeFenView and hands it, a view binding over it, the params and the listener to a Dagger
 * component, then returns the router that component provides. The module turns the view, params,
 * listener and parent-supplied services into the shared-module interactor. It also wraps a fixed
 * screen name in a BaseViewProvider and passes the binding, the interactor and that provider to
 * PribeFenRouter.
 */
package app.mibelor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.pribefen.PribeFenFactory
import app.pribefen.PribeFenListener
import app.pribefen.PribeFenParams
import app.ui.binding2.PribeFenBottomSheetBinding
import analytics2.AnalyticsTracker
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.pribefen.PribeFenInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.pribefen.view.PribeFenView
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

class PribeFenBuilder(dependency: ParentComponent) :
    ViewBuilder<PribeFenView, PribeFenRouter, PribeFenBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): PribeFenView {
        // attachToRoot is false, so the router attaches the bottom sheet later. The cast throws if
        // the layout root is not a PribeFenView.
        return inflater.inflate(LayoutIds.retain_carton_bottom_sheet, parentViewGroup, false) as PribeFenView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: PribeFenParams,
        listener: PribeFenListener
    ): PribeFenRouter {
        // createView goes through inflateView above; the resulting view is bound both as
        // PribeFenView and as the root of the binding.
        val view = createView(parentViewGroup)
        // The parent component and every @BindsInstance value must be set before build(), or
        // Dagger's generated builder throws IllegalStateException. Each call creates a fresh
        // component and router.
        return app.mibelor.PribeFenComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(PribeFenBottomSheetBinding.bind(view))
            .params(params)
            .listener(listener)
            .build()
            .pribeFenRouter()
    }

    /**
     * Bindings that come neither from PribeFenModule nor from the bound instances must come from
     * ParentComponent or from injectable constructors.
     */
    @Component(modules = [PribeFenModule::class], dependencies = [ParentComponent::class])
    interface PribeFenComponent : InteractorComponent<PribeFenInteractor>, RouterProvider {
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: PribeFenView): Builder
            @BindsInstance
            fun bindView(bindView: PribeFenBottomSheetBinding): Builder
            @BindsInstance
            fun params(params: PribeFenParams): Builder
            @BindsInstance
            fun listener(listener: PribeFenListener): Builder

            fun parentComponent(parentComponent: ParentComponent): Builder

            fun build(): PribeFenComponent
        }
    }

    @Module
    internal abstract class PribeFenModule {
        companion object {

            /**
             * This returns the shared-module PribeFenInteractor, a different type from the
             * imported PribeFenInteractor that the component and router use, even though the
             * simple names match.
             */
            @JvmStatic
            @Provides
            fun providesInteractorMP(
                parentComponent: ParentComponent,
                view: PribeFenView,
                params: PribeFenParams,
                listener: PribeFenListener
            ): `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.pribefen.PribeFenInteractor {
                // The view is passed as the presenter, so the interactor drives the same
                // PribeFenView that the router holds through binding.root.
                return PribeFenFactory().build(
                    exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    presenter = view,
                    params = params,
                    listener = listener,
                    appLanguageRepo = parentComponent.appLanguageRepo(),
                )
            }

            /**
             * The router takes the imported PribeFenInteractor, not the value of
             * providesInteractorMP. The method is unscoped, so each router request yields a new
             * router and ModalRouter2.
             */
            @JvmStatic
            @Provides
            fun router(
                component: PribeFenComponent,
                binding: PribeFenBottomSheetBinding,
                interactor: PribeFenInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ) = PribeFenRouter(binding, interactor, component, modalFactory, viewProvider)

            /**
             * This is unscoped, so each injection builds a new provider, but every instance
             * carries the same screen name.
             */
            @JvmStatic
            @Provides
            fun viewProvider(
                view: PribeFenView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider = PribeFenViewProvider("s_pnm_retain_carton_bottom_sheet", analyticsManager)
        }

        /**
         * Adds nothing to BaseViewProvider; it only maps its arguments onto the named parameters
         * viewName and analyticsManager.
         */
        private class PribeFenViewProvider(
            name: String,
            analyticsManager: AnalyticsTracker
        ) : BaseViewProvider(
            viewName = name,
            analyticsManager = analyticsManager
        )
    }

    interface ParentComponent : AppComponent

    /**
     * build() uses pribeFenRouter() as the single exit from the component graph.
     */
    interface RouterProvider {
        fun pribeFenRouter(): PribeFenRouter
    }
}
