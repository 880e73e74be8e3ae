/*
 * Renders a DrareDexBottomVM and exposes four Flow<Unit> streams: quotation accept, reject and
 * retry taps, and a retry button tap.
 */
package teltetia;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;
import kotlin.Unit;

 public interface QuotationEvents extends Renderer2<DrareDexBottomVM> {
	@NotNull
	Flow<Unit> didQuotationAcceptTap();

	@NotNull
	Flow<Unit> didQuotationRejectTap();

	@NotNull
	Flow<Unit> didQuotationRetryTap();

	@NotNull
	Flow<Unit> retryBtnTap();
}
