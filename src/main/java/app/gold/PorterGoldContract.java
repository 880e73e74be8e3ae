package app.gold;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;
import kotlin.Unit;

/**
 * Each stream emits one Signal per user action; Renderer2 is typed to BillDetailsVM.
 */
public interface PorterGoldContract extends Renderer2<BillDetailsVM> {
    @NotNull
    public abstract Flow<Unit> didTapPorterGoldFeesArrow();

    @NotNull
    public abstract Flow<Unit> didTapPorterGoldPromo();

    @NotNull
    public abstract Flow<Unit> didTapRemovePorterGold();

    @NotNull
    public abstract Flow<Unit> didDismiss();
}
