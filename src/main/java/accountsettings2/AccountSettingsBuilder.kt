/*
 * Assembles the account settings screen. build inflates the view and passes it, the parent app
 * component and a shared dependency into the generated component. It then links the shared
 * interactor to the resulting router before returning that router. The companion Module supplies
 * the parts the component wires together: a view provider, a shared interactor made by
 * AccountSettingsInteractorFactory from parent services plus the shared listener and params, and a
 * router that also owns builders for the two delete-account child screens.
 */
package accountsettings2

import account2.AccountSettingsDependency as SharedAccountSettingsDependency
import account2.AccountSettingsInteractorFactory
import accountdelete.DeleteAccountRepoImpl
import accountsettings.DeleteAccountInteractor
import analytics2.AnalyticsAdapter
import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.deleteaccount3.DeleteAccountRequestedInfoBuilder
import app.di4.AppComponent
import app.provider.ScreenStackFactory
import app.provider.StackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.AccountSettingsInteractor as AppAccountSettingsInteractor
import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.AccountSettingsView
import deleteaccount.di.DeleteAccountReasonsBuilder
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.AccountSettingsInteractor
import rib.InteractorComponent
import rib.ViewBuilder

class AccountSettingsBuilder(
    dependency: AccountSettingsDependency,
) : ViewBuilder<AccountSettingsView, AccountSettingsRouter, AccountSettingsBuilder.AccountSettingsDependency>(dependency) {

    /**
     * Passing false leaves attaching to the caller, and the cast throws unless the layout root is
     * an AccountSettingsView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AccountSettingsView {
        return inflater.inflate(LayoutIds.rib_account_settings, parentViewGroup, false) as AccountSettingsView
    }

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: SharedAccountSettingsDependency
    ): AccountSettingsRouter {
        val view = createView(parentViewGroup)
        // The parent, view and shared dependency are all set before build because the module's
        // providers read from each of them.
        val result = accountsettings2.AccountSettingsComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // The module does not hand the shared interactor a router, so the two are linked here,
        // after the component exists and before the router goes back to the caller.
        result.interactorMP().router = result.router()
        return result.router()
    }

    /**
     * This component extends the parent-component interfaces of both delete-account child
     * builders, so the router factory can pass it as their dependency.
     */
    interface AccountSettingsComponent : InteractorComponent<AppAccountSettingsInteractor>,
        AccountSettingsBuildResult,
        DeleteAccountReasonsBuilder.ParentComponent,
        DeleteAccountRequestedInfoBuilder.ParentComponent{

        interface ComponentBuilder {

            fun view(viewed: AccountSettingsView): ComponentBuilder

            fun sharedDependency(sharedDependency: SharedAccountSettingsDependency): ComponentBuilder

            fun parentComponent(parentComponent: AccountSettingsDependency): ComponentBuilder

            /**
             * Returns the narrower build result, which holds all that build needs: the shared
             * interactor and the router.
             */
            fun build(): AccountSettingsBuildResult
        }
    }

    interface AccountSettingsBuildResult {
        fun interactorMP(): AccountSettingsInteractor
        fun router(): AccountSettingsRouter
    }

    /**
     * The whole app component acts as parent, so every service the module calls comes from there,
     * such as the gateway HTTP client provider and the language repo.
     */
    interface AccountSettingsDependency : AppComponent

    abstract class Module {
        companion object {
            @JvmStatic
            @MethodAnnotation
            fun viewProvider(
                view: AccountSettingsView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider {
                // Passes a fixed screen name, together with the tracker, to BaseViewProvider.
                return AccountSettingsViewProvider(
                    viewName = "s_account_settings",
                    analytics = analyticsManager
                )
            }

            class AccountSettingsViewProvider(
                viewName: String,
                analytics: AnalyticsTracker
            ) : BaseViewProvider(viewName, analytics)


            @MethodAnnotation
            @JvmStatic
            fun provideAccountSettingsInteractorMP(
                parentComponent: AccountSettingsDependency,
                presenter: DeleteAccountInteractor,
                dependency: SharedAccountSettingsDependency
            ): AccountSettingsInteractor {
                /**
                 * The arguments are positional, so their order must match the factory's build
                 * signature. Deletion calls go through a DeleteAccountRepoImpl over the gateway
                 * client, and the tracker is wrapped in an AnalyticsAdapter for the shared code.
                 */
                return AccountSettingsInteractorFactory().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    dependency.listener,
                    dependency.params,
                    parentComponent.uiUtilityMP(),
                    presenter,
                    DeleteAccountRepoImpl(parentComponent.gatewayHttpClientProvider()),
                    parentComponent.appLanguageRepo(),
                    AnalyticsAdapter(parentComponent.analyticsManager()),
                    parentComponent.eventRecorder()
                )
            }

            @MethodAnnotation
            @JvmStatic
            fun router(
                component: AccountSettingsComponent,
                view: AccountSettingsView,
                interactor: AppAccountSettingsInteractor,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider,
                stackFactory: StackFactory
            ): AccountSettingsRouter {
                // Each router gets new child builders for delete reasons and requested info, and
                // both depend on this same component.
                return AccountSettingsRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    screenStackFactory = screenStackFactory,
                    stackFactory = stackFactory,
                    viewProvider = viewProvider,
                    deleteAccountReasonsBuilder = DeleteAccountReasonsBuilder(
                        dependency = component
                    ),
                    deleteAccountRequestedInfoBuilder = DeleteAccountRequestedInfoBuilder(
                        dependency = component
                    )
                )
            }
        }
    }
}
