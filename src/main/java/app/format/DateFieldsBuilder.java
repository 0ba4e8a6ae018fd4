/*
 * Getter and setter pairs for year, month, day of month and day of week, all as boxed Integers.
 */
package app.format;

public interface DateFieldsBuilder {

    void setDayOfMonth(Integer num);

    void setYear(Integer num);

    void setMonth(Integer num);

    void setDayOfWeek(Integer num);

    Integer getDayOfWeek();

    Integer getDayOfMonth();

    Integer getYear();

    Integer getMonth();
}
