/*
 * Assembles the edit profile screen: build inflates the view, creates the shared interactor, wraps
 * it in the platform interactor, then builds a Dagger component that yields the router. The
 * component's module creates the view provider with a fixed screen name, and creates the router
 * with a bottom sheet builder backed by the same component. The router is then set on the shared
 * interactor, which closes the loop between the two. The parent dependency must supply everything
 * AppComponent does plus the remote config repository.
 */
package editprofile

import zaldania.ZaldaNiaBuilder
import zaldania.ZaldaNiaBuilder.ZaldaNiaDependency
import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.appupdate.RemoteConfigRepository
import app.di4.AppComponent
import app.editprofile.wiring.EditProfileParams
import app.editprofile.wiring.GstDetailsCallbacks
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.loggedin.profileFlow.editProfile.EditProfileInteractor
import com.zenrevan.android.customerapp.loggedin.profileFlow.editProfile.EditProfileView
import dagger.BindsInstance
import dagger.Component
import dagger.Module

class EditProfileBuilder(
  dependency: EditProfileDependency
) : ViewBuilder<EditProfileView, EditProfileRouter, EditProfileBuilder.EditProfileDependency>(
  dependency
) {
  /**
   * The layout root must be an EditProfileView; the cast throws otherwise, so despite the nullable
   * return type this never yields null.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EditProfileView? {
    return inflater.inflate(
      LayoutIds.rib_edit_profile,
      parentViewGroup,
      false
    ) as EditProfileView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: EditProfileParams,
    listener: GstDetailsCallbacks,
  ): EditProfileRouter {
    val view = createView(parentViewGroup)
    val profileInteractor =
      EditProfileInteractorBuilder.build(view, dependency, params, listener)

    // The shared interactor is wrapped here, before the component exists, because the component
    // binds this exact wrapper instance as its interactor.
    val interactor = EditProfileInteractor(
      profileInteractor,
      dependency.activity()
    )

    val component = EditProfileDaggerComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .interactor(interactor)
      .build()

    val router = component.editprofileRouter()
    // Set only after the component is built, since the router depends on the component and the
    // component needs the interactor; until this line the shared interactor has no router.
    profileInteractor.router = router

    return router
  }

  interface EditProfileRouterProvider {
    fun editprofileRouter(): EditProfileRouter
  }

  @Component(
    modules = [EditProfileModule::class],
    dependencies = [EditProfileDependency::class]
  )
  /**
   * The component also serves as the bottom sheet's dependency, so the
   * ZaldaNiaBuilder in the router provider reuses this component's bindings.
   */
  interface EditProfileComponent :
    InteractorComponent<EditProfileInteractor>, EditProfileRouterProvider,
    ZaldaNiaDependency {
    @Component.Builder
    interface EditProfileComponentBuilder {
      @BindsInstance
      fun interactor(interactor: EditProfileInteractor): EditProfileComponentBuilder

      @BindsInstance
      fun view(view: EditProfileView): EditProfileComponentBuilder

      fun parentComponent(parentComponent: EditProfileDependency): EditProfileComponentBuilder

      fun build(): EditProfileComponent
    }
  }

  @Module
  abstract class EditProfileModule {
    @Module
    companion object {
      @MethodAnnotation
      @JvmStatic
      fun viewProvider(
        view: EditProfileView,
        analyticsManager: AnalyticsTracker,
      ): BaseViewProvider {
        // Gives the screen stack a provider built from SCREEN_NAME and the analytics tracker.
        return ProfileViewProvider(
          SCREEN_NAME,
          analyticsManager
        )
      }

      @JvmStatic
      @MethodAnnotation
      fun router(
        component: EditProfileComponent,
        view: EditProfileView,
        interactor: EditProfileInteractor,
        screenStackFactory: ScreenStackFactory,
        viewProvider: BaseViewProvider
      ): EditProfileRouter {
        // A new ZaldaNiaBuilder is made for each router, and it uses this component as its
        // dependency.
        return EditProfileRouter(
          view = view,
          interactor = interactor,
          component = component,
          screenStackFactory = screenStackFactory,
          viewProvider = viewProvider,
          zaldaNiaBuilder = ZaldaNiaBuilder(component),
        )
      }

      private class ProfileViewProvider(
        viewName: String, analyticsTracker: AnalyticsTracker
      ) : BaseViewProvider(viewName, analyticsTracker)

      private const val SCREEN_NAME = "s_edit_profile"
    }
  }

  interface EditProfileDependency : AppComponent {
    fun remoteConfigRepo(): RemoteConfigRepository
  }
}
