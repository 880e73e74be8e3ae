/*
 * Evaluates a date condition on the weekday, returning ISO numbers where Monday is 1. Absolute
 * condition values, single or an "in" array, are normalised so that 0 becomes 7. Relative values
 * are a day offset from the current time in getTimeZone(). The current time and the filtered date
 * are shifted with addTimeZone first, so all values share the same 1 to 7 scale.
 */
package filters.date;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONArray;

import app.util5.CurrentDateTime;
import app.evaluator.values.DateValue;
import lombok.SneakyThrows;

/**
 * Date condition on the day of the week (1 = Monday ... 7 = Sunday; 0 is read as 7).
 */
public final class DayOfWeekRule extends DateValue {

  public DayOfWeekRule(Object conditionValue, String conditionType, String conditionValueType, TimeZone targetTimeZone) {
    super(conditionValue, conditionType, conditionValueType, targetTimeZone);
  }

  public DayOfWeekRule(Object conditionValue, String conditionType, String conditionValueType, TimeZone targetTimeZone, Boolean skipValidations) {
    super(conditionValue, conditionType, conditionValueType, targetTimeZone, skipValidations);
  }

  /**
   * Accepts 0 to 7 because 0 is still to be normalised. "in" needs a JSONArray, where an empty one
   * passes; otherwise an Integer is needed, and any cast failure returns false.
   */
  public static boolean validate(Object value, String conditionType) {
    try {
      if("in".equals(conditionType)) {
        JSONArray arr= (JSONArray) value;
        for(int i=0;i<arr.length();i++) {
          int dayOfMonth = arr.getInt(i);
          if (dayOfMonth < 0 || dayOfMonth > 7)  return false;
        }
      } else{
        int dayOfWeek = (int) value;
        return (dayOfWeek >= 0  &&  dayOfWeek <= 7);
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
    return currentDateTime.getDayOfWeek().getValue();
  }

  @Override
  @SneakyThrows
  public Object getConditionValue() {
    String conditionValueType = super.conditionValueType;
    if(Objects.equals("absolute", conditionValueType)) {
      if(Objects.equals("in", super.conditionType)) {
        JSONArray daysOfWeek = (JSONArray) super.conditionValue;
        // Builds a new array instead of changing the stored one, so [0, 3] becomes [7, 3] and
        // conditionValue keeps its 0.
        JSONArray newArr = new JSONArray();
        for(int i =0;i <daysOfWeek.length();i++) {
          int dayOfWeek = daysOfWeek.getInt(i);
          if(dayOfWeek == 0){
            dayOfWeek =7;
          }
          newArr.put(i,dayOfWeek);
        }
        return newArr;
      }
      int dayOfWeek = (int) super.conditionValue;
      return dayOfWeek == 0 ? 7 : dayOfWeek;
    }
    // Only "relative_past" subtracts days. Any other type adds them, so a Sunday plus 2 days gives
    // 2.
    ZonedDateTime currentDateTime = new CurrentDateTime().getTimeWithTimeZone(getTimeZone());
    if(Objects.equals("relative_past", conditionValueType)) currentDateTime = currentDateTime.minusDays((int) super.conditionValue);
    else currentDateTime = currentDateTime.plusDays((int) super.conditionValue);
    DayOfWeek dayOfWeekCode = currentDateTime.getDayOfWeek();
    return dayOfWeekCode.getValue();
  }


  @Override
  public Object getFilterValue() {
    // DayOfWeek.getValue is already 1 to 7, matching the normalised condition values.
    LocalDateTime dateTime = (LocalDateTime) super.getFilterValue();
    dateTime =addTimeZone(dateTime);
    DayOfWeek dayOfWeek =  dateTime.getDayOfWeek();
    int dayOfWeekCode = dayOfWeek.getValue();
    return dayOfWeekCode;
  }

}
