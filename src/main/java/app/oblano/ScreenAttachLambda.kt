/*
 * Runs one of many small function bodies behind a single Function1, chosen by index. receiver,
 * arg1 and arg2 are captured values that each branch casts to its own types. Most branches build a
 * child screen through a builder held on a router and return part of the result: its screen,
 * stack, modal, screenStack or the child router. One branch configures a Ktor HTTP request and
 * returns Unit, and another maps an EditProfileState to an updated copy. A mismatch between index
 * and captured value types fails with ClassCastException at the first cast.
 */
package app.oblano

import accountsettings2.AccountSettingsRouter
import app.zaldania.ZaldaNiaParams
import app.zaldania.PrimaryActionListener
import app.addmoney3.RalleTorParams
import app.addmoney3.AddMoneyListener
import alert.listener.RetryAlertListener
import android.view.ViewGroup
import app.feedback4.LandeVoRouter
import app.landevo.LandeVoParams
import app.landevo.FeedbackListener
import com.zenrevan.android.customerapp.loggedin.BottomNavLayout
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.ProfileView
import contactSupport.BackTapListener as ContactSupportBackListener
import contactSupport.ContactSupportParams
import app.backnav.BackTapListener
import app.backnav.DeleteAccountRequestedInfoParams
import app.deleteaccount.ui.DeleteAccountReasonListener
import app.deleteaccount.ui.DeleteAccountReasonsParams
import app.dispatch9.LambdaDispatcher
import domain.DomainModel
import editprofile.EditProfileRouter
import app.editprofile.BusinessProfileViewModel
import app.editprofile.EditProfileState
import app.editprofile.wiring.EditProfileParams
import app.editprofile.wiring.GstDetailsCallbacks
import helpsupport.FaqBackListener
import helpsupport.ValreRexParams
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams
import io.ktor.client.plugins.retry
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import app.referral2.WebViewBackListener as LegalBackListener
import legal.LegalParams
import app.miberen.MibeRenListener
import app.miberen.MibeRenParams
import booking.porterserviceunavailablealert.RalvoFenAlertRouter
import app.location.contract.LocationScreenEvents
import network.httpSerialize
import app.notificationpreferences.BackClickListener
import app.notificationpreferences.NotificationPreferencesDependency
import app.notificationpreferences.NotificationsStabilityMarker
import velletra.VelleTraListener
import velletra.VelleTraParams
import paymentmode2.PaymentModeRouter
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import profile2.ProfileListener
import profile2.ProfileParams
import app.profile.view.ProfileViewCompose
import profileflow.ProfileFlowRouter
import ptl.orderdetails.OrderDetailsListener
import ptl.orderdetails.IxreLixParams
import app.rateorder2.RateOrderParams
import app.rateorder2.RatingListener
import rateorder.RateOrderV2Params
import rateorder.RatingCallback
import app.referral2.ReferAndEarnParams
import app.referral2.WebViewBackListener
import app.request.HttpJsonRequest
import alert.LordeRexParams
import app.rewards.webview.PorterRewardsWebViewParams
import app.rewards.webview.RewardsWebViewListener as WebViewListener
import app.savedplaces.SavedAddressesListener
import serializer.CancelRequestSerializer
import app.location.LocationListener2 as LocationListener
import app.location.RalvoFenParams
import app.sheet.RalvoFenAlertParams
import subscription.subscribed.SubscribedRouter
import app.subscription.helpinfo.HelpInfoListener
import app.subscription.helpinfo.SubscriptionHelpInfoParams
import app.documents.DocumentTypeField
import app.documents.DocumentsInfo
import app.documents.TaxDocumentInfo
import app.documents.TaxDocumentInfoConfig
import app.orderdetails.analytics2.TripDetailCallbacks
import app.orderdetails.analytics2.TripDetailParams
import app.alrotix.TorveDorRouter
import urlbuilder.UrlBuilderLambda

