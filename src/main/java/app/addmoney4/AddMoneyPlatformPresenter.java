/*
 * Presenter contract for adding money: the amount input view plus a willResignActive call.
 */
package app.addmoney4;

import addmoney2.AmountInputView;

public interface AddMoneyPlatformPresenter extends AmountInputView {
    void willResignActive();
}
