/*
 * Checks a FilterCondition and applies it to a value: validate throws when the condition or its
 * companion object is unusable, and evaluateString and evaluateDate compare a user value with the
 * condition's value or values by operator. The timeZone field serves two roles: evaluateDate casts
 * it to TimeZone, while validate checks it as a TimeZone, a number or a JSONArray depending on
 * dataType. Date comparisons wrap values in DateValue and delegate to DateMatcher; string
 * comparisons wrap both sides in LowerCaseObjectValue and delegate to GenericMatcher. Both fields
 * must be set before any instance method runs.
 */
package filter.condition;

import filters.date.DayMonthRule;
import filters.date.DayOfMonthRule;
import filters.date.DayOfWeekRule;
import filters.date.HourRule;
import filters.date.MonthRule;

import app.evaluator.values.DateValue;
import app.evaluator.values.LowerCaseObjectValue;
import app.util5.DateParser;

import matchers.DateMatcher;
import matchers.DefaultDoubleCompareMatcher;
import matchers.GenericMatcher;

import com.moengage.evaluator.InvalidFieldValueException;
import com.moengage.evaluator.InvalidFilterException;

import java.util.TimeZone;

import org.json.JSONArray;

public final class FilterEvaluator {

    public FilterCondition filter;
    public Object timeZone;

    public FilterEvaluator(FilterCondition filter, Object timeZone) {
        this.filter = filter;
        this.timeZone = timeZone;
    }

    /**
     * Tries DateParser first, then Double.parseDouble on the string form; if both fail, only a
     * JSONArray counts. For example "12.5" gives true through the double parse, while a word that
     * DateParser rejects gives false.
     */
    public static boolean isDateOrNumber(Object object) {
        String date = object.toString();
        if (DateParser.parseDate(date, null) != null) {
            return true;
        } else {
            try {
                //noinspection unused
                double i = Double.parseDouble(date);
                return true;
            } catch (NumberFormatException error) {
                return object instanceof JSONArray;
            }
        }
    }

    /**
     * Only the is and exists operators are supported; any other operator yields false without
     * consulting the matcher.
     */
    public boolean evaluateString(Object userValue) {
        Object filterValue = filter.getValue();
        String operator = filter.operator;
        LowerCaseObjectValue value = new LowerCaseObjectValue(userValue);
        LowerCaseObjectValue filterVal = new LowerCaseObjectValue(filterValue);
        DefaultDoubleCompareMatcher matcher = new GenericMatcher<>();
        switch (operator) {
            case "is":
                return (matcher.equals(value, filterVal));
            case "exists":
                return (matcher.exists(value));
            default:
                return false;
        }
    }

    /**
     * Requires timeZone to be a TimeZone or null, or the casts throw ClassCastException; the user
     * side is built with an extra TRUE argument that the two filter sides don't get.
     */
    public boolean evaluateDate(Object userValue) {
        Object value = filter.value;
        Object value1 = filter.value1;

        String valueType = filter.valueType;
        String operatorType = filter.operator;

        DateMatcher dateMatcher = new DateMatcher((TimeZone) timeZone);

        DateValue user = new DateValue(userValue, valueType, operatorType, (TimeZone) timeZone, Boolean.TRUE);
        DateValue filterValue = new DateValue(value, valueType, operatorType, (TimeZone) timeZone);
        DateValue filterValue1 = new DateValue(value1, valueType, operatorType, (TimeZone) timeZone);
        boolean matched;
        switch (operatorType) {
            case "after":
                matched = dateMatcher.after(user, filterValue);
                break;
            case "between":
                // For relative_past the arguments to between are swapped, so value1 is passed
                // first and value, set to end of day, second; relative_future instead sets value1
                // to end of day and keeps the order.
                if (valueType.equals("relative_past")) {
                    filterValue.setEndOfDay(true);
                    matched = dateMatcher.between(user, filterValue1, filterValue);
                } else {
                    if (valueType.equals("relative_future")) {
                        filterValue1.setEndOfDay(true);
                    }
                    matched = dateMatcher.between(user, filterValue, filterValue1);
                }
                break;
            case "before":
                filterValue.setEndOfDay(true);
                matched = dateMatcher.before(user, filterValue);
                break;
            // today shares the on match; its value was forced to 0 by FilterCondition.setValue.
            case "on":
            case "today":
                matched = dateMatcher.on(user, filterValue);
                break;
            case "exists":
                matched = dateMatcher.exists(user);
                break;
            case "inTheLast":
                matched = dateMatcher.inTheLast(user, filterValue);
                break;
            // readFromJson already sets valueType to relative_future for this operator, so all
            // three DateValues here were built with relative_future.
            case "inTheNext":
                filterValue.setEndOfDay(true);
                matched = dateMatcher.inTheNext(user, filterValue);
                break;
            default:
                matched = false;
                break;
        }
        return matched;
    }

