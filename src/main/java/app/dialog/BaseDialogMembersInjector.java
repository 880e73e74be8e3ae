/*
 * Static injection helpers for BaseDialog. Only injectCustomerApiInterface stores anything, in the
 * customerApi field. The other four just call getClass on the dialog, which throws
 * NullPointerException for a null dialog and otherwise leaves it unchanged.
 */
package app.dialog;

import analytics2.AnalyticsTracker;

import app.api.orders.OrderApi;
import app.provider2.Marker;

import apicall.ApplicationMembers;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

public final class BaseDialogMembersInjector implements Marker<BaseDialog> {
    public static void injectAnalyticsManager(BaseDialog baseDialog, AnalyticsTracker analyticsTracker) {
        baseDialog.getClass();
    }

    public static void injectAppCallExecutorComponents(BaseDialog baseDialog, ApplicationMembers applicationMembers) {
        baseDialog.getClass();
    }

    public static void injectPorterApplication(BaseDialog baseDialog, PorterApplication porterApplication) {
        baseDialog.getClass();
    }

    public static void injectCustomerWrapper(BaseDialog baseDialog, CustomerWrapper customerWrapper) {
        baseDialog.getClass();
    }

    public static void injectCustomerApiInterface(BaseDialog baseDialog, OrderApi orderApi) {
        // Stores the reference itself, so the dialog shares the OrderApi instance it was given.
        baseDialog.customerApi = orderApi;
    }
}
