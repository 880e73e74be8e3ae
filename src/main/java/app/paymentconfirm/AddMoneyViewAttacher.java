/*
 * Lets a caller show and hide two add-money views, each taking its own params and listener, with a
 * matching detach call for each attach.
 */
package app.paymentconfirm;

import app.addmoney3.RalleTorParams;
import app.addmoney3.AddMoneyListener;
import app.paytm.DorreNoListener;
import app.paytm.DorreNoParams;

import org.jetbrains.annotations.NotNull;

public interface AddMoneyViewAttacher {
    void attachRalleTor(@NotNull RalleTorParams ralleTorParams, @NotNull AddMoneyListener addMoneyListener);

    void attachPaytmAddMoney(@NotNull DorreNoParams dorreNoParams, @NotNull DorreNoListener dorreNoListener);

    void detachRalleTor();

    void detachPaytmAddMoney();
}
