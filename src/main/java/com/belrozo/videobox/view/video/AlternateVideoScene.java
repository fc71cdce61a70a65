package com.belrozo.videobox.view.video;

/** The alternate scene: every participant's video in a grid. */
public class AlternateVideoScene extends VideoSceneBase {
}
