package quotation;

import kotlin.coroutines.Continuation;

import in.porter.customerapp.shared.loggedin.quotation.data.model.VehicleSequencingRequest;
import in.porter.customerapp.shared.loggedin.quotation.data.model.VehicleSequencingResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VehicleSequencingService {
    /**
     * Single operation. The request must be non-null, and the VehicleSequencingResponse comes back
     * through the continuation.
     */
    @Nullable
    Object fetchVehicleSequencing(@NotNull VehicleSequencingRequest vehicleSequencingRequest, @NotNull Continuation<? super VehicleSequencingResponse> continuation);
}
