/*
 * Process-wide singleton that pairs one layout data manager with one set of user ids. Both are
 * created once and returned by reference, so callers change them in place. clearData empties both.
 */
package com.belrozo.videobox.confapp.meeting.immersive;

import java.util.HashSet;
import java.util.Set;

/**
 * Immersive (custom layout) mode of the meeting: the loaded layout, and the users that were in the
 * scene before the layout took over.
 */
public final class ZmImmersiveMgr {
    private static final ZmImmersiveMgr INSTANCE = new ZmImmersiveMgr();

    private final ZmImmersiveDataMgr dataMgr = new ZmImmersiveDataMgr();
    private final Set<Long> originalInSceneUserSet = new HashSet<>();

    public static ZmImmersiveMgr getInstance() {
        return INSTANCE;
    }

    public ZmImmersiveDataMgr getDataMgr() {
        return dataMgr;
    }

    public Set<Long> getOriginalInSceneUserSet() {
        return originalInSceneUserSet;
    }

    public void clearData() {
        dataMgr.clear();
        originalInSceneUserSet.clear();
    }
}
