// Stand-in for the app store library's failure listener.
package e.m.a.f.a.h;

public interface a {
    void a(Exception e);
}
