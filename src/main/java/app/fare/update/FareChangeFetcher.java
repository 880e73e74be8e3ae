package app.fare.update;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.FareChangeAM;
import in.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.QuotationRequestAM;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend-style call. The result comes back directly or through the continuation, so the return
 * type is Object.
 */
public interface FareChangeFetcher {
    @Nullable
    Object fetchDrareDex(@NotNull QuotationRequestAM quotationRequestAM, @NotNull Continuation<? super FareChangeAM> continuation);
}
