/*
 * Final generic subclass of RuleEvaluator that only forwards the time zone.
 */
package app.filter.rules;

import java.util.TimeZone;

public final class StringRuleEvaluator<T extends Comparable<T>> extends RuleEvaluator {
    public StringRuleEvaluator(TimeZone timeZone) {
        super(timeZone);
    }
}
