/*
 * Supplies a newly constructed AppUpdateAlertDialog on each get, passing it no dependencies.
 */
package appupdate.alert;

import inject.Factory;

public final class InteractorFactory implements Factory<AppUpdateAlertDialog> {
	@Override
	public AppUpdateAlertDialog get() {
		return newInstance();
	}

	public static AppUpdateAlertDialog newInstance() {
		return new AppUpdateAlertDialog();
	}
}
