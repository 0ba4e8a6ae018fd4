/*
 * Getter and setter pairs for time-of-day fields: hour, minute, second, fraction, AM/PM marker and
 * a SecondFraction. The boxed Integers let a field hold null.
 */
package app.format;

import fraction.SecondFraction;

import kotlinx.datetime.format.AmPmMarker;

public interface AmPmTimeBuilder {

    void setAmPm(AmPmMarker amPmMarker);

    AmPmMarker getAmPm();

    void setPadding(SecondFraction value);

    void setHour(Integer num);

    void setMinute(Integer num);

    void setSecond(Integer num);

    void setFraction(Integer num);

    Integer getHour();

    Integer getMinute();

    Integer getSecond();

    SecondFraction getPadding();

    Integer getFraction();
}
