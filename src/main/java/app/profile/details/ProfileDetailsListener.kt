package app.profile.details;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Callbacks from the profile details screen. Adding a GSTIN is asynchronous and finishes through
 * the continuation.
 */
public interface ProfileDetailsListener {

    void didTapEditProfile();

    void onProfileDetailsDetached();

    @Nullable
    Object onAddGSTINClicked(@NotNull Continuation<? super Unit> continuation);
}
