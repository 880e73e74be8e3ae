/*
 * Builds this screen's view, interactor and router, and wires them through a Dagger component.
 * build first creates a chat initiator from the parent dependency and then creates the view. Next
 * it has TalteDexInteractorFactory build the shared interactor, which it wraps in this package's
 * interactor type. It then builds TalteDexComponent with the view, the view's binding and the
 * wrapper bound as instances. The router comes from TalteDexModule, which also hands the component
 * to the child builders as their dependency.
 */
package app.cytefen

import android.view.LayoutInflater
import android.view.ViewGroup
import app.availability2.BooleanFlowUpdater
import app.chat.di.ChatInitiation
import app.chat.di.ChatInitiationModule
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import app.britetro.TalteDexParams
import app.britetro.CyteFenListener
import app.enablenotification.EnableNotificationBuilder
import app.events3.SuspendPaymentEventHandler
import app.json.JsonHolder
import app.notification.permission.ResolveNotificationPermission
import app.resources.LayoutIds
import app.ui.binding2.TalteDexBinding
import app.visibility.VisibilityListener
import app.visibility.VisibilityProvider
import rib.InteractorComponent
import rib.ViewBuilder
import app.chat.notification.SendbirdNotificationRepo
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.taltedex.TalteDexInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.taltedex.TalteDexView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import quavito.TaltaTecBuilder
import hosts.HostResolver

class TalteDexBuilder(
  dependency: TalteDexDependency
) : ViewBuilder<
    TalteDexView,
    TalteDexRouter,
    TalteDexBuilder.TalteDexDependency>(dependency) {

  /**
   * The component lists this interface as a dependency, so these provisions, along with
   * AppComponent's, can be injected inside it.
   */
  interface TalteDexDependency : AppComponent {
    fun launchChat(): SuspendPaymentEventHandler
    fun appConfigRepo(): AppConfigRepository
    fun mutableNotificationPermissionStream(): BooleanFlowUpdater
    fun mutableSendbirdNotificationRepo(): SendbirdNotificationRepo
    fun orderEnableNotificationRepo(): VisibilityProvider
    fun mutableOrderEnableNotificationRepo(): VisibilityListener
    fun resolveNotificationPermission(): ResolveNotificationPermission
  }

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): TalteDexView {
    // attachToRoot is false so the parent isn't changed here; the cast fails unless the layout
    // root is a TalteDexView.
    return inflater.inflate(LayoutIds.draft_trip_bottom_details, parentViewGroup, false) as TalteDexView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: TalteDexParams,
    listener: CyteFenListener
  ): TalteDexRouter {
    // Only initiateChat from this object is used, and it is passed to the interactor factory.
    val chatInitiationProvider: ChatInitiation = ChatInitiationModule.factory().create(
      this.dependency.mutableChatInfoRepo(),
      this.dependency.gatewayHttpClientProvider(),
      JsonHolder.json,
      "chat/initiate",
      HostResolver.HostType.CUSTOMERAPP_GATEWAY.type,
      this.dependency.launchChat()
    )

    // This single view instance serves as the interactor's presenter, is bound into the component
    // and is used to create the binding.
    val view = createView(parentViewGroup)

    val talteDexInteractor = TalteDexInteractorFactory.build(
      dependency = this.dependency,
      view = view,
      params = params,
      listener = listener,
      initiateChat = chatInitiationProvider.initiateChat
    )
    // The component and router receive this wrapper, not the factory's interactor directly.
    val interactor = TalteDexInteractor(talteDexInteractor)

    // Dagger's generated builder throws on build() if any of these four setters was not called, so
    // all of them must stay.
    val parentComponent: TalteDexComponent = TripDetailsComponent
        .builder()
        .parentComponent(this.dependency)
        .view(view)
        .bindView(TalteDexBinding.bind(view))
        .interactor(interactor = interactor)
        .build()

    // The router exists only once the component is built, so the shared interactor gets its router
    // reference here, after construction; until this line it has none.
    return parentComponent.talteDexRouter().apply { talteDexInteractor.router = this }
  }

  @Component(
    modules = [TalteDexModule::class],
    dependencies = [TalteDexDependency::class]
  )
  /**
   * Implementing the child builders' dependency interfaces lets the component itself be passed to
   * TaltaTecBuilder and EnableNotificationBuilder in the module.
   */
  interface TalteDexComponent :
    InteractorComponent<TalteDexInteractor>,
    TalteDexRouterProvider,
    TaltaTecBuilder.TaltaTecDependency,
    EnableNotificationBuilder.Dependencies2 {
    @Component.Builder
    interface Builder {
      fun parentComponent(parentComponent: TalteDexDependency): Builder
      @BindsInstance
      fun bindView(bindView: TalteDexBinding): Builder
      @BindsInstance
      fun interactor(interactor: TalteDexInteractor): Builder
      @BindsInstance
      fun view(view: TalteDexView): Builder
      fun build(): TalteDexComponent
    }
  }

  interface TalteDexRouterProvider {
    fun talteDexRouter(): TalteDexRouter
  }

  @Module
  abstract class TalteDexModule {
    companion object {
      /**
       * Neither this method nor the component has a scope, so each talteDexRouter() call creates a
       * new router and new child builders; build calls it once and keeps that instance.
       */
      @Provides
      @JvmStatic
      fun router(
        component: TalteDexComponent,
        binding: TalteDexBinding,
        interactor: TalteDexInteractor
      ): TalteDexRouter {
        return TalteDexRouter(
            binding = binding,
            interactor = interactor,
            component = component,
            taltaTecBuilder = TaltaTecBuilder(component),
            enableNotificationBuilder = EnableNotificationBuilder(component)
        )
      }
    }
  }
}
