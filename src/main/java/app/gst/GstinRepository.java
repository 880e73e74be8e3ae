package app.gst;

import in.porter.customerapp.shared.loggedin.valtevia.state.GSTDetails;
import in.porter.customerapp.shared.loggedin.valtevia.state.GSTINRequestDetail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pQ.H_2;

import vQ.d_2;

/**
 * Stores and clears GSTIN request data and GST details.
 */
public interface GstinRepository {
    @Nullable
    Object saveRequestId(@NotNull GSTINRequestDetail data, @NotNull d_2<? super H_2> callback);

    /**
     * Looks up by consumer user id; the declared result may be null.
     */
    @Nullable
    Object getRequestId(@NotNull String consumerUserId, @NotNull d_2<? super String> continuation);

    /**
     * clearAll wipes the whole store, while clearRequestId removes just the saved request id.
     */
    @Nullable
    Object clearAll(@NotNull d_2<? super H_2> continuation);

    @Nullable
    Object clearRequestId(@NotNull d_2<? super H_2> continuation);

    @Nullable
    Object saveGSTDetails(@NotNull GSTDetails gstin, @NotNull d_2<? super H_2> continuation);
}
