/*
 * Holds one target object and an integer kind, and on call() casts the target to the type that
 * kind selects and runs the matching work, returning its result. Most kinds forward to a static
 * helper or a single method on the target. Two kinds build their result inline: kind 11 drains
 * heartbeat storage into a gzip-compressed, Base64-encoded JSON string, and kind 9 builds a gRPC
 * channel and stores fresh call options on the config. The kind must match the target's runtime
 * type, or the cast throws ClassCastException.
 */
package app.dispatch2

import android.util.Base64OutputStream
import channel.AndroidChannelFactory
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.internal.message.MessageAutoResender
import com.sendbird.android.internal.message.MessageSyncRunner
import com.sendbird.android.internal.network.connection.ConnectionStateManager
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.utils.TimeoutScheduler
import com.sendbird.uikit.internal.tasks.JobTask
import com.sendbird.uikit.log.Logger
import com.sendbird.uikit.vm.OpenChannelUserViewModel
import com.sendbird.uikit.vm.UserViewModel
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor
import heartbeat.HeartbeatDispatcher
import heartbeat.HeartbeatResult
import heartbeat.HeartbeatStorage
import io.grpc.ManagedChannelBuilder
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import location.LocationSearchType
import apicall.ConnectivityChecker
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableCallable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import rpc.GrpcConfig
import com.google.android.gms.security.ProviderInstaller as SecurityProviderInstaller
import stub.RemoteServiceGrpc
import util.GrpcLogger

