/*
 * Assembles the account-deletion reasons screen. build inflates a DeleteAccountReasonsView2,
 * creates a Dagger component from the app-level dependency plus the caller's params, listener and
 * view, and then connects the compose interactor to the router. The module supplies a view
 * provider tagged with a fixed screen name, and a router with its own FennoRelBuilder for the
 * follow-up screen. It also supplies the interactor made by DeleteAccountReasonsInteractorFactory
 * and a remote source over the parent's gateway HTTP client. Every provider is scoped, so a
 * component creates each of these at most once.
 */
package app.deleteaccount

import account.deletion.DeleteAccountReasonsInteractorFactory
import analytics2.AnalyticsTracker
import app.account.AccountDeletionRepository
import app.deleteaccount.ui.DeleteAccountReasonListener
import app.deleteaccount.ui.DeleteAccountReasonsParams
import app.di4.AppComponent
import app.provider.ScreenStackFactory
import app.provider.StackFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.composeBase.DeleteAccountReasonsInteractorCompose
import app.annotations.PerView as DeleteAccountReasonsScope
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import deleteaccount.DeleteAccountRemoteSource
import fennorel.FennoRelBuilder
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.compose.DeleteAccountReasonsComposeInteractor
import app.feedback3.FeedbackView2 as DeleteAccountReasonsPresenter
import rib.InteractorComponent
import rib.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.deleteaccount.DeleteAccountReasonsView2 as DeleteAccountReasonsView

/**
 * ViewBuilder supplies createView, which calls inflateView below; build() is where the screen's
 * graph is put together.
 */
class DeleteAccountReasonsBuilder(dependency: DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency) :
    ViewBuilder<DeleteAccountReasonsView, DeleteAccountReasonsRouter, DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency>(
        dependency
    ) {

    /**
     * The view is constructed in code from the parent's context; no layout resource is inflated.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DeleteAccountReasonsView {
        return DeleteAccountReasonsView(parentViewGroup.context)
    }

    /**
     * Adds nothing to AppComponent; the providers below read the exception handler, language repo,
     * UI utility, event recorder and gateway HTTP client from it.
     */
    interface DeleteAccountReasonsDependency : AppComponent

    fun build(
        parentViewGroup: ViewGroup,
        listener: DeleteAccountReasonListener,
        params: DeleteAccountReasonsParams
    ): DeleteAccountReasonsRouter {

        // createView returns a nullable view, and the !! below throws NullPointerException when it
        // is null.
        val view = createView(parentViewGroup)
        // Params, listener and view are bound as instances, so every provider in this graph that
        // asks for them receives these same objects.
        val component = app.deleteaccount.DeleteAccountComponent.builder()
            .parentComponent(dependency)
            .params(params)
            .listener(listener)
            .view(view!!)
            .build()

        // The scope annotation caches these bindings, so interactorMP() and router() each yield
        // one instance per component.
        val interactor = component.interactorMP()

        val router = component.router()


        // The factory builds the interactor without a router, so the router is assigned here,
        // before it reaches the caller.
        interactor.router = router

        return router
    }

    /**
     * Lets build() pull the router and the compose interactor out of the finished graph.
     */
    interface DeleteAccountReasonsBuiltComponent {
        fun router(): DeleteAccountReasonsRouter
        fun interactorMP(): DeleteAccountReasonsComposeInteractor
    }

    @SuppressWarnings("unused")
    @DeleteAccountReasonsScope
    @Component(
        dependencies = [DeleteAccountReasonsDependency::class],
        modules = [DeleteAccountReasonsModule::class]
    )
    /**
     * Also implements FennoRelDependency, so this component is passed straight into
     * FennoRelBuilder when the router is made.
     */
    interface DeleteAccountComponent : InteractorComponent<DeleteAccountReasonsInteractorCompose>,
        DeleteAccountReasonsBuiltComponent, FennoRelBuilder.FennoRelDependency {

        /**
         * Dagger's generated build() throws if any required builder method was not called.
         */
        @Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: DeleteAccountReasonsView): Builder

            @BindsInstance
            fun params(params: DeleteAccountReasonsParams): Builder

            @BindsInstance
            fun listener(listener: DeleteAccountReasonListener): Builder

            fun parentComponent(
                parentComponent: DeleteAccountReasonsDependency,
            ): Builder

            fun build(): DeleteAccountComponent
        }
    }


    @Module
    abstract class DeleteAccountReasonsModule {

        @Module
        companion object {

            @JvmStatic
            @Provides
            @DeleteAccountReasonsScope
            fun viewProvider(view: DeleteAccountReasonsView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // The fixed name and the tracker go to BaseViewProvider; the router later hands
                // this provider to its screen stack.
                return DeleteAccountReasonsViewProvider("s_delete_account_reason", analyticsManager)
            }

            @JvmStatic
            @Provides
            @DeleteAccountReasonsScope
            fun router(
                component: DeleteAccountComponent,
                view: DeleteAccountReasonsView,
                interactor: DeleteAccountReasonsInteractorCompose,
                screenStackFactory: ScreenStackFactory,
                stackFactory: StackFactory,
                viewProvider: BaseViewProvider

            ): DeleteAccountReasonsRouter {
                // The router gets a new FennoRelBuilder bound to this component, which it
                // uses to push the requested-info screen.
                return DeleteAccountReasonsRouter(
                    component = component,
                    view = view,
                    interactor = interactor,
                    screenStackFactory = screenStackFactory,
                    stackFactory = stackFactory,
                    viewProvider = viewProvider,
                    deleteAccountRequestedInfoBuilder = FennoRelBuilder(component)

                )
            }

            /**
             * params, listener and the deletion service come from this graph; the other inputs are
             * read from the parent component.
             */
            @Provides
            @DeleteAccountReasonsScope
            @JvmStatic
            fun provideDeleteAccountReasonsInteractorMP(
                parentComponent: DeleteAccountReasonsDependency,
                presenter: DeleteAccountReasonsPresenter,
                params: DeleteAccountReasonsParams,
                listener: DeleteAccountReasonListener,
                deleteAccountRequestService: AccountDeletionRepository
            ): DeleteAccountReasonsComposeInteractor {
                return DeleteAccountReasonsInteractorFactory().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    params = params,
                    listener = listener,
                    presenter = presenter,
                    appLanguageRepo = parentComponent.appLanguageRepo(),
                    deleteAccountRequestService = deleteAccountRequestService,
                    uiUtility = parentComponent.uiUtilityMP(),
                    eventRecorder = parentComponent.eventRecorder()
                )
            }

            @Provides
            @DeleteAccountReasonsScope
            @JvmStatic
            fun deleteAccountRequestService(
                parentComponent: DeleteAccountReasonsDependency
            ): AccountDeletionRepository {
                // Scoped, so one remote source over the parent's gateway HTTP client serves this
                // component.
                return DeleteAccountRemoteSource(parentComponent.gatewayHttpClientProvider())

            }
        }
    }
}
