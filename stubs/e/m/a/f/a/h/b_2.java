// Stand-in for the app store library's success listener.
package e.m.a.f.a.h;

public interface b_2<T> {
    void a(T result);
}
