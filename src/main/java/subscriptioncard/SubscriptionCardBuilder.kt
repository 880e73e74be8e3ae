/*
 * Builds the subscription card RIB, given a parent view group and the banner to show. The view is
 * created first because it serves as the presenter of the shared interactor.
 * SubscriptionCardFactory builds that interactor from the parent's dependencies, and
 * SubscriptionCardInteractor then wraps it. Finally a Dagger component, bound to the view, banner
 * and wrapped interactor, supplies the router through RouterFactory.
 */
package subscriptioncard

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import app.resources.LayoutIds
import app.subscriptioncard.SubscriptionCardFactory
import app.subscriptioncard.SubscriptionCardParams
import app.subscriptioncard.SubscriptionDetailView
import analytics2.AnalyticsAdapter
import com.zenrevan.android.customerapp.loggedin.booking.subscription.SubscriptionCardInteractor
import com.zenrevan.android.customerapp.loggedin.booking.subscription.SubscriptionCardView
import dagger.BindsInstance
import dagger.Provides
import rib.InteractorComponent
import rib.ViewBuilder
import subscription.model.BannerInfo

class SubscriptionCardBuilder(dependency: Dependency) :
    ViewBuilder<SubscriptionCardView, SubscriptionCardRouter, SubscriptionCardBuilder.Dependency>(
            dependency
        ) {

    /**
     * Inflated with attachToRoot false, so the parent decides when to attach it. The cast fails if
     * the layout's root is not a SubscriptionCardView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup) =
        inflater.inflate(LayoutIds.rib_subscription_card, parentViewGroup, false) as SubscriptionCardView

    /**
     * Each call creates a new view, interactor and component, so routers from separate calls share
     * no state.
     */
    fun build(parentViewGroup: ViewGroup, info: BannerInfo): SubscriptionCardRouter {
        val view = createView(parentViewGroup)

        val sharedInteractor = SubscriptionCardFactory().build(
            interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = view,
            params = SubscriptionCardParams(
                info,
                showSubscriptionCardV2 = dependency.appConfigRepo().lastValue.showHome3Point0
            ),
            analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
            listener = dependency.subscriptionCardListener(),
            appLanguageRepo = dependency.appLanguageRepo()
        )
        val interactor = SubscriptionCardInteractor(sharedInteractor)
        // The generated Dagger builder needs every bound value set before build(). Here the
        // interactor passed in is the same one the router receives.
        val component = SubscriptionCardComponentFactory.builder()
            .parentComponent(dependency)
            .view(view)
            .subscriptionInfo(info)
            .interactor(interactor)
            .build()

        return component.subscriptionCardRouter()
    }

    /**
     * Every other call made in build, such as analyticsManager or appLanguageRepo, is inherited
     * from AppComponent, the only interface extended here.
     */
    interface Dependency : AppComponent {
        fun appConfigRepo(): AppConfigRepository
        fun subscriptionCardListener(): SubscriptionDetailView
    }

    /**
     * The component injects itself into the router, so the router holds the same graph that
     * produced it.
     */
    @dagger.Module
    abstract class RouterFactory {

        companion object {
            @JvmStatic
            @MethodAnnotation
            @Provides
            fun router(
                component: SubscriptionCardBuilder.Component,
                view: SubscriptionCardView,
                interactor: SubscriptionCardInteractor
            ) = SubscriptionCardRouter(view, interactor, component)
        }
    }

    /**
     * Builds [SubscriptionCardRouter].
     */
    @dagger.Component(
        dependencies = [SubscriptionCardBuilder.Dependency::class],
        modules = [SubscriptionCardBuilder.RouterFactory::class]
    )
    /**
     * Through ParentComponent it exposes subscriptionCardRouter, which build calls to obtain the
     * router that RouterFactory makes.
     */
    interface Component :
        InteractorComponent<SubscriptionCardInteractor>,
        SubscriptionCardBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: SubscriptionCardInteractor): Builder

            fun parentComponent(parentComponent: SubscriptionCardBuilder.Dependency): Builder

            @BindsInstance
            fun subscriptionInfo(subscriptionInfo: BannerInfo): Builder

            @BindsInstance
            fun view(view: SubscriptionCardView): Builder

            fun build(): Component
        }
    }

    /**
     * The single accessor that build uses to pull the finished router out of the component.
     */
    interface ParentComponent {
        fun subscriptionCardRouter(): SubscriptionCardRouter
    }
}
