/*
 * Exposes lists of Location2 as a Flow stream, plus the latest list for synchronous reads.
 */
package app.addstop2;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.stops.Location2;

public interface LocationsStore {

    @NotNull
    Flow<List<Location2>> getValues();

    @NotNull
    List<Location2> getLastValue();
}
