/*
 * Renderer2 view rendering GaldeToVM values that reports user actions as flows: four Unit event
 * streams, and loaderVasSelected emitting a String.
 */
package app.loader.vas;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface LoaderVasContract extends Renderer2<GaldeToVM> {

    @NotNull Flow<Unit> didTapCross();

    @NotNull
    Flow<Unit> didDismiss();

    @NotNull Flow<Unit> didTapAddLoaderVas();

    @NotNull Flow<Unit> onLabourInstructionScrolled();

    @NotNull Flow<String> loaderVasSelected();

}
