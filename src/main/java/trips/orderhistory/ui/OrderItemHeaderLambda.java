/*
 * Replays the OrderHistoryItemHeader call later: the header info, selected state, title, modifier
 * and the two flag integers are captured at construction, and invoke repeats the call with them on
 * the supplied Composer.
 */
package trips.orderhistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.order3.OrderItemVM.OrderListItemVM.OrderHistoryHeaderInfo;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OrderItemHeaderLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final OrderHistoryHeaderInfo $o;
    public final boolean $selected;
    public final String $title;

    public OrderItemHeaderLambda(OrderHistoryHeaderInfo orderHistoryHeaderInfo, boolean selected, String title, Modifier modifier, int changed, int defaults) {
        this.$o = orderHistoryHeaderInfo;
        this.$selected = selected;
        this.$title = title;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only the changed mask is adjusted, by OR-ing in 1 and running it through
        // updateChangedFlags; the captured default mask goes through as it was given.
        OrderHistoryItemHeaderKt.OrderHistoryItemHeader(this.$o, this.$selected, this.$title, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
