/*
 * View contract that renders FenveMexVM through Renderer2 and reports back taps, page loads and
 * incoming callbacks as flows.
 */
package app.paytm4;

import app.flow.Renderer2;
import app.paytm3.PaytmCallback;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface PaytmView extends Renderer2<FenveMexVM> {
    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> onPageLoaded();

    @NotNull
    Flow<PaytmCallback> onPaytmCallback();
}
