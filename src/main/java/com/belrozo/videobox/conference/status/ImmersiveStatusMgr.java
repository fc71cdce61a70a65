/*
 * Keeps the conference's immersive-layout state in a shared singleton: crop mode, host layout id,
 * download flags and whether immersive mode is enabled locally. ConfControllerMgr calls
 * onImmerseStatusChanged for immersive-mode user cmds and layout cmds. That call reads ConfMgr in
 * a fixed order: the immersive flag first, then crop mode and host layout id, then the float
 * layout XML. Each state change is announced as a ConfUICmd through ConfContextHolder. Enabling
 * needs the engine flag on, the package downloaded, a non-empty host layout id and a float layout
 * that loads. reset returns every field to its initial value.
 */
package com.belrozo.videobox.conference.status;

import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.meeting.immersive.ZmImmersiveMgr;
import com.belrozo.videobox.conference.context.ConfContextHolder;
import com.belrozo.videobox.conference.model.data.CmdStatusInfo;
import com.belrozo.videobox.conference.model.message.ConfUICmd;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.utils.meeting.VideoLayoutUtils;

/**
 * 沉浸式相关状态处理管理类
 */
public final class ImmersiveStatusMgr {
    public static final String TAG = "ZmImmersiveStatusMgr";

    public static ImmersiveStatusMgr INSTANCE = new ImmersiveStatusMgr();

    public static ImmersiveStatusMgr getInstance() {
        return INSTANCE;
    }

    /**
     * Starts at -1, so the first refresh that reads any other value counts as a change and
     * dispatches IMMERSE_MODE_CROP_CHANGED.
     */
    public int cropMode = -1;

    public boolean downloadBarShown = false;

    /**
     * Set by onDownloadCancelled; while true, enableImmerseMode no longer starts downloads.
     */
    public boolean downloadDisabled = false;

    public boolean immerseModeOn = false;

    public boolean immerseEnabled = false;

    /**
     * Cleared by clearNeedReset and reset.
     */
    public boolean needReset = false;

    /**
     * Set when the host layout id changes while enabled; the next layout apply sends
     * IMMERSE_MODE_UPDATE_RELOAD instead of IMMERSE_MODE_UPDATE and clears it.
     */
    public boolean reloadLayout = false;

    /**
     * Set when enableImmerseMode starts a download; hideDownloadBar uses it to retry enabling.
     */
    public boolean downloadPending = false;

    /**
     * Empty until the first refresh; enableImmerseMode refuses to enable while it is empty.
     */
    public String hostLayoutId = "";

    public final int getCropMode() {
        return cropMode;
    }

    public final boolean isDownloadBarShown() {
        return downloadBarShown;
    }

    public final boolean isImmerseEnabled() {
        return immerseEnabled;
    }

    public final boolean isNeedReset() {
        return needReset;
    }

    public final void clearNeedReset() {
        needReset = false;
    }

    public final void reset() {
        cropMode = -1;
        downloadBarShown = false;
        downloadDisabled = false;
        immerseModeOn = false;
        immerseEnabled = false;
        needReset = false;
        reloadLayout = false;
        downloadPending = false;
        hostLayoutId = "";
    }

    // user status cmds that are consumed without further processing
    public static boolean isImmerseModeCmd(int cmd) {
        return cmd == 84
                || cmd == 85;
    }

    // conf cmds that are consumed without further processing
    public static boolean isLayoutCmd(CmdStatusInfo cmdStatusInfo) {
        switch (cmdStatusInfo.getCmd()) {
            case 177:
            case 178:
            case 179:
            case 180:
                return true;
            default:
                return false;
        }
    }

    /** Runs on every immersive-mode and layout cmd: follows the engine's flag, then its layout. */
    public void onImmerseStatusChanged() {
        // The flag check runs first, so a disable here means refreshLayoutState no longer sets
        // reloadLayout and applyLayout takes its enable branch.
        checkImmerseMode();
        refreshLayoutState();
        applyLayout();
    }

    private void checkImmerseMode() {
        immerseModeOn = ConfMgr.getInstance().isImmerseModeOn();
        // Disables only when the engine has turned the mode off while it is still enabled locally.
        if (!immerseModeOn && immerseEnabled) {
            disableImmerseMode();
        }
    }

    private void refreshLayoutState() {
        int newCropMode = ConfMgr.getInstance().getVideoLayoutCropMode();
        // Example: cropMode -1 and the engine returns 1, so cropMode becomes 1, the hWnd is reset
        // to 0 and CROP_CHANGED is dispatched; a later call that reads 1 again does nothing.
        if (newCropMode != cropMode) {
            cropMode = newCropMode;
            VideoLayoutUtils.updateHWnd(0L);
            ConfContextHolder.getInstance().dispatch(
                    new ConfUICmd<>(ZmConfUICmdType.IMMERSE_MODE_CROP_CHANGED, null));
        }
        String newHostLayoutId = ConfMgr.getInstance().getHostVideoLayoutID();
        if (!newHostLayoutId.equals(hostLayoutId)) {
            hostLayoutId = newHostLayoutId;
            // The resource base path follows each new host layout id, whether or not immersive
            // mode is enabled.
            ZmImmersiveMgr.getInstance().getDataMgr().refreshResBasePath(hostLayoutId);
            if (immerseEnabled) {
                reloadLayout = true;
            }
        }
    }

