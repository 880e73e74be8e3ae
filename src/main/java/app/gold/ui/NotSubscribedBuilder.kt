/*
 * Assembles the not-subscribed screen: it inflates the view and builds the shared interactor from
 * the repository, the config and the parent dependencies. It then wraps that interactor in the
 * platform interactor and gets the router from a component built around these. The experiment
 * value is read once, from the config repository's last value, each time build runs. The router
 * goes back to the shared interactor only after the component creates it, because the router needs
 * the wrapped interactor first.
 */
package app.gold.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import app.resources.LayoutIds
import app.subscription3.CampaignJoinListener
import app.subscription3.NotSubscribedInteractorFactory
import app.subscription3.NotSubscribedParams
import app.subscription5.SubscriptionHelpInfoBuilder
import app.ui.binding2.NotSubscribedBinding
import analytics2.AnalyticsAdapter
import campaign2.RefreshableData
import com.zenrevan.android.customerapp.loggedin.subscription.notsubscribed.NotSubscribedView
import rib.InteractorComponent
import rib.ViewBuilder
import `in`.porter.customerapp.shared.model.AppConfig
import subscription.SubscriptionContract

class NotSubscribedBuilder(dependency: NotSubscribedBuilder.Dependencies2) : ViewBuilder<NotSubscribedView, NotSubscribedRouter, NotSubscribedBuilder.Dependencies2>(dependency) {

  /**
   * The parent must supply, beyond AppComponent, the join listener, the help-info data source and
   * the config repository.
   */
  interface Dependencies2 : AppComponent {
      fun listener(): CampaignJoinListener
      fun subscriptionHelpInfoRepo(): RefreshableData
      fun appConfigRepo(): AppConfigRepository
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NotSubscribedView {
    // The layout root must be a NotSubscribedView, otherwise the cast throws ClassCastException.
    return inflater.inflate(LayoutIds.rib_gold_not_subscribed, parentViewGroup, false) as NotSubscribedView
  }

  fun build(parentViewGroup: ViewGroup, repo: SubscriptionContract): NotSubscribedRouter {
      val view = createView(parentViewGroup)
      val factory = NotSubscribedInteractorFactory()
      // The view doubles as presenter, and the analytics manager is wrapped in AnalyticsAdapter. A
      // null porterGoldExperiment in the last config value falls back to DEFAULT.
      val interactor = factory.build(
          interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
          params = NotSubscribedParams(
              repository = repo,
              subscriptionHelpInfoRepo = dependency.subscriptionHelpInfoRepo(),
              experimentType = dependency.appConfigRepo().lastValue.porterGoldExperiment ?: AppConfig.PorterGoldExperiment.DEFAULT
          ),
          presenter = view,
          listener = dependency.listener(),
          analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
          appLanguageRepo = dependency.appLanguageRepo(),
          appStringsRepo = dependency.appStringsRepo(),
      )
      // The component and router take this wrapper, not the shared interactor.
      val notSubsInteractor = com.zenrevan.android.customerapp.loggedin.subscription.notsubscribed.NotSubscribedInteractor(interactor)

      val component = NotSubscribedComponent.builder()
          .parentComponent(dependency).view(view)
          .bindView(NotSubscribedBinding.bind(view))
          .interactor(notSubsInteractor)
          .build()

      val router = component.notSubscribedRouter()
      // The shared interactor has no router until this line, so nothing before it may route
      // through the interactor.
      interactor.router = router
      return router
  }

  internal abstract class NotSubscribedModule {
    companion object {
      @MethodAnnotation
      @JvmStatic
      fun router(component: Component, binding: NotSubscribedBinding, interactor: com.zenrevan.android.customerapp.loggedin.subscription.notsubscribed.NotSubscribedInteractor): NotSubscribedRouter {
        // The component can serve as the help-info builder's dependency because Component also
        // extends SubscriptionHelpInfoBuilder.Dependencies2.
        return NotSubscribedRouter(binding, interactor, component, SubscriptionHelpInfoBuilder(component))
      }
    }
  }

  /**
   * Exposes the router through ComponentParent and supplies the help-info builder's dependencies.
   */
  interface Component : InteractorComponent<com.zenrevan.android.customerapp.loggedin.subscription.notsubscribed.NotSubscribedInteractor>, NotSubscribedBuilder.ComponentParent,
    SubscriptionHelpInfoBuilder.Dependencies2
  {
    // Build takes the four inputs that NotSubscribedBuilder.build sets.
    interface Builder {
      fun interactor(interactor: com.zenrevan.android.customerapp.loggedin.subscription.notsubscribed.NotSubscribedInteractor): Builder
      fun view(view: NotSubscribedView): Builder
      fun bindView(bindView: NotSubscribedBinding): Builder
      fun parentComponent(parentComponent: Dependencies2): Builder
      fun build(): Component
    }
  }

  interface ComponentParent {
    fun notSubscribedRouter(): NotSubscribedRouter
  }
}
