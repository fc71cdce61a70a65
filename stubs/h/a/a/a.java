// Stand-in for the horizontal calendar library's ConfigBuilder, under the names the code calls.
package h.a.a;

/** Text sizes (sp) and colours of a date's three lines: top (day name), middle (day number), bottom (month). */
public class a {

    private final d_2.b_2 builder;
    /** Text sizes of the top, middle and bottom lines. */
    public float a = 14, b = 24, c = 14;
    /** Whether the top and bottom lines show; the middle line always does. */
    public boolean g = true;
    /** Normal (i, k, m) and selected (j, l, n) colours of the top, middle and bottom lines. */
    public int i, j, k, l, m, n;

    public a(d_2.b_2 builder) {
        this.builder = builder;
    }

    /** Ends the configuration and returns the calendar's builder. */
    public d_2.b_2 a() {
        return builder;
    }
}
