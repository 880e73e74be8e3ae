/*
 * Renders SectionVM and declares two suspending calls whose Flow of Unit results signal collapse
 * and close-button taps.
 */
package app.session2;

import app.flow.Renderer2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface PopupListener extends Renderer2<SectionVM> {

    Object didCollapsed(@NotNull Continuation<? super Flow<Unit>> continuation);

    Object didTapCloseBtn(@NotNull Continuation<? super Flow<Unit>> continuation);
}
