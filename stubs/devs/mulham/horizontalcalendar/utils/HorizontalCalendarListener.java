// Stand-in for the horizontal calendar library's HorizontalCalendarListener.
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

/**
 * Lacks the library's scroll and long-press callbacks.
 */
public abstract class HorizontalCalendarListener {

    /** Called when a date is tapped, with that date and its position in the calendar. */
    public abstract void onDateSelected(Calendar date, int position);
}
