// Stand-in for the horizontal calendar library's HorizontalCalendarListener, under the name the code calls.
package h.a.a.l;

import java.util.Calendar;

public abstract class b_2 {

    /** Called when a date is tapped, with that date and its position in the calendar. */
    public abstract void onDateSelected(Calendar date, int position);
}
