/*
 * Outcomes of evaluating a path: one success state and three non-success states, two of them
 * expiries; getEntries returns the cached list in declaration order, SUCCESS first.
 */
package app.campaign.evaluation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/*
 * Path evaluation result types
 */
public enum PathEvaluationResult {
    SUCCESS,
    CAMPAIGN_EXPIRED,
    SECONDARY_PATH_EXPIRED,
    PATH_NOT_COMPLETED;

    private static final EnumEntries<PathEvaluationResult> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PathEvaluationResult> getEntries() {
        return entries;
    }
}
