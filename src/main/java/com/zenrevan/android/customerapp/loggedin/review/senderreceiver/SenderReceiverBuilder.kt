package com.zenrevan.android.customerapp.loggedin.review.senderreceiver

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.customerprofile.TaxDocumentRefresher
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import app.review.di2.PartyRole
import app.di4.AppComponent
import address.mapping.PorterContact2
import app.provider.ModalElemFactory
import app.config.repo.AppConfigStore
import app.requestcontact.RequestContactBuilder
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import app.ui.binding2.SenderReceiverBinding

class SenderReceiverBuilder(
    dependency: SenderReceiverDependency
) : ViewBuilder<
    SenderReceiverView,
    SenderReceiverRouter,
    SenderReceiverBuilder.SenderReceiverDependency
    >(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SenderReceiverView? {
        // The cast throws if the layout's root is not a SenderReceiverView.
        return inflater.inflate(LayoutIds.rib_update_sender_receiver, parentViewGroup, false) as SenderReceiverView
    }

    fun build(
        parentViewGroup: ViewGroup,
        contactType: PartyRole,
        currContact: PorterContact2?,
        vehicleId: Int?,
        listener: SenderReceiverInteractor.Listener

    ): SenderReceiverRouter {
        val view = createView(parentViewGroup)
        val interactor = SenderReceiverInteractor(dependency.coroutineExceptionHandler())
        // Only the router is returned. The component stays reachable through the router.
        val component = DaggerSenderReceiverComponent.builder()
            .parentComponent(dependency)
            .view(view!!)
            .bindView(SenderReceiverBinding.bind(view))
            .contactType(contactType)
            .currContact(currContact)
            .vehicleId(vehicleId)
            .listener(listener)
            .interactor(interactor)
            .build()
            .senderReceiverRouter()

        return component
    }

    @Component(modules = [SenderReceiverModule::class], dependencies = [SenderReceiverDependency::class])
    interface SenderReceiverComponent :
        InteractorBaseComponent<SenderReceiverInteractor>,
        RequestContactBuilder.RequestContactParentComponent,
        SenderReceiverComponentParent {

        @Component.Builder
        interface SenderReceiverComponentBuilder {

            @BindsInstance
            fun view(view: SenderReceiverView): SenderReceiverComponentBuilder

            @BindsInstance
            fun listener(listener: SenderReceiverInteractor.Listener): SenderReceiverComponentBuilder

            @BindsInstance
            fun contactType(contactType: PartyRole): SenderReceiverComponentBuilder

            /**
             * Null is accepted here, so every injection site must declare PorterContact2 as
             * nullable.
             */
            @BindsInstance
            fun currContact(contact: PorterContact2?): SenderReceiverComponentBuilder

            /**
             * Null is accepted here, so every injection site must declare Int as nullable.
             */
            @BindsInstance
            fun vehicleId(vehicleId: Int?): SenderReceiverComponentBuilder

            @BindsInstance
            fun bindView(bindView: SenderReceiverBinding): SenderReceiverComponentBuilder

            @BindsInstance
            fun interactor(interactor: SenderReceiverInteractor): SenderReceiverComponentBuilder

            fun parentComponent(dependency: SenderReceiverDependency): SenderReceiverComponentBuilder

            fun build(): SenderReceiverComponent
        }
    }

    @Module
    abstract class SenderReceiverModule {
        @Module
        companion object {
            @Provides
            @JvmStatic
            fun router(
                component: SenderReceiverComponent,
                bindView: SenderReceiverBinding,
                interactor: SenderReceiverInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): SenderReceiverRouter {
                // The child builder gets this component as its parent. It must be created after
                // the component exists, which is why it is built here.
                return SenderReceiverRouter(bindView, interactor, component,
                    modalFactory, viewProvider, RequestContactBuilder(component))
            }

            class SenderReceiverViewProvider(
                viewName: String,
                analyticsManager: AnalyticsTracker
            ) : BaseViewProvider(viewName, analyticsManager)

            @Provides
            @JvmStatic
            fun viewProvider(
                view: SenderReceiverView,
                analyticsManager: AnalyticsTracker,
                contactType: PartyRole
            ): BaseViewProvider {
                /**
                 * This when has no else branch. Adding a PartyRole value stops compilation until
                 * it gets a screen name.
                 */
                val vpName = when (contactType) {
                    PartyRole.Sender -> "s_sender_update_contact_screen"
                    PartyRole.Receiver -> "s_receiver_update_contact_screen"
                }
                return SenderReceiverViewProvider(vpName, analyticsManager)
            }
        }
    }

    // The parent graph must provide these two repositories in addition to AppComponent.
    interface SenderReceiverDependency : AppComponent {
        fun customerProfileRepo(): TaxDocumentRefresher
        fun appConfigBookingRepo(): AppConfigStore
    }

    interface SenderReceiverComponentParent {
        fun senderReceiverRouter(): SenderReceiverRouter
    }
}
