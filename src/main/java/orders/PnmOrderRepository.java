package orders;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.CancelOrderRequest;
import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.ModifyOrderRequest;
import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.CompleteAddressRequest;
import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.OrderPaymentRequest;
import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.OrderPaymentResponse;
import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.PnmOrderDetailsRequest;
import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.PostOrderAddOnRequest;
import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Every method is a Kotlin suspend function. The Object return is the result or the suspended
 * marker, and completion arrives through the continuation.
 */
public interface PnmOrderRepository {
    /**
     * The PNM cancel and the load-assist cancel share the CancelOrderRequest type but are separate
     * methods.
     */
    @Nullable
    Object cancelOrderPnm(@NotNull CancelOrderRequest cancelOrderRequest, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object modifyOrderRalvaTix(@NotNull ModifyOrderRequest modifyOrderRequest, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object cancelOrderRalvaTix(@NotNull CancelOrderRequest cancelOrderRequest, @NotNull Continuation<? super Unit> continuation);

    /**
     * Only this call and orderPayment resume with a value. The rest resume with Unit.
     */
    @Nullable
    Object getOrderDetails(@NotNull PnmOrderDetailsRequest pnmOrderDetailsRequest, @NotNull Continuation<? super PnmOrderDetails> continuation);

    /**
     * Adding and removing packaging take only the order id, unlike the other calls, which take
     * request objects.
     */
    @Nullable
    Object addPackagingService(@NotNull String orderId, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object removePackagingService(@NotNull String orderId, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object orderPayment(@NotNull OrderPaymentRequest orderPaymentRequest, @NotNull Continuation<? super OrderPaymentResponse> continuation);

    @Nullable
    Object recordPostOrderAddOn(@NotNull PostOrderAddOnRequest postOrderAddOnRequest, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object recordSubmitCompleteAddress(@NotNull CompleteAddressRequest completeAddressRequest, @NotNull Continuation<? super Unit> continuation);
}
