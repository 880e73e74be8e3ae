/*
 * Assembles the account settings screen. build creates the Compose view and passes it, with the
 * parent and shared dependencies, into a Dagger component. It then takes the multiplatform
 * interactor and the router from that component and links them. The module makes the interactor
 * through the shared factory, combining app-wide services from the parent component with the
 * listener and params of the shared dependency. The router component also acts as the dependency
 * for the delete-account-reasons and FennoRel child builders, so those children draw on the same
 * graph.
 */
package app.accountsettings

import account2.AccountSettingsDependency as AccountSettingsDependency2
import account2.AccountSettingsInteractorFactory
import accountdelete.DeleteAccountRepoImpl
import accountsettings.DeleteAccountInteractor
import analytics2.AnalyticsAdapter
import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.deleteaccount.DeleteAccountReasonsBuilder
import app.di4.AppComponent
import app.provider.ScreenStackFactory
import app.provider.StackFactory
import app.resources.BaseViewProvider
import fennorel.FennoRelBuilder
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.composeBase.AccountSettingsInteractorCompose
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.AccountSettingsInteractor

class AccountSettingsBuilder(
    dependency: AccountSettingsDependency
) : ViewBuilder<AccountSettingsViewCompose, AccountSettingsRouter, AccountSettingsBuilder.AccountSettingsDependency>(
    dependency
) {

    /**
     * Constructs the Compose view directly from the parent's context; no layout resource is
     * inflated and the inflater is not consulted.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AccountSettingsViewCompose {
        return AccountSettingsViewCompose(parentViewGroup.context)
    }

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: AccountSettingsDependency2
    ): AccountSettingsRouter {
        val view = createView(parentViewGroup)

        val component = app.accountsettings.AccountSettingsComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()

        val interactor = component.interactorMP()

        // Links the interactor to a router from the same component before a router is handed back
        // to the caller.
        interactor.router = component.router()
        return component.router()
    }

    /**
     * Parent contract: the module reads the coroutine exception handler, UI utility, gateway HTTP
     * client, language repo, analytics manager and event recorder from it.
     */
    interface AccountSettingsDependency : AppComponent

    @Component(
        modules = [
            AccountSettingsModule::class,
        ],
        dependencies = [AccountSettingsDependency::class],
    )
    /**
     * Because this component extends both child dependency interfaces, the router provider can
     * pass it unchanged into DeleteAccountReasonsBuilder and FennoRelBuilder.
     */
    interface AccountSettingsRouterComponent :
        InteractorComponent<AccountSettingsInteractorCompose>,
        AccountSettingsComponent,
        DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency,
        FennoRelBuilder.FennoRelDependency {
        @Component.Builder
        interface Builder {
            fun parentComponent(component: AccountSettingsDependency): Builder

            @BindsInstance
            fun view(view: AccountSettingsViewCompose): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: AccountSettingsDependency2): Builder

            fun build(): AccountSettingsRouterComponent
        }
    }

    /**
     * Entry points read by build: the shared interactor and the router.
     */
    interface AccountSettingsComponent {
        fun interactorMP(): AccountSettingsInteractor
        fun router(): AccountSettingsRouter
    }

    @Module
    abstract class AccountSettingsModule {
        @Module
        companion object {

            @JvmStatic
            @MethodAnnotation
            fun provideAccountSettingsInteractorMP(
                parentComponent: AccountSettingsDependency,
                presenter: DeleteAccountInteractor,
                dependency: AccountSettingsDependency2
            ): AccountSettingsInteractor {
                // Adapts platform services into the shared factory's parameters: the gateway HTTP
                // client becomes a DeleteAccountRepoImpl passed as fennoRelService, and the
                // analytics manager is wrapped in AnalyticsAdapter.
                return AccountSettingsInteractorFactory().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    listener = dependency.listener,
                    params = dependency.params,
                    uiUtility = parentComponent.uiUtilityMP(),
                    presenter = presenter,
                    fennoRelService = DeleteAccountRepoImpl(parentComponent.gatewayHttpClientProvider()),
                    appLanguageRepo = parentComponent.appLanguageRepo(),
                    analyticsManager = AnalyticsAdapter(parentComponent.analyticsManager()),
                    eventRecorder = parentComponent.eventRecorder(),
                )
            }

            /**
             * Assembles the router with new child builders for delete-account reasons and
             * FennoRel, each given this component as its dependency.
             */
            @JvmStatic
            @MethodAnnotation
            fun router(
                component: AccountSettingsRouterComponent,
                view: AccountSettingsViewCompose,
                interactor: AccountSettingsInteractorCompose,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider,
                stackFactory: StackFactory
            ) = AccountSettingsRouter(
                view,
                interactor,
                component,
                screenStackFactory,
                stackFactory,
                viewProvider,
                DeleteAccountReasonsBuilder(component),
                FennoRelBuilder(component)
            )

            @JvmStatic
            @MethodAnnotation
            fun viewProvider(view: AccountSettingsViewCompose, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // Local subclass of BaseViewProvider that tags this screen as s_account_settings
                // for the analytics tracker.
                class AccountSettingsViewProvider(viewName: String, analyticsManager: AnalyticsTracker) :
                    BaseViewProvider(viewName, analyticsManager)

                return AccountSettingsViewProvider(
                    viewName = "s_account_settings",
                    analyticsManager = analyticsManager
                )
            }
        }
    }
}
