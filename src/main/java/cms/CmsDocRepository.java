package cms;

import kotlinx.coroutines.flow.StateFlow;

import legal2.CmsData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CmsDocRepository {
    /**
     * As a StateFlow, a new collector gets the current CmsData at once.
     */
    @NotNull
    StateFlow<CmsData> getCMSDocStream();

    @Nullable
    Object refresh(@NotNull Continuation<? super Unit> continuation2);
}
