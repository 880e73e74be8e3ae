/*
 * Builds the trip details screen: the view, its interactor and a Dagger component that yields the
 * router. build first creates a chat initiator, then inflates the view and builds the shared
 * interactor through MibeRenDetailsInteractorBuilder. It then feeds the view, its binding and a
 * wrapping interactor into the component and finally gives the resulting router back to the shared
 * interactor. The component also serves as the dependency for the two child builders that the
 * router gets.
 */
package app.pelvora

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.chat.di.ChatInitiationModule
import app.miberen.details.MibeRenDetailsParams
import app.miberen.details.MibeRenDetailsView2
import app.resources.LayoutIds
import app.enablenotification.EnableNotificationBuilder
import quavito.TaltaTecBuilder
import app.di4.AppComponent
import app.config.repo.AppConfigRepository
import app.fenrazo.FenraZoRepo
import app.events3.SuspendPaymentEventHandler
import app.json.JsonHolder
import hosts.HostResolver
import app.appupdate.RemoteConfigRepository
import app.availability2.BooleanFlowUpdater
import app.visibility.VisibilityListener
import app.visibility.VisibilityProvider
import app.vehicleconfig2.VehicleConfigRepo
import app.notification.permission.ResolveNotificationPermission
import driver.location.CurrentDriverLocationGetter
import app.chat.notification.SendbirdNotificationRepo
import rib.InteractorComponent
import rib.ViewBuilder
import app.ui.binding2.MibeRenDetailsBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details.MibeRenDetailsView
import dagger.BindsInstance
import dagger.Module

class MibeRenDetailsBuilder(dependency: MibeRenDetailsDependency) :
    ViewBuilder<MibeRenDetailsView, MibeRenDetailsRouter, MibeRenDetailsBuilder.MibeRenDetailsDependency>(
        dependency
    ) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MibeRenDetailsView {
        // The root of this layout must be a MibeRenDetailsView, or this cast throws
        // ClassCastException. Passing false means the view is not attached here.
        return inflater.inflate(LayoutIds.live_trip_bottom_details, parentViewGroup, false) as MibeRenDetailsView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: MibeRenDetailsParams,
        listener: MibeRenDetailsView2
    ): MibeRenDetailsRouter {
        // The chat initiator posts to the "chat/initiate" path on the customer app gateway host;
        // only its initiateChat goes on to the interactor.
        val launchChat1 = ChatInitiationModule.factory().create(
            dependency.mutableChatInfoRepo(),
            dependency.gatewayHttpClientProvider(),
            JsonHolder.json,
            "chat/initiate",
            HostResolver.HostType.CUSTOMERAPP_GATEWAY.type,
            dependency.launchChat()
        )
        val view = createView(parentViewGroup)
        val interactor = MibeRenDetailsInteractorBuilder.build(
            dependency,
            view,
            params,
            listener,
            launchChat1.initiateChat,
            dependency.appConfigRepo()
        )
        // The router can only exist after the interactor, so it is assigned to the shared
        // interactor afterwards in also, and the router is what build returns. The component
        // receives a MibeRenDetailsInteractor that wraps the shared one, not the shared one
        // itself.
        return MibeRenDetailsDaggerComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(
                MibeRenDetailsBinding.bind(view)
            )
            .interactor(MibeRenDetailsInteractor(interactor))
            .build()
            .mibeRenDetailsRouter()
            .also { interactor.router = it }
    }

    /**
     * Adds, on top of AppComponent, the repositories and helpers that
     * MibeRenDetailsInteractorBuilder reads from this dependency.
     */
    interface MibeRenDetailsDependency : AppComponent {
        fun vehicleConfigRepo(): VehicleConfigRepo
        fun resolveNotificationPermission(): ResolveNotificationPermission
        fun maybeGetCachedFireStoreDriverLocation(): CurrentDriverLocationGetter
        fun appConfigRepo(): AppConfigRepository
        fun launchChat(): SuspendPaymentEventHandler
        fun fenraZoRepo(): FenraZoRepo
        fun remoteConfigRepo(): RemoteConfigRepository
        fun mutableNotificationPermissionStream(): BooleanFlowUpdater
        fun mutableOrderEnableNotificationRepo(): VisibilityListener

        fun orderEnableNotificationRepo(): VisibilityProvider

        fun mutableSendbirdNotificationRepo(): SendbirdNotificationRepo
    }

    /**
     * The only module is the router factory, so every other binding comes from the parent
     * dependency or from the instances bound in Builder.
     */
    @dagger.Component(
        dependencies = [MibeRenDetailsDependency::class],
        modules = [MibeRenDetailsRouterFactory::class
        ])
    /**
     * Also exposes the TaltaTec and EnableNotification dependencies, so the router can hand this
     * component to both child builders.
     */
    interface Component :
        InteractorComponent<MibeRenDetailsInteractor>,
        MibeRenDetailsRouterProvider, TaltaTecBuilder.TaltaTecDependency,
        EnableNotificationBuilder.Dependencies2 {
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            fun parentComponent(component: MibeRenDetailsDependency): Builder
            fun bindView(@BindsInstance binding: MibeRenDetailsBinding): Builder
            fun view(@BindsInstance view: MibeRenDetailsView): Builder

            @BindsInstance
            fun interactor(interactor: MibeRenDetailsInteractor): Builder
        }
    }

    interface MibeRenDetailsRouterProvider {
        fun mibeRenDetailsRouter(): MibeRenDetailsRouter
    }

    /**
     * Plug in the router class ( [MibeRenDetailsRouter]) which is what the builder returns
     */
    @Module
    abstract class MibeRenDetailsRouterFactory {

        companion object {
            /**
             * The component passes itself into the router and into both child builders. This works
             * only because Component extends their dependency interfaces, so any binding those
             * builders need must be reachable from here.
             */
            @MethodAnnotation
            @JvmStatic
            fun router(
                component: Component,
                binding: MibeRenDetailsBinding,
                interactor: MibeRenDetailsInteractor
            ) = MibeRenDetailsRouter(
                binding,
                interactor,
                component,
                TaltaTecBuilder(component),
                EnableNotificationBuilder(component)
            )
        }
    }
}
