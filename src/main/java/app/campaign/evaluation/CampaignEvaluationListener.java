/*
 * Callback contract for a campaign evaluation: success delivers a map of primary path names to
 * events, and failure delivers a reason and a set of path names.
 */
package app.campaign.evaluation;

import com.moengage.core.internal.model.Event;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface CampaignEvaluationListener {

    void onCampaignEvaluationSuccess(@NotNull Map<String, Event> completedPrimaryPaths);

    void onCampaignEvaluationFailed(@NotNull CampaignFailureReason reason, @NotNull
            Set<String> pathNamesWithSecondaryEvents);
}
