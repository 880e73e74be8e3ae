/*
 * Assembles the gold container screen for one campaign repository. build inflates the container
 * layout and creates the RaldaVel interactor from the repository and the parent's services. It
 * then wraps that interactor in a SubscriptionInteractor and gets the router from a
 * SubscriptionComponent, whose builder receives the view, its binding, the interactor and a
 * campaign-join listener. The component extends the dependency interfaces of the subscribed,
 * help-info and not-subscribed builders, so the same component object can serve as their
 * dependency. SubscriptionModule's providers make the router, with both child builders, and the
 * view provider.
 */
package app.subscription4

import `in`.porter.customerapp.shared.model.AppConfig
import accounthistory.AccountHistoryRepo
import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsAdapter
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import app.gold.container.RaldaVelInteractorFactory
import app.gold.container.RaldaVelParams
import app.billdetails.PorterGoldCallbacks as PorterGoldListener
import app.gold.ui.NotSubscribedBuilder
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.subscription3.CampaignJoinListener
import app.subscription5.SubscriptionHelpInfoBuilder
import app.ui.binding2.SubscriptionBinding
import campaign2.CampaignRepository
import campaign2.RefreshableData
import com.zenrevan.android.customerapp.loggedin.subscription.SubscriptionInteractor
import com.zenrevan.android.customerapp.loggedin.subscription.SubscriptionView
import rib.InteractorComponent
import rib.ViewBuilder
import subscription.subscribed.SubscribedBuilder

class SubscriptionBuilder(dependency: SubscriptionDependency) : ViewBuilder<SubscriptionView, SubscriptionRouter, SubscriptionBuilder.SubscriptionDependency>(dependency) {
    /**
     * Services the parent must supply on top of AppComponent. build reads the listener, app config
     * and account history from here. The coroutine exception handler, analytics, language and
     * strings repositories it uses are not declared here, so they come from AppComponent.
     */
    interface SubscriptionDependency : AppComponent {
        fun subscriptionListener(): PorterGoldListener
        fun subscriptionHelpInfoRepo(): RefreshableData
        fun appConfigRepo(): AppConfigRepository
        fun accountHistoryRepo(): AccountHistoryRepo
    }

    /**
     * attachToRoot is false, so the inflated view is not added to the parent here. The cast throws
     * ClassCastException if the layout's root is not a SubscriptionView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SubscriptionView {
        return inflater.inflate(LayoutIds.rib_gold_container, parentViewGroup, false) as SubscriptionView
    }

    /**
     * The order of steps matters. The RaldaVel interactor needs the view, the
     * SubscriptionInteractor and the component need that interactor, and the router only exists
     * once the component is built. That is why the interactor's router reference is set last.
     */
    fun build(parentViewGroup: ViewGroup, repo: CampaignRepository): SubscriptionRouter {
        val view = createView(parentViewGroup)

        // Reads the latest cached config value. If it carries no gold experiment, DEFAULT is used,
        // so the params never hold a null experiment.
        val raldaVelInteractor = RaldaVelInteractorFactory().build(
                dependency.interactorCoroutineExceptionHandler(),
                RaldaVelParams(
                        repository = repo,
                        accountHistoryRepo = dependency.accountHistoryRepo(),
                        experiment = dependency.appConfigRepo().lastValue.porterGoldExperiment ?: AppConfig.PorterGoldExperiment.DEFAULT
                ),
                dependency.subscriptionListener(),
                view!!,
                analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
                appLanguageRepo = dependency.appLanguageRepo(),
                appStringsRepo = dependency.appStringsRepo(),
        )

        // The SubscriptionInteractor holds no state of its own here; it only receives the RaldaVel
        // interactor.
        val interactor = SubscriptionInteractor(raldaVelInteractor)

        // NotSubscribedListenerImpl is created on this raldaVelInteractor instance, so
        // campaign-join calls made through it reach the same interactor that owns the router.
        val router = app.subscription4.SubscriptionComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .bindView(SubscriptionBinding.bind(view))
                .interactor(interactor)
                .notSubscribedListener(raldaVelInteractor.NotSubscribedListenerImpl())
                .build()
                .subscriptionRouter()

        // Until this line the interactor has no router, because the router is created by the
        // component, which needed the interactor first.
        raldaVelInteractor.router = router
        return router
    }

    /**
     * Because it extends the child builders' dependency interfaces, this one component is passed
     * straight to SubscribedBuilder and NotSubscribedBuilder in SubscriptionModule.router.
     */
    interface SubscriptionComponent : InteractorComponent<SubscriptionInteractor>,
            SubscribedBuilder.SubscribedDependency,
            SubscriptionHelpInfoBuilder.Dependencies2,
            NotSubscribedBuilder.Dependencies2,
            ParentComponent {
        interface SubscriptionComponentBuilder {
            fun view(view: SubscriptionView): SubscriptionComponentBuilder
            fun parentComponent(component: SubscriptionDependency): SubscriptionComponentBuilder
            fun bindView(binding: SubscriptionBinding): SubscriptionComponentBuilder
            fun interactor(interactor: SubscriptionInteractor): SubscriptionComponentBuilder
            fun notSubscribedListener(interactor: CampaignJoinListener): SubscriptionComponentBuilder
            fun build(): SubscriptionComponent
        }
    }

    /**
     * build reads the router through this once, right after the component is built.
     */
    interface ParentComponent {
        fun subscriptionRouter(): SubscriptionRouter
    }

    abstract class SubscriptionModule {
        companion object Providers {
            @MethodAnnotation
            @JvmStatic
            fun router(
                    component: SubscriptionComponent,
                    binding: SubscriptionBinding,
                    interactor: SubscriptionInteractor,
                    screenFactory: ElemWrapperFactory,
                    viewProvider: BaseViewProvider,
            ): SubscriptionRouter {
                return SubscriptionRouter(
                        binding = binding,
                        interactor = interactor,
                        component = component,
                        screenFactory = screenFactory,
                        viewProvider = viewProvider,
                        subscribedBuilder = SubscribedBuilder(component),
                        notSubscribedBuilder = NotSubscribedBuilder(component),
                )
            }

            @MethodAnnotation
            @JvmStatic
            fun viewProvider(
                    view: SubscriptionView,
                    analyticsManager: AnalyticsTracker,
            ): BaseViewProvider {
                return object : BaseViewProvider(
                        viewName = "s_porter_gold",
                        analyticsManager = analyticsManager,
                ) {}
            }
        }
    }
}
