/*
 * Wires up IxbeVelView with its interactor and router. build creates the view and gets the shared
 * interactor from IxbeVelInteractorFactory. It then feeds the parent component, the view, its
 * binding and the wrapped interactor into the component builder, and returns the router the built
 * component exposes. IxbeVelRouterFactory builds that router, and a BaseViewProvider, from values
 * the component supplies.
 */
package app.ixbevel

import rib.InteractorComponent
import rib.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.provider.ElemWrapperFactory
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.R
import app.ui.binding2.IxbeVelBinding
import analytics2.AnalyticsTracker
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.ixbevel.IxbeVelInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.ixbevel.IxbeVelView
import ixbevel.IxbeVelListener
import ixbevel.IxbeVelParams

class IxbeVelBuilder2(parentDependency: IxbeVelParentComponent) :
    ViewBuilder<IxbeVelView, IxbeVelRouter, IxbeVelBuilder2.IxbeVelParentComponent>(parentDependency) {

    /**
     * The layout's root must be a IxbeVelView, otherwise the cast throws
     * ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, group: ViewGroup?): IxbeVelView {
        return inflater.inflate(R.layout.view_trip_details, group, false) as IxbeVelView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: IxbeVelParams,
        listener: IxbeVelListener
    ): IxbeVelRouter {
        // view!! on the next line throws if createView returns null. The interactor is built
        // before the component because the component builder takes it as an input.
        val view = createView(parentViewGroup)
        val interactor = IxbeVelInteractorFactory.build(dependency, view!!, params, listener)
        // Each setter returns Builder, and each cast throws ClassCastException if
        // IxbeVelBuilder.builder() or a setter yields another type. bindView binds the same view,
        // so the binding and the view refer to one hierarchy.
        return (((((IxbeVelBuilder.builder() as IxbeVelComponent.Builder)
            .parentComponent(dependency) as IxbeVelComponent.Builder)
            .view(view) as IxbeVelComponent.Builder)
            .bindView(IxbeVelBinding.bind(view)) as IxbeVelComponent.Builder)
            .interactor(IxbeVelInteractor(interactor)) as IxbeVelComponent.Builder)
            .build()
            .ixbeVelRouter()
    }


    interface IxbeVelRouterProvider {
        fun ixbeVelRouter(): IxbeVelRouter
    }


    /**
     * Adds nothing to AppComponent; IxbeVelInteractorFactory reads
     * interactorCoroutineExceptionHandler and appLanguageRepo from it.
     */
    interface IxbeVelParentComponent : AppComponent

    /**
     * Extending IxbeVelRouterProvider is what lets build() end with ixbeVelRouter() on the built
     * component.
     */
    interface IxbeVelComponent : InteractorComponent<IxbeVelInteractor>,
        IxbeVelRouterProvider {


        interface Builder {
            fun bindView(binding: IxbeVelBinding): Builder
            fun interactor(ixbeVelInteractor: IxbeVelInteractor): Builder
            fun parentComponent(ixbeVelParentComponent: IxbeVelParentComponent): Builder
            fun view(ixbeVelView: IxbeVelView): Builder
            fun build(): IxbeVelComponent
        }
    }

    abstract class IxbeVelRouterFactory {

        companion object {

            @JvmStatic
            @MethodAnnotation
            fun router(
                component: IxbeVelComponent,
                binding: IxbeVelBinding,
                interactor: IxbeVelInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider,
                screenFactory: ElemWrapperFactory
            ): IxbeVelRouter {
                return IxbeVelRouter(
                    binding,
                    interactor,
                    component,
                    modalFactory,
                    viewProvider,
                    screenFactory
                )
            }

            /**
             * Returns a new anonymous BaseViewProvider, built from a fixed string and the
             * analytics tracker, on each call.
             */
            @JvmStatic
            @MethodAnnotation
            fun viewProvider(view: IxbeVelView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                return object : BaseViewProvider("view_trip_details_screen", analyticsManager) {}
            }
        }
    }
}
