package app.gold;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;
import coroutineUtils.Signal;

/**
 * Each stream emits one Signal per user action; Renderer2 is typed to LiveBillDetailsVM.
 */
public interface PorterGoldContract extends Renderer2<LiveBillDetailsVM> {
    @NotNull
    public abstract Flow<Signal> didTapPorterGoldFeesArrow();

    @NotNull
    public abstract Flow<Signal> didTapPorterGoldPromo();

    @NotNull
    public abstract Flow<Signal> didTapRemovePorterGold();

    @NotNull
    public abstract Flow<Signal> didDismiss();
}
