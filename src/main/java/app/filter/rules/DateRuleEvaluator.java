/*
 * Final generic subclass of RuleEvaluator that only forwards the time zone.
 */
package app.filter.rules;

import java.util.TimeZone;

public final class DateRuleEvaluator<T extends Comparable<T>> extends RuleEvaluator {
    public DateRuleEvaluator(TimeZone timeZone) {
        super(timeZone);
    }
}
