/*
 * Assigns analytics, the hosting activity and the language settings directly into an
 * AppUpdateAlertDialog's fields, one static method per field, so a dialog built with no arguments
 * can be filled in afterwards.
 */
package appupdate.alert;

import app.base.activity.BaseRibActivity;
import app.language4.LocaleSettings;
import app.provider2.Marker;

public final class InteractorMembersInjector implements Marker<AppUpdateAlertDialog> {
	public static void injectAnalytics(AppUpdateAlertDialog instance, AppUpdateAlertAnalytics analytics) {
		instance.analytics = analytics;
	}

	public static void injectActivity(AppUpdateAlertDialog instance, BaseRibActivity activity) {
		instance.activity = activity;
	}

	public static void injectAppLanguageRepo(AppUpdateAlertDialog instance, LocaleSettings appLanguageRepo) {
		instance.appLanguageRepo = appLanguageRepo;
	}
}
