/*
 * Builds the bill details screen. It inflates the view, wraps a shared interactor built from the
 * dependency in the platform interactor, and hands the view, its binding, the interactor and the
 * parent dependency to a component builder whose component supplies the router. The module's
 * static providers create that router from a modal factory and from a view provider that carries
 * analytics.
 */
package billdetails2

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.billdetails.BillDetailsParams
import app.billdetails.PorterGoldCallbacks
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder
import app.ui.binding2.BillDetailsBinding
import com.zenrevan.android.customerapp.loggedin.billdetails.BillDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.billdetails.BillDetailsView

class BillDetailsBuilder(
    dependency: BillDetailsDependency,
) : ViewBuilder<BillDetailsView, BillDetailsRouter, BillDetailsBuilder.BillDetailsDependency>(dependency) {

    /**
     * Holds the static providers for the router and for the screen's view provider.
     */
    abstract class BillDetailsModule {
        companion object {
            @MethodAnnotation
            @JvmStatic
            fun router(
                component: BillDetailsComponent,
                binding: BillDetailsBinding,
                interactor: BillDetailsInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider,
            ): BillDetailsRouter {
                return BillDetailsRouter(
                    binding,
                    interactor,
                    component,
                    modalFactory,
                    viewProvider,
                )
            }

            @MethodAnnotation
            @JvmStatic
            fun viewProvider(
                view: BillDetailsView,
                analyticsManager: AnalyticsTracker,
            ): BaseViewProvider {
                // An anonymous subclass is enough here because only the screen name and the
                // tracker are passed to the base constructor.
                return object : BaseViewProvider("s_bill_details_screen", analyticsManager) {}
            }
        }
    }

    interface BillDetailsRouterProvider {
        fun billDetailsRouter(): BillDetailsRouter
    }

    /**
     * The component both holds the interactor and provides the router, so build can return
     * billDetailsRouter straight from it.
     */
    interface BillDetailsComponent : InteractorComponent<BillDetailsInteractor?>, BillDetailsRouterProvider {
        interface Builder {
            fun bindView(billDetailsBinding: BillDetailsBinding): Builder
            fun interactor(billDetailsInteractor: BillDetailsInteractor): Builder
            fun parentComponent(billDetailsDependency: BillDetailsDependency): Builder
            fun view(billDetailsView: BillDetailsView): Builder
            fun build(): BillDetailsComponent
        }
    }

    /**
     * The view is created first because the interactor builder takes it as the presenter and the
     * binding is bound to it.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: BillDetailsParams,
        billDetailsListener: PorterGoldCallbacks,
    ): BillDetailsRouter {
        val view = createView(parentViewGroup)
        // The shared interactor is wrapped in the platform interactor
        val interactor =
            BillDetailsInteractor(
                BillDetailsInteractorBuilder.build(dependency, view, params, billDetailsListener),
            )

        // All four builder inputs are set before build, and the returned router comes from the
        // built component.
        return BillDetailsComponents.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(BillDetailsBinding.bind(view))
            .interactor(interactor)
            .build()
            .billDetailsRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): BillDetailsView {
        // The cast throws a ClassCastException if the layout root is not a BillDetailsView.
        return inflater.inflate(LayoutIds.rib_bill_details, parentViewGroup, false) as BillDetailsView
    }

    /**
     * Only extends AppComponent, which supplies the exception handler and the repositories that
     * the interactor builder reads.
     */
    interface BillDetailsDependency : AppComponent
}
