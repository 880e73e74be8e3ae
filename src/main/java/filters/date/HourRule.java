/*
 * Evaluates a date condition on the hour of the day. An absolute condition value is returned as
 * given. A relative one offsets the current time in getTimeZone() by hours, not days. The current
 * time and the filtered date are shifted with addTimeZone before their hour is read, so every
 * value lies in 0 to 23.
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
Date condition on the hour of the day (0-23).
 */

public final class HourRule extends DateValue {
  public HourRule(Object conditionValue, String conditionType, String conditionValueType, TimeZone targetTimeZone) {
    super(conditionValue, conditionType, conditionValueType, targetTimeZone);
  }

  public HourRule(Object conditionValue, String conditionType, String conditionValueType, TimeZone targetTimeZone, Boolean skipValidations) {
    super(conditionValue, conditionType, conditionValueType, targetTimeZone, skipValidations);
  }

  public static boolean validate(Object value, String conditionType) {
    // A "today" condition is rejected before any value is checked.
    if("today".equals(conditionType)) return false;
    try {
      // An "in" value must be a JSONArray whose elements all lie in 0 to 23, and an empty array
      // passes. Otherwise an Integer in that range is needed, and other types return false through
      // the catch.
      if("in".equals(conditionType)) {
        JSONArray arr= (JSONArray) value;
        for(int i=0;i<arr.length();i++) {
          int hour = arr.getInt(i);
          if (hour < 0 || hour > 23)  return false;
        }
      } else {
        int hour = (int) value;
        return (hour >= 0  &&  hour <= 23);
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
    return currentDateTime.getHour();
  }

  @Override
  public Object getConditionValue() {
    String conditionValueType = super.conditionValueType;
    if(Objects.equals("absolute", conditionValueType)) return super.conditionValue;
    ZonedDateTime currentDateTime = new CurrentDateTime().getTimeWithTimeZone(getTimeZone());
    // Offsets wrap past midnight and drop the day: 22:00 plus 3 hours gives hour 1.
    if(Objects.equals("relative_past", conditionValueType)) currentDateTime = currentDateTime.minusHours((int) super.conditionValue);
    else currentDateTime = currentDateTime.plusHours((int) super.conditionValue);
    Integer hour = currentDateTime.getHour();
    return hour;
  }

  @Override
  public Object getFilterValue() {
    // Reads the parent's filter value as a LocalDateTime and shifts it to the target zone before
    // taking the hour.
    LocalDateTime dateTime = (LocalDateTime) super.getFilterValue();
    dateTime =addTimeZone(dateTime);
    return dateTime.getHour();
  }


}
