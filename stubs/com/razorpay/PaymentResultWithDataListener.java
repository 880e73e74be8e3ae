// Stand-in for Razorpay's result callback (com.razorpay:standard-core, not served): the activity that opened
// Checkout hears the outcome here.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int errorCode, String response, PaymentData paymentData);
}
