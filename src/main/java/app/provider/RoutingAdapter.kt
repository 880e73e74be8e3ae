/*
 * Adapts one untyped target to many single-method callback and functional interfaces, from Rx
 * actions and predicates to UI, network, player and track-selection callbacks. Each method casts
 * target to the type it needs and mostly forwards to a helper on it, so a mismatched target fails
 * only when the callback fires. Where a method branches, kind picks the branch and unmatched
 * values take the else arm. The get method holds the only multi-step logic, an index backfill.
 */
package app.provider

import android.os.Bundle
import android.view.View
import androidx.core.os.CancellationSignal
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.SpecialEffectsController
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import app.rive.runtime.kotlin.core.CDNAssetLoader
import app.booking.confirm.ActionLambda
import app.listeners.Listener2
import app.mapping2.toNoValueStep
import rib.Router
import app.ui.container.ContainerHolder
import app.ui.container.ViewContainerHolder
import apicall.ApiCall
import apicall.ResponseCallback
import com.android.volley.VolleyError
import com.google.common.collect.ImmutableList
import com.sendbird.android.user.User
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.internal.ui.messages.MyUserMessageView
import com.sendbird.uikit.internal.ui.messages.ParentMessageInfoView
import com.sendbird.uikit.internal.ui.messages.SuggestedRepliesView
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionUserListView
import com.sendbird.uikit.internal.ui.widgets.ListPopupDialog
import com.zenrevan.android.customerapp.loggedin.LoggedInActions as LoggedInActionable
import com.zenrevan.android.customerapp.loggedin.review.rental.ratecard.RentalRateCardInteractor
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import loggedin.WebViewWorkflow
import java.io.File
import java.util.Collections
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RoutingAdapter(val target: Any?, val kind: Int) :
    Action,
    Predicate<Any>,
    com.annimon.stream.function.Consumer<Any>,
    com.facebook.appevents.internal.FileDownloadTask.Callback,
    io.reactivex.ObservableOnSubscribe,
    com.android.volley.Response.ErrorListener,
    com.google.firebase.inject.Deferred.DeferredHandler<Any?>,
    OnItemClickListener<Any>,
    BiFunction<Any, Any, Any>,
    InputConnectionCompat.OnCommitContentListener,
    CancellationSignal.OnCancelListener,
    ReadOnlyProperty<Any?, Any?>,
    ListenerSet.Event<Any>,
    ListenerSet.IterationFinishedEvent<Any>,
    j7.f_2,
    DefaultTrackSelector.TrackInfo.Factory,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    BinarySearchSeeker.SeekTimestampConverter,
    Consumer<Any>,
    g8.n_2 {
    override fun invoke(listener: Any) = when (kind) {
        // Kind 19 reads target as Tracks; every other kind reads it as MediaMetadata.
        19    -> SimpleBasePlayer.d(target as Tracks, listener as Player.Listener)
        else  -> SimpleBasePlayer.F(target as MediaMetadata, listener as Player.Listener)
    }

    override fun invoke(output: Any, flags: FlagSet) =
        SimpleBasePlayer.s(target as SimpleBasePlayer, output as Player.Listener, flags)

    override fun accept(observer: Any) {
        // Kind 26 forwards the cue to the extractor; any kind other than 26 and 2 appends the cue
        // to the target builder, so cues keep the order in which they were accepted.
        when (kind) {
            26   -> SubtitleExtractor.a(target as SubtitleExtractor, observer as CuesWithTiming)
            2    -> {
                val router = observer as Router
                val holder = target as ContainerHolder
                // The log line is written before the remove consumer runs, so it appears even if
                // that consumer throws.
                ContainerHolder.logger.debug("${holder.name}: Remove $router")
                holder.removeConsumer.accept(router)
            }
            else -> (target as ImmutableList.Builder<CuesWithTiming>).add(observer as CuesWithTiming)
        }
    }

    override fun apply(call: Any, dest: Any): Any? = when (kind) {
        // Kind 12 ignores both arguments. Otherwise call is unused, dest supplies the actions, and
        // the target workflow supplies the title, URL, params and web view type.
        12 -> (target as LoggedInActionable).toNoValueStep()
        else -> {
            val loggedInActionable = dest as LoggedInActionable
            (target as WebViewWorkflow).run {
                loggedInActionable.openWebLink(
                    title, url, params, webViewType
                )
            }
        }
    }

    override fun create(
        factoryIndex: Int,
        group: TrackGroup,
        support: IntArray
    ): List<*> = DefaultTrackSelector.a(target as DefaultTrackSelector.Parameters, factoryIndex, group, support)

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection? =
        RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)

    // Writes index entries collection group by collection group until the document budget is
    // used up; returns how many documents were processed.
    override fun get(): Any? {
        val backfiller = target as b8.e_2
        val indexManagers = backfiller.c
        val indexManager = indexManagers.get()
        val processedCollectionGroups: MutableSet<String> = HashSet()
        val maxDocumentsToProcess = backfiller.e
        // k is the remaining document budget and starts at maxDocumentsToProcess; a budget of zero
        // or less skips the loop and returns 0.
        var k = maxDocumentsToProcess

        while (k > 0) {
            val collectionGroup = indexManager.getNextCollectionGroupToUpdate()
            // The loop ends when no group is due or a group repeats within this call, so no group
            // is processed twice and the loop cannot cycle forever.
            if (collectionGroup == null || processedCollectionGroups.contains(collectionGroup)) break

            g8.k_2.debug("IndexBackfiller", "Processing collection: %s", collectionGroup)

            val indexManager2 = indexManagers.get()
            val localDocuments = backfiller.d.get()
            val collectionOffset = indexManager2.getMinOffset(collectionGroup)
            // Local documents for the group are read from its stored offset, at most k of them.
            val localDocumentKeys =
                localDocuments.a.getAll(collectionGroup, collectionOffset, k)

            val overlayedDocuments: Map<c8.i_2, d8.k_2>
            // Overlays only fill the budget left after local documents: with k = 50 and 30 local
            // keys, at most 20 are requested; with 50 keys the map stays empty.
            if (k - localDocumentKeys.size > 0) {
                val largestBatchId: Int = collectionOffset.getLargestBatchId()
                overlayedDocuments =
                    localDocuments.c.getOverlays(
                        collectionGroup, largestBatchId,
                        k - localDocumentKeys.size
                    )
            } else {
                overlayedDocuments = HashMap()
            }

            // Starts at -1 so any overlay's batch id wins the max below; with no overlays it stays
            // -1.
            var largestBatchId = -1

            for (overlay in overlayedDocuments.values) {
                // Don't create extra documents if they already exist.
                if (!localDocumentKeys.containsKey(overlay.getKey())) {
                    // Only keys not read locally are added: the stored document when the overlay's
                    // mutation is a d8.l_2, otherwise a new invalid document. The largest batch id
                    // still counts every overlay.
                    localDocumentKeys.put(
                        overlay.getKey(),
                        if (overlay.getMutation() is d8.l_2
                        ) localDocuments.a.get(overlay.getKey()) else c8.n_2.newInvalidDocument(
                            overlay.getKey()
                        )
                    )
                }

                largestBatchId = Math.max(largestBatchId, overlay.getLargestBatchId())
            }

            localDocuments.f(overlayedDocuments, localDocumentKeys.keys)

            val newState =
                b8.g_2.fromOverlayedDocuments(
                    largestBatchId,
                    localDocuments.a(
                        localDocumentKeys,
                        overlayedDocuments,
                        Collections.emptySet()
                    )
                )
            indexManager2.updateIndexEntries(newState.documents)

            // Advance to the largest offset among the written documents.
            var nextOffset = collectionOffset
            // The offset starts at the stored one and only moves to a document offset that
            // compares greater, so it never goes back.
            for (entry in newState.documents) {
                val documentOffset = c8.l_2.a_2.fromDocument(entry.value)
                if (documentOffset.compareTo(nextOffset) > 0) {
                    nextOffset = documentOffset
                }
            }

            // Read time and key come from that largest document, while the batch id is the larger
            // of the new state's and the old one's; for example, 7 against a stored 9 keeps 9.
            val newOffset = c8.l_2.a_2.create(
                nextOffset.getReadTime(),
                nextOffset.getDocumentKey(),
                Math.max(newState.getBatchId(), collectionOffset.getLargestBatchId())
            )
            g8.k_2.debug("IndexBackfiller", "Updating offset: %s", newOffset)
            indexManager2.updateCollectionGroup(collectionGroup, newOffset)
            // The budget drops by the number of documents written, and the group is recorded so
            // that a repeat ends the loop.
            k -= newState.documents.size()
            processedCollectionGroups.add(collectionGroup)
        }

        // Returns the documents used: with a budget of 100 and groups of 40 then 60 documents, k
        // falls to 60, then to 0, and 100 is returned.
        return maxDocumentsToProcess - k
    }

    override fun getValue(type: Any?, property: KProperty<*>): Any? =
        SavedStateHandleSaverKt.b(target, type, property)

    override fun handle(provider: com.google.firebase.inject.Provider<Any?>) {
        val tokenHolder = target as X7.e_2
        // Storing the provider's value, the follow-up call and the ID token listener registration
        // all run under the holder's monitor, so code synchronized on the holder never sees one
        // without the others.
        synchronized(tokenHolder) {
            tokenHolder.b = provider.get() as L7.b_2
            tokenHolder.b()
            tokenHolder.b.addIdTokenListener(tokenHolder.a)
        }
    }

    override fun onCancel() = SpecialEffectsController.Operation.a(target as SpecialEffectsController.Operation)

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean =
        InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)

    override fun onComplete(file: File) {
        val ruleOrConditionMetadatas = target as List<*>
        // A null model from the downloaded file schedules nothing. Otherwise each handler gets a
        // task keyed from its use case and version id; for example, "X" and 3 give "X_3_rule".
        val ruleSet = com.facebook.appevents.ml.Model.Companion.build(file)
        if (ruleSet != null) {
            ruleOrConditionMetadatas.forEach {
                val handler = it as com.facebook.appevents.ml.ModelManager.TaskHandler
                val key = "${handler.getUseCase()}_${handler.getVersionId()}_rule"
                val ruleUri = handler.getRuleUri()
                val x = Listener2(15, handler, ruleSet)
                com.facebook.appevents.ml.ModelManager.TaskHandler.Companion.a(ruleUri, key, x)
            }
        }
    }

    override fun onErrorResponse(error: VolleyError?) =
        CDNAssetLoader.d(target as CDNAssetLoader, error)

    /**
     * Kinds 9, 10, 14 and 15 require a User item, and kind 11 requires a String; other kinds pass
     * the item to the popup dialog uncast.
     */
    override fun onItemClick(view: View, position: Int, item: Any?) {
        when (kind) {
            9   -> MyUserMessageView.a(target as MyUserMessageView, view, position, item as User)
            10  -> ParentMessageInfoView.a(target as ParentMessageInfoView, view, position, item as User)
            11  -> SuggestedRepliesView.a(target as SuggestedRepliesView, view, position, item as String)
            14  -> EmojiReactionUserListView.a(target as EmojiReactionUserListView, view, position, item as User)
            15  -> EmojiReactionUserListView.UserListFragment.b(
                target as EmojiReactionUserListView.UserListFragment,
                view,
                position,
                item as User
            )
            else-> ListPopupDialog.c(target as ListPopupDialog, view, position, item)
        }
    }

    override fun run() {
        when (kind) {
            // Kind 0 tells the router's top modal, or the router itself when its stack is empty,
            // that it appeared; popModalBackTo runs the same step on completion.
            0    -> {
                (target as ModalRouter).let {
                    (it.topModal() ?: it).onAppeared()
                }
            }
            // Kind 3 clears the holder; every other kind sends a back press through the
            // interactor's UI utility.
            3    -> (target as ViewContainerHolder).clear()
            else -> (target as RentalRateCardInteractor).getUiUtility().backPressed()
        }
    }

    override fun subscribe(emitter: io.reactivex.ObservableEmitter) {
        (target as ApiCall).run {
            // Each subscription enqueues the target's call with a callback built from that
            // subscription's emitter and the ApiCall itself.
            call.enqueue(
                ResponseCallback(
                    emitter,
                    this
                )
            )
        }
    }

    /**
     * A lambda that returns anything other than a Boolean throws ClassCastException here.
     */
    override fun test(t: Any): Boolean =
        (target as ActionLambda).invoke(t) as Boolean

    /**
     * The time in microseconds is converted to a sample number from the FLAC stream metadata and
     * returned as the target time.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long = (target as FlacStreamMetadata).getSampleNumber(timeUs)
}
