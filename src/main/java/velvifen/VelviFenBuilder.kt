/*
 * Assembles the promotions card: build inflates the card view, creates the shared interactor with
 * the params and tap listener, wraps it in VelviFenInteractor, and builds a Dagger component whose
 * module makes the router. The parent dependency adds nothing beyond AppComponent. Unlike the edit
 * profile builder, this one does not hand the router back to the shared interactor.
 */
package velvifen

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.cards.CardTapListener
import app.cards.VelviFenParams
import app.di4.AppComponent
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.loggedin.booking.velvifen.VelviFenInteractor
import com.zenrevan.android.customerapp.loggedin.booking.velvifen.VelviFenView
import dagger.BindsInstance
import dagger.Component
import dagger.Module

class VelviFenBuilder(
  dependency: VelviFenDependency
) : ViewBuilder<VelviFenView, VelviFenRouter, VelviFenBuilder.VelviFenDependency>(
  dependency
) {
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): VelviFenView {
    // The layout root must be a VelviFenView, or this cast throws ClassCastException.
    return inflater.inflate(LayoutIds.rib_promotions_card, parentViewGroup, false) as VelviFenView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: VelviFenParams,
    listener: CardTapListener,
  ): VelviFenRouter {
    val view = createView(parentViewGroup)
    val velviFenInteractor = VelviFenInteractorBuilder.build(
      dependency = dependency,
      params = params,
      listener = listener,
      view = view,
    )

    // The wrapper is created before the component because the component binds this exact instance.
    val interactor = VelviFenInteractor(
      interactorMP = velviFenInteractor
    )

    // The builder must receive the parent, the view and the interactor before build; each call
    // yields a new component and a new router.
    val component = DaggerVelviFenComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .interactor(interactor)
      .build()

    return component.velviFenRouter()
  }

  interface VelviFenRouterProvider {
    fun velviFenRouter(): VelviFenRouter
  }

  @Component(
    modules = [VelviFenModule::class],
    dependencies = [VelviFenDependency::class]
  )
  /**
   * Combines interactor injection with router lookup; the router is obtained only through
   * velviFenRouter.
   */
  interface VelviFenComponent
    : InteractorComponent<VelviFenInteractor>, VelviFenRouterProvider {

    @Component.Builder
    interface VelviFenComponentBuilder {
      @BindsInstance
      fun interactor(interactor: VelviFenInteractor): VelviFenComponentBuilder

      @BindsInstance
      fun view(view: VelviFenView): VelviFenComponentBuilder

      fun parentComponent(parentComponent: VelviFenDependency): VelviFenComponentBuilder

      fun build(): VelviFenComponent
    }
  }

  interface VelviFenDependency : AppComponent

  @Module
  abstract class VelviFenModule {
    @Module
    companion object {
      @JvmStatic
      @MethodAnnotation
      fun router(
        component: VelviFenComponent,
        view: VelviFenView,
        interactor: VelviFenInteractor,
      ): VelviFenRouter {
        return VelviFenRouter(
          view = view,
          interactor = interactor,
          component = component,
        )
      }
    }
  }
}
