/*
 * Packs many unrelated one-argument conversions into one callable and picks one by caseId. The
 * cases wrap items as steps, narrow coroutine context elements to dispatcher types, unwrap
 * notifications, map API models to domain models, configure Ktor requests with a URL and a host
 * type header, convert activity results, and describe serial elements. Each case casts the Any?
 * argument to the type it expects, so a mismatched caseId and input throws ClassCastException.
 */
package app.mapping2

import app.dispatch4.RequestConfigurator

import `in`.porter.customerapp.shared.loggedin.communications.entities.CommunicationsInfo
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import `in`.porter.customerapp.shared.loggedin.dalsatia.apimodel.DalsaTiaResponse
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.IxdaVoRegionsAMSerializer
import `in`.porter.customerapp.shared.loggedin.subscription.data.SubscriptionInfoAM
import `in`.porter.customerapp.shared.loggedin.subscription.data.models.PorterRenriVexInfoData

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

import campaign2.SubscriptionInfoMapper

import app.di.factories3.LoginStatusStreams

import hosts.HostResolver

import weltevik.toDM

import app.collections.NotificationWrapper

import repo.dependency.Outcome

import app.steps.ActionableItem
import app.steps.Steps

import app.activity.ActivityResultHandler

import activity.ActivityResult

// Several small conversion functions in one class; caseId selects which one runs.
class MappingFunction(@JvmField val caseId : Int) : (Any?) -> Any? {
    /**
     * Every id outside 0..17, negative ones included, falls through to the serial descriptor case.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> Steps.Step.toActionableItem(`p1` as ActionableItem)
        // as? yields null for an element that is some other kind, but the outer cast still throws
        // for anything that is not a CoroutineContext.Element.
        1 -> (`p1` as CoroutineContext.Element) as? CoroutineDispatcher
        2 -> (`p1` as CoroutineContext.Element) as? ExecutorCoroutineDispatcher
        3 -> Outcome.Accept((`p1` as CommunicationsInfo).whatsApp)
        4 -> (`p1` as NotificationWrapper).isPresent()
        // The !! throws when the wrapper holds nothing; case 4 is the presence check that pairs
        // with it.
        5 -> (`p1` as NotificationWrapper).get()!!
        // Ignores the argument and always returns true.
        6 -> true
        7 -> (`p1` as DalsaTiaResponse.DalsaTiaAM).toDM()
        // The builder is changed in place, and the result is the header call's Unit rather than
        // the builder.
        8 -> (`p1` as HttpRequestBuilder).run {
            url(RequestConfigurator(15))
            header(
                "host_type",
                HostResolver.HostType.OMS.type,
            )
        }
        // Identity: returns the argument unchanged.
        9 -> (`p1`)
        10 -> (`p1` as PorterRenriVexInfoData).toDM()
        11 -> SubscriptionInfoMapper()
            .map((`p1` as SubscriptionInfoAM))
        12 -> Steps.Step.toActionableItem(`p1` as LoginStatusStreams)
        13 -> (`p1` as VehicleConfigResponse).vehicleConfig
        14 -> (`p1` as HttpRequestBuilder).run {
            url(RequestConfigurator(18))
            // Besides the URL and header, this request also gets the query parameter
            // populate=deep.
            parameter("populate", "deep")
            header(
                "host_type",
                HostResolver.HostType.CMS_GATEWAY.type,
            )
        }
        // Copies the request code, result code and data into the other ActivityResult type.
        15 -> (`p1` as ActivityResultHandler.ActivityResult).run {
            ActivityResult(this.requestCode, this.resultCode, this.data)
        }
        16 -> (`p1` as HttpRequestBuilder).run {
            url(RequestConfigurator(19))
            header(
                "host_type",
                HostResolver.HostType.CUSTOMERAPP_GATEWAY.type,
            )
        }
        17 -> (`p1` as HttpRequestBuilder).run {
            url(RequestConfigurator(22))
            header(
                "host_type",
                HostResolver.HostType.CUSTOMERAPP_GATEWAY.type,
            )
        }
        else -> (`p1` as ClassSerialDescriptorBuilder).run {
            // Adds one element for each region in enum order, named by its serialName and
            // described by its serializer's descriptor.
            for (region in IxdaVoRegionsAMSerializer.Region.values()) {
                element(region.serialName, region.serializer.descriptor)
            }
        }
    }
}
