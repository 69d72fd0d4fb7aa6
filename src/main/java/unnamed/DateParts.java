/*
 * Holds a date whose year, month and day may each be null on its own.
 */
package unnamed;

public final class DateParts {
    public final Integer year;
    public final Integer month;
    public final Integer day;

    public DateParts(Integer year, Integer month, Integer day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
