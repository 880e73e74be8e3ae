/*
 * Renders RentalEmptyVM and emits a Unit each time change-location is tapped.
 */
package app.location9;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;
import kotlin.Unit;

public interface LocationEvents extends Renderer2<RentalEmptyVM> {

    @NotNull
    Flow<Unit> didTapChangeLocation();
}
