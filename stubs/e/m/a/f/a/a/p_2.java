// Stand-in for the app store's in-app update info: its availability in field c.
package e.m.a.f.a.a;

public class p_2 extends a {

    public final int c;

    public p_2(int availability) {
        this.c = availability;
    }

    @Override
    public Object a(c_2 options) {
        return c == 2 ? options : null;
    }
}
