/*
 * Evaluates a date condition on the day of the month. An absolute condition value is returned
 * unchanged. Otherwise the value is a day offset from the current time in getTimeZone(). The
 * current time and the filtered date are shifted with addTimeZone, and each yields its day of
 * month (1 to 31).
 */
package filters.date;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONArray;

import app.util5.CurrentDateTime;
import app.evaluator.values.DateValue;

public final class DayOfMonthRule extends DateValue {

  public DayOfMonthRule(Object conditionValue, String conditionType, String conditionValueType, TimeZone targetTimeZone) {
    super(conditionValue, conditionType, conditionValueType, targetTimeZone);
  }

  public DayOfMonthRule(Object conditionValue, String conditionType, String conditionValueType, TimeZone targetTimeZone, Boolean skipValidations) {
    super(conditionValue, conditionType, conditionValueType, targetTimeZone, skipValidations);
  }

  /**
   * For "in" the value must be a JSONArray; each element must lie in 0 to 31, and an empty array
   * passes. Otherwise the value must be an Integer in that range. Any cast or read failure returns
   * false.
   */
  public static boolean validate(Object value, String conditionType) {
    try {
      if("in".equals(conditionType)) {
        JSONArray arr= (JSONArray) value;
        for(int i=0;i<arr.length();i++) {
          int dayOfMonth = arr.getInt(i);
          if (dayOfMonth < 0 || dayOfMonth > 31)  return false;
        }
      } else {
        int dayOfMonth = (int) value;
        return (dayOfMonth >= 0  &&  dayOfMonth <= 31);
      }
    } catch (Exception ex) {
      return false;
    }
    return true;
  }

  @Override
  public Object getCurrentDateTimeValue() {
    LocalDateTime currentDateTime = new CurrentDateTime().getInstance();
    currentDateTime = addTimeZone(currentDateTime);
    return currentDateTime.getDayOfMonth();
  }

  @Override
  public Object getConditionValue() {
    String conditionValueType = super.conditionValueType;
    if (Objects.equals("absolute", conditionValueType)) return super.conditionValue;
    ZonedDateTime currentDateTime = new CurrentDateTime().getTimeWithTimeZone(getTimeZone());
    // Offsets cross month ends, so 30 January plus 3 days yields 2.
    if (Objects.equals("relative_past", conditionValueType)) currentDateTime = currentDateTime.minusDays((int) super.conditionValue);
    else currentDateTime = currentDateTime.plusDays((int) super.conditionValue);
    Integer dayOfMonth = currentDateTime.getDayOfMonth();
    return dayOfMonth;
  }

  @Override
  public Object getFilterValue() {
    // Reads the parent's filter value as a LocalDateTime and shifts it to the target zone before
    // taking the day.
    LocalDateTime dateTime = (LocalDateTime) super.getFilterValue();
    dateTime =addTimeZone(dateTime);
    return dateTime.getDayOfMonth();
  }

}
