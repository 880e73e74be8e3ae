package app.subscription.cancelconfirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsAdapter
import androidx.compose.runtime.internal.StabilityInferred
import app.common.di.SubscriptionCancelConfirmationScope
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import app.resources.LayoutIds
import app.subscriptioncancel.CancelSubscriptionListener
import app.subscriptioncancel.SubscriptionCancelConfirmationFactory
import app.subscriptioncancel.SubscriptionCancelConfirmationParams
import `in`.porter.customerapp.shared.model.AppConfig
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.confirmation.SubscriptionCancelConfirmationView

@StabilityInferred(parameters = 0)
class SubscriptionCancelConfirmationBuilder(
  dependency: SubscriptionCancelConfirmationDependency
) : ViewBuilder<SubscriptionCancelConfirmationView, SubscriptionCancelConfirmationRouter, SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationDependency>(
  dependency
) {
  /**
   * Creates the view, flux and interactor directly, then lets the generated component wire them
   * into the router it returns.
   */
  fun build(
    parentViewGroup: ViewGroup,
    listener: CancelSubscriptionListener,
  ): SubscriptionCancelConfirmationRouter {
    val view = createView(parentViewGroup)
    val subscriptionCancelConfirmationFactory = SubscriptionCancelConfirmationFactory()

    // Falls back to DEFAULT when the last config value has no porterGoldExperiment, so the params
    // never hold null.
    val flux = subscriptionCancelConfirmationFactory.build(
      interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      view = view,
      params = SubscriptionCancelConfirmationParams(
        porterGoldExperiment = dependency.appConfigRepo().lastValue.porterGoldExperiment
          ?: AppConfig.PorterGoldExperiment.DEFAULT
      ),
      listener = listener,
      analyticsAdapter = AnalyticsAdapter(dependency.analyticsManager()),
      appLanguageRepo = dependency.appLanguageRepo()
    )
    // The interactor wraps the flux, so the flux must be built first.
    val interactor =
      com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.confirmation.SubscriptionCancelConfirmationInteractor(
        flux
      )
    // The component builder is given this view and interactor, and Module.router receives them
    // when it creates the router.
    val component = DaggerSubscriptionCancelConfirmationBuilder_SubscriptionCancelConfirmationComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .interactor(interactor)
      .build()
    return component.subscriptionCancelConfirmationRouter()
  }


  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup,
  ): SubscriptionCancelConfirmationView {
    // attachToRoot is false, so the parent only supplies layout params and attaching is left to
    // the router. The cast fails if the layout root is not a SubscriptionCancelConfirmationView.
    return inflater.inflate(
      LayoutIds.rib_subscription_cancel_confrimation,
      parentViewGroup,
      false
    ) as SubscriptionCancelConfirmationView
  }

  /**
   * Extends AppComponent with the config repository that build() reads.
   */
  interface SubscriptionCancelConfirmationDependency :
    AppComponent {
    fun appConfigRepo(): AppConfigRepository
  }

  interface SubscriptionCancelConfirmationComponent :
    InteractorComponent<com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.confirmation.SubscriptionCancelConfirmationInteractor>,
    SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationRouterProvider {
    interface Builder {
      fun view(view: SubscriptionCancelConfirmationView): Builder
      fun interactor(interactor: com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.confirmation.SubscriptionCancelConfirmationInteractor): Builder
      fun parentComponent(component: SubscriptionCancelConfirmationDependency): Builder
      fun build(): SubscriptionCancelConfirmationComponent
    }
  }

  interface SubscriptionCancelConfirmationRouterProvider {
    fun subscriptionCancelConfirmationRouter(): SubscriptionCancelConfirmationRouter
  }

  abstract class Module {
    companion object {
      /**
       * Scoped, so one router exists per SubscriptionCancelConfirmationScope.
       */
      @SubscriptionCancelConfirmationScope
      @JvmStatic
      fun router(
        component: SubscriptionCancelConfirmationComponent,
        view: SubscriptionCancelConfirmationView,
        interactor: com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.confirmation.SubscriptionCancelConfirmationInteractor,
      ): SubscriptionCancelConfirmationRouter {
        return SubscriptionCancelConfirmationRouter(
          interactor = interactor,
          view = view,
          component = component,
        )
      }
    }
  }
}
