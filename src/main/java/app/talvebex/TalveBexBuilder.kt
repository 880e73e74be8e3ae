package app.talvebex

import rib.InteractorComponent
import rib.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.consent4.TalveBexDependency
import dagger.BindsInstance
import app.di4.AppComponent
import app.geo.region.GeoRegionSource
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedout.talvebex.TalveBexView
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import `in`.porter.customerapp.shared.loggedout.userconsent.TalveBexInteractor
import nudge6.NudgeWebConfig

class TalveBexBuilder(
  dependency: ParentComponent,
) : ViewBuilder<TalveBexView, TalveBexRouter, TalveBexBuilder.ParentComponent>(dependency) {

  /**
   * Inflates the view, builds the component around it, and wires the router into the shared
   * interactor before returning.
   */
  fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: TalveBexDependency
  ): TalveBexRouter {
    val view = createView(parentViewGroup)
    val component =
      DaggerTalveBexComponent
        .builder()
        .parentComponent(dependency)
        .view(view)
        .sharedDependency(sharedDependency)
        .build()

    // The interactor must hold its router before anything is attached, so this runs before the
    // router is handed back.
    component.interactorMP().router = component.router()
    return component.router()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TalveBexView {
    // attachToRoot is false, so the inflated view itself is returned and the cast applies to it.
    return inflater.inflate(LayoutIds.rib_user_consents_bottomsheet, parentViewGroup, false) as TalveBexView
  }

  interface ParentComponent : AppComponent {
    fun geoRegionRepo(): GeoRegionSource
    fun nudgeJsInterface(): NudgeWebConfig
  }

  @TalveBexScope
  @app.talvebex.Component(
    modules = [
      TalveBexModule::class
    ],
    dependencies = [
      ParentComponent::class
    ]
  )
  /**
   * Also serves as the web view dependency, so the router can build web views from this component.
   */
  interface BuilderComponent :
    InteractorComponent<com.zenrevan.android.customerapp.loggedout.talvebex.TalveBexInteractor>,
    Component,
    WebViewBuilder.WebViewDependency {

    @app.talvebex.Component.Builder
    interface Builder {

      @BindsInstance
      fun view(view: TalveBexView): Builder

      /**
       * Not bound as an instance: this is the component dependency that supplies parent-provided
       * objects.
       */
      fun parentComponent(component: ParentComponent?): Builder

      @BindsInstance
      fun sharedDependency(sharedDependency: TalveBexDependency): Builder

      fun build(): BuilderComponent
    }
  }

  interface Component {
    fun router(): TalveBexRouter
    /**
     * This is the shared-module interactor, distinct from the platform interactor in
     * InteractorComponent.
     */
    fun interactorMP(): TalveBexInteractor
  }
}
