package com.belrozo.videobox.view.video;

/** The default scene: the active speaker large. */
public class DefaultVideoScene extends VideoSceneBase {
}
