/*
 * Builds the customer nudge screen. The layout is inflated into a CustomerAppNudgeView, which then
 * acts as presenter for a shared interactor made by the multiplatform nudge builder. That
 * interactor is wrapped in the Android CustomerAppNudgeInteractor. The view, its NudgeAlertBinding
 * and the wrapper are then bound as instances into a Dagger component, and that component's router
 * is returned. Because the interactor exists before the component, the module only assembles the
 * router and the view provider.
 */
package app.nudge5

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsAdapter
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.nudge.analytics.PaymentListener
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.NudgeAlertBinding
import `in`.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeParams
import rib.InteractorComponent
import rib.ViewBuilder
import telephony.CallPhoneFactory
import com.zenrevan.android.customerapp.loggedin.booking.porternudge.CustomerAppNudgeInteractor
import com.zenrevan.android.customerapp.loggedin.booking.porternudge.CustomerAppNudgeView
import dagger.BindsInstance
import dagger.Component
import dagger.Module

class CustomerAppNudgeBuilder(
    dependency: CustomerAppNudgeDependency,
) : ViewBuilder<
        CustomerAppNudgeView,
        CustomerAppNudgeRouter,
        CustomerAppNudgeBuilder.CustomerAppNudgeDependency,
        >(
    dependency,
) {
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): CustomerAppNudgeView {
        // attachToRoot is false, so the view is not added to parentViewGroup here; the cast throws
        // ClassCastException unless the layout's root is a CustomerAppNudgeView.
        return inflater.inflate(LayoutIds.rib_customer_app_nudge, parentViewGroup, false) as CustomerAppNudgeView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: CustomerAppNudgeParams,
        listener: PaymentListener,
    ): CustomerAppNudgeRouter {
        val view = createView(parentViewGroup)

        // The inflated view serves as presenter, and a phone-call helper is built from the
        // activity and its resolving permission checker.
        val interactor = app.nudge.analytics.CustomerAppNudgeBuilder().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = view,
            params = params,
            appLanguageRepo = dependency.appLanguageRepo(),
            listener = listener,
            analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
            eventRecorder = dependency.eventRecorder(),
            callPhone = CallPhoneFactory().create(
                activity = dependency.activity(),
                resolvingPermissionChecker = dependency.resolvingPermissionCheckerMP(),
            ),
        )

        // Wrapped with the parent's coroutineExceptionHandler, which differs from the
        // interactorCoroutineExceptionHandler given to the shared builder above.
        val customerAppNudgeInteractor = CustomerAppNudgeInteractor(
            dependency.coroutineExceptionHandler(),
            interactor,
        )

        // NudgeAlertBinding.bind wraps the already inflated view, so binding.root is that same
        // view when the router later uses it.
        val component = NudgeComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(NudgeAlertBinding.bind(view))
            .interactor(customerAppNudgeInteractor)
            .build()

        return component.customerAppNudgeRouter()
    }

    /**
     * Entry point exposing the router that build returns.
     */
    interface NudgeRouterProvider {
        fun customerAppNudgeRouter(): CustomerAppNudgeRouter
    }

    @Component(
        modules = [CustomerAppNudgeModule::class],
        dependencies = [CustomerAppNudgeDependency::class],
    )
    interface CustomerAppNudgeComponent : InteractorComponent<CustomerAppNudgeInteractor>, NudgeRouterProvider {

        @Component.Builder
        interface Builder {
            fun parentComponent(component: CustomerAppNudgeDependency): Builder

            @BindsInstance
            fun view(view: CustomerAppNudgeView): Builder

            @BindsInstance
            fun bindView(binding: NudgeAlertBinding): Builder

            @BindsInstance
            fun interactor(interactor: CustomerAppNudgeInteractor): Builder

            fun build(): CustomerAppNudgeComponent
        }
    }

    @Module
    abstract class CustomerAppNudgeModule {

        @Module
        companion object {
            /**
             * The router takes its root view from the binding rather than from the injected view;
             * the modal factory and view provider come from the graph.
             */
            @JvmStatic
            @MethodAnnotation
            fun router(
                component: CustomerAppNudgeComponent,
                binding: NudgeAlertBinding,
                interactor: CustomerAppNudgeInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider,
            ): CustomerAppNudgeRouter { return CustomerAppNudgeRouter(binding, interactor, component, modalFactory, viewProvider) }

            @JvmStatic
            @MethodAnnotation
            fun viewProvider(view: CustomerAppNudgeView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // Local subclass of BaseViewProvider naming this screen s_porter_nudge for
                // analytics.
                class PorterNudgeViewProvider(viewName: String, analyticsManager: AnalyticsTracker) : BaseViewProvider(viewName, analyticsManager)

                return PorterNudgeViewProvider(
                    viewName = "s_porter_nudge",
                    analyticsManager = analyticsManager,
                )
            }
        }
    }
    /**
     * Parent contract supplying the app-level services that both build and the module draw on.
     */
    interface CustomerAppNudgeDependency : AppComponent
}
