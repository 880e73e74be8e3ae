/*
 * Member injector that stores the given AddMoneyPlatformPresenter in an AddMoneyInteractor's
 * platformPresenter field, replacing any earlier value.
 */
package app.addmoney4;

import app.provider2.Marker;

import com.zenrevan.android.customerapp.loggedin.addmoney.AddMoneyInteractor;

public final class AddMoneyInteractorMembersInjector implements Marker<AddMoneyInteractor> {
    public static void injectPlatformPresenter(AddMoneyInteractor addMoneyInteractor, AddMoneyPlatformPresenter addMoneyPlatformPresenter) {
        addMoneyInteractor.platformPresenter = addMoneyPlatformPresenter;
    }
}
