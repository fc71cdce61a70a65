// Stand-in for the analytics SDK's event hit builder.
package e.m.a.d.b;

public class d_2 extends f_2<d_2> {

    public d_2() {
        super("event");
    }
}
