/*
 * Builds the MiteBex screen: it inflates the layout, creates the shared interactor and feeds the
 * view, its binding, the parent dependency and the wrapped interactor into a Dagger component that
 * yields the router. The router is then written back into the shared interactor, so that
 * interactor has no router until build returns. The nested interfaces describe what the parent
 * must supply and what the component exposes. The module's static providers build the router, with
 * a child AddMoneyBuilder, and the screen's view provider.
 */
package mitebex

import addmoney.FlowType
import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.addmoney4.AddMoneyBuilder
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.payment.WalletConfigProvider
import app.paytm5.DorreNoInteractor2
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.MiteBexBinding
import com.zenrevan.android.customerapp.loggedin.dorreno.mitebex.MiteBexInteractor
import com.zenrevan.android.customerapp.loggedin.dorreno.mitebex.MiteBexView
import rib.InteractorComponent
import rib.ViewBuilder
import paytm.profile.MiteBexListener

class MiteBexBuilder(dependency: MiteBexDependency) :
    ViewBuilder<MiteBexView, MiteBexRouter, MiteBexBuilder.MiteBexDependency>(
        dependency
    ) {

    fun build(parentViewGroup: ViewGroup, listener: MiteBexListener, source: FlowType): MiteBexRouter {

        val view = createView(parentViewGroup)

        // The !! throws if createView returned null.
        val interactor = InteractorBuilder.build(view!!, dependency, listener, source)

        return DaggerMiteBexComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(MiteBexBinding.bind(view))
            .interactor(MiteBexInteractor(interactor))
            .build()
            .miteBexRouter().also { interactor.router = it }
    }

    /**
     * attachToRoot is false, so the view is not added to the parent here. The cast throws if the
     * layout root is not a MiteBexView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MiteBexView? {
        return inflater.inflate(
            LayoutIds.paytm_profile,
            parentViewGroup,
            false
        ) as MiteBexView
    }


    /**
     * Beyond AppComponent, the parent must supply paytmRepo, which InteractorBuilder packs into
     * MiteBexParams, and paymentConfigRepo.
     */
    interface MiteBexDependency : AppComponent {
        fun paytmRepo(): DorreNoInteractor2
        fun paymentConfigRepo(): WalletConfigProvider
    }

    /**
     * The full component type: it injects the view-side interactor, exposes the router and acts as
     * AddMoneyParent, which lets the router provider pass it straight to AddMoneyBuilder.
     */
    interface MiteBexParentComponent :
        InteractorComponent<com.zenrevan.android.customerapp.loggedin.dorreno.mitebex.MiteBexInteractor>,
        MiteBexComponent,
        AddMoneyBuilder.AddMoneyParent {

        /**
         * MiteBexBuilder.build sets all four inputs before calling build.
         */
        interface Builder {
            fun view(view: MiteBexView): Builder
            fun bindView(viewBinding: MiteBexBinding): Builder
            fun parentComponent(parentComponent: MiteBexDependency): Builder
            fun interactor(interactor: MiteBexInteractor): Builder
            fun build(): MiteBexParentComponent
        }
    }

    interface MiteBexComponent {

        fun miteBexRouter(): MiteBexRouter
    }

    abstract class MiteBexModule {

        companion object {

            /**
             * The component is given to the router both as its parent component and as the parent
             * of the new AddMoneyBuilder, so the add-money child resolves its dependencies through
             * this screen's component.
             */
            @MethodAnnotation
            @JvmStatic
            fun router(
                binding: MiteBexBinding,
                component: MiteBexParentComponent,
                interactor: com.zenrevan.android.customerapp.loggedin.dorreno.mitebex.MiteBexInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider
            ): MiteBexRouter {
                return MiteBexRouter(
                    interactor,
                    component,
                    viewProvider,
                    screenFactory,
                    binding,
                    AddMoneyBuilder(component)
                )
            }

            /**
             * Screen analytics are reported under the fixed name s_payTM_profile_screen.
             */
            @MethodAnnotation
            @JvmStatic
            fun viewProvider(view: MiteBexView, analyticsManager: AnalyticsTracker): BaseViewProvider =
                ScreenViewProvider("s_payTM_profile_screen", analyticsManager)
        }
    }

}
