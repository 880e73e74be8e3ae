/*
 * Amount-entry view contract: the caller pushes text and input rules in through updateAmount and
 * setDecimalInputFilter, and reads taps and edits back out as Flows it collects.
 */
package addmoney2;

import app.flow.Renderer2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AmountInputView extends Renderer2<AddMoneyVM> {

    public abstract void updateAmount(@NotNull String amount);

    public abstract void setDecimalInputFilter();

    /**
     * Suspending call: it takes a Kotlin continuation and returns an Object, which may be the
     * coroutine-suspended marker instead of a result.
     */
    @Nullable
    public abstract Object didAmountInputViewGetFocus(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    public abstract Flow<Unit> didTapProceed();

    @NotNull
    public abstract Flow<Unit> didTapFirstAmountType();

    @NotNull
    public abstract Flow<Unit> didTapSecondAmountType();

    @NotNull
    public abstract Flow<Unit> didTapThirdAmountType();

    @NotNull
    public abstract Flow<String> amountChanged();
}
