/*
 * Declares the upload of an FcmRegistrationIdRequest in the Continuation-taking, Object-returning
 * form that a Kotlin suspend function has when seen from Java.
 */
package app.fcm;

import in.porter.customerapp.shared.fcm.FcmRegistrationIdRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface FcmRegistrationApi {
    @Nullable
    Object uploadRegistrationId(@NotNull FcmRegistrationIdRequest fcmRegistrationIdRequest,
                                @NotNull Continuation<? super Unit> continuation);
}
