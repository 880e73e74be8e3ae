/*
 * Sets the uiUtility field of an already constructed CheckoutInteractor;
 * CheckoutInteractorInjectFactory calls it right after creating the instance.
 */
package app.bill.items;

import app.notification.context.ScreenControls;

import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutInteractor;

public final class CheckoutInteractorMembersInjector {




    public static void injectUiUtility(CheckoutInteractor instance,
            
                ScreenControls uiUtility
    ) {

        instance.uiUtility = uiUtility;
    }

}
