/*
 * View contract: render an UpdateOrderEldeNoVM, and report accept, reject and dismiss as Unit
 * flows for a consumer to collect.
 */
package app.consent2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;
import app.consent.dialog.UpdateOrderEldeNoVM;
import kotlin.Unit;

public interface ConsentEvents extends Renderer2<UpdateOrderEldeNoVM> {
    @NotNull
	Flow<Unit> didAccept();
    @NotNull
	Flow<Unit> didReject();
    @NotNull
	Flow<Unit> didDismiss();
}
