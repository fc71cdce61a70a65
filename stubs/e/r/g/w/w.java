// Stand-in for a value type of the engagement SDK (known only by its short name): its text is its value.
package e.r.g.w;

public class w {

    public final String value;

    public w(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
