// Stand-in for a meeting-engine value holder known only by its short name: q() gives the value that
// tracked events carry with their code; the engine (or a caller) sets it.
package com.belrozo.videobox.b;

public final class b_2 {

    public static String value;

    private b_2() {
    }

    public static String q() {
        return value;
    }
}
