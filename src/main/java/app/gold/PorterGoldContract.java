package app.gold;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;
import kotlin.Unit;

/**
 * Each stream emits one Signal per user action; Renderer2 is typed to LiveBillDetailsVM.
 */
public interface PorterGoldContract extends Renderer2<LiveBillDetailsVM> {
    @NotNull
    public abstract Flow<Unit> didTapPorterGoldFeesArrow();

    @NotNull
    public abstract Flow<Unit> didTapPorterGoldPromo();

    @NotNull
    public abstract Flow<Unit> didTapRemovePorterGold();

    @NotNull
    public abstract Flow<Unit> didDismiss();
}