internal class CallableDispatcher(
    private val target: Any?,
    private val kind: Int,
) : java.util.concurrent.Callable<Any?> {
    @Throws(IOException::class, InterruptedException::class, JSONException::class)
    override fun call(): Any? {
        // Branch order does not matter; any kind not listed, including negative ones, falls to the
        // MessageSyncRunner branch at the end.
        return when (kind) {
            0 -> ConnectionStateManager.l(target as ConnectionStateManager)
            1 -> StatCollectorManager.c(target as StatCollectorManager)
            // A Runnable has no result, so this kind runs it and returns null.
            10 -> {
                (target as Runnable).run()
                null
            }
            6 -> (target as LocationSearchType).resolve()
            2 -> {
                val interactor = target as ReviewDetailInteractor
                // The repository's current value is mapped first, and the mapped order is what
                // handleBookingOrder receives; its return value becomes the result.
                interactor.handleBookingOrder(interactor.bookingOrderDataMapper.map(interactor.orderRepo.value))
            }
            5 -> Failable.o(target as FailableCallable<*, *>)
            8 -> {
                val interactor = target as LoggedInInteractor
                // Returns the Completable chain without subscribing, so the availability check
                // runs only when the caller subscribes.
                interactor.useCases
                    .getSubscriptionAvailableRepo(interactor.coroutineContext)
                    .flatMapCompletable { isAvailable -> interactor.onSubscriptionAvailability(isAvailable) }
            }
            16 -> (target as ConnectivityChecker).isConnected()
            // Kinds 15 and 14 do no work; they only check the target's type and return the same
            // object.
            15 -> target as ObservableSource<*>
            14 -> target as SingleSource<*>
            18 -> Functions.n(target as Functions.FailableCallable<*, *>)
            4 -> TimeoutScheduler.b(target as TimeoutScheduler)
            13 -> {
                UserViewModel.c(target as UserViewModel)
                // Returns true whatever the helper did, so callers get a fixed result for kinds 13
                // and 12.
                true
            }
            17 -> FeedChannel.b(target as FeedChannel)
            19 -> MessageAutoResender.a(target as MessageAutoResender)
            12 -> {
                OpenChannelUserViewModel.c(target as OpenChannelUserViewModel)
                true
            }
            11 -> {
                val dispatcher = target as HeartbeatDispatcher
                // Locking the dispatcher keeps collecting and clearing together with respect to
                // other code that locks the same dispatcher, so a heartbeat written in between is
                // not cleared unsent.
                synchronized(dispatcher) {
                    val storage = dispatcher.storageProvider.get() as HeartbeatStorage
                    val results = storage.collectHeartbeats()
                    storage.clearHeartbeats()
                    val heartbeats = JSONArray()
                    // Each result becomes an object with "agent" and a "dates" array; with no
                    // stored results the payload still carries an empty "heartbeats" array.
                    for (i in 0 until results.size) {
                        val result = results[i] as HeartbeatResult
                        val entry = JSONObject()
                        entry.put("agent", result.userAgent)
                        entry.put("dates", JSONArray(result.usedDates))
                        heartbeats.put(entry)
                    }
                    val payload = JSONObject()
                    payload.put("heartbeats", heartbeats)
                    payload.put("version", "2")
                    // Bytes flow gzip, then Base64, then this buffer; closing the gzip stream
                    // first writes its trailer and closing the Base64 stream flushes its last
                    // characters, so reading the buffer earlier would give truncated output.
                    val stream = ByteArrayOutputStream()
                    // 11 = URL-safe, no padding, no wrap
                    Base64OutputStream(stream, 11).use { base64Stream ->
                        GZIPOutputStream(base64Stream).use { gzipStream ->
                            gzipStream.write(payload.toString().toByteArray(Charsets.UTF_8))
                        }
                    }
                    // Base64 output is ASCII, so decoding it as UTF-8 yields the same characters.
                    stream.toString("UTF-8")
                }
            }
            7 -> {
                val task = target as JobTask<*>
                // A failing JobTask is logged and turned into null, so callers cannot tell a
                // failure from a task that returned null.
                try {
                    task.call()
                } catch (e: Exception) {
                    Logger.e(e)
                    null
                }
            }
            // Converting the Long length to Int wraps for files above Int.MAX_VALUE bytes; a 3 GiB
            // file gives a negative number.
            3 -> (target as File).length().toInt()
            9 -> {
                val grpcConfig = target as GrpcConfig
                val context = grpcConfig.context
                // Only these three failures are caught and logged; the channel is still built
                // afterwards, and any other exception leaves call() without a channel.
                val installError: Exception? = try {
                    SecurityProviderInstaller.installIfNeeded(context)
                    null
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e
                } catch (e: GooglePlayServicesRepairableException) {
                    e
                } catch (e: IllegalStateException) {
                    e
                }
                if (installError != null) {
                    GrpcLogger.warn("GrpcCallProvider", "Failed to update ssl context: %s", installError)
                }
                val databaseInfo = grpcConfig.databaseInfo
                val channelBuilder = ManagedChannelBuilder.forTarget(databaseInfo.host)
                // Without SSL the channel is switched to plaintext; otherwise the builder's
                // default transport security stays.
                if (!databaseInfo.isSslEnabled) {
                    channelBuilder.usePlaintext()
                }
                channelBuilder.keepAliveTime(30L, TimeUnit.SECONDS)
                val channel = AndroidChannelFactory.usingBuilder(channelBuilder).context(context).build()
                val asyncQueue = grpcConfig.asyncQueue
                // Channel monitoring is queued on the async queue rather than run here, so it
                // starts after call() may already have returned.
                asyncQueue.enqueueAndForget { grpcConfig.monitorChannelState(channel) }
                // The stub is built only to derive call options carrying the config's credentials
                // and the queue's executor; these replace the config's previous callOptions.
                grpcConfig.callOptions = RemoteServiceGrpc.newStub(channel)
                    .withCallCredentials(grpcConfig.callCredentials)
                    .withExecutor(asyncQueue.executor)
                    .callOptions
                GrpcLogger.debug("GrpcCallProvider", "Channel successfully reset.")
                // The new channel is the result of kind 9.
                channel
            }
            else -> MessageSyncRunner.c(target as MessageSyncRunner)
        }
    }
}
