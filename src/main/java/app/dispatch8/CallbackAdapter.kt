/*
 * Routes calls arriving through many callback and functional interfaces to one stored target
 * object, with the integer kind choosing the branch where several interfaces share a method name
 * (run, accept, apply, onNext, call). Each method casts target, and usually its arguments, to the
 * type its branch expects, so a target that does not match the kind fails with a cast exception at
 * call time. The branches cover a permission result that finishes a PermissionActivity, mapping an
 * order option onto a trip view, delivering sync changelog results, jobs against channel and
 * message DAOs, and a gzip JSON POST for CctBackend. The only state is target and kind, both
 * read-only fields set at construction.
 */
package app.dispatch8

import app.mapping2.ActionableSteps
import androidx.activity.result.ActivityResultCallback
import android.os.Bundle
import cct.CctBackend
import com.google.android.datatransport.cct.internal.LogResponse as TransportResponse
import channelsync.ChannelChangeLogsCallback
import com.google.firebase.encoders.EncodingException
import com.alvotia.internal.Jf_2
import com.alvotia.internal.OGX
import com.alvotia.internal.PD_2
import com.alvotia.internal.emD
import com.alvotia.internal.g6_2
import com.alvotia.internal.mY9
import com.alvotia.internal.qtW
import com.alvotia.internal.v3_2
import com.alvotia.internal.y2F
import com.alvotia.internal.zV2
import com.moengage.pushbase.internal.activity.PermissionActivity
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.caching.sync.BaseSync
import com.sendbird.android.internal.caching.sync.ChannelChangeLogsResult
import com.sendbird.android.internal.caching.sync.MessageChangeLogsResult
import com.sendbird.android.internal.caching.sync.PollChangeLogsResult
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.ChannelRepository
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.message.MessageSyncRunner
import com.sendbird.android.internal.network.client.ResponseHandler
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.TimeoutScheduler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import app.order.vas.DeliveryNoteDocument as DeliveryNote
import deliverynote.DeliveryNotes
import events.EventCallback
import functional.Condition
import functional.IndexedAction
import functional.Mapper
import indexed.IndexedCallback
import io.reactivex.Single
import `in`.porter.customerapp.shared.loggedin.entities.CustomerDnStatus
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenConfig
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.LiveTripsSource
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import jsonencoding.JsonEncoderBuilder
import kotlin.NoWhenBranchMatchedException
import lambdas.UnaryLambda
import logging.SdkLogger
import mapping.ResultLambda
import optional.Absent
import optional.OptionalValue
import optional.Present
import orders.Order
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.reflect.TypeUtils
import org.apache.commons.lang3.reflect.Typed
import pairs.PairCallback
import permissions.PermissionResultHandler
import reactive.PairAction
import reactive.PairMapper
import reactive.ValueAction
import com.google.android.datatransport.runtime.retries.Function as RetryableFunction
import com.google.android.datatransport.runtime.logging.Logging as TransportLog
import torvedor.OrderTorveDorConfig
import torvedor.TorveDorActionable
import torvedor.TorveDorConfig

/**
 * Adapter implementing many callback interfaces at once; [kind] selects which
 * behaviour runs for members shared by several of them.
 */
