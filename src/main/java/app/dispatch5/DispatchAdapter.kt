/*
 * Implements several callback interfaces in one class, and which one runs depends on how the
 * object is handed out: an Rx Observable source that starts fused location updates, an Rx Single
 * source that runs a suspend block, an SQL callback that stores a pending transport event, a run()
 * callback and a task Continuation. The receiver, argument and extra are untyped, and each method
 * casts them to what its branch expects. A caller must therefore pair the kind with values of
 * matching types, or the cast throws ClassCastException. Only run and then branch on kind; the two
 * subscribe methods and apply ignore it.
 */
package app.dispatch5

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.util.Base64

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.alvotia.internal.ISZ
import com.alvotia.internal.JRt
import com.alvotia.internal.K1_2
import com.alvotia.internal.ConditionalJsonDispatcher
import com.alvotia.internal.Pr_2
import com.alvotia.internal.RSq
import com.alvotia.internal.Ssv
import com.alvotia.internal.Tvf
import com.alvotia.internal.TimeoutFetchTask
import com.alvotia.internal.YMk
import com.alvotia.internal.ZoO
import com.alvotia.internal.cRb
import com.alvotia.internal.emD
import com.alvotia.internal.foh
import com.alvotia.internal.g6_2
import com.alvotia.internal.DelegatingCollector
import com.alvotia.internal.ResultHandler2
import com.alvotia.internal.xM_2
import com.alvotia.internal.y2F
import com.alvotia.internal.AuthCallback
import com.alvotia.internal.zA_2
import com.alvotia.internal.ziy

import continuations.IndexedContinuation

import com.google.firebase.installations.InstallationTokenResult as AuthToken

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import java.io.IOException
import java.net.HttpURLConnection
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.RxSingleKt

import app.location3.FusedLocationSource
import app.location3.LocationProvider

import app.location2.PorterLocationCallback as EmittingLocationCallback
import app.location2.LocationStreamProvider
import app.location2.WeakLocationCallback

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped as DroppedLogEvent

import persistence.EventStore
import persistence.SchemaManager

import com.google.android.datatransport.runtime.util.PriorityMapping as PriorityCodes

import com.google.android.datatransport.runtime.EventInternal as PendingEvent
import com.google.android.datatransport.runtime.TransportContext as TransportChannel

// Shared callback object; kind selects which deferred operation it performs.
public class DispatchAdapter(private val receiver: Any?, private val kind: Int, private val argument: Any?, private val extra: Any?) : Continuation<Any?, Any?>, EventStore.SqlCallback<Any?, Any?>, ObservableOnSubscribe<Any?>, SingleOnSubscribe<Any?>, emD {

   /**
    * Attaches the emitter to the receiver callback before any updates are requested. It then asks
    * the argument's location-services context for updates, using the request its factory builds,
    * and delivers them to the weak callback held in extra.
    */
   public override fun subscribe(emitter: ObservableEmitter<Any?>) {
      (receiver as EmittingLocationCallback).setEmitter(emitter)
      val streamProvider: LocationStreamProvider = argument as LocationStreamProvider
      val locationProvider: LocationProvider = streamProvider.locationServicesContext
      val request: LocationRequest = streamProvider.factory.getRequest()
      (locationProvider as FusedLocationSource).requestLocationUpdates(request, extra as WeakLocationCallback)
   }

   /**
    * Hands the receiver as coroutine scope, the argument as coroutine context and extra as the
    * suspend block, together with the emitter, to the coroutines-Rx bridge.
    */
   public override fun subscribe(emitter: SingleEmitter<Any?>) {
      val context: CoroutineContext = argument as CoroutineContext
      val block = extra as suspend CoroutineScope.() -> Any?
      RxSingleKt.a(receiver as CoroutineScope, context, block, emitter)
   }

