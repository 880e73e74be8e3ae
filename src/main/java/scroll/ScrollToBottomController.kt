package scroll;

import app.flow.Renderer;
import app.scroll.ScrollState;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface ScrollToBottomController extends Renderer<SubscribedVM> {

    /**
     * Suspending check; whether the content can scroll arrives through $completion.
     */
    @Nullable
    Object isContentScrollable(@NotNull Continuation<? super Boolean> $completion);

    @NotNull
    Flow<Unit> didTapScrollToBottom();

    void scrollToBottom();

    /**
     * Suspends before handing back the stream of scroll states.
     */
    @Nullable
    Object scrollStateStream(@NotNull Continuation<? super Flow<? extends ScrollState>> $completion);
}
