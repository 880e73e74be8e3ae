package app.notifications;

import in.porter.customerapp.shared.root.evvator.data.NotificationPreferencesRequest;
import in.porter.customerapp.shared.root.evvator.data.NotificationPreferencesResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface NotificationPreferencesRepository {

    /**
     * This is a suspending call. It returns either COROUTINE_SUSPENDED or the
     * NotificationPreferencesResponse, which the continuation also receives on resume.
     */
    @Nullable
    Object fetchConsentConfigList(@NotNull Continuation<? super NotificationPreferencesResponse> continuation);

    @Nullable
    Object updateConsentConfigList(@NotNull NotificationPreferencesRequest notificationPreferencesRequest, @NotNull Continuation<? super Unit> continuation);
}
