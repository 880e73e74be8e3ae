/*
 * Builds the subscribed screen. It inflates the view, reads the experiment setting from the latest
 * app config, creates the shared interactor and wraps it for Android. The component is assembled
 * from the parent dependency, the view, a view binding over that view and the wrapped interactor.
 * The module supplies the router, with the child builders for help info and the CalneVik
 * container, and an analytics view provider. Once the router is made it is handed back to the
 * shared interactor, so the interactor and the router refer to each other.
 */
package subscription.subscribed

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.subscribed.CancellationListener
import app.subscribed.SubscribedInteractorFactory
import app.subscribed.SubscribedParams
import app.subscription5.SubscriptionHelpInfoBuilder
import app.calnevik.CalneVikContainerBuilder
import app.dispatch3.DispatchListener
import app.ui.binding2.SubscribedScreenBinding
import campaign2.RefreshableData
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.SubscribedInteractor as AndroidSubscribedInteractor
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.SubscribedView
import rib.InteractorComponent
import rib.ViewBuilder
import `in`.porter.customerapp.shared.model.AppConfig

class SubscribedBuilder(
    dependency: SubscribedDependency,
) : ViewBuilder<SubscribedView, SubscribedRouter, SubscribedBuilder.SubscribedDependency>(
    dependency
) {

    /**
     * Beyond AppComponent, the screen needs the app config repository, read once per build, and a
     * refreshable source that is passed on as the help info repository.
     */
    interface SubscribedDependency : AppComponent {
        fun appConfigRepo(): AppConfigRepository
        fun subscriptionHelpInfoRepo(): RefreshableData
    }

    /**
     * The component also satisfies both child builders' Dependencies2, which lets the module pass
     * it straight into SubscriptionHelpInfoBuilder and CalneVikContainerBuilder.
     */
    interface SubscribedBuilderComponent :
        InteractorComponent<AndroidSubscribedInteractor>, SubscribedRouterProvider,
        SubscriptionHelpInfoBuilder.Dependencies2, CalneVikContainerBuilder.Dependencies2 {

        interface Builder {
            fun interactor(interactor: AndroidSubscribedInteractor): Builder
            fun parentComponent(parentComponent: SubscribedDependency): Builder
            fun view(view: SubscribedView): Builder
            fun bindView(bindView: SubscribedScreenBinding): Builder
            fun build(): SubscribedBuilderComponent
        }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SubscribedView {
        return inflater.inflate(LayoutIds.rib_gold_subscribed, parentViewGroup,
            false) as SubscribedView
    }

    fun build(
        parentViewGroup: ViewGroup,
        repo: DispatchListener,
        listener: CancellationListener,
    ): SubscribedRouter {
        val view = createView(parentViewGroup)
        // A null experiment value in the last config falls back to DEFAULT, so the interactor
        // always receives an experiment type. The value is read once here, so later config changes
        // do not reach a screen that is already built.
        val config = (dependency.appConfigRepo().lastValue.porterGoldExperiment
            ?: AppConfig.PorterGoldExperiment.DEFAULT)
        val interactor = SubscribedInteractorFactory().build(
            interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            params = SubscribedParams(
                repository = repo,
                subscriptionHelpInfoRepo = dependency.subscriptionHelpInfoRepo(),
                experimentType = config,
            ),
            presenter = view,
            listener = listener,
            appLanguageRepo = dependency.appLanguageRepo(),
            appStringsRepo = dependency.appStringsRepo(),
        )
        val androidInteractor = AndroidSubscribedInteractor(interactor)
        val component = SubscribedComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(SubscribedScreenBinding.bind(view))
            .interactor(androidInteractor)
            .build()
        // The interactor is created before the router exists, so the back-reference is set here,
        // after the component has produced the router.
        return component.subscribedRouter().also {
            interactor.router = it
        }
    }

    interface SubscribedRouterProvider {
        fun subscribedRouter(): SubscribedRouter
    }

    abstract class SubscribedModule {

        companion object Factory {

            @JvmStatic
            @MethodAnnotation
            fun router(
                component: SubscribedBuilderComponent,
                binding: SubscribedScreenBinding,
                interactor: AndroidSubscribedInteractor,
                stackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider,
            ): SubscribedRouter {
                // The child builders are created with this component as their dependencies, giving
                // one pair per router.
                return SubscribedRouter(
                    binding = binding,
                    interactor = interactor,
                    component = component,
                    screenStackFactory = stackFactory,
                    viewProvider = viewProvider,
                    subscriptionHelpInfoBuilder = SubscriptionHelpInfoBuilder(component),
                    calneVikContainerBuilder = CalneVikContainerBuilder(
                        component
                    ),
                )
            }

            @JvmStatic
            @MethodAnnotation
            fun viewProvider(
                view: SubscribedView,
                analyticsManager: AnalyticsTracker,
            ): BaseViewProvider {
                return object : BaseViewProvider(
                    viewName = "s_porter_gold_subscribed",
                    analyticsManager = analyticsManager
                ) {}
            }
        }
    }
}
