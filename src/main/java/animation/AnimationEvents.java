/*
 * Renders BookingStatusVM through Renderer2 and reports animation ends as Unit values on a Flow.
 */
package animation;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface AnimationEvents extends Renderer2<BookingStatusVM> {

    @NotNull
    Flow<Unit> didAnimationEnd();
}
