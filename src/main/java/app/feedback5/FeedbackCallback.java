/*
 * Callback for a delivery-note feedback prompt. Both methods are Kotlin suspend functions as Java
 * sees them: each takes a Continuation and returns Object. One handles dismissal and the other
 * submits a customer DN status together with a delivery-note status.
 */
package app.feedback5;

import in.porter.customerapp.shared.loggedin.entities.CustomerDnStatus;
import in.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FeedbackCallback {
    @Nullable
    Object onDismiss(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object submitFeedback(@NotNull CustomerDnStatus customerDnStatus, @NotNull DeliveryNoteStatus deliveryNoteStatus, @NotNull Continuation<? super Unit> continuation);
}
