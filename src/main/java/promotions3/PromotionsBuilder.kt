/*
 * Builds the promotions screen. build inflates the view, creates the interactor through
 * PromotionsInteractorFactory, and wraps it in PromotionsInteractor. It then hands the view and
 * the wrapped interactor to a Dagger component, whose module creates the PromotionsRouter that
 * build returns. The parent Dependencies2 supplies everything that the interactor factory and the
 * component read.
 */
package promotions3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.PerView as RibInteractorScope
import app.di4.AppComponent
import app.promotions.PromoItemTapListener
import app.promotions.PromotionsParams
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.loggedin.booking.promotions.PromotionsInteractor
import com.zenrevan.android.customerapp.loggedin.booking.promotions.PromotionsView
import rib.InteractorComponent as InteractorBaseComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Module
import dagger.Provides

class PromotionsBuilder(
    dependency: Dependencies2
) : ViewBuilder<PromotionsView, PromotionsRouter, PromotionsBuilder.Dependencies2>(dependency) {

    /**
     * The cast needs the root of rib_promotions to be a PromotionsView; otherwise it throws
     * ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PromotionsView =
        inflater.inflate(R.layout.rib_promotions, parentViewGroup, false) as PromotionsView

    fun build(
        parentViewGroup: ViewGroup,
        params: PromotionsParams,
        listener: PromoItemTapListener
    ): PromotionsRouter {
        val view = createView(parentViewGroup)
        val interactor = PromotionsInteractorFactory().build(
            dependency = dependency,
            params = params,
            listener = listener,
            view = view!!
        )
        // The interactor from the factory is wrapped here. This wrapper, not the inner interactor,
        // is the one bound into the component and given to the router.
        val promotionsInteractor = PromotionsInteractor(interactor)

        // The builder calls can come in any order, but build() fails unless parentComponent, view
        // and interactor have all been set.
        return DaggerPromotionsComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(promotionsInteractor)
            .build()
            .promotionsRouter()
    }

    interface Dependencies2 : AppComponent

    @RibInteractorScope
    @dagger.Component(
        modules = [
            RouterFactory::class
        ],
        dependencies = [
            Dependencies2::class
        ]
    )
    /**
     * Extends Component so that the built instance exposes promotionsRouter(), which build calls.
     */
    interface InteractorComponent : InteractorBaseComponent<PromotionsInteractor>, Component {

        @dagger.Component.Builder
        interface Builder {

            /**
             * Sets the component to its parent.
             */
            fun parentComponent(dependencies: Dependencies2): Builder

            /**
             * Sets the view for this component.
             */
            @BindsInstance
            fun view(view: PromotionsView): Builder

            /**
             * Sets the interactor for this component.
             */
            @BindsInstance
            fun interactor(interactor: PromotionsInteractor): Builder

            /**
             * Build the component.
             */
            fun build(): InteractorComponent
        }
    }

    interface Component {
        fun promotionsRouter(): PromotionsRouter
    }

    @Module
    abstract class RouterFactory {
        companion object Factory {
            /**
             * The scope makes the component create one router and reuse it. The component supplies
             * itself as the component argument.
             */
            @RibInteractorScope
            @JvmStatic
            @Provides
            fun router(
                component: InteractorComponent,
                view: PromotionsView,
                Interactor: PromotionsInteractor,
            ): PromotionsRouter {
                return PromotionsRouter(
                    view = view,
                    Interactor = Interactor,
                    component = component
                )
            }
        }
    }
}
