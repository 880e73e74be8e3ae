package quotation;

import kotlin.coroutines.Continuation;

import in.porter.customerapp.shared.loggedin.quotation.data.model.BookingSlotResponse;
import in.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BookingSlotService {
    @Nullable
    Object getBookingSlots(@NotNull String first, @NotNull String second, @NotNull Continuation<? super BookingSlotResponse> continuation);

    @Nullable
    Object getScheduleBookingCampaigns(@NotNull List<Integer> list, int value, @NotNull Continuation<? super ScheduleBookingResponse> continuation);
}