   /**
    * Stores one event through the open database and returns the row id of the new events row, or
    * -1 with nothing written when the store is full. Inserts run in order: transport_contexts
    * (only for a new channel), events, event_payloads (only for oversized payloads) and
    * event_metadata, because each later row needs an id produced by an earlier insert.
    */
   public override fun apply(input: Any?): Any? {
      val database: SQLiteDatabase = input as SQLiteDatabase
      val store: EventStore = receiver as EventStore
      val pageCount: Long = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
      // Multiplying page_size by page_count gives the database size in bytes, read through the
      // store's own connection; for example, 250 pages of 4096 bytes is 1,024,000 bytes.
      val pageSize: Long = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
      val schemaManager: SchemaManager = store.schemaManager
      val maxStorageSize: Long = schemaManager.getMaxStorageSizeInBytes()
      val event: PendingEvent = argument as PendingEvent
      // A size equal to the limit already counts as full. The drop is recorded as a single event
      // with reason CACHE_FULL under the event's transport name.
      if (pageSize >= maxStorageSize) {
         store.recordLogEventDropped(1L, DroppedLogEvent.Reason.CACHE_FULL, event.getTransportName())
         return -1L
      } else {
         val channel: TransportChannel = extra as TransportChannel
         // A null lookup means the channel has no context row yet, so one is inserted and its new
         // row id is used in its place.
         var tcx: Long? = EventStore.getTransportContextId(database, channel)
         if (tcx == null) {
            val values = ContentValues()
            values.put("backend_name", channel.getBackendName())
            values.put("priority", PriorityCodes.toInt(channel.getPriority()))
            // A new channel starts with next_request_ms of 0. Extras are stored Base64-encoded
            // with default flags only when present, and the column stays unset otherwise.
            values.put("next_request_ms", 0)
            if (channel.getExtras() != null) {
               values.put("extras", Base64.encodeToString(channel.getExtras(), 0))
            }

            tcx = database.insert("transport_contexts", null, values)
         }

         val maxBlobSize: Int = schemaManager.getMaxBlobByteSizePerRow()
         val bytes: ByteArray = event.getEncodedPayload().getBytes()
         // A payload fits inline when its length is at most the per-row limit; with a 1000-byte
         // limit, a 1000-byte payload is inline and a 1001-byte one is not.
         val isInline: Boolean = bytes.size <= maxBlobSize
         val values = ContentValues()
         values.put("context_id", java.lang.Long.valueOf(tcx))
         values.put("transport_name", event.getTransportName())
         values.put("timestamp_ms", java.lang.Long.valueOf(event.getEventMillis()))
         values.put("uptime_ms", java.lang.Long.valueOf(event.getUptimeMillis()))
         values.put("payload_encoding", event.getEncodedPayload().getEncoding().getName())
         values.put("code", event.getCode())
         values.put("num_attempts", 0)
         values.put("inline", isInline)
         // Non-inline rows keep an empty payload, and the real bytes go to event_payloads below,
         // keyed by this row's id.
         values.put("payload", if (isInline) bytes else ByteArray(0))
         values.put("product_id", event.getProductId())
         values.put("pseudonymous_id", event.getPseudonymousId())
         values.put("experiment_ids_clear_blob", event.getExperimentIdsClear())
         values.put("experiment_ids_encrypted_blob", event.getExperimentIdsEncrypted())
         val eventId: Long = database.insert("events", null, values)
         if (!isInline) {
            // Payloads over the per-row limit are split into numbered chunks.
            val chunkCount: Int = ceil(bytes.size.toDouble() / maxBlobSize).toInt()

            // Sequence numbers start at 1, and chunk n covers bytes (n-1)*limit up to min(n*limit,
            // size). A 2500-byte payload with a 1000-byte limit therefore yields chunks 1 to 3 of
            // 1000, 1000 and 500 bytes.
            for (sequence in 1..chunkCount) {
               val chunk: ByteArray = Arrays.copyOfRange(bytes, (sequence - 1) * maxBlobSize, min(sequence * maxBlobSize, bytes.size))
               val v = ContentValues()
               v.put("event_id", java.lang.Long.valueOf(eventId))
               v.put("sequence_num", sequence)
               v.put("bytes", chunk)
               database.insert("event_payloads", null, v)
            }
         }

         // Each metadata entry becomes its own row keyed by the event id; an empty map adds no
         // rows.
         for (entry in event.getMetadata().entries) {
            val metadataValues = ContentValues()
            metadataValues.put("event_id", java.lang.Long.valueOf(eventId))
            metadataValues.put("name", entry.key)
            metadataValues.put("value", entry.value)
            database.insert("event_metadata", null, metadataValues)
         }

         return eventId
      }
   }

