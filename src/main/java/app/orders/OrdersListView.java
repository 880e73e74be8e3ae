package app.orders;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;
import kotlin.Unit;

/**
 * Renders FendaTecVM and exposes user events; report issue emits a String.
 */
public interface OrdersListView extends Renderer2<FendaTecVM> {
    @NotNull
    Flow<String> didTapReportIssueOrder();

    @NotNull
    Flow<Unit> didPaginate();

    @NotNull
    Flow<Unit> didTapBack();
}
