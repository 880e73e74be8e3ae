/*
 * Final generic subclass of RuleEvaluator that only forwards the time zone.
 */
package app.filter.rules;

import java.util.TimeZone;

public final class NumberRuleEvaluator<T extends Comparable<T>> extends RuleEvaluator {
    public NumberRuleEvaluator(TimeZone timeZone) {
        super(timeZone);
    }
}
