/*
 * Builds the reallocate-order screen. It inflates the view, makes the shared interactor and wraps
 * it for Android, then hands the view, binding and interactor to a dependency component whose
 * module creates the router. VelvaNixParentComponent supplies the app-wide dependencies.
 * VelvaNixModule turns the subcomponent, binding and interactor into a VelvaNixRouter that has a
 * modal router and a view provider.
 */
package velvanix

import rib.InteractorComponent
import rib.ViewBuilder
import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.trip.ui.VelvaNixParams
import app.trip.ui.TripOrderListener
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.velvanix.VelvaNixInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.velvanix.VelvaNixView
import app.ui.binding2.VelvaNixBinding

class VelvaNixBuilder(
    dependency: VelvaNixParentComponent,
) : ViewBuilder<
    VelvaNixView,
    VelvaNixRouter,
    VelvaNixBuilder.VelvaNixParentComponent,
    >(dependency) {
    /**
     * attachToRoot is false, so the router attaches the view later. The cast requires the root of
     * rib_reallocate_order to be a VelvaNixView.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): VelvaNixView = inflater.inflate(LayoutIds.rib_reallocate_order, parentViewGroup, false) as VelvaNixView

    fun build(
        parentViewGroup: ViewGroup,
        params: VelvaNixParams,
        listener: TripOrderListener,
    ): VelvaNixRouter {
        val view = createView(parentViewGroup)
        // The view also serves as the interactor's presenter, so it must exist before the
        // interactor is built.
        val interactor = VelvaNixInteractorBuilder.build(view, dependency, params, listener)
        // Wraps the shared interactor into the Android one
        val velvaNixInteractor = VelvaNixInteractor(interactor)
        // All four builder inputs must be set before build(). The binding wraps this same view, so
        // the router's root is the view just inflated.
        return DaggerVelvaNixComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(VelvaNixBinding.bind(view))
            .interactor(velvaNixInteractor)
            .build()
            .velvaNixRouter()
    }

    /**
     * Exposes interactor injection and the router; its Builder mirrors the four inputs that
     * build() supplies.
     */
    interface VelvaNixSubcomponent :
        InteractorComponent<VelvaNixInteractor>, VelvaNixBuildComponent {
        interface Builder {
            fun bindView(bindView: VelvaNixBinding): Builder
            fun interactor(interactor: VelvaNixInteractor): Builder
            fun parentComponent(parentComponent: VelvaNixParentComponent): Builder
            fun view(view: VelvaNixView): Builder
            fun build(): VelvaNixSubcomponent
        }
    }

    interface VelvaNixBuildComponent {
        fun velvaNixRouter(): VelvaNixRouter
    }

    abstract class VelvaNixModule {
        companion object {
            /**
             * Assembles the router from the binding, interactor and subcomponent passed to the
             * builder, plus a modal factory and a view provider from the graph.
             */
            @JvmStatic
            @MethodAnnotation
            fun router(
                component: VelvaNixSubcomponent,
                binding: VelvaNixBinding,
                interactor: VelvaNixInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider,
            ): VelvaNixRouter {
                return VelvaNixRouter(
                    binding,
                    interactor,
                    component,
                    modalFactory,
                    viewProvider,
                )
            }

            /**
             * Supplies the router's BaseViewProvider as an anonymous subclass tagged with the
             * screen name s_reallocate_order_screen.
             */
            @JvmStatic
            @MethodAnnotation
            fun viewProvider(
                view: VelvaNixView,
                analyticsManager: AnalyticsTracker,
            ): BaseViewProvider = object :
                BaseViewProvider("s_reallocate_order_screen", analyticsManager) {}
        }
    }

    /**
     * Every dependency VelvaNixInteractorBuilder reads comes from this parent, which is the
     * app component.
     */
    interface VelvaNixParentComponent : AppComponent
}
