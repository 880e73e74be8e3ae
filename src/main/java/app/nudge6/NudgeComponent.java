/*
 * Declares no methods of its own. Its nested factory creates an instance from a Context, an
 * AppConfig2 and NudgeConfigs.
 */
package app.nudge6;

import android.content.Context;

import app.config2.AppConfig2;
import app.nudgeconfig.NudgeConfigs;

public interface NudgeComponent {

    public interface NudgeComponentFactory {
        NudgeComponent create(Context context, AppConfig2 appConfig2, NudgeConfigs nudgeConfigs);
    }
}
