package app.dismissal;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

/**
 * Renders EldaRenV2VM and exposes each dismiss-button tap as a flow.
 */
public interface DismissEvents extends Renderer2<EldaRenV2VM> {

	@NotNull Flow<Unit> didTapDismissBtn();
}