// Shared lambda implementation; [index] selects which body runs.
class ScreenAttachLambda(
    val receiver: Any?,
    val index: Int,
    val arg1: Any?,
    val arg2: Any?
) : Function1<Any, Any> {
    /**
     * p1 is the single runtime argument. Depending on index it is a parent ViewGroup, an
     * HttpRequestBuilder or an EditProfileState, and several branches ignore it and use the
     * router's own view as parent.
     */
    override fun invoke(p1: Any): Any {
        when (index) {
            // Same work as the factory passed to attachChild in
            // OblaNoContainerRouter.attachLandeVo, with p1 as the parent that attachChild
            // supplies.
            0 -> {
                val parent = p1 as ViewGroup
                val router = receiver as OblaNoContainerRouter
                val params = arg1 as LandeVoParams
                val listener = arg2 as FeedbackListener
                // The router is stored on the container before it is returned, so
                // detachLandeVo can later find and detach it.
                router.landeVoRouter = router.landeVoBuilder.build(parent, params, listener)
                return router.landeVoRouter as LandeVoRouter
            }
            1 -> {
                val parent = p1 as ViewGroup
                return (receiver as SubscribedRouter).subscriptionHelpInfoBuilder.build(parent, arg1 as SubscriptionHelpInfoParams, arg2 as HelpInfoListener)
            }
            // Configures a request: the URL comes from UrlBuilderLambda over the method string in
            // arg2, a host_type header carries baseUrl, and the body is arg1 serialized with the
            // request's json and serializer. Unit is returned because the block only mutates the
            // builder.
            2 -> {
                val builder = p1 as HttpRequestBuilder
                val method = arg2 as String
                builder.url(UrlBuilderLambda(method, 2))
                val router = receiver as HttpJsonRequest
                builder.header("host_type", router.baseUrl)
                // The cast requires the HttpJsonRequest to carry a CancelRequestSerializer; any
                // other serializer throws here.
                val serializer = router.requestSerializer as CancelRequestSerializer
                val json = router.json
                val textContent = (arg1 as DomainModel).httpSerialize(json, serializer)
                builder.setBody(textContent)
                // Per-request retry settings come from LambdaDispatcher built over the same
                // request object with selector 18.
                builder.retry(LambdaDispatcher(router, 18))
                return Unit
            }
            3 -> {
                val parent = p1 as ViewGroup
                return (receiver as RalvoFenAlertRouter).builder.build(parent, arg1 as RalvoFenParams, arg2 as LocationListener)
            }
            // Here receiver is the ProfileParams and arg1 is the ProfileFlowRouter, the reverse of
            // most branches. isDesignSystemPowered picks the Compose builder over the view-based
            // one. Both paths resize the built view and return its screen.
            4 -> {
                val parent = p1 as ViewGroup
                val params = receiver as ProfileParams
                if (params.isDesignSystemPowered) {
                    val router = arg1 as ProfileFlowRouter
                    val profile = router.profileBuilderCompose.build(parent, params, arg2 as ProfileListener)
                    val profileView = profile.view as ProfileViewCompose
                    // Layout params come from BottomNavLayout using the new view's context. They
                    // are applied before the screen is returned, so the profile is sized for the
                    // bottom-navigation layout when shown.
                    val layoutParams = profile.view.context.let { BottomNavLayout.getUpdatedLayoutParams(it) }
                    profileView.setLayoutParams(layoutParams)
                    return profile.screen
                }
                val router = arg1 as ProfileFlowRouter
                val profile = router.profileBuilder.build(parent, params, arg2 as ProfileListener)
                val profileView = profile.view as ProfileView
                val layoutParams = profile.view.context.let { BottomNavLayout.getUpdatedLayoutParams(it) }
                profileView.setLayoutParams(layoutParams)
                return profile.screen
            }
            // p1 is not used; the parent is the router's own view. Branches 7 to 13, 14, 15, 17,
            // 18, 23 to 25, 28 and the fallback do the same.
            5 -> {
                val router = receiver as ProfileFlowRouter
                return router.savedPlacesBuilder.build(router.view as ViewGroup, arg1 as SavedPlacesParams, arg2 as SavedAddressesListener).modalStack
            }
            // The CalnoTor child router is stored on the ProfileFlowRouter and also returned; the
            // non-null assertion reads back the value just assigned.
            6 -> {
                val parent = p1 as ViewGroup
                val router = receiver as ProfileFlowRouter
                router.calnoTorRouter = router.calnoTorBuilder.build(parent, arg1 as CalnoTorParams, arg2 as CalnoTorActions)
                return router.calnoTorRouter!!
            }
            7 -> {
                val router = receiver as ProfileFlowRouter
                return router.porterRewardsWebViewBuilder.build(router.view as ViewGroup, arg1 as PorterRewardsWebViewParams, arg2 as WebViewListener).screenStack
            }
            8 -> {
                val router = receiver as ProfileFlowRouter
                return router.editProfileBuilder.build(router.view as ViewGroup, arg1 as EditProfileParams, arg2 as GstDetailsCallbacks).screenStack
            }
            9 -> {
                val router = receiver as ProfileFlowRouter
                return router.contactSupportBuilder.build(router.view as ViewGroup, arg1 as ContactSupportParams, arg2 as ContactSupportBackListener).screenStack
            }
            10 -> {
                val router = receiver as ProfileFlowRouter
                return router.valreRexBuilder.build(router.view as ViewGroup, arg1 as ValreRexParams, arg2 as FaqBackListener).screenStack
            }
            // As in branch 4, receiver is the params and arg1 the router. The flag picks between
            // referAndEarnBuilderCompose and referAndEarnBuilder, and both return screenStack with
            // the same back listener.
            11 -> {
                val params = receiver as ReferAndEarnParams
                if (params.isDesignSystemPowered) {
                    val router = arg1 as ProfileFlowRouter
                    return router.referAndEarnBuilderCompose.build(router.view as ViewGroup, params, arg2 as WebViewBackListener).screenStack
                }
                val router = arg1 as ProfileFlowRouter
                return router.referAndEarnBuilder.build(router.view as ViewGroup, params, arg2 as WebViewBackListener).screenStack
            }
            // Unlike the other builder calls, both captured values go into one
            // NotificationPreferencesDependency instead of separate params and listener arguments.
            12 -> {
                val router = receiver as ProfileFlowRouter
                return router.notificationPreferencesBuilder.build(router.view as ViewGroup, NotificationPreferencesDependency(arg1 as BackClickListener, arg2 as NotificationsStabilityMarker)).screenStack
            }
            13 -> {
                val router = receiver as ProfileFlowRouter
                return router.legalBuilder.build(router.view as ViewGroup, arg1 as LegalParams, arg2 as LegalBackListener).screenStack
            }
            // The built delete-reasons router is kept in the AccountSettingsRouter field before
            // its screenStack is returned. The listener is arg1 and the params arg2, the opposite
            // order to most branches.
            14 -> {
                val router = receiver as AccountSettingsRouter
                router.deleteAccountReasonsRouter = router.deleteAccountReasonsBuilder.build(router.view as ViewGroup, arg1 as DeleteAccountReasonListener, arg2 as DeleteAccountReasonsParams)
                return router.deleteAccountReasonsRouter!!.screenStack
            }
            // Like branch 14, but for the requested-info screen, with params in arg1 and back
            // listener in arg2.
            15 -> {
                val router = receiver as AccountSettingsRouter
                router.deleteAccountRequestedInfoRouter = router.deleteAccountRequestedInfoBuilder.build(router.view as ViewGroup, arg1 as DeleteAccountRequestedInfoParams, arg2 as BackTapListener)
                return router.deleteAccountRequestedInfoRouter!!.screenStack
            }
            // Returns a copy of the state holding the new config and a rebuilt TaxDocumentInfo.
            // Example: receiver null, and config lists 2 document types with 3 fields each. The
            // result then has 2 DocumentsInfo, each with 3 fields whose value is "". If receiver
            // already has documents, they are carried over unchanged.
            16 -> {
                val state = p1 as EditProfileState
                val taxDocumentInfo = receiver as TaxDocumentInfo?
                val documentConfigs = taxDocumentInfo?.documentsInfo
                // True when there is no receiver, no documentsInfo or an empty list; only then are
                // blank entries generated from the config.
                val isEmpty = documentConfigs == null || documentConfigs.isEmpty()
                val config = arg2 as TaxDocumentInfoConfig
                return state.copy(
                    taxDocumentInfoConfig = config,
                    taxDocumentInfo = TaxDocumentInfo(
                        if (isEmpty) {
                            // No saved documents yet: start from the configured document types with blank values
                            val vm = arg1 as BusinessProfileViewModel
                            config.documentConfigs.map {
                                DocumentsInfo(
                                    nameKey = it.nameKey,
                                    displayName = it.displayName,
                                    documentTypeFields = it.documentTypeFields.map { f -> DocumentTypeField(nameKey = f.nameKey, displayName = f.displayName, value = "") }
                                )
                            }
                        } else {
                            taxDocumentInfo?.documentsInfo ?: emptyList()
                        }
                    )
                )
            }
            // Same steps as branches 14 and 15, but for accountsettings.AccountSettingsRouter, a
            // different class from the imported accountsettings2.AccountSettingsRouter.
            17 -> {
                val router = receiver as accountsettings.AccountSettingsRouter
                router.deleteAccountReasonsRouter = router.deleteAccountReasonsBuilder.build(router.view as ViewGroup, arg1 as DeleteAccountReasonListener, arg2 as DeleteAccountReasonsParams)
                return router.deleteAccountReasonsRouter!!.screenStack
            }
            18 -> {
                val router = receiver as accountsettings.AccountSettingsRouter
                router.deleteAccountRequestedInfoRouter = router.deleteAccountRequestedInfoBuilder.build(router.view as ViewGroup, arg1 as DeleteAccountRequestedInfoParams, arg2 as BackTapListener)
                return router.deleteAccountRequestedInfoRouter!!.screenStack
            }
            // Branches 19 to 21 build PaymentModeRouter children under p1 and return the modal for
            // RalleTor and the stack for VelleTra and DorreNo.
            19 -> {
                val parent = p1 as ViewGroup
                return (receiver as PaymentModeRouter).ralleTorBuilder.build(parent, arg1 as RalleTorParams, arg2 as AddMoneyListener).modal
            }
            20 -> {
                val parent = p1 as ViewGroup
                return (receiver as PaymentModeRouter).velleTraBuilder.build(parent, arg1 as VelleTraParams, arg2 as VelleTraListener).stack
            }
            21 -> {
                val parent = p1 as ViewGroup
                return (receiver as PaymentModeRouter).dorreNoBuilder.build(parent, arg1 as DorreNoParams, arg2 as DorreNoListener).stack
            }
            // The listener is arg1 and ZaldaNiaParams arg2, and the built screen is returned.
            22 -> {
                val parent = p1 as ViewGroup
                return (receiver as EditProfileRouter).zaldaNiaBuilder.build(parent, arg1 as PrimaryActionListener, arg2 as ZaldaNiaParams).screen
            }
            // Branches 23 to 25 build TorveDorRouter children under its own view and return a
            // modal for the retry alert and a screenStack for the other two.
            23 -> {
                val router = receiver as TorveDorRouter
                return router.lordeRexBuilder.build(router.view as ViewGroup, arg1 as LordeRexParams, arg2 as RetryAlertListener).modal
            }
            24 -> {
                val router = receiver as TorveDorRouter
                return router.ixreLixBuilder.build(router.view as ViewGroup, arg1 as IxreLixParams, arg2 as OrderDetailsListener).screenStack
            }
            25 -> {
                val router = receiver as TorveDorRouter
                return router.mibeRenBuilder.build(router.view as ViewGroup, arg1 as MibeRenParams, arg2 as MibeRenListener).screenStack
            }
            // Branches 26 and 27 use p1 as parent, returning the trip-detail screen and the
            // location alert's modal.
            26 -> {
                val parent = p1 as ViewGroup
                return (receiver as TorveDorRouter).tripDetailBuilder.build(parent, arg1 as TripDetailParams, arg2 as TripDetailCallbacks).screen
            }
            27 -> {
                val parent = p1 as ViewGroup
                return (receiver as TorveDorRouter).ralvoFenAlertBuilder.build(parent, arg1 as RalvoFenAlertParams, arg2 as LocationScreenEvents).modal
            }
            28 -> {
                val router = receiver as TorveDorRouter
                return router.rateOrderBuilder.build(router.view as ViewGroup, arg1 as RateOrderParams, arg2 as RatingListener).stack
            }
            else -> {
                val router = receiver as TorveDorRouter
                return router.rateOrderV2Builder.build(router.view as ViewGroup, arg1 as RateOrderV2Params, arg2 as RatingCallback).stack
            }
        }
    }
}
