// Stand-in for the app store's in-app update options: the update type.
package e.m.a.f.a.a;

public class c_2 {

    public final int type;

    private c_2(int type) {
        this.type = type;
    }

    public static c_2 a(int type) {
        return new c_2(type);
    }
}
