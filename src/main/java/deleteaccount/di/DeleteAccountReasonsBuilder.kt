/*
 * Builds the delete-account-reasons screen by inflating its view and assembling a Dagger component
 * from the parent component, the params, the listener and that view. The component's router is
 * then handed to the shared interactor before being returned. The nested interfaces declare what
 * the component exposes and how its builder is fed. The component type is also the dependency for
 * the confirmation child.
 */
package deleteaccount.di

import rib.InteractorComponent
import rib.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.deleteaccount.ui.DeleteAccountReasonListener
import app.deleteaccount.ui.DeleteAccountReasonsParams
import app.deleteaccount2.DeleteAccountConfirmationBuilder
import app.di4.AppComponent
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsView
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor

class DeleteAccountReasonsBuilder(dependency: ParentComponent) :
    ViewBuilder<DeleteAccountReasonsView, DeleteAccountReasonsRouter, DeleteAccountReasonsBuilder.ParentComponent>(dependency) {
    fun build(parentViewGroup: ViewGroup, listener: DeleteAccountReasonListener, params: DeleteAccountReasonsParams) :
            DeleteAccountReasonsRouter {
        val view = createView(parentViewGroup)
        val component = DaggerDeleteAccountReasonsComponent.builder()
            .parentComponent(dependency)
            .params(params)
            .listener(listener)
            .view(view)
            .build()
        // The module scopes both providers per view, so each router() call on the same component
        // returns one instance. The interactor and the returned router are therefore the same
        // object graph.
        component.interactorMP().router = component.router()
        return component.router()
    }
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): DeleteAccountReasonsView {
        // The inflated view is not attached to the parent here, because attachToRoot is false. It
        // is returned to the caller and added to the hierarchy there.
        return inflater.inflate(LayoutIds.rib_delete_account_reasons, parentViewGroup, false) as DeleteAccountReasonsView
    }

    interface ParentComponent : AppComponent
  interface Component {
      fun router(): DeleteAccountReasonsRouter
      fun interactorMP(): DeleteAccountReasonsInteractor
  }
    /**
     * Because this extends the confirmation builder's dependency, the component itself is passed
     * to DeleteAccountConfirmationBuilder when the router is provided.
     */
    interface DeleteAccountReasonsParentComponent : Component,
        DeleteAccountConfirmationBuilder.DeleteAccountConfirmationDependency,
        InteractorComponent<com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor> {
        /**
         * Each setter matches a call in build() above.
         */
        interface Builder {
            fun parentComponent(parentComponent: ParentComponent): Builder
            fun params(params: DeleteAccountReasonsParams): Builder
            fun listener(listener: DeleteAccountReasonListener): Builder
            fun view(view: DeleteAccountReasonsView): Builder
            fun build(): DeleteAccountReasonsParentComponent
        }
    }
}
