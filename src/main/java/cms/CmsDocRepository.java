package cms;

import kotlinx.coroutines.flow.StateFlow;

import legal2.CMSData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CmsDocRepository {
    /**
     * As a StateFlow, a new collector gets the current CMSData at once.
     */
    @NotNull
    StateFlow<CMSData> getCMSDocStream();

    @Nullable
    Object refresh(@NotNull Continuation<? super Unit> continuation2);
}
