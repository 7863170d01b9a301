// Stand-in for the NCalendar library (not served by any registry): only the members this app calls, written from its callers.
package com.necer.entity;

import org.joda.time.LocalDate;

/** A calendar day: the solar date, its lunar date and the holidays on it. */
public class NDate {
    public LocalDate localDate;
    public Lunar lunar;
    /** Solar holiday on this day, or "" */
    public String solarHoliday;
    /** Lunar holiday on this day, or "" */
    public String lunarHoliday;
    /** Solar term on this day, or "" */
    public String solarTerm;
}
