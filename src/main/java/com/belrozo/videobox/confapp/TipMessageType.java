/*
 * Names two tip kinds: a failed live stream start and a submitted vote.
 */
package com.belrozo.videobox.confapp;

public enum TipMessageType {
    TIP_LIVE_STREAM_START_FAIL,
    TIP_VOTE_SUBMITTED
}
