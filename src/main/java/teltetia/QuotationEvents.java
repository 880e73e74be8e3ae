package teltetia;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;
import pQ.H_2;

 public interface QuotationEvents extends Renderer2<QuotationState> {
	@NotNull
	Flow<H_2> didQuotationAcceptTap();

	@NotNull
	Flow<H_2> didQuotationRejectTap();

	@NotNull
	Flow<H_2> didQuotationRetryTap();

	@NotNull
	Flow<H_2> retryBtnTap();
}
