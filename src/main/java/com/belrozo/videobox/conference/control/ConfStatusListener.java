/*
 * Marker interface for conference status listeners; it declares no methods.
 */
package com.belrozo.videobox.conference.control;

public interface ConfStatusListener {
}
