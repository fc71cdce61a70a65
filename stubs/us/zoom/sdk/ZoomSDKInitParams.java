// Stand-in for the meeting SDK's initialisation parameters.
package us.zoom.sdk;

public class ZoomSDKInitParams {
    public String appKey;
    public String appSecret;
    public String jwtToken;
    public String domain;
    public boolean enableLog;
}
