/*
 * Declares the Retrofit endpoints for two pricing flows, rental packages and on-demand quotations,
 * plus a call that posts a CreateDILRequest. Each flow has a fetch call and a coupon call that
 * return the same response type, so a caller can handle the coupon reply the same way as the first
 * fetch.
 */
package app.api.orders;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.zenrevan.android.customerapp.rest.QuotationResponse;
import com.zenrevan.android.customerapp.rest.RentalPackagesResponse;
import com.zenrevan.android.customerapp.rest.request.ApplyCouponRequest;
import com.zenrevan.android.customerapp.rest.request.CreateDILRequest;
import com.zenrevan.android.customerapp.rest.request.QuotationsRequest;
import com.zenrevan.android.customerapp.rest.request.RentalApplyCouponRequest;
import com.zenrevan.android.customerapp.rest.request.RentalPackagesRequest;

/**
 * Each method only builds a Call, and nothing is sent until execute() or enqueue() runs it. A Call
 * runs once, so use clone() to retry. Paths begin with a slash, so Retrofit resolves them against
 * the host of the base URL and drops any path the base URL carries.
 */
public interface OrderApi {

    // get rental packages
    @POST("/customers/rental/packages.json")
    Call<RentalPackagesResponse> fetchRentalPackages(@Body RentalPackagesRequest request);

    // apply coupon on rental packages
    @POST("/customers/rental/apply_coupon.json")
    Call<RentalPackagesResponse> applyCouponRental(@Body RentalApplyCouponRequest request);

    // fetch quotations for on demand flow
    @POST("/customers/on_demand/quotations.json")
    Call<QuotationResponse> fetchQuotations(@Body QuotationsRequest request);

    // apply coupon on on demand flow
    @POST("/customers/on_demand/apply_coupon.json")
    Call<QuotationResponse> applyCouponOnDemand(@Body ApplyCouponRequest request);

    // create DIL
    @POST("/customers/create_dil.json")
    Call<Object> createDIL(@Body CreateDILRequest request);
}
