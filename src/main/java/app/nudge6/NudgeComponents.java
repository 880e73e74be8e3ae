/*
 * Wires nudge objects together without a generated graph. factory() returns a factory whose
 * create() checks its three inputs and builds a NudgeComponentImpl around a new NudgeModule.
 * getPorterNudgeManager derives common user attributes from the stored AppConfig2. It wraps the
 * context, the NudgeConfigs and those attributes in an IxtelinNudgeClient and passes that client,
 * with the component's NudgeModule, to NudgeManagerModule. getNudgeJsInterface uses no component
 * state.
 */
package app.nudge6;

import android.content.Context;

import analytics.nudge.AnalyticsModule;

import app.config2.AppConfig2;
import app.nudge3.NudgeManagerModule;
import app.nudge3.NudgeModule;
import app.nudge4.NudgeManager;
import app.nudgeconfig.NudgeConfigs;
import app.userinfo.CommonUserAttributes;

import inject.Preconditions;

import nudge.ixtelin.IxtelinNudgeClient;

import nudge6.NudgeWebConfig;

public final class NudgeComponents {

    public static final class NudgeComponentFactoryImpl implements NudgeComponent.NudgeComponentFactory {
        public NudgeComponent create(Context context, AppConfig2 appConfig2, NudgeConfigs nudgeConfigs) {
            // All three inputs are checked before any object is built, so a component never holds
            // a null dependency from this path.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(appConfig2);
            Preconditions.checkNotNull(nudgeConfigs);
            // Each component gets a new NudgeModule, which every manager it builds later shares.
            return new NudgeComponentImpl(new NudgeModule(), context, appConfig2, nudgeConfigs);
        }
    }

    public static final class NudgeComponentImpl implements NudgeComponent {
        public final Context context;
        /**
         * Holds the NudgeConfigs given to create, despite the field name; it is passed into each
         * IxtelinNudgeClient.
         */
        public final NudgeConfigs listener;
        /**
         * Holds the AppConfig2; user attributes are read from it on every getPorterNudgeManager
         * call.
         */
        public final AppConfig2 userData;
        public final NudgeModule nudgeStore;

        public NudgeComponentImpl(NudgeModule nudgeStore, Context context, AppConfig2 appConfig2, NudgeConfigs nudgeConfigs) {
            this.context = context;
            this.listener = nudgeConfigs;
            this.userData = appConfig2;
            this.nudgeStore = nudgeStore;
        }

        public NudgeWebConfig getNudgeJsInterface() {
            return AnalyticsModule.Companion.provideNudgeJsInterface$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease();
        }

        /**
         * Every call computes the attributes again and constructs a fresh IxtelinNudgeClient. Only
         * the NudgeModule is reused across calls.
         */
        public NudgeManager getPorterNudgeManager() {
            CommonUserAttributes commonUserAttributes = AnalyticsModule.Companion.provideGetCommonUserAttributes$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(this.userData);
            return NudgeManagerModule.provideNudgeManager(this.nudgeStore, new IxtelinNudgeClient(this.context, this.listener, commonUserAttributes));
        }
    }

    public static NudgeComponent.NudgeComponentFactory factory() {
        return new NudgeComponentFactoryImpl();
    }
}
