package quotation;

import kotlin.coroutines.Continuation;

import in.porter.customerapp.shared.loggedin.quotation.data.model.ApplyCouponRequest;
import in.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest;
import in.porter.customerapp.shared.loggedin.quotation.data.model.QuotationResponse;
import in.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each operation delivers a QuotationResponse through the continuation argument. Coupon and
 * discount calls use their own request types.
 */
public interface QuotationService {
    @Nullable
    Object applyCoupon(@NotNull ApplyCouponRequest applyCouponRequest, @NotNull Continuation<? super QuotationResponse> continuation);

    @Nullable
    Object applyDiscount(@NotNull ApplyDiscountRequest applyDiscountRequest, @NotNull Continuation<? super QuotationResponse> continuation);

    @Nullable
    Object fetchQuotation(@NotNull QuotationsRequest quotationsRequest, @NotNull Continuation<? super QuotationResponse> continuation);

    /**
     * Takes the plain QuotationsRequest, not a coupon request, so no coupon value is passed in.
     */
    @Nullable
    Object removeCoupon(@NotNull QuotationsRequest quotationsRequest, @NotNull Continuation<? super QuotationResponse> continuation);
}
