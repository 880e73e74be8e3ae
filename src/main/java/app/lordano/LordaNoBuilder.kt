/*
 * Builds the bottom-sheet screen as a view, a binding and a router joined by an injected
 * component. build creates the view, then hands it to the component builder along with its
 * binding, params and dismiss listener. It then asks the finished component for the router. The
 * static providers in LordaNoModule make the interactor, a view provider and the router. The
 * interactor takes its coroutine exception handler and language repo from ParentComponent. The
 * view provider carries a fixed screen name and the analytics manager.
 */
package app.lordano

import analytics2.AnalyticsTracker as AnalyticsManager
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.LordaNoBinding
import callback.DismissListener
import callback.LordaNoInteractorBuilder
import callback.LordaNoParams
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.lordano.LordaNoInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.lordano.view.LordaNoView
import rib.InteractorComponent
import rib.ViewBuilder

class LordaNoBuilder(
    dependency: ParentComponent
) : ViewBuilder<LordaNoView, LordaNoRouter, LordaNoBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): LordaNoView {
        // Inflated with attachToRoot false. The cast throws ClassCastException if the layout's
        // root view is not a LordaNoView.
        return inflater.inflate(LayoutIds.lifecycle_updates_bottom_sheet, parentViewGroup, false) as LordaNoView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: LordaNoParams,
        listener: DismissListener
    ): LordaNoRouter {
        // The view is created first so that one instance is both given to the component and bound
        // through LordaNoBinding.
        val view = createView(parentViewGroup)
        // All five Builder setters are called before build(), so the component has the parent,
        // view, binding, params and listener it needs; lordaNoRouter() then returns the router.
        return app.lordano.LordaNoComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(LordaNoBinding.bind(view))
            .params(params)
            .listener(listener)
            .build()
            .lordaNoRouter()
    }

    abstract class LordaNoModule {
        companion object {

            @JvmStatic
            @MethodAnnotation
            fun providesInteractorMP(
                parentComponent: ParentComponent,
                view: LordaNoView,
                params: LordaNoParams,
                listener: DismissListener
            ): `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.lordano.LordaNoInteractor {
                // Apart from the named languageRepo, arguments go by position, so the order of
                // handler, view, params and listener must match the build signature.
                return LordaNoInteractorBuilder().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    view,
                    params,
                    listener,
                    languageRepo = parentComponent.appLanguageRepo()
                )
            }

            /**
             * The router receives the binding, not the view; LordaNoRouter uses binding.root as
             * its view.
             */
            @JvmStatic
            @MethodAnnotation
            fun router(
                component: LordaNoComponent,
                binding: LordaNoBinding,
                interactor: LordaNoInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider

            ): LordaNoRouter =
                LordaNoRouter(binding, interactor, component, modalFactory, viewProvider)

            @JvmStatic
            @MethodAnnotation
            fun viewProvider(view: LordaNoView, analyticsManager: AnalyticsManager): BaseViewProvider {
                // Each call makes a new anonymous BaseViewProvider that holds this screen name and
                // the analytics manager.
                return object : BaseViewProvider("s_courier_lifecycle_updates_bottom_sheet", analyticsManager) {}
            }
        }
    }

    /**
     * One component exposes the interactor through InteractorComponent and the router through
     * Component.
     */
    interface LordaNoComponent : InteractorComponent<LordaNoInteractor>, Component {

        /**
         * Each setter returns the Builder so calls chain, ending in build().
         */
        interface Builder {
            fun bindView(binding: LordaNoBinding): Builder
            fun listener(listener: DismissListener): Builder
            fun params(params: LordaNoParams): Builder
            fun parentComponent(parentComponent: ParentComponent): Builder
            fun view(view: LordaNoView): Builder
            fun build(): LordaNoComponent
        }
    }

    interface Component {
        fun lordaNoRouter(): LordaNoRouter
    }

    /**
     * providesInteractorMP reads interactorCoroutineExceptionHandler and appLanguageRepo from this
     * parent.
     */
    interface ParentComponent : AppComponent
}
