// Stand-in for an outside layout library's constraint set (known only by its short name): b_2 is one view's
// layout values, which m() copies out for a view to take.
package e.t.a.a;

public class d_2 {

    public static class b_2 {
        public int d;
        public int a_4;
        public float g;
        public float h;
        public float i;
        public float j;

        public b_2 m() {
            b_2 copy = new b_2();
            copy.d = d;
            copy.a_4 = a_4;
            copy.g = g;
            copy.h = h;
            copy.i = i;
            copy.j = j;
            return copy;
        }
    }
}
