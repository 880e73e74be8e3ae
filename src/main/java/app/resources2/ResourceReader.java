package app.resources2;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.compose.resources.ExperimentalResourceApi;
import org.jetbrains.compose.resources.ResourceReaderKt;

import kotlin.coroutines.Continuation;

@StabilityInferred(parameters = 1)
public final class ResourceReader {

    @NotNull
    public static final ResourceReader INSTANCE = new ResourceReader();

    @StabilityInferred(parameters = 1)
    public static final class Companion {
        @NotNull
        public static final Companion INSTANCE = new Companion();
    }

    /**
     * Callers must opt in to ExperimentalResourceApi. This is a suspend function that resumes with
     * the file's bytes.
     */
    @ExperimentalResourceApi
    @Nullable
    public final Object readBytes(@NotNull String path, @NotNull Continuation<? super byte[]> continuation) {
        // path is relative to this package's generated resources directory. The prefix already
        // ends in a slash, so pass path without a leading slash.
        return ResourceReaderKt.readResourceBytes("composeResources/in.porter.customerapp.shared.shared.generated.resources/" + path, continuation);
    }
}
