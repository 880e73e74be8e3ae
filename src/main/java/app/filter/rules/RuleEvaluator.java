/*
 * Evaluates date filter rules by mapping an operator string to a matching method, which compares
 * the filter's value with one or more condition values from DateValue objects. Between,
 * in-the-last and in-the-next all resolve to isInRange, which works on unboxed ints and accepts
 * ranges that wrap. The "in" operator checks membership in a JSON array, while "is" and "today"
 * test equality. The time zone passes through to DateMatcher.
 */
package app.filter.rules;

import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

import app.evaluator.values.DateValue;
import matchers.DateMatcher;

public class RuleEvaluator extends DateMatcher {
    public RuleEvaluator(TimeZone timeZone) {
        super(timeZone);
    }
    
    // A range whose start lies after its end wraps around.
    public static boolean isInRange(String type, Object valueObject, Object startObject, Object endObject) {
        // Each argument is cast to Integer. A value of any other type throws ClassCastException,
        // and null throws NullPointerException on unboxing.
        int value = ((Integer) valueObject).intValue();
        int start = ((Integer) startObject).intValue();
        int end = ((Integer) endObject).intValue();
        // For relative_past the bounds swap before the test. inTheLast passes the current value as
        // start, so current 10 and condition 3 become the inclusive range 3..10.
        if ("relative_past".equals(type)) {
            int swap = start;
            start = end;
            end = swap;
        }
        boolean result = false;
        if (start <= end) {
            if (start <= value && value <= end) {
                result = true;
            }
            return result;
        } else if (value >= start || value <= end) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean apply(String operator, DateValue filter, DateValue condition, DateValue endCondition) throws JSONException {
        // The match is case-sensitive. Unknown operators return false, and only between reads
        // endCondition.
        switch (operator) {
            case "today":
                return today(filter, condition);
            case "inTheLast":
                return inTheLast(filter, condition);
            case "between":
                return between(filter, condition, endCondition);
            case "in":
                return inTheFollowing(filter, condition);
            case "is":
                return on(filter, condition);
            case "inTheNext":
                return inTheNext(filter, condition);
            default:
                return false;
        }
    }
    
    public boolean between(DateValue filter, DateValue condition, DateValue endCondition) {
        return isInRange(condition.operator, filter.getFilterValue(), condition.getConditionValue(), endCondition.getConditionValue());
    }
    
    public boolean inTheFollowing(DateValue filter, DateValue condition) throws JSONException {
        // The condition value must be a JSONArray. An empty array never matches, and getInt can
        // throw JSONException.
        JSONArray conditionValues = (JSONArray) condition.getConditionValue();
        for (int i = 0; i < conditionValues.length(); i++) {
            if (((Integer) filter.getFilterValue()).intValue() == conditionValues.getInt(i)) {
                return true;
            }
        }
        return false;
    }
    
    public boolean inTheLast(DateValue filter, DateValue condition) {
        return isInRange(condition.operator, filter.getFilterValue(), condition.getCurrentDateTimeValue(), condition.getConditionValue());
    }
    
    public boolean inTheNext(DateValue filter, DateValue condition) {
        return isInRange(condition.operator, filter.getFilterValue(), condition.getCurrentDateTimeValue(), condition.getConditionValue());
    }
    
    public boolean on(DateValue filter, DateValue condition) {
        // Equality follows the filter value's equals method, so an Integer matches only an equal
        // Integer.
        return filter.getFilterValue().equals(condition.getConditionValue());
    }
    
    public boolean today(DateValue filter, DateValue condition) {
        // This sets time on the caller's condition object, so the change outlives this call.
        condition.time = 0;
        return on(filter, condition);
    }
}
