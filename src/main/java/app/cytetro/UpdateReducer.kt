/*
 * Acts as a one-argument function whose behaviour is fixed at construction by kind and whose data
 * comes from payload. Most kinds cast the argument to a state data class and return a copy with
 * fields taken from payload, the same shape as the reducer in TaltaTecStore.updateTaltaTecData.
 * Other kinds take a Ktor HttpRequestBuilder, set its URL, JSON header and serialized body in
 * place, and return Unit. Kinds 20 and 27 instead map a response through an object held in
 * payload. Nothing is stored between calls: each invoke reads only payload, kind and its argument.
 */
package app.cytetro

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.booking4.BookingAccountType
import cancelorder2.CancelOrderState
import cancelorder2.CancellationStatus
import app.check.Helpers
import app.checkout3.CheckoutState
import app.order.vas.ValueAddedService
import app.customer.CustomerProfile
import app.deliverytime2.DeliveryTimeRepoImpl
import app.documents.TaxDocumentInfo
import app.fare2.DeliveryConfig
import app.taltatec.TaltaTecData
import app.evvator.ConsentRepoImpl
import optional.OptionalValue
import app.pnm.state.PnmOrderDetailsState
import app.rental.packages.RentalState
import app.rewards3.PorterRewardsDM
import app.torvedor.pnm.PnmTrackingState
import app.vehicleselection2.VehicleSelectionState
import app.network.http.httpSerializeV3
import app.network3.httpSerialize
import com.garvatro.components.wallet.WalletComponent
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import hosts.HostResolver.HostType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.NullBody
import io.ktor.http.content.TextContent
import io.ktor.util.InternalAPI
import `in`.porter.customerapp.shared.applanguage.data.model.AppLanguage
import `in`.porter.customerapp.shared.instrumentation.tracking.InstallationDetailsRequest
import `in`.porter.customerapp.shared.instrumentation.tracking.MapInstallationDetailsRequest
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs
import `in`.porter.customerapp.shared.loggedin.valtevia.data.model.CreateGSTDetailsRequest
import `in`.porter.customerapp.shared.loggedin.valtevia.data.model.DeleteGSTDetailsRequest
import `in`.porter.customerapp.shared.loggedin.valtevia.data.model.UpdateStatusGSTDetailsRequest
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities.DeleteAccountRequest
import `in`.porter.customerapp.shared.model.AssignmentTimeOption
import `in`.porter.customerapp.shared.model.WalletHistory
import `in`.porter.customerapp.shared.repos.deliverytime.data.model.DeliveryTimeRequest
import `in`.porter.customerapp.shared.repos.deliverytime.data.model.DeliveryTimeResponse
import `in`.porter.customerapp.shared.review.checkout.useragreement.data.UserAgreementRequest
import `in`.porter.customerapp.shared.root.evvator.data.NotificationPreferencesRequest
import `in`.porter.customerapp.shared.root.evvator.data.NotificationPreferencesResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.requests.UrlPathBuilder
import profile.details.ProfileDetailsState
import subscription.model.SubscriptionState
import wallet2.PrideFenState

/**
 * ExperimentalStdlibApi covers KType.javaType and InternalAPI covers writing builder.body
 * directly; both appear in every request branch.
 */
@OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
class UpdateReducer(val payload: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts payload and state to the types its kind expects, so a wrong pairing throws
     * at the cast, and null fails every non-nullable cast. Any kind not listed, such as 29 or -1,
     * reaches the else branch and builds a DeleteAccountRequest call instead of failing.
     */
    override fun invoke(state: Any?): Any? {
        when (kind) {
            // TaltaTecState holds only taltaTecData, so this copy equals a fresh TaltaTecState
            // built from payload.
            0 -> { state as TaltaTecState
                return state.copy(taltaTecData = payload as TaltaTecData) }
            1 -> { state as CancelOrderState
                return state.copy(cancellationStatus = payload as CancellationStatus) }
            2 -> {
                // The builder is changed in place; the branch returns Unit, so the effect lives in
                // the builder and not in the result.
                val builder = state as HttpRequestBuilder
                // The number given to UrlPathBuilder is not the kind (kind 2 uses 10, kind 3 uses
                // 11), so a new branch cannot derive one from the other.
                builder.url { UrlPathBuilder(10)(this, it) }
                // The value returned here is the JSON instance that serializes the payload below,
                // so header setup has to run first.
                val json = Helpers.setJsonHeader(HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")

                val content = (payload as MapInstallationDetailsRequest).httpSerialize(
                    json = json,
                    strategy = MapInstallationDetailsRequest.serializer()
                )

                // When serialization yields null, the body becomes NullBody and TextContent is
                // recorded as the body type, passed to Helpers.setBodyType as Java class, Java
                // type and KType.
                if (content == null) {
                    builder.body = NullBody
                    val textContentType = typeOf<TextContent>()
                    Helpers.setBodyType(
                        TextContent::class.java,
                        textContentType.javaType,
                        textContentType,
                        builder
                    )
                } else {
                    // Serialized content is used directly as the body, and bodyType is set to null
                    // rather than described.
                    builder.body = content
                    builder.bodyType = null
                }
                return Unit
            }
            3 -> {
                val builder = state as HttpRequestBuilder
                // Same steps as kind 2, with path number 11 and an InstallationDetailsRequest
                // payload.
                builder.url { UrlPathBuilder(11)(this, it) }
                val json = Helpers.setJsonHeader(HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")

                val content = (payload as InstallationDetailsRequest).httpSerialize(
                    json = json,
                    strategy = InstallationDetailsRequest.serializer()
                )

                // Identical null and non-null body handling to kind 2.
                if (content == null) {
                    builder.body = NullBody
                    val textContentType = typeOf<TextContent>()
                    Helpers.setBodyType(
                        TextContent::class.java,
                        textContentType.javaType,
                        textContentType,
                        builder
                    )
                } else {
                    builder.body = content
                    builder.bodyType = null
                }
                return Unit
            }
            4 -> { state as PrideFenState
                return state.copy(walletHistory = payload as WalletHistory) }
            5 -> { state as GraphicsLayerScope
                // The State is read once, when this block runs; a value of 90f turns the layer 90
                // degrees about the Z axis, and later changes apply only on a later call.
                state.rotationZ = (payload as State<Float>).value
                return Unit }
            6 -> { state as CheckoutState
                // The cast allows null, so a null payload clears demandElasticityConfig instead of
                // failing.
                return state.copy(demandElasticityConfig = payload as DeliveryConfig?) }
            7 -> { state as CheckoutState
                // A null payload clears the selected payment mode.
                return state.copy(selectedPaymentMode = payload as BookingAccountType?) }
            8 -> { state as CheckoutState
                // Worked cases: a StandardAssignmentOption gives standard true and custom false;
                // any other option gives standard false and custom true; null also gives standard
                // false and custom true, since null !is StandardAssignmentOption holds.
                val assignmentTimeOption = payload as AssignmentTimeOption?
                return state.copy(
                    standardZenriNixSelected = assignmentTimeOption is AssignmentTimeOption.StandardAssignmentOption,
                    customZenriNixSelected = assignmentTimeOption !is AssignmentTimeOption.StandardAssignmentOption,
                    selectedZenriNixOption = assignmentTimeOption
                ) }
            9 -> { state as CheckoutState
                // Nullable cast, so null clears deliveryTimeConfig.
                return state.copy(deliveryTimeConfig = payload as DeliveryConfig.DeliveryTimeConfig?) }
            10 -> { state as CheckoutState
                // Non-nullable cast: a null payload throws here rather than clearing rewardsDM.
                return state.copy(rewardsDM = payload as PorterRewardsDM) }
            11 -> { state as CheckoutState
                return state.copy(subscriptionInfo = payload as SubscriptionState?) }
            12 -> { state as CheckoutState
                // Only the Set itself is checked at runtime; its element type is not, so a set of
                // other objects passes this cast.
                return state.copy(selectedVas = payload as Set<ValueAddedService>) }
            13 -> {
                val builder = state as HttpRequestBuilder
                // Same request steps as kind 2, with path number 17 and a
                // NotificationPreferencesRequest payload.
                builder.url { UrlPathBuilder(17)(this, it) }
                val json = Helpers.setJsonHeader(HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")

                val content = (payload as NotificationPreferencesRequest).httpSerialize(
                    json = json,
                    strategy = NotificationPreferencesRequest.serializer()
                )

                if (content == null) {
                    builder.body = NullBody
                    val textContentType = typeOf<TextContent>()
                    Helpers.setBodyType(
                        TextContent::class.java,
                        textContentType.javaType,
                        textContentType,
                        builder
                    )
                } else {
                    builder.body = content
                    builder.bodyType = null
                }
                return Unit
            }
            14 -> { state as ProfileDetailsState
                // Nullable cast, so null clears taxDocumentInfo.
                return state.copy(taxDocumentInfo = payload as TaxDocumentInfo?) }
            15 -> { state as ProfileDetailsState
                // Five fields are copied from the profile under different names (isEmailConfirmed
                // to emailVerified, gstin to gstIn, gstRegAddress to gstAddress); all other
                // ProfileDetailsState fields keep their values.
                val profile = payload as CustomerProfile
                return state.copy(
                    name = profile.name,
                    email = profile.email,
                    emailVerified = profile.isEmailConfirmed,
                    gstIn = profile.gstin,
                    gstAddress = profile.gstRegAddress
                ) }
            // Hands payload and the String argument to WalletComponent.c and returns its result
            // unchanged.
            16 -> { return WalletComponent.c(
                payload as WalletComponent,
                state as String
            ) }
            17 -> {
                val builder = state as HttpRequestBuilder
                // Same request steps as kind 2, with path number 18 and a DeliveryTimeRequest
                // payload.
                builder.url { UrlPathBuilder(18)(this, it) }
                val json = Helpers.setJsonHeader(HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")

                val content = (payload as DeliveryTimeRequest).httpSerialize(
                    json = json,
                    strategy = DeliveryTimeRequest.serializer()
                )

                if (content == null) {
                    builder.body = NullBody
                    val textContentType = typeOf<TextContent>()
                    Helpers.setBodyType(
                        TextContent::class.java,
                        textContentType.javaType,
                        textContentType,
                        builder
                    )
                } else {
                    builder.body = content
                    builder.bodyType = null
                }
                return Unit
            }
            18 -> { state as PnmOrderDetailsState
                // The payload must be a PnmTrackingState and is stored as pnmOrderDetailsStatus.
                return state.copy(pnmOrderDetailsStatus = payload as PnmTrackingState) }
            19 -> {
                val builder = state as HttpRequestBuilder
                // Same request steps as kind 2, with path number 20 and a UserAgreementRequest
                // payload.
                builder.url { UrlPathBuilder(20)(this, it) }
                val json = Helpers.setJsonHeader(HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")

                val content = (payload as UserAgreementRequest).httpSerialize(
                    json = json,
                    strategy = UserAgreementRequest.serializer()
                )

                if (content == null) {
                    builder.body = NullBody
                    val textContentType = typeOf<TextContent>()
                    Helpers.setBodyType(
                        TextContent::class.java,
                        textContentType.javaType,
                        textContentType,
                        builder
                    )
                } else {
                    builder.body = content
                    builder.bodyType = null
                }
                return Unit
            }
            20 -> {
                // Here the argument is a network response and the result is whatever the repo's
                // mapper builds from it, not a copy of a state.
                return (payload as ConsentRepoImpl).mapper.mapToDomain(state as NotificationPreferencesResponse) }
            21 -> { state as RentalState
                return state.copy(
                    selectedVehicleData = (payload as OptionalValue<RentalVehicleData>).orNull()
                ) }
            22 -> { state as VehicleSelectionState
                // Non-nullable cast, so a null payload throws.
                return state.copy(veldaLiaServiceConfigs = payload as VeldaLiaServiceConfigs) }
            23 -> { state as VehicleSelectionState
                // Nullable cast, so null clears vehicleSelectionStatus.
                return state.copy(vehicleSelectionStatus = payload as VehicleSelectionState.VehicleSelectionStatus?) }
            24 -> {
                val builder = state as HttpRequestBuilder
                // Path numbers for the GST branches run out of kind order: kind 24 uses 23, kind
                // 25 uses 21, kind 26 uses 22.
                builder.url { UrlPathBuilder(23)(this, it) }
                val json = Helpers.setJsonHeader(HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")

                // Same serialization and body steps as kind 2, applied to an
                // UpdateStatusGSTDetailsRequest.
                val content = (payload as UpdateStatusGSTDetailsRequest).httpSerialize(
                    json = json,
                    strategy = UpdateStatusGSTDetailsRequest.serializer()
                )

                if (content == null) {
                    builder.body = NullBody
                    val textContentType = typeOf<TextContent>()
                    Helpers.setBodyType(
                        TextContent::class.java,
                        textContentType.javaType,
                        textContentType,
                        builder
                    )
                } else {
                    builder.body = content
                    builder.bodyType = null
                }
                return Unit
            }
            25 -> {
                val builder = state as HttpRequestBuilder
                builder.url { UrlPathBuilder(21)(this, it) }
                val json = Helpers.setJsonHeader(HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")

                // Same serialization and body steps as kind 2, applied to a
                // CreateGSTDetailsRequest.
                val content = (payload as CreateGSTDetailsRequest).httpSerialize(
                    json = json,
                    strategy = CreateGSTDetailsRequest.serializer()
                )

                if (content == null) {
                    builder.body = NullBody
                    val textContentType = typeOf<TextContent>()
                    Helpers.setBodyType(
                        TextContent::class.java,
                        textContentType.javaType,
                        textContentType,
                        builder
                    )
                } else {
                    builder.body = content
                    builder.bodyType = null
                }
                return Unit
            }
            26 -> {
                val builder = state as HttpRequestBuilder
                builder.url { UrlPathBuilder(22)(this, it) }
                val json = Helpers.setJsonHeader(HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")

                // Same serialization and body steps as kind 2, applied to a
                // DeleteGSTDetailsRequest.
                val content = (payload as DeleteGSTDetailsRequest).httpSerialize(
                    json = json,
                    strategy = DeleteGSTDetailsRequest.serializer()
                )

                if (content == null) {
                    builder.body = NullBody
                    val textContentType = typeOf<TextContent>()
                    Helpers.setBodyType(
                        TextContent::class.java,
                        textContentType.javaType,
                        textContentType,
                        builder
                    )
                } else {
                    builder.body = content
                    builder.bodyType = null
                }
                return Unit
            }
            27 -> {
                // Like kind 20, the argument is a response and the result comes from the repo's
                // deliveryTimeConfigMapper.
                return (payload as DeliveryTimeRepoImpl).deliveryTimeConfigMapper.invoke(state as DeliveryTimeResponse) }
            28 -> {
                val builder = state as HttpRequestBuilder
                // Same request steps as kind 2, with path number 25.
                builder.url { UrlPathBuilder(25)(this, it) }
                val json = Helpers.setJsonHeader(HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")

                // Only this branch serializes with httpSerializeV3; its null and non-null results
                // are handled the same way as httpSerialize's.
                val content = (payload as AppLanguage).httpSerializeV3(
                    json = json,
                    strategy = AppLanguage.serializer()
                )

                if (content == null) {
                    builder.body = NullBody
                    val textContentType = typeOf<TextContent>()
                    Helpers.setBodyType(
                        TextContent::class.java,
                        textContentType.javaType,
                        textContentType,
                        builder
                    )
                } else {
                    builder.body = content
                    builder.bodyType = null
                }
                return Unit
            }
            else -> {
                // Serves every unlisted kind, so a mistyped kind sends a
                // DeleteAccountRequest-shaped body to path number 26 as long as the casts pass.
                val builder = state as HttpRequestBuilder
                builder.url { UrlPathBuilder(26)(this, it) }
                val json = Helpers.setJsonHeader(HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")

                // The payload must be a DeleteAccountRequest; any other payload with an unlisted
                // kind throws here after the URL and header are already set.
                val content = (payload as DeleteAccountRequest).httpSerialize(
                    json = json,
                    strategy = DeleteAccountRequest.serializer()
                )

                if (content == null) {
                    builder.body = NullBody
                    val textContentType = typeOf<TextContent>()
                    Helpers.setBodyType(
                        TextContent::class.java,
                        textContentType.javaType,
                        textContentType,
                        builder
                    )
                } else {
                    builder.body = content
                    builder.bodyType = null
                }
                return Unit
            }
        }
    }
}
