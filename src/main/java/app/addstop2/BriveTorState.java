package app.addstop2;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.stops.Location2;
import app.tripedit.EditType;

public interface BriveTorState {
    @NotNull
    List<EditType> getGetListOfEditType();

    /**
     * May be null, so callers must handle absence separately from an empty list.
     */
    @Nullable
    List<Integer> getCoveredLocations();

    @NotNull
    Flow<Boolean> isConfirmButtonVisibleStream();

    void updateBriveTor(@NotNull final List<? extends Location2> briveTor);
}