class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
    v3_2, emD, PairAction, PairMapper, Mapper, Condition, IndexedAction,
    Functions.FailableSupplier<Any?, Throwable>,
    Typed<Any?>,
    MessageRepository.PollChangeLogsHandler,
    BaseDataSource.DBJob,
    TimeoutScheduler.TimeoutEventHandler,
    BaseSync.RunLoopHandler,
    ActivityResultCallback<Any?>,
    ResponseHandler,
    RetryableFunction,
    ValueAction {

    /**
     * Casts target to UnaryLambda and its result to Boolean, so a lambda returning anything other
     * than a Boolean throws here.
     */
    override fun test(p0: Any): Boolean {
        return (target as UnaryLambda).invoke(p0) as Boolean
    }

    /**
     * Ignores kind and passes target, cast to mY9, together with both arguments to Jf_2.nMe.
     */
    override fun nMe(flag: Boolean, list: List<*>) {
        Jf_2.nMe(target as mY9, flag, list)
    }

    /**
     * Kinds 1, 2 and 3 each expect their own target type, and any other kind, including 0, takes
     * the zV2 path.
     */
    override fun run() {
        when (kind) {
            1 -> PD_2.nMe(target as OGX)
            2 -> qtW.nMe(target as Runnable)
            3 -> y2F.nMe(target as g6_2)
            else -> zV2.nMe(target as zV2)
        }
    }

    /**
     * Kind 8 expects an EventCallback and kind 9 a Bundle, while 11 and every other kind invoke
     * target as a ResultLambda.
     */
    override fun accept(value: Any?) {
        when (kind) {
            8 -> (target as EventCallback).invoke(value)
            9 -> {
                // Kind 9 copies one map entry into the Bundle, so both the key and the value must
                // be non-null Strings or the cast throws before anything is stored.
                val pair = value as Map.Entry<*, *>
                val key = pair.key as String
                val entryValue = pair.value as String
                (target as Bundle).putString(key, entryValue)
            }
            11 -> (target as ResultLambda).invoke(value)
            else -> (target as ResultLambda).invoke(value)
        }
    }

    /**
     * The result is the permission grant flag, and listeners hear it before the granted or denied
     * handler runs. The activity finishes only if every earlier step succeeds: a Throwable from
     * any of them is logged at level 1 and the activity stays open.
     */
    override fun onActivityResult(result: Any?) {
        val isGranted = result as Boolean
        val activity = target as PermissionActivity
        try {
            PermissionResultHandler.notifyListeners(isGranted)
            if (isGranted) {
                SdkLogger.print { PermissionActivity.f(activity).invoke() }
                val applicationContext = activity.applicationContext
                // Intent extras are passed as they are, so they are null when the activity was
                // started without any.
                PermissionResultHandler.onPermissionGranted(applicationContext, activity.intent.extras)
            } else {
                SdkLogger.print { PermissionActivity.g(activity).invoke() }
                val applicationContext = activity.applicationContext
                PermissionResultHandler.onPermissionDenied(applicationContext, activity.intent.extras)
            }
            SdkLogger.print { PermissionActivity.h(activity).invoke() }
            activity.finish()
        } catch (t: Throwable) {
            SdkLogger.print(1, t) { PermissionActivity.i(activity).invoke() }
        }
    }

    /**
     * Ignores kind and forwards both values to the PairCallback target in the same order.
     */
    override fun accept(t: Any?, u: Any?) {
        (target as PairCallback).invoke(t, u)
    }

    /**
     * An Absent order attaches nothing but still returns the step wrapping the view. A Present
     * Order.Live attaches live trips and a Present Order.Past attaches trip detail. Any other
     * Order subtype, or any OptionalValue besides Absent and Present, throws
     * NoWhenBranchMatchedException.
     */
    override fun apply(orderOpt: Any?, torveDorActionable: Any?): Any? {
        val orderOption = orderOpt as OptionalValue<*>
        val torveDorView = torveDorActionable as TorveDorActionable
        val workflow = target as TorveDorConfig
        if (orderOption != Absent) {
            if (orderOption !is Present<*>) throw NoWhenBranchMatchedException()
            val full = orderOption.t
            if (full is Order.Live) {
                val crn = full.crn
                // Only an OrderTorveDorConfig gets the Primary live-trips source; every other
                // config gets Secondary.
                val liveTripsSource = if (workflow is OrderTorveDorConfig)
                    LiveTripsSource.Primary
                else
                    LiveTripsSource.Secondary
                // Only the WithOtp subtype sets the flag, so a plain Live order passes false.
                val hasOtp = full is Order.Live.WithOtp
                val takeVehicle = workflow.selectedVehicle()
                // A null selected vehicle maps to NotSelected, and any other value is wrapped in
                // Selected.
                val vehicle = if (takeVehicle != null)
                    MibeRenConfig.VehicleInfo.Selected(takeVehicle)
                else
                    MibeRenConfig.VehicleInfo.NotSelected
                torveDorView.attachLiveTrips(
                    crn, liveTripsSource, MibeRenConfig(hasOtp, vehicle)
                )
            } else {
                // Past orders are handled in the same way as live ones, except that the OTP flag
                // is fixed at false and an acknowledge flag is added.
                if (full !is Order.Past) throw NoWhenBranchMatchedException()
                val crn = full.crn
                val takeVehicle = workflow.selectedVehicle()
                val vehicle = if (takeVehicle != null)
                    MibeRenConfig.VehicleInfo.Selected(takeVehicle)
                else
                    MibeRenConfig.VehicleInfo.NotSelected
                // The acknowledge flag is true when there is no hard-copy delivery note or it
                // carries no customer status. For example, a HardCopy note with a non-null
                // customerDnStatus gives false.
                val deliveryNote = DeliveryNotes.maybeGetHardCopyDeliveryNote(full.valueAddedServices)
                val hardCopyDeliveryNote = deliveryNote as? DeliveryNote.HardCopy
                val dnStatus: CustomerDnStatus? = hardCopyDeliveryNote?.customerDnStatus
                val showAcknowledge = dnStatus == null
                torveDorView.attachTripDetail(
                    crn, MibeRenConfig(false, vehicle, showAcknowledge)
                )
            }
        }
        // Every branch that does not throw reaches this return, so the caller receives the same
        // view whether or not anything was attached.
        return ActionableSteps.toNoValueActionableStep(Single.just(torveDorView))
    }

    /**
     * Kind 21 forwards channel changelogs and kind 25 forwards poll changelogs, each wrapped in
     * Either.Left. Every other kind hands a MessageChangeLogsResult to MessageSyncRunner.a
     * together with target.
     */
    override fun onNext(value: Any?) {
        when (kind) {
            21 -> {
                val result = value as ChannelChangeLogsResult
                // A null target silently drops the result. A non-null one must also implement
                // ChannelChangeLogsCallback, or the next cast throws.
                val handler = target as ChannelRepository.ChannelChangeLogsHandler?
                if (handler != null) {
                    (handler as ChannelChangeLogsCallback).onChannelChangeLogsResult(Either.Left(result))
                }
            }
            25 -> {
                val result = value as PollChangeLogsResult
                // Logs the counts and token before delivery, so the entry appears even when target
                // is null.
                Logger.d("++ updatedPolls size=" + result.updatedPolls.size + ", deletedPollIds size=" + result.deletedPollIds.size + ", token=" + result.token)
                // The handler must be a CallbackAdapter whose own target is a MessageCollection,
                // since onPollChangeLogsResult below casts to that.
                val handler = target as MessageRepository.PollChangeLogsHandler?
                if (handler != null) {
                    (handler as CallbackAdapter).onPollChangeLogsResult(Either.Left(result))
                }
            }
            else -> MessageSyncRunner.a(target as MessageSyncRunner, value as MessageChangeLogsResult)
        }
    }

    /**
     * Kind 10 and every other kind make the same call, passing index and value unchanged.
     */
    override fun accept(index: Int, value: Any?) {
        when (kind) {
            10 -> (target as IndexedCallback).invoke(index, value)
            else -> (target as IndexedCallback).invoke(index, value)
        }
    }

    /**
     * Whatever the FailableCallable throws propagates unchanged, since this supplier declares
     * Throwable.
     */
    override fun get(): Any? {
        return (target as Functions.FailableCallable<*, *>).call()
    }

    /**
     * Passes target, which must be a java.lang.reflect.Type, to TypeUtils.a and returns its
     * result.
     */
    override fun getType(): Type {
        return TypeUtils.a(target as Type)
    }

    /**
     * Kinds 7 and 22 apply lambdas. Every other kind treats the argument as a
     * CctBackend.HttpRequest and makes one POST, returning HttpResponse(status, redirect URL or
     * null, next wait in milliseconds).
     */
    override fun apply(p1: Any?): Any? {
        when (kind) {
            7 -> return (target as UnaryLambda).invoke(p1)
            22 -> return (target as ResultLambda).invoke(p1)
            else -> {
                val request = p1 as CctBackend.HttpRequest
                val backend = target as CctBackend
                TransportLog.i("CctTransportBackend", "Making request to: %s", request.url)
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
                // backend.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
                // caller along with its Location.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
                // The body is written gzip-compressed, so this header must match it.
                // Accept-Encoding only allows a gzip reply, which is detected further down from
                // the response header.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The API key header is sent only when the request carries a key.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Write the request body gzip-compressed
                try {
                    // Obtaining the output stream opens the connection, so connection failures
                    // surface inside this try. Closing the gzip stream writes its trailer before
                    // the status code is read.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            val dataEncoder = backend.dataEncoder
                            val requestBody = request.requestBody
                            val writer = BufferedWriter(OutputStreamWriter(stream))
                            (dataEncoder as JsonEncoderBuilder.BuiltEncoder).encode(requestBody, writer)
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are caught before the broader
                    // IOException, so a connection failure becomes a local 500 rather than a 400.
                    // Each returns no redirect and a wait of 0.
                    TransportLog.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return CctBackend.HttpResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    TransportLog.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return CctBackend.HttpResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    // Encoding and other IO failures while writing become a local 400 with no
                    // redirect and a wait of 0.
                    TransportLog.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctBackend.HttpResponse(400, null, 0L)
                } catch (e: IOException) {
                    TransportLog.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctBackend.HttpResponse(400, null, 0L)
                }
                // Exceptions thrown from here on, while reading the response, are not caught in
                // this method.
                val responseCode = connection.responseCode
                TransportLog.i("CctTransportBackend", "Status Code: %d", responseCode)
                TransportLog.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                TransportLog.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // Other non-200 codes, such as 404 or 503, return the status with a null URL and a
                // wait of 0.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return CctBackend.HttpResponse(responseCode, null, 0L)
                    }
                    val response = connection.inputStream.use { inputStream ->
                        val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding"))
                            GZIPInputStream(inputStream)
                        else
                            inputStream
                        stream.use {
                            // Of the parsed LogResponse, only nextRequestWaitMillis is kept.
                            val nextRequestWaitMillis = TransportResponse.fromJson(BufferedReader(InputStreamReader(it)))
                                .nextRequestWaitMillis
                            CctBackend.HttpResponse(responseCode, null, nextRequestWaitMillis)
                        }
                    }
                    return response
                }
                // For a 301, 302 or 307, the Location header becomes the redirect URL and the wait
                // is 0.
                val headerField = connection.getHeaderField("Location")
                return CctBackend.HttpResponse(responseCode, URL(headerField), 0L)
            }
        }
    }

    /**
     * sessionInfo is ignored, and only target, as a ChannelManager, is passed to ChannelManager.a.
     */
    override fun onTimeout(sessionInfo: Any) {
        ChannelManager.a(target as ChannelManager)
    }

    /**
     * Kind 17 deletes channels by URL list and kind 18 deletes one message from its channel's
     * local store. Every other kind upserts each channel's message list and returns Unit.
     */
    override fun call(dao: Any): Any {
        when (kind) {
            17 -> {
                val daoParam = dao as BaseChannelDao
                val groupChannelUrls = target as ArrayList<String>
                return daoParam.deleteAll(groupChannelUrls)
            }
            18 -> {
                val daoParam = dao as MessageDao
                val message = target as BaseMessage
                return daoParam.deleteLocalMessages(message.channelUrl, listOf(message))
            }
            else -> {
                val daoParam = dao as MessageDao
                val messagesPerChannel = target as LinkedHashMap<String, List<BaseMessage>>
                // LinkedHashMap iteration keeps insertion order, so channels are upserted in the
                // order they were added.
                for ((channelUrl, messages) in messagesPerChannel) {
                    daoParam.upsertAll(channelUrl, messages)
                }
                return Unit
            }
        }
    }

    /**
     * Success reports a null error and Failure reports its exception. A null handler, or any other
     * Response subtype, produces no callback.
     */
    override fun onResult(response: Response<*>) {
        val handler = target as CompletionHandler?
        if (response is Response.Success) {
            handler?.onResult(null)
        } else if (response is Response.Failure) {
            handler?.onResult(response.e)
        }
    }

    /**
     * Right results are ignored. For a Left result, each updated poll is matched by messageId
     * against the cached messages, and only cached UserMessages for which applyPoll returns true
     * are collected. For example, three polls where one message is uncached and one applyPoll
     * returns false notify a list of one.
     */
    fun onPollChangeLogsResult(result: Either<*, *>) {
        val pollCollection = target as MessageCollection
        if (result is Either.Left) {
            // The token is stored before any poll is applied, so it advances even when no cached
            // message changes.
            pollCollection.lastSyncedPollToken = (result.value as PollChangeLogsResult).token
            val updatedPolls = (result.value as PollChangeLogsResult).updatedPolls
            val updatedMessages = ArrayList<UserMessage>()
            for (poll in updatedPolls) {
                val message = pollCollection.cachedMessages.get(poll.messageId)
                var cachedMessage = message as? UserMessage
                val applied = cachedMessage?.applyPoll(poll) ?: false
                cachedMessage = if (applied) cachedMessage else null
                if (cachedMessage != null) {
                    updatedMessages.add(cachedMessage)
                }
            }
            // Listeners are notified even when the list is empty.
            pollCollection.notifyMessagesUpdated(CollectionEventSource.POLL_CHANGELOG, updatedMessages)
            return
        } else if (result is Either.Right) {
            return
        }
    }
}
