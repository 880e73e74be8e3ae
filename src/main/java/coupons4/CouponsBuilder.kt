/*
 * Wires the coupons screen: inflates its view, builds the interactor and assembles a Dagger
 * component that provides the router. build must run in order, because the view is created first
 * and passed both to the interactor factory as presenter and to the component. The interactor must
 * also exist before the component, since it is bound as an instance. The module then constructs
 * the router from the component, view, interactor, a screen stack factory and a view provider.
 */
package coupons4

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.coupons.CouponsListener
import app.coupons.CouponsParams
import app.di4.AppComponent
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import analytics2.AnalyticsTracker
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.loggedin.review.coupons.CouponsInteractor
import com.zenrevan.android.customerapp.loggedin.review.coupons.CouponsView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

class CouponsBuilder(dependency: CouponsParentComponent) : ViewBuilder<CouponsView, CouponsRouter, CouponsBuilder.CouponsParentComponent>(dependency) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CouponsView? {
        // The cast throws if the root of the rib_coupons layout is not a CouponsView.
        return inflater.inflate(LayoutIds.rib_coupons, parentViewGroup, false) as CouponsView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: CouponsParams,
        couponsListener: CouponsListener
    ): CouponsRouter {

        val view = createView(parentViewGroup)
        // The !! throws NullPointerException if createView returned null. The view is handed over
        // as the presenter, so CouponsView must also be a CouponsView2.
        val interactorIn = CouponsInteractorBuilder.build(dependency, view!!, params, couponsListener)
        // The interactor from CouponsInteractorBuilder is wrapped in the CouponsInteractor type
        // that the component and router are typed against.
        val interactor = com.zenrevan.android.customerapp.loggedin.review.coupons.CouponsInteractor(interactorIn)
        // The parent supplies the component's dependencies, and the view and interactor are bound
        // as instances so the module's router method can receive them.
        val component = CouponsDaggerComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.couponsRouter()
    }

    @app.annotations.TypeAnnotation
    @Component(
        dependencies = [CouponsParentComponent::class],
        modules = [CouponsModule::class]
    )
    interface CouponsComponent : InteractorComponent<CouponsInteractor>, CouponsRouterProvider {

        @Component.Builder
        interface Builder {

            /**
             * Not bound as an instance: the parent is a component dependency, and its provision
             * methods must supply ScreenStackFactory and AnalyticsTracker, which no module here
             * provides.
             */
            fun parentComponent(component: CouponsParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: CouponsInteractor): Builder

            @BindsInstance
            fun view(view: CouponsView): Builder

            fun build(): CouponsComponent
        }
    }

    interface CouponsRouterProvider {
        fun couponsRouter(): CouponsRouter
    }

    @Module
    abstract class CouponsModule {

        companion object {

            @MethodAnnotation
            @Provides
            @JvmStatic
            fun router(
                component: CouponsComponent,
                view: CouponsView,
                interactor: CouponsInteractor,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider
            ): CouponsRouter {
                return CouponsRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    screenStackFactory = screenStackFactory,
                    viewProvider = viewProvider
                )
            }


            @MethodAnnotation
            @Provides
            @JvmStatic
            fun viewProvider(
                view: CouponsView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider {
                // Gives the base provider the fixed screen name s_discount_coupon_screen together
                // with the analytics tracker.
                return object : BaseViewProvider("s_discount_coupon_screen", analyticsManager) {}
            }

        }
    }

    /**
     * All parent dependencies come through AppComponent; this interface declares nothing of its
     * own.
     */
    interface CouponsParentComponent : AppComponent
}
