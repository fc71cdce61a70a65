/*
 * Carries a flag for whether an annotation is the user's own, plus a long view handle. Both are
 * final primitives set once in the constructor.
 */
package com.belrozo.videobox.conference.model.data;

public final class AnnotateStartedUpEvent {
    public final boolean mySelfAnnotation;
    public final long viewHandle;

    /**
   * Constructor<br>
   * @param mySelfAnnotation if it is myself.<br>
   * @param viewHandle view handle<br>
   */
  public AnnotateStartedUpEvent(boolean mySelfAnnotation, long viewHandle) {
    this.mySelfAnnotation = mySelfAnnotation;
    this.viewHandle = viewHandle;
  }

  public boolean isMySelfAnnotation() {
    return mySelfAnnotation;
  }

  public long getViewHandle() {
    return viewHandle;
  }

  @Override
  public String toString() {
    // The flag prints under isMySelfAnnotation, e.g.
    // ZmAnnotateStartedUpEvent{isMySelfAnnotation=true, viewHandle=42}.
    return "ZmAnnotateStartedUpEvent{"
        + "isMySelfAnnotation=" + mySelfAnnotation
        + ", viewHandle=" + viewHandle
        + '}';
  }
}
