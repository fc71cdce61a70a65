/*
 * Holds a long handle and an int run type, both final and set once in the constructor.
 */
package com.belrozo.videobox.conference.model.data;

public final class MyVideoDeviceRunResult {
    public final long hWnd;
    public final int runType;

  /**
   * Constructor<br>
   * @param hWnd handle<br>
   * @param runType device status run type.<br>
   */
  public MyVideoDeviceRunResult(long hWnd, int runType) {
    this.hWnd = hWnd;
    this.runType = runType;
  }

  public long getHWnd() {
    return hWnd;
  }

  public int getRunType() {
    return runType;
  }

  @Override
  public String toString() {
    // The run type prints under eRunType, not runType.
    return "ZmMyVideoDeviceRunResult{"
        + "hWnd=" + hWnd
        + ", eRunType=" + runType
        + '}';
  }
}
