package cms;

import kotlinx.coroutines.flow.StateFlow;

import legal2.CmsData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pQ.H_2;

import vQ.d_2;

public interface CmsDocRepository {
    /**
     * As a StateFlow, a new collector gets the current CmsData at once.
     */
    @NotNull
    StateFlow<CmsData> getCMSDocStream();

    @Nullable
    Object refresh(@NotNull d_2<? super H_2> continuation2);
}
