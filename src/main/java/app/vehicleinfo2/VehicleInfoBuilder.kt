/*
 * Assembles the vehicle-info screen. build inflates the rib_vehicle_detail layout and creates the
 * interactor from the params, the listener and services read from Dependency. It then binds the
 * view, its binding, the params and the wrapped interactor into a Dagger component, whose module
 * turns them into a VehicleInfoRouter. Everything the builder does not bind directly, such as
 * analytics and ModalElemFactory, has to come from the parent component behind Dependency.
 */
package app.vehicleinfo2

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.VehicleInfoBinding
import app.vehicleinfo.DoneCallback
import app.vehicleinfo.VehicleInfoInteractorFactory
import app.vehicleinfo.VehicleInfoParams
import com.zenrevan.android.customerapp.loggedin.vehicle.VehicleInfoInteractor
import com.zenrevan.android.customerapp.loggedin.vehicle.VehicleInfoView
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Provides

class VehicleInfoBuilder(dependency: Dependency) : ViewBuilder<VehicleInfoView, VehicleInfoRouter, VehicleInfoBuilder.Dependency>(dependency) {

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): VehicleInfoView? {
    // The layout's root must be a VehicleInfoView, or this cast throws ClassCastException.
    return inflater.inflate(LayoutIds.rib_vehicle_detail, parentViewGroup, false) as VehicleInfoView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: VehicleInfoParams,
    listener: DoneCallback
  ): VehicleInfoRouter {
    val view = createView(parentViewGroup)
    // view!! throws NullPointerException if createView returned null, so nothing after this point
    // handles a missing view.
    val interactor = VehicleInfoInteractorFactory().build(
      coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      params,
      view!!,
      listener,
      appLanguageRepo = dependency.appLanguageRepo(),
      eventPublisher = dependency.analyticsEventPublisher(),
      eventRecorder = dependency.eventRecorder()
    )
    // Dagger generates this class from VehicleInfoBuildComponent. Every builder method below has to be
    // called before build().
    val component = VehicleInfoComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .buildView(VehicleInfoBinding.bind(view))
      .params(params)
      .interactor(VehicleInfoInteractor(interactor))
      .build()

    // The component runs VehicleInfoModule.router with the binding and interactor bound above,
    // plus the BaseViewProvider from viewProvider.
    return component.vehicleRouter()
  }

  interface BuilderComponent {
    fun vehicleRouter(): VehicleInfoRouter
  }

  /**
   * Component dependencies expose Dependency's provision methods, so any type not bound by the
   * Builder or VehicleInfoModule is looked up there.
   */
  @dagger.Component(
    modules = [ VehicleInfoModule::class ],
    dependencies = [ Dependency::class ] // parent components
  )
  interface VehicleInfoBuildComponent :
    InteractorComponent<VehicleInfoInteractor>,
    BuilderComponent {

    @dagger.Component.Builder
    interface Builder {
      fun parentComponent(component: Dependency): Builder

      @BindsInstance
      fun view(view: VehicleInfoView): Builder

      @BindsInstance
      fun buildView(binding: VehicleInfoBinding): Builder

      @BindsInstance
      fun params(params: VehicleInfoParams): Builder

      @BindsInstance
      fun interactor(interactor: VehicleInfoInteractor): Builder

      fun build(): VehicleInfoBuildComponent
    }
  }

  /**
   * Dependency adds no members. The builder reads the coroutine exception handler, language repo,
   * event publisher and event recorder through the AppComponent methods it inherits.
   */
  interface Dependency : app.di4.AppComponent

  @dagger.Module
  abstract class VehicleInfoModule {
    @dagger.Module
    companion object {

      @JvmStatic
      @Provides
      @MethodAnnotation
      fun viewProvider(
        view: VehicleInfoView,
        analyticsManager: AnalyticsTracker
      ): BaseViewProvider {
        // This local subclass lets the method create a BaseViewProvider that holds a fixed view
        // name and the analyticsManager passed into this method.
        class VehicleDetailViewProvider(
          viewName: String
        ) : BaseViewProvider(viewName, analyticsManager)

        return VehicleDetailViewProvider(viewName = "s_vehicle_detail_screen")
      }

      @Provides
      @JvmStatic
      @MethodAnnotation
      fun router(
        component: VehicleInfoBuildComponent,
        binding: VehicleInfoBinding,
        interactor: VehicleInfoInteractor,
        modalElemFactory: ModalElemFactory,
        baseViewProvider: BaseViewProvider
      ): VehicleInfoRouter {
        // The router gets the component itself, which Dagger can inject into its own provider
        // methods.
        return VehicleInfoRouter(
          binding = binding,
          interactor = interactor,
          component = component,
          modalFactory = modalElemFactory,
          viewProvider = baseViewProvider
        )
      }
    }
  }
}