    private void applyLayout() {
        // The original in-scene user set is cleared on every status change, before either branch
        // runs.
        ZmImmersiveMgr.getInstance().getOriginalInSceneUserSet().clear();
        if (immerseEnabled) {
            String floatLayout = ConfMgr.getInstance().getFloatLayoutAsXml();
            if (!ZmImmersiveMgr.getInstance().getDataMgr().loadCustomLayoutByXmlString(floatLayout)) {
                disableImmerseMode();
                return;
            }
            if (reloadLayout) {
                reloadLayout = false;
                ConfContextHolder.getInstance().dispatch(
                        new ConfUICmd<>(ZmConfUICmdType.IMMERSE_MODE_UPDATE_RELOAD, null));
            } else {
                ConfContextHolder.getInstance().dispatch(
                        new ConfUICmd<>(ZmConfUICmdType.IMMERSE_MODE_UPDATE, null));
            }
        } else {
            // When disabled, each change retries enabling; a successful enable dispatches only
            // IMMERSE_MODE_ENABLE, not an update.
            enableImmerseMode();
        }
    }

    private void enableImmerseMode() {
        if (!immerseModeOn) {
            return;
        }
        // Each call that finds the package missing starts a download and marks it pending, unless
        // downloads were cancelled; either way it returns without enabling.
        if (!ConfMgr.getInstance().isImmersePackageDownloaded()) {
            if (!downloadDisabled) {
                ConfMgr.getInstance().startDownloadImmersePackage();
                downloadPending = true;
            }
            return;
        }
        if (hostLayoutId.isEmpty()) {
            return;
        }
        String floatLayout = ConfMgr.getInstance().getFloatLayoutAsXml();
        // A layout that fails to load leaves the mode disabled without dispatching anything.
        if (!ZmImmersiveMgr.getInstance().getDataMgr().loadCustomLayoutByXmlString(floatLayout)) {
            return;
        }
        immerseEnabled = true;
        ConfContextHolder.getInstance().dispatch(
                new ConfUICmd<>(ZmConfUICmdType.IMMERSE_MODE_ENABLE, null));
    }

    /**
     * Same reload-or-update step as applyLayout's enabled branch: a failed load disables the mode.
     */
    private void updateLayout() {
        String floatLayout = ConfMgr.getInstance().getFloatLayoutAsXml();
        if (!ZmImmersiveMgr.getInstance().getDataMgr().loadCustomLayoutByXmlString(floatLayout)) {
            disableImmerseMode();
            return;
        }
        if (reloadLayout) {
            reloadLayout = false;
            ConfContextHolder.getInstance().dispatch(
                    new ConfUICmd<>(ZmConfUICmdType.IMMERSE_MODE_UPDATE_RELOAD, null));
        } else {
            ConfContextHolder.getInstance().dispatch(
                    new ConfUICmd<>(ZmConfUICmdType.IMMERSE_MODE_UPDATE, null));
        }
    }

    private void showDownloadBar() {
        downloadBarShown = true;
        ConfContextHolder.getInstance().dispatch(
                new ConfUICmd<>(ZmConfUICmdType.IMMERSE_MODE_SHOW_DOWNLOAD_BAR, null));
    }

    private void hideDownloadBar() {
        downloadBarShown = false;
        // The resource base path is refreshed for the current host layout id before the UI is told
        // to hide the bar.
        ZmImmersiveMgr.getInstance().getDataMgr().refreshResBasePath(hostLayoutId);
        ConfContextHolder.getInstance().dispatch(
                new ConfUICmd<>(ZmConfUICmdType.IMMERSE_MODE_HIDE_DOWNLOAD_BAR, null));
        // If enableImmerseMode had started a download, the pending flag is cleared and the enable
        // checks run again.
        if (downloadPending) {
            downloadPending = false;
            enableImmerseMode();
        }
    }

    private void onDownloadCancelled() {
        downloadBarShown = false;
        // Blocks further automatic downloads until reset; downloadPending is left as it was.
        downloadDisabled = true;
        ConfContextHolder.getInstance().dispatch(
                new ConfUICmd<>(ZmConfUICmdType.IMMERSE_MODE_HIDE_DOWNLOAD_BAR, null));
    }

    private void disableImmerseMode() {
        // immerseModeOn is not changed here, so after a failed layout load with the engine flag
        // still on, the next status change tries to enable again.
        immerseEnabled = false;
        ZmImmersiveMgr.getInstance().clearData();
        ConfContextHolder.getInstance().dispatch(
                new ConfUICmd<>(ZmConfUICmdType.IMMERSE_MODE_DISABLE, null));
    }

    private String getHostLayoutId() {
        return hostLayoutId;
    }

    private boolean isDownloadDisabled() {
        return downloadDisabled;
    }

    private boolean isImmerseModeOn() {
        return immerseModeOn;
    }
}
