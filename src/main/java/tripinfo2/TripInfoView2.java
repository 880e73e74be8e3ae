/*
 * Renders TripInfoVM state, emits trip text edits and proceed taps, and can request input focus.
 */
package tripinfo2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import app.flow.Renderer2;

public interface TripInfoView2 extends Renderer2<TripInfoVM> {

	@NotNull
	Flow<String> tripInfoTextChanged();

	@NotNull
	Flow<Unit> didTapProceed();

	void tripInfoRequestFocus();

}
