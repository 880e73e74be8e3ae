/*
 * Supplies the reasons screen's object graph: an analytics view provider, the shared interactor
 * and the router. All three are scoped per view, so one component yields one instance of each. The
 * shared interactor is assembled from the params, listener and presenter plus services taken from
 * the parent component. The router receives the component itself, which it reuses as the
 * confirmation child's dependency, and the view provider feeds the router's screen stack.
 */
package deleteaccount.di

import app.annotations.PerView as DeleteAccountReasonsScope
import app.deleteaccount2.DeleteAccountConfirmationBuilder
import app.feedback3.FeedbackView2
import app.deleteaccount.ui.DeleteAccountReasonListener
import app.deleteaccount.ui.DeleteAccountReasonsBuilder as DeleteAccountReasonsInteractorBuilder
import app.deleteaccount.ui.DeleteAccountReasonsParams
import app.provider.ScreenStackFactory
import app.provider.StackFactory
import app.resources.BaseViewProvider
import analytics2.AnalyticsTracker
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsView
import dagger.Module
import dagger.Provides
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor

@Module
abstract class DeleteAccountReasonsModule {
    @Module
    companion object {
        /**
         * Carries the screen name and analytics tracker through to the BaseViewProvider
         * constructor unchanged.
         */
        class DeleteAccountReasonViewProvider(
            name: String,
            analyticsManager: AnalyticsTracker
        ) : BaseViewProvider(name, analyticsManager)

        @JvmStatic
        @DeleteAccountReasonsScope
        @Provides
        fun viewProvider(view: DeleteAccountReasonsView, analyticsManager: AnalyticsTracker): BaseViewProvider {
            /**
             * The fixed screen name tied to this screen's analytics.
             */
            return DeleteAccountReasonViewProvider("s_delete_account_reason", analyticsManager)
        }

        /**
         * The coroutine exception handler, language repository, UI utility and event recorder all
         * come from the parent component. Only the presenter, params and listener come from this
         * component's own bindings.
         */
        @JvmStatic
        @DeleteAccountReasonsScope
        @Provides
        fun provideDeleteAccountReasonsInteractorMP(
            parentComponent: DeleteAccountReasonsBuilder.ParentComponent,
            presenter: FeedbackView2,
            params: DeleteAccountReasonsParams,
            listener: DeleteAccountReasonListener
        ): DeleteAccountReasonsInteractor {
            return DeleteAccountReasonsInteractorBuilder().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                listener = listener,
                params = params,
                presenter = presenter,
                appLanguageRepo = parentComponent.appLanguageRepo(),
                uiUtility = parentComponent.uiUtilityMP(),
                eventRecorder = parentComponent.eventRecorder()
            )
        }

        /**
         * The interactor requested here is the Android-side class from the com.zenrevan package,
         * not the shared interactor provided above. The same component instance is both the
         * router's component and the confirmation builder's dependency.
         */
        @JvmStatic
        @DeleteAccountReasonsScope
        @Provides
        fun router(
            component: DeleteAccountReasonsBuilder.DeleteAccountReasonsParentComponent,
            view: DeleteAccountReasonsView,
            interactor: com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor,
            screenStackFactory: ScreenStackFactory,
            stackFactory: StackFactory,
            viewProvider: BaseViewProvider
        ): DeleteAccountReasonsRouter {
            return DeleteAccountReasonsRouter(
                view = view,
                interactor = interactor,
                component = component,
                deleteAccountConfirmationBuilder = DeleteAccountConfirmationBuilder(component),
                screenStackFactory = screenStackFactory,
                viewProvider = viewProvider,
                stackFactory = stackFactory
            )
        }
    }
}
