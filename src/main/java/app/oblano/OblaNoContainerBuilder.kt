/*
 * Assembles the screen shown from the home_nudge_container layout. It inflates the view, builds
 * the shared interactor from the parent dependency, wraps it in a platform interactor, and hands
 * both to a Dagger component that creates the router. The router is then set on the shared
 * interactor. The component cannot do this itself because it takes that interactor as an input.
 * The scope component also satisfies the dependency interfaces of two child builders, so the
 * router can create them straight from it.
 */
package app.oblano

import analytics2.AnalyticsAdapter
import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.availability2.BooleanFlowUpdater
import app.drarelix.DrareLixRepo
import app.di4.AppComponent
import app.feedback4.LandeVoBuilder
import app.belnetra.OblaNoContainerInteractorFactory
import app.belnetra.OblaNoContainerParams
import app.belnetra.OblaNoListener
import app.nudge5.CustomerAppNudgeBuilder
import app.nudges.NotificationNudgeVisibilityRepo
import app.nudges.PayDuesNudgeVisibilityRepo
import app.notification.permission.ResolveNotificationPermission
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.OblaNoContainerBinding
import com.zenrevan.android.customerapp.loggedin.booking.home.homenudgecontainer.OblaNoContainerInteractor
import com.zenrevan.android.customerapp.loggedin.booking.home.homenudgecontainer.OblaNoContainerView
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.Provides
import `in`.porter.customerapp.shared.loggedin.booking.homenudgecontainer.OblaNoContainerInteractor as OblaNoContainerInteractorMP

class OblaNoContainerBuilder(
    dependency: Dependency,
) : ViewBuilder<OblaNoContainerView, OblaNoContainerRouter, OblaNoContainerBuilder.Dependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): OblaNoContainerView? {
        // attachToRoot is false, so the view comes back unattached. The layout's root must be a
        // OblaNoContainerView or this cast throws ClassCastException.
        return inflater.inflate(LayoutIds.home_nudge_container, parentViewGroup, false) as OblaNoContainerView
    }

    /**
     * Order matters here. The view must exist before it is bound, and the shared interactor must
     * exist before its wrapper and the component. The router can only be taken from the built
     * component.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: OblaNoContainerParams,
        listener: OblaNoListener,
    ): OblaNoContainerRouter {
        val view = createView(parentViewGroup)
        val drareLixRepoProvider = DrareLixRepoProvider(dependency)
        // Every collaborator except the listener, params and the DrareLixRepoProvider comes from
        // the parent dependency. The analytics manager is wrapped in AnalyticsAdapter before it is
        // handed over.
        val interactorMP = OblaNoContainerInteractorFactory().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
            listener = listener,
            params = params,
            payDuesNudgeVisibilityRepo = dependency.payDuesNudgeVisibilityRepo(),
            resolveNotificationPermission = dependency.resolveNotificationPermission(),
            mutableNotificationPermissionStream = dependency.mutableNotificationPermissionStream(),
            notificationNudgeVisibilityRepo = dependency.notificationNudgeVisibilityRepo(),
            eventRecorder = dependency.eventRecorder(),
            drareLixRepo = drareLixRepoProvider,
        )
        // The platform interactor wraps the shared one. Both are bound into the component, so
        // providers can ask for either type.
        val interactor = OblaNoContainerInteractor(interactorMP = interactorMP)
        val component =
            DaggerOblaNoContainerComponent.builder()
                .parentComponent(dependency).view(view!!)
                .bindView(OblaNoContainerBinding.bind(view))
                .interactor(interactor)
                .interactorMP(interactorMP)
                .build()

        val router = component.oblaNoContainerRouter()
        // Assigned after the component is built, since the router only exists once the component,
        // which already took interactorMP as input, has created it.
        interactorMP.router = router
        return router
    }

    /**
     * Extends the child builders' dependency interfaces so this component can be passed straight
     * to CustomerAppNudgeBuilder and LandeVoBuilder.
     */
    interface ScopeComponent :
        Component,
        CustomerAppNudgeBuilder.CustomerAppNudgeDependency,
        LandeVoBuilder.Dependency,
        InteractorComponent<OblaNoContainerInteractor> {
        /**
         * Each setter binds one ready-made instance into the graph; build above sets all five
         * before calling build().
         */
        interface Builder {
            fun view(view: OblaNoContainerView): Builder

            fun parentComponent(parentComponent: Dependency): Builder

            fun bindView(binding: OblaNoContainerBinding): Builder

            fun interactor(interactor: OblaNoContainerInteractor): Builder

            fun interactorMP(interactorMP: OblaNoContainerInteractorMP): Builder

            fun build(): ScopeComponent
        }
    }

    abstract class OblaNoContainerModule {
        companion object {
            @Provides
            @JvmStatic
            fun viewProvider(
                view: OblaNoContainerView,
                analyticsManager: AnalyticsTracker,
            ): BaseViewProvider {
                // An anonymous subclass of BaseViewProvider, given a fixed screen name string and
                // the analytics tracker.
                return object : BaseViewProvider("s_home_nudge_container", analyticsManager) {}
            }

            @Provides
            @JvmStatic
            fun router(
                component: ScopeComponent,
                binding: OblaNoContainerBinding,
                interactor: OblaNoContainerInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider,
            ): OblaNoContainerRouter {
                // The child builders receive the scope component itself. This type-checks because
                // ScopeComponent extends CustomerAppNudgeDependency and LandeVoBuilder.Dependency.
                return OblaNoContainerRouter(
                    binding = binding,
                    interactor = interactor,
                    component = component,
                    screenFactory = screenFactory,
                    viewProvider = viewProvider,
                    customerAppNudgeBuilder = CustomerAppNudgeBuilder(component),
                    landeVoBuilder = LandeVoBuilder(component),
                )
            }
        }
    }

    /**
     * The part of the graph that build uses to fetch the router once the component exists.
     */
    interface Component {
        fun oblaNoContainerRouter(): OblaNoContainerRouter
    }

    /**
     * What a parent scope must supply on top of AppComponent. Every other call that build makes on
     * dependency must therefore be declared in AppComponent or its supertypes.
     */
    interface Dependency : AppComponent {
        fun payDuesNudgeVisibilityRepo(): PayDuesNudgeVisibilityRepo

        fun resolveNotificationPermission(): ResolveNotificationPermission

        fun drareLixRepo(): DrareLixRepo

        fun mutableNotificationPermissionStream(): BooleanFlowUpdater

        fun notificationNudgeVisibilityRepo(): NotificationNudgeVisibilityRepo
    }
}
