/*
 * Supplies the Dagger bindings for the confirmation screen: a deletion repository over the gateway
 * HTTP client, the interactor, the router and the screen's view provider. The interactor provider
 * combines parent-component services with the bound params, listener and repository. The router
 * provider hands the whole component to the router, so the router can build the requested-info
 * child.
 */
package app.deleteaccount2

import analytics2.AnalyticsAdapter
import analytics2.AnalyticsTracker
import app.account.AccountDeletionRepository
import app.accountdeletion2.AccountDeletionView
import app.deleteaccount3.DeleteAccountRequestedInfoBuilder
import app.deleteaccount4.DeleteAccountCallbacks
import app.deleteaccount4.DeleteAccountConfirmationParams
import app.provider.ScreenStackFactory
import app.provider.StackFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationView
import dagger.Module
import dagger.Provides
import deleteaccount.DeleteAccountRemoteSource
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor

@Module
abstract class DeleteAccountConfirmationModule {

  companion object {

    @Provides
    @JvmStatic
    fun deleteAccountRequestService(
      parentComponent: DeleteAccountConfirmationBuilder.DeleteAccountConfirmationDependency,
    ): AccountDeletionRepository {
      // There is no scope annotation, so each injection of AccountDeletionRepository calls this
      // method and creates a new remote source.
      return DeleteAccountRemoteSource(
        parentComponent.gatewayHttpClientProvider(),
      )
    }

    @Provides
    @JvmStatic
    fun interactorMP(
      parentComponent: DeleteAccountConfirmationBuilder.DeleteAccountConfirmationDependency,
      presenter: AccountDeletionView,
      listener: DeleteAccountCallbacks,
      params: DeleteAccountConfirmationParams,
      deleteAccountRequestService: AccountDeletionRepository,
    ): DeleteAccountConfirmationInteractor {
      // The arguments are positional, so their order must match the build signature of the
      // deleteaccount4 builder; the analytics manager is wrapped in an AnalyticsAdapter rather
      // than passed directly.
      return app.deleteaccount4.DeleteAccountConfirmationBuilder().build(
        parentComponent.interactorCoroutineExceptionHandler(),
        listener,
        params,
        parentComponent.uiUtilityMP(),
        presenter,
        parentComponent.appLanguageRepo(),
        deleteAccountRequestService,
        AnalyticsAdapter(parentComponent.analyticsManager()),
      )
    }

    @Provides
    @JvmStatic
    fun router(
      component: DeleteAccountConfirmationBuilder.DeleteAccountConfirmationParentComponent,
      view: DeleteAccountConfirmationView,
      interactor: com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor,
      screenStackFactory: ScreenStackFactory,
      stackFactory: StackFactory,
      viewProvider: BaseViewProvider,
    ): DeleteAccountConfirmationRouter {
      // The argument order follows the router's constructor, which takes stackFactory before
      // screenStackFactory; the component is passed both as the router's component and as the
      // parent of the child builder.
      return DeleteAccountConfirmationRouter(
        view,
        interactor,
        component,
        stackFactory,
        screenStackFactory,
        viewProvider,
        DeleteAccountRequestedInfoBuilder(component),
      )
    }

    @Provides
    @JvmStatic
    fun viewProvider(
      view: DeleteAccountConfirmationView,
      analyticsManager: AnalyticsTracker,
    ): BaseViewProvider {
      // viewName is the screen name given to BaseViewProvider together with the analytics tracker;
      // the router uses this provider to create its screen stack.
      return DeleteAccountConfirmationViewProvider(
        viewName = "s_delete_account_confirmation",
        analyticsManager = analyticsManager,
      )
    }

    class DeleteAccountConfirmationViewProvider(viewName: String, analyticsManager: AnalyticsTracker) :
      BaseViewProvider(viewName, analyticsManager)
  }
}
