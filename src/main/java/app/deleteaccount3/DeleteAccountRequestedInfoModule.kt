/*
 * Supplies this screen's Dagger bindings: the interactor, the router and the view provider. The
 * interactor comes from DeleteAccountInteractorFactory, which is fed the parent component's
 * coroutine exception handler and language repo along with the bound listener, params and
 * presenter. The router then combines the component, the view, an interactor, a screen-stack
 * factory and this view provider. All providers live in a companion marked as a module, with
 * JvmStatic, so Dagger calls them statically on the abstract class.
 */
package app.deleteaccount3

import analytics2.AnalyticsTracker
import app.backnav.BackTapListener
import app.backnav.DeleteAccountInteractorFactory
import app.backnav.DeleteAccountRequestedInfoParams
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoView
import dagger.Module
import dagger.Provides
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor
import Ys.DeleteAccountPresenter
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider

@Module
internal abstract class DeleteAccountRequestedInfoModule {
    @Module
    companion object {
        /**
         * The return type is the interactor imported from the shared package. The router below
         * takes the interactor type from the com.zenrevan package, which is a different import.
         */
        @Provides
        @JvmStatic
        fun provideDeleteAccountRequestedInfoInteractorMP(
            parentComponent: DeleteAccountRequestedInfoBuilder.ParentComponent,
            presenter: DeleteAccountPresenter,
            params: DeleteAccountRequestedInfoParams,
            listener: BackTapListener,
        ): DeleteAccountRequestedInfoInteractor =
            DeleteAccountInteractorFactory()
                .build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    listener,
                    params,
                    presenter,
                    parentComponent.appLanguageRepo(),
                )

        /**
         * The component is injected into its own binding here, so the router receives the same
         * component instance that built it.
         */
        @Provides
        @JvmStatic
        fun router(
            component: DeleteAccountRequestedInfoBuilder.DeleteAccountRequestedInfoComponent,
            view: DeleteAccountRequestedInfoView,
            interactor: com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor,
            screenStackFactory: ScreenStackFactory,
            viewProvider: BaseViewProvider
        ): DeleteAccountRequestedInfoRouter {
            // Named arguments pin each dependency to the matching BaseRouter or screen-stack
            // parameter.
            return DeleteAccountRequestedInfoRouter(
                view = view,
                interactor = interactor,
                component = component,
                screenStackFactory = screenStackFactory,
                viewProvider = viewProvider
            )
        }

        /**
         * The screen name is a fixed string and is paired with the injected analytics tracker, so
         * every instance reports under the same name.
         */
        @Provides
        @JvmStatic
        fun viewProvider(
            view: DeleteAccountRequestedInfoView,
            analyticsManager: AnalyticsTracker
        ): BaseViewProvider = DeleteAccountReasonViewProvider("s_delete_account_reason", analyticsManager)

        /**
         * This subclass adds no members. It only passes the screen name and tracker on to
         * BaseViewProvider's constructor.
         */
        private class DeleteAccountReasonViewProvider(screenName: String, analyticsTracker: AnalyticsTracker) : BaseViewProvider(screenName, analyticsTracker)
    }
}
