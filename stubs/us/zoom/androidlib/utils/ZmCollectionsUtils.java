// Stand-in for the meeting SDK's Android library collection helpers.
package us.zoom.androidlib.utils;

import java.util.Collection;

public final class ZmCollectionsUtils {

    private ZmCollectionsUtils() {
    }

    public static boolean isCollectionEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }
}
