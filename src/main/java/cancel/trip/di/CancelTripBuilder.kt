/*
 * Builds the cancel-trip screen. It inflates the view, wraps a shared interactor made from the
 * parent dependency, the trip parameters and the reason listener, and hands the view, its binding
 * and the interactor to a Dagger component whose module creates the router. The parent dependency
 * adds three providers to the app-wide ones: a campaign action, remote config and an attribution
 * gate. The view has to exist before the interactor, because the interactor uses it as presenter.
 * Both have to exist before the component is built, because they are bound into it as instances.
 */
package cancel.trip.di

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.appupdate.RemoteConfigRepository
import app.attribution.AttributionLogGate
import app.cancelreason.CancelReasonListener
import app.cancelreason.CancelTripParams
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import campaign2.CampaignAction
import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.CancelTripInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.CancelTripView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import rib.InteractorComponent
import rib.ViewBuilder
import app.ui.binding2.CancelTripBinding

class CancelTripBuilder(dependency: CancelTripDependency) : ViewBuilder<CancelTripView, CancelTripRouter, CancelTripBuilder.CancelTripDependency>(dependency) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CancelTripView {
        // attachToRoot is false, so the view is returned unattached for the parent to add later.
        // The cast only succeeds if the layout's root element is a CancelTripView.
        return inflater.inflate(LayoutIds.rib_cancel_trip, parentViewGroup, false) as CancelTripView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: CancelTripParams,
        listener: CancelReasonListener
    ): CancelTripRouter {

        val view = createView(parentViewGroup)
        // The shared interactor is wrapped in the Android interactor used by the router.
        val interactor = CancelTripInteractor(CancelTripInteractorBuilder.build(view, dependency, params, listener))
        // Dagger component builders need every @BindsInstance value and the parent component to be
        // set before build. If any of them is left out, build throws at runtime instead of
        // returning a component.
        val component = cancel.trip.di.CancelTripComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(CancelTripBinding.bind(view))
            .interactor(interactor)
            .build()
        return component.cancelTripRouter()
    }

    /**
     * These three providers are read by CancelTripInteractorBuilder in addition to the members
     * that AppComponent already exposes.
     */
    interface CancelTripDependency : AppComponent {

        fun fetchSubscriptionAvailableRepoUseCase(): CampaignAction

        fun remoteConfigRepo(): RemoteConfigRepository

        fun canLogAttributionEvents(): AttributionLogGate
    }

    /**
     * The component exposes the router through CancelTripComponent and can also be injected into
     * its own module, which is how the router receives the component that created it.
     */
    @Component(modules = [CancelTripModule::class], dependencies = [CancelTripDependency::class])
    interface CancelTripBuilderComponent : CancelTripComponent, InteractorComponent<CancelTripInteractor> {

        @Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: CancelTripInteractor): Builder

            @BindsInstance
            fun view(view: CancelTripView): Builder

            @BindsInstance
            fun bindView(binding: CancelTripBinding): Builder

            fun parentComponent(component: CancelTripDependency): Builder

            fun build(): CancelTripBuilderComponent
        }
    }

    interface CancelTripComponent {

        fun cancelTripRouter(): CancelTripRouter
    }

    @Module
    abstract class CancelTripModule {

        companion object {

            @Provides
            @JvmStatic
            @MethodAnnotation
            fun router(
                component: CancelTripBuilderComponent,
                binding: CancelTripBinding,
                interactor: CancelTripInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): CancelTripRouter {
                return CancelTripRouter(binding, interactor, component, modalFactory, viewProvider)
            }

            @Provides
            @JvmStatic
            @MethodAnnotation
            fun viewProvider(
                view: CancelTripView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider {
                // Each call creates a new provider with a fixed screen name, and that name goes to
                // the analytics tracker through BaseViewProvider.
                return CancelTripScreenViewProvider("s_order_cancel_screen", analyticsManager)
            }

        }

        /**
         * Declares no members of its own and only forwards its two arguments to BaseViewProvider.
         */
        class CancelTripScreenViewProvider(
            screenName: String,
            analyticsManager: AnalyticsTracker
        ) : BaseViewProvider(screenName, analyticsManager)
    }
}
