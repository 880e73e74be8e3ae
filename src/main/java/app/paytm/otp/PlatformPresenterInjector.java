/*
 * Writes a LanlaTixPresenter into the platformPresenter field of the platform LanlaTixInteractor.
 * The static method is the one that DaggerLanlaTixComponent and LanlaTixInteractorInjector call.
 */
package app.paytm.otp;

import com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix.LanlaTixInteractor;

import dagger.MembersInjector;

public final class PlatformPresenterInjector implements MembersInjector<LanlaTixInteractor> {
  @Override
  public void injectMembers(LanlaTixInteractor instance) {  
    injectPlatformPresenter(instance, null);
  }

  public static void injectPlatformPresenter(LanlaTixInteractor instance, LanlaTixPresenter platformPresenter) {  
    instance.platformPresenter = platformPresenter;
  }
}
