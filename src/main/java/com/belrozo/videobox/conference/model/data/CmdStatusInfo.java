/*
 * Immutable pair of a command code and a long value, exposed as public final fields and as
 * getters; toString prints both.
 */
package com.belrozo.videobox.conference.model.data;

/**
 * A conference command status from the engine: the command and its value.
 */
public final class CmdStatusInfo {
    public final int cmd;
    public final long value;

    public CmdStatusInfo(int cmd, long value) {
        this.cmd = cmd;
        this.value = value;
    }

    public int getCmd() {
        return cmd;
    }

    public long getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ZmCmdStatusInfo{cmd=" + cmd + ", value=" + value + '}';
    }
}
