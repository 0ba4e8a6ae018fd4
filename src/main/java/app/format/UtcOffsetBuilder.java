/*
 * Getter and setter pairs for a UTC offset's sign, hours, minutes and seconds, all boxed so each
 * can be null.
 */
package app.format;

public interface UtcOffsetBuilder {

    Boolean isNegative();

    void setNegative(Boolean bool);

    Integer getOffsetHours();

    void setOffsetHours(Integer num);

    Integer getOffsetMinutes();

    void setOffsetMinutes(Integer num);

    void setOffsetSeconds(Integer num);

    Integer getOffsetSeconds();
}
