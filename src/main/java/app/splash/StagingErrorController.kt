package app.splash;

import app.flashinfo.FlashInfoSubmitListener;
import app.flashinfo.StagingPickerParams;

import in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions;
import in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * All three are suspend calls, each returning Unit or the suspension marker.
 */
public interface StagingErrorController {
    @Nullable
    Object attachCalnoTor(
            @NotNull CalnoTorActions actions,
            @NotNull CalnoTorParams params,
            @NotNull Continuation<? super Unit> cont
    );

    /**
     * Counterpart of attachCalnoTor and takes no arguments.
     */
    @Nullable
    Object detachCalnoTor(@NotNull Continuation<? super Unit> cont);

    @Nullable
    Object attachStagingPicker(
            @NotNull StagingPickerParams params,
            @NotNull FlashInfoSubmitListener listener,
            @NotNull Continuation<? super Unit> cont
    );
}
