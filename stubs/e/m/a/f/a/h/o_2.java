// Stand-in for the app store library's task: a finished result or failure handed to the listeners added.
package e.m.a.f.a.h;

import java.util.concurrent.Executor;

public class o_2<T> {

    private final T result;
    private final Exception failure;

    public o_2(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public o_2<T> b(Executor executor, a listener) {
        if (failure != null) {
            executor.execute(() -> listener.a(failure));
        }
        return this;
    }

    public o_2<T> c(Executor executor, b_2<T> listener) {
        if (failure == null) {
            executor.execute(() -> listener.a(result));
        }
        return this;
    }
}
