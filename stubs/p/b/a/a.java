// Stand-in for an outside library's counter (known only by its short name): a() gives its current count.
package p.b.a;

public class a {

    public int count;

    public int a() {
        return count;
    }
}