    /**
     * Runs two stages, each throwing on failure: the first checks timeZone against dataType and
     * throws InvalidFieldValueException, the second checks required fields and value shapes and
     * throws InvalidFilterException.
     */
    @SuppressWarnings("ConstantConditions")
    public void validate() throws InvalidFieldValueException,
            InvalidFilterException {
        boolean isValid = false;
        // A datetime check needs every extract rule to pass for value and for a non-null value1,
        // and timeZone must be a TimeZone.
        if (filter.dataType.equals("datetime") && timeZone != null) {
            isValid = true;
            // extractType is empty when the JSON lacked extract_type, and then only the TimeZone
            // type check applies.
            if (!filter.extractType.isEmpty()) {
                isValid = validateDateTimeRule(filter.extractType, filter.getValue(), filter.operator);
                if (filter.value1 != null) {
                    if (isValid && validateDateTimeRule(filter.extractType, filter.value1, filter.operator)) {
                    } else {
                        isValid = false;
                    }
                }
            }
            if (isValid && timeZone instanceof TimeZone) {
                isValid = true;
            } else {
                isValid = false;
            }

        } else {
            // For double data, the string form of timeZone must parse as a double; for example "3"
            // passes and "x" fails.
            if (filter.dataType.equals("double") && timeZone != null) {
                isValid = false;
                try {
                    //noinspection unused
                    double i = Double.parseDouble(timeZone.toString());
                    isValid = true;
                } catch (Exception e) {
                    isValid = false;
                }
            } else {
                // Array data accepts a null timeZone or a JSONArray; any other data type,
                // including datetime with a null timeZone, passes this stage.
                if (filter.dataType.equals("array_double") ||
                        filter.dataType.equals("array_string")) {
                    if (timeZone != null) {
                        isValid = false;
                        if (timeZone instanceof JSONArray) {
                            isValid = true;
                        } else {
                            isValid = false;
                        }
                    } else {
                        isValid = true;
                    }
                } else {
                    isValid = true;
                }
            }
        }
        if (!isValid) {
            throw new InvalidFieldValueException(
                    "Given input is not valid");
        }

        isValid = false;
        // operator, dataType and name must be non-null; value may be null only for exists, and
        // between also needs value1.
        if (filter.operator != null && filter.dataType != null
                && filter.getName() != null) {
            if (!filter.operator.equals("exists") && filter.getValue() == null) {
                isValid = false;
            } else if (filter.operator.equals("between")
                    && filter.value1 == null) {
                isValid = false;
            } else {
                isValid = true;
                // Absolute datetime filters need value, and value1 when present, to pass
                // isDateOrNumber.
                if (filter.dataType.equals("datetime")
                        && filter.valueType.equals("absolute")) {
                    isValid = isDateOrNumber(filter.getValue());
                    if (filter.value1 != null) {
                        if (isValid && isDateOrNumber(filter.value1)) {
                            isValid = true;
                        } else {
                            isValid = false;
                        }
                    }
                }
            }
        }
        if (!isValid) {
            throw new InvalidFilterException(
                    "Provided condition filters are not valid");
        }
    }

    // unknown extract types never validate
    private static boolean validateDateTimeRule(String extractType, Object value, String operator) {
        switch (extractType) {
            case "day_of_the_week":
                return DayOfWeekRule.validate(value, operator);
            case "day_of_the_month":
                return DayOfMonthRule.validate(value, operator);
            case "month_of_the_year":
                return MonthRule.validate(value, operator);
            case "date_month_of_the_year":
                return DayMonthRule.validate(value, operator);
            case "time_of_the_day":
                return HourRule.validate(value, operator);
            default:
                return false;
        }
    }

    /**
     * Leaves filter and timeZone null; assign both before calling validate or the evaluate
     * methods, which dereference filter.
     */
    public FilterEvaluator() {}
}
