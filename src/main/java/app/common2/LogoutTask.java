/*
 * Runs one step of logout as an RxJava Action, picked by the step id given at construction,
 * against the collaborators held in an AppDependencies. Step 0 clears the referral code, login id,
 * prefs and chat stores. Step 1 marks the app state logged out and resets the customer,
 * crash-reporting user id and property stores. Steps 2 to 4 each invoke a single collaborator. Any
 * other id signs out.
 */
package app.common2;

import io.reactivex.functions.Action;

public final class LogoutTask implements Action {
    public final AppDependencies deps;

    public final int stepId;

    @Override
    public final void run() {
        switch (this.stepId) {
            case 0:
                AppDependencies appDependencies = this.deps;
                AppDependencies deps = appDependencies;
                appDependencies.getInstallationRepo().clearReferralCode();
                deps.getIdsRepo().clearLoginId();
                deps.getPrefs().clear();
                deps.getMutableChatInfoRepo().clearAll();
                // Clears the active chat by passing null to the update method; there is no
                // separate reset call.
                deps.getMutableActiveChatRepo().updateActiveChat(null);
                return;
            case 1:
                AppDependencies appDependencies2 = this.deps;
                AppDependencies deps2 = appDependencies2;
                appDependencies2.getAppState().setLoggedOut(true);
                deps2.getCustomerWrapper().resetCustomer();
                deps2.getPorterCrashlytics().resetUserId();
                deps2.getMutableUserProperties().resetProperties();
                deps2.getMutableMoEngageUserPropertiesRepo().reset();
                deps2.getMutableMoEngageAdditionalUserPropertiesRepo().reset();
                deps2.getMutableCustomerPropertiesRepo().updateProperties(null);
                deps2.getMutableIxtelinUserAttributeRepo().updateProperties(null);
                return;
            case 2:
                this.deps.getLogoutEldaLio().invoke();
                return;
            case 3:
                this.deps.getPorterAlvotiaAgent().clearAccountId();
                return;
            case 4:
                this.deps.getRelaunchApp().invoke();
                return;
            // Catches every id outside 0 to 4, including negative ones, so an unexpected id signs
            // out rather than doing nothing.
            default:
                this.deps.getFirebaseAuthenticator().signOut();
                return;
        }
    }

    public LogoutTask(AppDependencies appDependencies, int i) {

        this.stepId = i;
        this.deps = appDependencies;
    }
}
