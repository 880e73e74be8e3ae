/*
 * Wires up the bottom-navigation screen. build inflates the view and creates the interactor with
 * the parent's coroutine exception handler. It then hands both, with the parent component, to a
 * generated Dagger component whose only exposed product is the router. On top of AppComponent, the
 * parent must supply the listener, menu, DalsaTia and app-config dependencies.
 */
package com.zenrevan.android.customerapp.loggedin.bottomnavigation

import rib.InteractorComponent
import rib.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import app.dalsatia.DalsaTiaInteractor
import app.resources.LayoutIds
import app.tracking5.NavMenuView
import dagger.BindsInstance

class BottomNavigationBuilder constructor(
  dependency: BottomNavigationParentComponent
) : ViewBuilder<BottomNavigationView, BottomNavigationRouter, BottomNavigationBuilder.BottomNavigationParentComponent>(dependency) {

  /**
   * The view and interactor must exist before the component is built, because both are bound into
   * it as instances.
   */
  fun build(parentViewGroup: ViewGroup): BottomNavigationRouter {
    val view = createView(parentViewGroup)
    val interactor = BottomNavigationInteractor(dependency.coroutineExceptionHandler())
    val component = DaggerBottomNavigationComponent.builder()
        .parentComponent(dependency)
        .view(view!!)
        .interactor(interactor)
        .build()
    return component.bottomNavigationRouter()
  }

  /**
   * attachToRoot is false, so the parent group only supplies layout params. The cast throws
   * ClassCastException if the layout root is not a BottomNavigationView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): BottomNavigationView? {
    return inflater.inflate(LayoutIds.bottom_navigation, parentViewGroup, false) as BottomNavigationView
  }

  interface BottomNavigationParentComponent : AppComponent {

    fun listener(): BottomNavigationInteractor.MenuSelectedListener

    fun menuRepo(): NavMenuView

    fun dalsaTiaRepo(): DalsaTiaInteractor

    fun appConfigRepo(): AppConfigRepository
  }

  @dagger.Component(
      dependencies = [BottomNavigationParentComponent::class],
      modules = [BottomNavigationRouterProvider::class]
  )
  interface BottomNavigationComponent : InteractorComponent<BottomNavigationInteractor>,
      BottomNavigationBuildComponent {

    @dagger.Component.Builder
    interface BottomNavigationComponentBuilder {

      @BindsInstance
      fun interactor(interactor: BottomNavigationInteractor): BottomNavigationComponentBuilder

      @BindsInstance
      fun view(view: BottomNavigationView): BottomNavigationComponentBuilder

      fun parentComponent(parentComponent: BottomNavigationParentComponent): BottomNavigationComponentBuilder
      fun build(): BottomNavigationComponent
    }
  }

  interface BottomNavigationBuildComponent {
    fun bottomNavigationRouter(): BottomNavigationRouter
  }

  @dagger.Module
  abstract class BottomNavigationRouterProvider {
    companion object BottomNavigationRouterFactory {

      @JvmStatic
      @MethodAnnotation
      @dagger.Provides
      fun router(
        component: BottomNavigationComponent,
        view: BottomNavigationView,
        interactor: BottomNavigationInteractor
      ): BottomNavigationRouter =
        BottomNavigationRouter(view, interactor, component)
    }
  }
}
