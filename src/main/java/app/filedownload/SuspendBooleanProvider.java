package app.filedownload;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendBooleanProvider {
    /**
     * Suspend call: returns a Boolean, or the suspension marker and resumes cont later.
     */
    @Nullable
    Object invoke(@NotNull Continuation<? super Boolean> cont);
}
