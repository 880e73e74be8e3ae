/*
 * Evaluates a date condition on the day and month together, encoding both as one integer, month
 * then day. The condition value is either an absolute "MM?DD" string or a day offset from now in
 * getTimeZone(). The current time and the filtered date are both shifted with addTimeZone before
 * encoding, so all three values compare on the same scale. validate reuses MonthRule and
 * DayOfMonthRule to check the parts.
 */
package filters.date;

import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import app.util5.CurrentDateTime;
import app.evaluator.values.DateValue;

public final class DayMonthRule  extends DateValue {

   public DayMonthRule(Object conditionValue, String conditionType, String conditionValueType, TimeZone targetTimeZone) {
     super(conditionValue, conditionType, conditionValueType, targetTimeZone);
   }

   public DayMonthRule(Object conditionValue, String conditionType, String conditionValueType, TimeZone targetTimeZone, Boolean skipValidations) {
      super(conditionValue, conditionType, conditionValueType, targetTimeZone, skipValidations);
   }

   /**
    * Pads each part to two digits and joins them month first, so day 7 of month 3 gives "03" +
    * "07" = "0307", which parses to 307.
    */
   public static Integer encodeDayMonth(int day, int month){
      DecimalFormat formatter = new DecimalFormat("00");
      String monthStr = formatter.format(month);
      String dayStr = formatter.format(day);
      String date = monthStr + dayStr;
      return Integer.parseInt(date);
   }

   /**
    * Any "in" condition is rejected. An Integer value passes only within 0 to 365; other types
    * fail the cast and fall through to the string check.
    */
   public static boolean validate(Object value, String conditionType) {
      if("in".equals(conditionType)) return false;
      try{
         int dayMonth = (int) value;
         if(dayMonth<0) return false;
         if(dayMonth>365) return false;
      }
      catch (Exception ex){
         // Reads the month from characters 0 and 1 and the day from 3 and 4, so "03-07" gives
         // month 3 and day 7. The character at index 2 is never checked, and strings shorter than
         // five characters fail.
         try{
            String dayMonth = value.toString();
            int month = Integer.parseInt(dayMonth.substring(0,2));
            int day = Integer.parseInt(dayMonth.substring(3,5));
            Boolean isMonthValid = MonthRule.validate(month,conditionType);
            if(!isMonthValid) return false;
            Boolean isDayValid= DayOfMonthRule.validate(day,conditionType);
            if(!isDayValid) return false;
         }
         catch (NumberFormatException | StringIndexOutOfBoundsException e){
            return false;
         }
      }
      return true;
   }

   @Override
   public Object getCurrentDateTimeValue(){
      LocalDateTime currentDateTime = new CurrentDateTime().getInstance();
      currentDateTime = addTimeZone(currentDateTime);
      return encodeDayMonth(currentDateTime.getDayOfMonth(),currentDateTime.getMonthValue());
   }

   @Override
   public Object getConditionValue(){
      String conditionValueType = super.conditionValueType;
      Integer  month;
      // Parses the same "MM?DD" layout as validate and encodes it.
      if("absolute".equals(conditionValueType)){
         String val = super.conditionValue.toString();
         month = Integer.parseInt(val.substring(0,2));
         Integer day = Integer.parseInt(val.substring(3,5));
         return encodeDayMonth(day,month);
      }
      else{

         ZonedDateTime currentDateTime = new CurrentDateTime().getTimeWithTimeZone(getTimeZone());
         // Only "relative_past" subtracts days; any other non-absolute type adds them.
         if ("relative_past".equals(conditionValueType)){
            currentDateTime = currentDateTime.minusDays((int) super.conditionValue);
         }
         else {
            currentDateTime = currentDateTime.plusDays((int) super.conditionValue);
         }
         return encodeDayMonth(currentDateTime.getDayOfMonth(),currentDateTime.getMonthValue());
      }
   }

   @Override
   public Object getFilterValue(){
      LocalDateTime dateTime = (LocalDateTime) super.getFilterValue();
      dateTime =addTimeZone(dateTime);
      return encodeDayMonth(dateTime.getDayOfMonth(),dateTime.getMonthValue());
   }
}
