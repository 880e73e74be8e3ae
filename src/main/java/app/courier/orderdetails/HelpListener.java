/*
 * Declares three no-argument callbacks, for contact-us, refund-details and back-press requests.
 */
package app.courier.orderdetails;

public interface HelpListener {
	void onContactUsRequest();

	void onRefundDetailsRequest();

	void onBackPress();
}
