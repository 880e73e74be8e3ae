/*
 * Presenter contract for LanlaTix that adds willResignActive to OtpContract.
 */
package app.paytm.otp;

import app.otp2.OtpContract;

public interface LanlaTixPresenter extends OtpContract {
  void willResignActive();
}
