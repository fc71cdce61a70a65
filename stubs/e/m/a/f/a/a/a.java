// Stand-in for the app store's in-app update info.
package e.m.a.f.a.a;

public abstract class a {

    /** The flow for these options, or null when it is not allowed. */
    public abstract Object a(c_2 options);
}
