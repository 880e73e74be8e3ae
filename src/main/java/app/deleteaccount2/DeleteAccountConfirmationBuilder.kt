/*
 * Builds the delete-account confirmation screen: inflateView creates the view, and build() feeds
 * that view, the caller's params and callbacks into a Dagger component. The component takes the
 * app-level dependency, and its module turns these inputs into the interactor, repository and
 * router. build() then gives the interactor its router and returns the router, so the wiring is
 * finished before the router is handed out.
 */
package app.deleteaccount2

import rib.InteractorComponent
import rib.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.deleteaccount3.DeleteAccountRequestedInfoBuilder
import app.deleteaccount4.DeleteAccountCallbacks
import app.deleteaccount4.DeleteAccountConfirmationParams
import app.di4.AppComponent
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor

@StabilityInferred(parameters = 0)
class DeleteAccountConfirmationBuilder constructor(
    dependency: DeleteAccountConfirmationDependency,
) : ViewBuilder<DeleteAccountConfirmationView, DeleteAccountConfirmationRouter, DeleteAccountConfirmationBuilder.DeleteAccountConfirmationDependency>(
    dependency,
) {
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): DeleteAccountConfirmationView {
        // attachToRoot is false, so the parent only supplies layout params; the cast throws
        // ClassCastException if the layout's root is not a DeleteAccountConfirmationView.
        val view = inflater.inflate(
            LayoutIds.rib_delete_account_confirmation,
            parentViewGroup,
            false,
        ) as DeleteAccountConfirmationView
        return view
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: DeleteAccountConfirmationParams,
        listener: DeleteAccountCallbacks,
    ): DeleteAccountConfirmationRouter {
        val view = createView(parentViewGroup)
        // The component's builder requires every setter to be called before build(). A missing
        // one fails at build().
        val buildComponent = DeleteAccountConfirmationComponent.builder()
            .parentComponent(dependency)
            .params(params)
            .listener(listener)
            .view(view)
            .build()
        // The interactor has no router until this assignment, so it must run before the router is
        // returned to the caller.
        buildComponent.interactorMP().router = buildComponent.router()
        return buildComponent.router()
    }

    /**
     * Declares nothing of its own; the module reads the HTTP client, coroutine exception handler,
     * UI utility, language repo and analytics manager from it, so these come from AppComponent.
     */
    interface DeleteAccountConfirmationDependency : AppComponent

    @Component(
        modules = [DeleteAccountConfirmationModule::class],
        dependencies = [DeleteAccountConfirmationDependency::class],
    )
    /**
     * Also extends the child builder's ParentComponent, which lets the router pass this same
     * component into DeleteAccountRequestedInfoBuilder as that screen's parent.
     */
    interface DeleteAccountConfirmationParentComponent :
        InteractorComponent<com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor>,
        DeleteAccountConfirmationBuildComponent,
        DeleteAccountRequestedInfoBuilder.ParentComponent {
        @Component.Builder
        interface Builder {
            fun parentComponent(parentComponent: DeleteAccountConfirmationDependency): Builder

            @BindsInstance
            fun params(params: DeleteAccountConfirmationParams): Builder

            @BindsInstance
            fun listener(listener: DeleteAccountCallbacks): Builder

            @BindsInstance
            fun view(view: DeleteAccountConfirmationView): Builder

            fun build(): DeleteAccountConfirmationParentComponent
        }
    }

    interface DeleteAccountConfirmationBuildComponent {
        fun interactorMP(): DeleteAccountConfirmationInteractor
        fun router(): DeleteAccountConfirmationRouter
    }
}
