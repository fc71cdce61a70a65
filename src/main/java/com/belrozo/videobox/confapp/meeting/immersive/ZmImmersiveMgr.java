package com.belrozo.videobox.confapp.meeting.immersive;

import java.util.HashSet;

/**
 * Immersive-layout data: the users placed in the scene and the layout that is loaded. Only the
 * members ImmersiveStatusMgr calls are here.
 */
public final class ZmImmersiveMgr {
    private static final ZmImmersiveMgr INSTANCE = new ZmImmersiveMgr();

    private final DataMgr dataMgr = new DataMgr();
    private final HashSet<Long> originalInSceneUserSet = new HashSet<>();

    public static ZmImmersiveMgr getInstance() {
        return INSTANCE;
    }

    public DataMgr getDataMgr() {
        return dataMgr;
    }

    public HashSet<Long> getOriginalInSceneUserSet() {
        return originalInSceneUserSet;
    }

    public void clearData() {
        originalInSceneUserSet.clear();
        dataMgr.layoutXml = null;
    }

    /** Where the host layout's resources are, and the layout loaded from the engine's XML. */
    public static final class DataMgr {
        public String resBasePath = "";
        public String layoutXml;

        public void refreshResBasePath(String hostLayoutId) {
            resBasePath = hostLayoutId;
        }

        public boolean loadCustomLayoutByXmlString(String xml) {
            if (xml == null || xml.isEmpty()) {
                return false;
            }
            layoutXml = xml;
            return true;
        }
    }
}
