// Stand-in for the native engine's SIP call API object (only its type is used).
package com.belrozo.videobox.sip.server;

public class ISIPCallAPI {
}
