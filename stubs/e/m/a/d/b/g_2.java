// Stand-in for the analytics SDK's screen-view hit builder.
package e.m.a.d.b;

public class g_2 extends f_2<g_2> {

    public g_2() {
        super("screenview");
    }
}
