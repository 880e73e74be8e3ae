/*
 * A view for the help and support screen that renders ValreRexVM models and reports each user tap
 * as a stream.
 */
package app.helpsupport2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.action2.ActionWithAttributes;
import app.flow.Renderer2;
import kotlin.Unit;

public interface SupportTapHandler extends Renderer2<ValreRexVM> {
    @NotNull
    ActionWithAttributes<Unit> didTapAccountFAQ();

    /**
     * Back is a plain Flow of Unit, while each FAQ, report and other-orders tap is an
     * ActionWithAttributes carrying Unit.
     */
    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    ActionWithAttributes<Unit> didTapFareFAQ();

    @NotNull
    ActionWithAttributes<Unit> didTapIssueWithOtherOrders();

    @NotNull
    ActionWithAttributes<Unit> didTapIxdaVoFAQ();

    @NotNull
    ActionWithAttributes<Unit> didTapReportIssue();

    @NotNull
    ActionWithAttributes<Unit> didTapSafetyFAQ();

    @NotNull
    ActionWithAttributes<Unit> didTapWalletFAQ();
}
