/*
 * Builds the RenteRen screen by inflating its view, creating the shared interactor with that view
 * as its presenter, wrapping it in a RenteRenInteractor, and assembling a component from the
 * dependency, interactor and view. The router comes from that component, and RenteRenModule
 * creates it from the same view and interactor plus a navigator factory and view provider. The
 * view must exist before the interactor is built, because it is passed in as the presenter.
 */
package app.renteren

import rib.InteractorComponent
import rib.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.di4.AppComponent
import app.wallet3.WalletHistoryRepository as PrideFenRepo
import app.provider.NavigatorFactory
import app.taltelix.Refreshable as RenteRenRepo
import app.milara.TalteLixListener
import app.milara.TalteLixParams
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import analytics2.AnalyticsTracker
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import mirarex.MiraRexRepo
import com.zenrevan.android.customerapp.loggedin.review.renteren.RenteRenInteractor
import com.zenrevan.android.customerapp.loggedin.review.renteren.RenteRenView

class RenteRenBuilder(dependency: Dependency) :
    ViewBuilder<RenteRenView, RenteRenRouter, RenteRenBuilder.Dependency>(dependency) {
    fun build(
        parentViewGroup: ViewGroup,
        params: TalteLixParams,
        listener: TalteLixListener
    ): RenteRenRouter {
        val view = createView(parentViewGroup)
        // The view is passed where RenteRenInteractorBuilder expects a TalteLixPresenter, so
        // RenteRenView must implement that type.
        val sharedInteractor = RenteRenInteractorBuilder.build(dependency, params, view, listener)
        val interactor = RenteRenInteractor(sharedInteractor)
        // Binding these same instances into the component lets provideRouter hand the router the
        // interactor that wraps the shared interactor, and the view that acts as its presenter.
        val component = RenteRenComponentFactory.builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .view(view)
            .build()

        return component.router()
    }

    /**
     * Adds the three repositories that RenteRenInteractorBuilder reads to the services inherited
     * through AppComponent.
     */
    interface Dependency : AppComponent {
        fun miraRexRepo(): MiraRexRepo

        fun prideFenRepo(): PrideFenRepo

        fun renteRenRepo(): RenteRenRepo
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RenteRenView {
        // The view is inflated without attaching it to the parent. The layout root must be a
        // RenteRenView, or the cast throws ClassCastException.
        return inflater.inflate(LayoutIds.rib_redeem_porter_coins, parentViewGroup, false) as RenteRenView
    }

    interface Component : InteractorComponent<RenteRenInteractor>, Builder {
        /**
         * Each bound value must be set before build, since the router provider needs the
         * interactor and the view.
         */
        @dagger.Component.Builder
        interface ParentComponent {

            fun parentComponent(component: Dependency): ParentComponent

            @BindsInstance
            fun interactor(interactor: RenteRenInteractor): ParentComponent

            @BindsInstance
            fun view(view: RenteRenView): ParentComponent

            fun build(): Component
        }
    }

    interface Builder {
        fun router(): RenteRenRouter
    }

    @Module
    abstract class RenteRenModule {
        @Module
        companion object {
            /**
             * The router receives the component itself along with the bound view and interactor;
             * its modal stack is built from the navigator factory and the view provider.
             */
            @Provides
            fun provideRouter(
                component: Component,
                view: RenteRenView,
                interactor: RenteRenInteractor,
                modalStackFactory: NavigatorFactory,
                viewProvider: BaseViewProvider
            ): RenteRenRouter {
                return RenteRenRouter(view, interactor, component, modalStackFactory, viewProvider)
            }

            /**
             * Supplies an anonymous BaseViewProvider with a fixed view name and the injected
             * analytics tracker, which provideRouter then passes on to the router.
             */
            @Provides
            fun viewProvider(view: RenteRenView, analytics: AnalyticsTracker): BaseViewProvider {
                return object : BaseViewProvider(
                    viewName = "redeem_porter_coins",
                    analyticsManager = analytics
                ) {}
            }
        }
    }
}
