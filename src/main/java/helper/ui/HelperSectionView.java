/*
 * Renderer of LabourVasState that also emits add-porter-assist taps and include-labour toggle
 * values as flows.
 */
package helper.ui;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import app.flow.Renderer2;

public interface HelperSectionView extends Renderer2<LabourVasState> {
    @NotNull
    Flow<Unit> didTapAddPorterAssist();

    @NotNull
    Flow<Boolean> includeLabourChanged();
}
