/*
 * Evaluates a date condition on the month of the year, using numbers 1 to 12. An absolute
 * condition value is returned unchanged. A relative one offsets the current time in getTimeZone()
 * by months. The current time and the filtered date go through addTimeZone first, so a date near a
 * month boundary may land in the neighbouring month.
 */
package filters.date;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONArray;

import app.util5.CurrentDateTime;
import app.evaluator.values.DateValue;

/*
Date condition on the month of the year.
 */

public final class MonthRule extends DateValue {
  public MonthRule(Object conditionValue, String conditionType, String conditionValueType, TimeZone targetTimeZone) {
    super(conditionValue, conditionType, conditionValueType, targetTimeZone);
  }

  public MonthRule(Object conditionValue, String conditionType, String conditionValueType, TimeZone targetTimeZone, Boolean skipValidations) {
    super(conditionValue, conditionType, conditionValueType, targetTimeZone, skipValidations);
  }

  /**
   * Accepts 0 to 12 for a single Integer or for every element of an "in" JSONArray, where an empty
   * array passes. Casts that fail return false.
   */
  public static boolean validate(Object value, String conditionType) {
    try {
      if("in".equals(conditionType)) {
        JSONArray arr= (JSONArray) value;
        for(int i=0;i<arr.length();i++) {
          int dayOfMonth = arr.getInt(i);
          if (dayOfMonth < 0 || dayOfMonth > 12)  return false;
        }
      } else {
        int month = (int) value;
        return (month >= 0  &&  month <= 12);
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
    return currentDateTime.getMonthValue();
  }

  @Override
  public Object getConditionValue() {
    String conditionValueType = super.conditionValueType;
    if(Objects.equals("absolute", conditionValueType)) return super.conditionValue;
    ZonedDateTime currentDateTime = new CurrentDateTime().getTimeWithTimeZone(getTimeZone());
    // Offsets cross year ends, so March minus 4 months gives 11.
    if(Objects.equals("relative_past", conditionValueType)) currentDateTime = currentDateTime.minusMonths((int) super.conditionValue);
    else currentDateTime = currentDateTime.plusMonths((int) super.conditionValue);
    Integer month = currentDateTime.getMonthValue();
    return month;
  }

  @Override
  public Object getFilterValue() {
    // Reads the parent's filter value as a LocalDateTime and shifts it to the target zone before
    // taking the month.
    LocalDateTime dateTime = (LocalDateTime) super.getFilterValue();
    dateTime =addTimeZone(dateTime);
    return dateTime.getMonthValue();
  }

}
