/*
 * Builds the offers screen by inflating its view, creating the interactor from the parent
 * component's dependencies, and wiring both into a Dagger component that provides the router.
 * build calls createView first, because the view is both the presenter given to the interactor
 * factory and an instance bound into the component. RouterModule then constructs the OffersRouter
 * from that component, view and interactor.
 */
package offers

import analytics2.AnalyticsAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import rib.InteractorComponent
import rib.ViewBuilder
import app.di4.AppComponent
import app.offers.OfferDetailsListener
import app.offers.OffersInteractorFactory
import app.offers.OffersParams
import app.offers5.OffersPresenter
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.booking.offers.OffersInteractor
import com.zenrevan.android.customerapp.loggedin.booking.offers.OffersView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

class OffersRouterBuilder(
    dependency: OffersParentComponent
) : ViewBuilder<OffersView, OffersRouter, OffersRouterBuilder.OffersParentComponent>(dependency) {

  override fun inflateView(
      inflater: LayoutInflater,
      parentViewGroup: ViewGroup
  ): OffersView {
    // Inflates without attaching to parentViewGroup. The cast throws if the layout's root is not
    // an OffersView.
    return inflater.inflate(LayoutIds.rib_offers_card, parentViewGroup, false) as OffersView
  }

  @Suppress("UnsafeCallOnNullableType")
  fun build(
      parentViewGroup: ViewGroup,
      offersParams: OffersParams,
      listener: OfferDetailsListener
  ): OffersRouter {
    val view = createView(parentViewGroup)
    // view!! throws if createView returned null. The same view instance becomes the interactor's
    // presenter.
    val shared = OffersInteractorFactory().build(
        interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
        presenter = view!!,
        params = offersParams,
        listener = listener,
        analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
        appLanguageRepo = dependency.appLanguageRepo(),
        offersRepo = dependency.offersRepo()
    )
    val interactor = OffersInteractor(shared)
    val component = offers.OffersComponent
        .builder()
        .parentComponent(dependency)
        .view(view)
        .interactor(interactor)
        .build()
    return component
        .offersRouter()
  }

  interface OffersParentComponent: AppComponent {
    /**
     * Typed as OffersPresenter, yet build passes it as the factory's offersRepo argument.
     */
    fun offersRepo(): OffersPresenter
  }

  interface OffersComponent {
    fun offersRouter(): OffersRouter
  }

  @MethodAnnotation
  @Component(modules = [RouterModule::class], dependencies = [OffersParentComponent::class])
  interface OffersBuilderComponent : InteractorComponent<OffersInteractor>, OffersComponent {
    @Component.Builder
    interface Builder {
      @BindsInstance
      fun interactor(interactor: OffersInteractor): Builder

      @BindsInstance
      fun view(view: OffersView): Builder

      fun parentComponent(component: OffersParentComponent): Builder

      fun build(): OffersBuilderComponent
    }
  }

  @Module
  abstract class RouterModule {
    companion object {
      /**
       * JvmStatic lets Dagger call router as a static method, so the abstract module never has to
       * be instantiated.
       */
      @Provides
      @MethodAnnotation
      @JvmStatic
      fun router(
          component: OffersBuilderComponent,
          view: OffersView,
          interactor: OffersInteractor
      ): OffersRouter = OffersRouter(view, interactor, component)
    }
  }
}
