// Stand-in for an outside layout library's view (known only by its short name) that takes its layout values.
package e.t.a.a;

public class b_2 {

    public d_2.b_2 layout;

    public void a(d_2.b_2 values) {
        layout = values;
    }
}
