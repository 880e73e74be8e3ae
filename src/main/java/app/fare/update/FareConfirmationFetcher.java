package app.fare.update;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.EditConfirmationRequestAM;
import in.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.FareConfirmationResponseAM;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend-style call. It returns either the response or the suspended marker and resumes the
 * continuation later, hence the Object return type.
 */
public interface FareConfirmationFetcher {
    @Nullable
    Object fetchDrareDexConfirmation(@NotNull EditConfirmationRequestAM editConfirmationRequestAM, @NotNull Continuation<? super FareConfirmationResponseAM> continuation);
}
