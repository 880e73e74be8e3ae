/*
 * Builds the bottom-sheet subtree through a Dagger component. build inflates the view and binds
 * it, its binding, the params and the listener into the component as instances, then asks the
 * component for the router. The module creates the interactor from the parent's exception handler
 * and language repo, then assembles the router from the binding, interactor, modal factory and
 * view provider. Scoped providers give one instance of each object per component, so each build
 * call gets a new set.
 */
package pelvirel.di

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.calvalio.di.PelviRelParams
import app.calvalio.di.CalvaLioInteractorFactory
import app.calvalio.di.UpsellCallbacks
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.PelviRelBinding
import com.zenrevan.android.customerapp.loggedin.review.checkout.pelvirel.PelviRelInteractor
import com.zenrevan.android.customerapp.loggedin.review.checkout.pelvirel.view.PelviRelView
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

@Suppress("LongParameterList")
class PelviRelBuilder(dependency: CalvaLioDependency) :
    ViewBuilder<PelviRelView, CalvaLioRouter, PelviRelBuilder.CalvaLioDependency>(
        dependency,
    ) {

    /**
     * Each call inflates a new view and builds a new component, so each returned router has its
     * own interactor, modal router and view provider.
     */
    fun build(parentViewGroup: ViewGroup, params: PelviRelParams, listener: UpsellCallbacks): CalvaLioRouter {
        val view = createView(parentViewGroup)
        // The binding is made from the same view instance that is bound as PelviRelView, so the
        // router's binding.root and the injected view refer to one object.
        val component = PelviRelComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(PelviRelBinding.bind(view))
            .params(params)
            .listener(listener)
            .build()
        // router() is the only object the component exposes. Everything else is reachable only
        // through the router and its component.
        return component.router()
    }

    /*
    *    This interface defines the dependencies that this business logic ("subtree") requires. It is implemented
    * by its parent in the tree of business logics. We require interactorCoroutineExceptionHandler and appLanguageRepo.
    * */
    interface CalvaLioDependency : AppComponent

    /**
     * Anything the module needs that it does not provide and that is not bound on the builder must
     * come from CalvaLioDependency. That includes the analytics tracker and the modal factory.
     */
    @Component(
        modules = [
            CalvaLioModule::class,
        ],
        dependencies = [PelviRelBuilder.CalvaLioDependency::class],
    )
    @RibViewScope
    interface CalvaLioComponent : InteractorComponent<PelviRelInteractor>, CalvaLioParentComponent {

        @Component.Builder
        interface CalvaLioComponentBuilder {
            fun parentComponent(parentComponent: CalvaLioDependency): CalvaLioComponentBuilder

            fun build(): CalvaLioComponent

            fun view(@BindsInstance view: PelviRelView): CalvaLioComponentBuilder

            fun bindView(@BindsInstance view: PelviRelBinding): CalvaLioComponentBuilder

            fun params(@BindsInstance params: PelviRelParams): CalvaLioComponentBuilder

            fun listener(@BindsInstance listener: UpsellCallbacks): CalvaLioComponentBuilder
        }
    }

    /*
    *    This interface defines what the built component exposes: the router of this subtree.
    * */
    interface CalvaLioParentComponent {
        fun router(): CalvaLioRouter
    }

    @Module(
        includes = [
            RibViewModule::class,
        ],
    )
    abstract class CalvaLioModule {
        @Module
        companion object {

            /**
             * Returns the interactor type from the shared checkout package, not the imported
             * PelviRelInteractor that the router method injects. The factory receives the
             * presenter as the inflated view.
             */
            @Provides
            @JvmStatic
            @RibViewScope
            @MethodAnnotation
            fun providesInteractorMP(
                parentComponent: CalvaLioDependency,
                view: PelviRelView,
                params: PelviRelParams,
                listener: UpsellCallbacks,
            ): `in`.porter.customerapp.shared.review.checkout.pelvirel.PelviRelInteractor {
                val factory = CalvaLioInteractorFactory()
                return factory.build(
                    exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    presenter = view,
                    params = params,
                    listener = listener,
                    appLanguageRepo = parentComponent.appLanguageRepo(),
                )
            }

            /**
             * Gets the component itself from Dagger, so the router holds the same component that
             * built it.
             */
            @Provides
            @JvmStatic
            @RibViewScope
            @MethodAnnotation
            fun router(
                component: CalvaLioComponent,
                binding: PelviRelBinding,
                interactor: PelviRelInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider,
            ): CalvaLioRouter {
                return CalvaLioRouter(
                    binding = binding,
                    interactor = interactor,
                    component = component,
                    modalFactory = modalFactory,
                    viewProvider = viewProvider,
                )
            }

            /**
             * Every router built here reports analytics under the same fixed view id, because the
             * id is a literal and not taken from params.
             */
            @Provides
            @JvmStatic
            @RibViewScope
            @MethodAnnotation
            fun viewProvider(view: PelviRelView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                return CalvaLioViewProvider(
                    viewId = "s_la_awareness_bottom_sheet_screen",
                    analyticsTracker = analyticsManager,
                )
            }

            /**
             * Adds nothing to BaseViewProvider and exists only so the module can build one with
             * the two constructor arguments.
             */
            class CalvaLioViewProvider(viewId: String, analyticsTracker: AnalyticsTracker) :
                BaseViewProvider(viewId, analyticsTracker)
        }
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params and attaching the view is
     * left to the caller. The cast throws ClassCastException if the layout root is not a
     * PelviRelView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): PelviRelView {
        return inflater.inflate(
            /* resource = */
            LayoutIds.la_awareness_bottomsheet,
            /* root = */
            parentViewGroup,
            /* attachToRoot = */
            false,
        ) as PelviRelView
    }

    /**
     * Declared privately and applied to the component and each provider, so instances are cached
     * per component and not shared across builds.
     */
    @javax.inject.Scope
    private annotation class RibViewScope

    /**
     * Empty module included by CalvaLioModule, so it currently adds no bindings to the graph.
     */
    @Module
    private abstract class RibViewModule
}
