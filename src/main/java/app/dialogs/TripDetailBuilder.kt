/*
 * Wires the trip-detail screen: it inflates the view, builds the shared interactor through
 * InteractorBuilder, then creates a Dagger component that binds the view, its view binding and a
 * platform wrapper around that interactor, and that provides the router. build must keep this
 * order because the component takes the interactor as a bound instance, while the interactor only
 * gets its router once the component has produced it. The same component is the parent dependency
 * for the success-alert and MelroLix child builders that the router attaches.
 */
package app.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor as SharedTripDetailInteractor
import app.drarelix.DrareLixRepo
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import app.eligibility.ProofOfDeliveryEligibility
import app.install.InstallationCheckUseCase
import app.orderdetails.analytics2.TripDetailCallbacks
import app.orderdetails.analytics2.TripDetailParams
import app.ordervalidation.BooleanAndOperation
import app.melrolix.MelroLixBuilder
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.TripDetailBinding
import analytics2.AnalyticsTracker as AnalyticsManager
import successalert2.SuccessAlertBuilder
import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.TripDetailInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.TripDetailView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import rib.InteractorComponent
import rib.ViewBuilder

class TripDetailBuilder(dependency: TripDetailBuilder.ParentComponent) : ViewBuilder<TripDetailView, TripDetailRouter, TripDetailBuilder.ParentComponent>(dependency) {
    /**
     * Dependencies this screen needs beyond AppComponent; InteractorBuilder reads each of them
     * when assembling the interactor.
     */
    interface ParentComponent : AppComponent {
        fun drareLixRepo(): DrareLixRepo
        fun isRebookingAllowed(): BooleanAndOperation
        fun isProofOfDeliveryFeatureEnabled(): ProofOfDeliveryEligibility
        fun isApplicationInstalled(): InstallationCheckUseCase
        fun coroutineContext(): CoroutineContext
        fun appConfigRepo(): AppConfigRepository
    }

    /**
     * attachToRoot is false, so the view joins its parent only when the router attaches it; the
     * cast fails at runtime if the layout's root is not a TripDetailView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TripDetailView =
        inflater.inflate(LayoutIds.rib_trip_detail, parentViewGroup, false) as TripDetailView

    @Component(
        modules = [TripDetailFactory::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending the two child-builder dependency interfaces lets the router hand this same
     * component to SuccessAlertBuilder and MelroLixBuilder.
     */
    interface TripDetailComponent : InteractorComponent<TripDetailInteractor>,
        TripDetailRouterProvider,
        SuccessAlertBuilder.Dependency, MelroLixBuilder.MelroLixParentComponent {
        @Component.Builder
        interface ComponentBuilder {
            /**
             * Not a BindsInstance: the parent is a component dependency, so its provision methods
             * become available to this graph.
             */
            fun parentComponent(component: ParentComponent): ComponentBuilder

            @BindsInstance
            fun view(view: TripDetailView): ComponentBuilder

            @BindsInstance
            fun bindView(binding: TripDetailBinding): ComponentBuilder

            @BindsInstance
            fun interactor(interactor: TripDetailInteractor): ComponentBuilder

            fun build(): TripDetailComponent
        }
    }

    interface TripDetailRouterProvider {
        fun tripDetailRouter(): TripDetailRouter
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: TripDetailParams,
        listener: TripDetailCallbacks
    ): TripDetailRouter {
        val view: TripDetailView = createView(parentViewGroup)
        // Built before the component because the component receives the interactor as a bound
        // instance rather than creating it.
        val interactor: SharedTripDetailInteractor = InteractorBuilder.build(dependency, view, params, listener)
        val parentComponent: ParentComponent = dependency

        val tripDetailComponent: TripDetailComponent = app.dialogs.TripDetailComponent.builder()
            .parentComponent(parentComponent)
            .view(view)
            .bindView(TripDetailBinding.bind(view))
            .interactor(TripDetailInteractor(interactor))
            .build()

        val router = tripDetailComponent.tripDetailRouter()
        // The router comes from the component, which did not exist when the interactor was built,
        // so it is handed over here, before the router is returned to the caller.
        interactor.setRouter(router)
        return router
    }

    @Module
    abstract class TripDetailFactory {
        companion object {
            /**
             * Each provision creates a new anonymous BaseViewProvider tagged with this screen's
             * name and the analytics tracker.
             */
            @Provides
            @MethodAnnotation
            @JvmStatic
            fun viewProvider(view: TripDetailView, analyticsManager: AnalyticsManager): BaseViewProvider =
                object : BaseViewProvider("s_order_details_screen", analyticsManager) {}

            /**
             * The component itself is passed in so the router and both child builders use it as
             * their parent dependency.
             */
            @Provides
            @MethodAnnotation
            @JvmStatic
            fun router(
                component: TripDetailComponent,
                binding: TripDetailBinding,
                interactor: TripDetailInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider
            ): TripDetailRouter {
                return TripDetailRouter(
                    binding,
                    interactor,
                    component,
                    screenFactory,
                    viewProvider,
                    SuccessAlertBuilder(component),
                    MelroLixBuilder(component)
                )
            }
        }
    }
}
