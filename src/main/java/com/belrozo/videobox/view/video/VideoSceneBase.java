package com.belrozo.videobox.view.video;

/** A way of showing the meeting's videos on the video area. */
public abstract class VideoSceneBase {
}
