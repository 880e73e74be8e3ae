package profile2;

import app.profile.details.ProfileDetailsCallback;
import app.profile.details.ProfileDetailsParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProfileDetailsListener {
    /**
     * Suspends until attached; the callback carries results back from the details screen.
     */
    @Nullable
    Object attachProfileDetails(@NotNull ProfileDetailsParams param, @NotNull ProfileDetailsCallback callback, @NotNull Continuation<? super Unit> continuation);

    /**
     * Called once the details screen has gone away.
     */
    void onProfileDetailsDetached();
}
