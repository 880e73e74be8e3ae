// Stand-in for Razorpay's payment data (com.razorpay:standard-core, not served): what a payment returns.
package com.razorpay;

public class PaymentData {
    private String signature;

    public String getSignature() {
        return signature;
    }
}
