/*
 * Keys for the holder's root node maps; CONF is the only constant.
 */
package com.belrozo.videobox.conference.context;

/**
 * The UI sessions that get a root node pair in ConfContextHolder.
 */
public enum ZmUISessionType {
    CONF
}
