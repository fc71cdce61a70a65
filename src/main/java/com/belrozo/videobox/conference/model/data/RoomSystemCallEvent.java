/*
 * Holds an int event, a long result and an active-meeting flag, all final. The flag's getter is
 * private, so outside the class it is reachable only through the public field or toString.
 */
package com.belrozo.videobox.conference.model.data;

public final class RoomSystemCallEvent {
    public final int event;
    public final long result;
    public final boolean isActiveMeeting;

  public RoomSystemCallEvent(int event, long result,
      boolean isActiveMeeting) {
    this.event = event;
    this.result = result;
    this.isActiveMeeting = isActiveMeeting;
  }

  private boolean isActiveMeeting() {
      return isActiveMeeting;
    }

    public int getEvent() {
      return event;
    }

    public long getResult() {
      return result;
    }

  @Override
  public String toString() {
    // All three values print under their field names, with the flag last.
    return "ZmRoomSystemCallEvent{"
        + "event=" + event
        + ", result=" + result
        + ", isActiveMeeting=" + isActiveMeeting
        + '}';
  }
}