   /**
    * Forwards the three stored values to a static target chosen by kind, casting each to the
    * nullable type that target takes. Null values pass through, while a value of the wrong type
    * throws. Kinds 6 to 14 each have their own target, and any other kind goes to the final
    * branch.
    */
   public override fun run() {
      when (kind) {
         6 -> {
            ISZ.nMe(receiver as ISZ?, argument as ResultHandler2?, extra as ConditionalJsonDispatcher?)
         }
         7 -> {
            RSq.nMe(receiver, argument as Pr_2?, extra as Function1<*, *>?)
         }
         8 -> {
            Ssv.nMe(receiver as YMk?, argument as Ssv?, extra as ziy?)
         }
         9 -> {
            Tvf.nMe(receiver as Location?, argument as g6_2?, extra as y2F?)
         }
         10 -> {
            ZoO.nMe(receiver, argument as zA_2?, extra as Function1<*, *>?)
         }
         11 -> {
            cRb.nMe(receiver as cRb?, argument as Class<*>?, extra as JRt?)
         }
         12 -> {
            foh.nMe(receiver, argument as Function1<*, *>?, extra as DelegatingCollector?)
         }
         13 -> {
            xM_2.nMe(receiver, argument as Function1<*, *>?, extra as K1_2?)
         }
         14 -> {
            AuthCallback.deliverResult(receiver, argument as TimeoutFetchTask?, extra as Function1<*, *>?)
         }
         else -> {
            ziy.nMe(receiver, argument as ISZ?, extra as Function1<*, *>?)
         }
      }
   }

   /**
    * Kinds 0 and 2 inspect the tasks captured in argument and extra and ignore the incoming task.
    * Every other kind passes the incoming task on, together with the stored completion source,
    * flag and cancellation source.
    */
   public override fun then(task: Task<Any?>): Any? {
      when (kind) {
         0 -> {
            val activator: ConfigActivator = receiver as ConfigActivator
            val fetchedTask: Task<*> = argument as Task<*>
            val result: Any?
            if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
               val fetched = fetchedTask.getResult() as com.google.firebase.remoteconfig.internal.b_2
               val activatedTask: Task<*> = extra as Task<*>
               if (activatedTask.isSuccessful()) {
                  val activated = activatedTask.getResult() as com.google.firebase.remoteconfig.internal.b_2?
                  if (activated != null && fetched.getFetchTime().equals(activated.getFetchTime())) {
                     return Tasks.forResult(java.lang.Boolean.FALSE)
                  }
               }

               // Stores the fetched config as the activated one, then continues on the activator's
               // executor with the activator's continuation 12.
               val putTask = activator.activatedConfigs.put(fetched)
               val continuation = IndexedContinuation(activator, 12)
               result = putTask.continueWith(activator.executor, continuation)
            } else {
               result = Tasks.forResult(java.lang.Boolean.FALSE)
            }

            return result
         }
         2 -> {
            val client = receiver as com.google.firebase.remoteconfig.internal.e_2
            val tokenTask: Task<*> = argument as Task<*>
            val result: Any?
            if (!tokenTask.isSuccessful()) {
               result = Tasks.forException<Any>(
                  FirebaseRemoteConfigClientException(
                     "Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()
                  )
               )
            } else {
               val idTask: Task<*> = extra as Task<*>
               if (!idTask.isSuccessful()) {
                  result = Tasks.forException<Any>(
                     FirebaseRemoteConfigClientException(
                        "Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()
                     )
                  )
               } else {
                  val connection: HttpURLConnection
                  // Opening the connection and setting its request parameters from the
                  // installation ID and token share one try. An IOException from either step is
                  // therefore returned as a failed task rather than thrown.
                  try {
                     connection = client.b().openConnection() as HttpURLConnection
                     val token: String? = (tokenTask.getResult() as AuthToken).getToken()
                     client.setRequestParams(connection, idTask.getResult() as String?, token)
                  } catch (e: IOException) {
                     return Tasks.forException<Any>(FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e))
                  }

                  // On success the result is the HttpURLConnection itself, wrapped in an already
                  // completed task.
                  result = Tasks.forResult(connection)
               }
            }

            return result
         }
         else -> {
            val cancelled = argument as AtomicBoolean?
            val cancellation = extra as CancellationTokenSource?
            return CrashlyticsTasks.a(receiver as TaskCompletionSource<Any?>?, cancelled, cancellation, task)
         }
      }
   }
}
