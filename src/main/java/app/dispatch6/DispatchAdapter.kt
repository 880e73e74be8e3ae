/*
 * Holds one int `value` and one untyped `target` so a single object can be handed out as any of
 * several callback types. Each callback casts `target` to the type it needs and uses `value` as
 * its argument. Only `invoke` and `run` read `kind`; the other callbacks ignore it. The creator
 * must pair the target type with the interface the adapter is used through, or the cast throws
 * ClassCastException when the callback fires.
 */
package app.dispatch6

import account.TokenResult
import android.app.Dialog
import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import app.availability.PlayServicesResolver
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.sidesheet.SideSheetBehavior
import com.alvotia.internal.emD
import com.alvotia.internal.TelephonyMonitor
import docstore.auth.AuthCredentialsProvider
import docstore.local.LocalStore
import docstore.util.Checks
import docstore.util.GrpcLogger
import docstore.util.ResultSupplier
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableIntConsumer
import org.apache.commons.lang3.function.FailableRunnable

// One adapter for several callback interfaces; `kind` selects the behaviour where an interface is shared.
class DispatchAdapter : FailableRunnable<Throwable>, CompletableOnSubscribe, Continuation<Any?, Task<*>>, ListenerSet.Event<Player.Listener>, ResultSupplier<Any?>, AccessibilityViewCommand, emD {
    /**
     * Read only by invoke and run: 3 selects the MediaItem path in invoke and 0 selects the
     * Failable path in run; any other number takes the other branch.
     */
    @JvmField
    val kind: Int

    /**
     * The int argument for whichever callback fires: a batch id in get, a sheet state in perform,
     * an error code in subscribe, a token counter in then.
     */
    @JvmField
    val value: Int

    @JvmField
    val target: Any?

    constructor(value: Int, target: TelephonyMonitor) {
        // Kind 7 is neither 0 nor 3, so run dispatches to TelephonyMonitor.
        kind = 7
        this.value = value
        this.target = target
    }

    constructor(target: Any?, value: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
    }

    /**
     * Rejects the mutation batch whose id is `value` and returns the documents it touched, as
     * recomputed after the batch and its overlays are gone.
     */
    override fun get(): Any? {
        val localStore = target as LocalStore
        val mutationQueue = localStore.mutationQueue
        val batchId = value
        val mutationBatch = mutationQueue.lookupMutationBatch(batchId)
        // An unknown id fails here, before anything is removed.
        Checks.hardAssert(mutationBatch != null, "Attempt to reject nonexistent batch!")
        localStore.mutationQueue.removeMutationBatch(mutationBatch)
        localStore.mutationQueue.performConsistencyCheck()
        localStore.overlayCache.removeOverlaysForBatchId(batchId)
        val localDocuments = localStore.localDocuments
        val keys = mutationBatch.keys
        // Rebuilds overlays for the batch's keys from the cached documents, after this batch's
        // overlays were removed.
        localDocuments.updateOverlays(localDocuments.documentCache.getAll(keys))
        return localStore.localDocuments.getDocuments(mutationBatch.keys)
    }

    /**
     * With kind 3 the target is passed as a MediaItem; with any other kind it is passed as a
     * player State.
     */
    override fun invoke(listener: Player.Listener) {
        when (kind) {
            3 -> {
                SimpleBasePlayer.B(target as MediaItem, value, listener)
                return
            }
            else -> {
                SimpleBasePlayer.W(target as SimpleBasePlayer.State, value, listener)
                return
            }
        }
    }

    /**
     * Moves the side sheet to state `value` and returns true to report the command as handled.
     */
    override fun perform(view: View, commandArguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        SideSheetBehavior.x
        (target as SideSheetBehavior<*>).setState(value)
        return true
    }

    /**
     * Kind 0 passes `value` to the wrapped FailableIntConsumer; any other kind, including 7,
     * dispatches event `value` to the TelephonyMonitor.
     */
    override fun run() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                Failable.k(target as FailableIntConsumer<Throwable>, value)
                return
            }
            else -> {
                TelephonyMonitor.dispatchEventLocked(value, target as TelephonyMonitor)
                return
            }
        }
    }

    /**
     * Shows the error dialog for code `value` if one is returned and logs it; the Completable
     * completes even when no dialog exists.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        val playServicesResolver = target as PlayServicesResolver
        val activity = playServicesResolver.activity
        val dialog: Dialog? = playServicesResolver.googleApi.getErrorDialog(activity, value, 100)
        dialog?.show()
        playServicesResolver.analytics.logShowingResolutionDialog()
        emitter.onComplete()
    }

    /**
     * Checks that the token result still matches the provider's counter captured at request time.
     * For example, captured 3 with a current count of 4 discards the result and starts a new
     * getToken.
     */
    override fun then(task: Task<Any?>): Task<*> {
        val credentialsProvider = target as AuthCredentialsProvider
        val tokenCounter = value
        // Locking the provider makes the counter comparison and the follow-up call one step with
        // respect to other code that locks it.
        val token: Task<*> = synchronized(credentialsProvider) {
            if (tokenCounter != credentialsProvider.tokenCounter) {
                GrpcLogger.debug("FirebaseAuthCredentialsProvider", "getToken aborted due to token change")
                credentialsProvider.getToken()
            } else if (task.isSuccessful) {
                Tasks.forResult((task.result as TokenResult).token)
            } else {
                Tasks.forException<Any?>(task.exception!!)
            }
        }
        return token
    }
}
