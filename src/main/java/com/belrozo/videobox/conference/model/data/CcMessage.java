/*
 * Holds one message as an id, its text and a long time value. All three are final, and the two
 * strings are marked non-null.
 */
package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

public final class CcMessage {
    @NonNull
    public final String msgId;
    @NonNull
    public final String content;
    public final long time;

  /**
   * Constructor<br>
   * @param msgId msg id<br>
   * @param content message content<br>
   * @param time message date time<br>
   */
  public CcMessage(@NonNull String msgId, @NonNull String content, long time) {
    this.msgId = msgId;
    this.content = content;
    this.time = time;
  }

  @NonNull
  public String getMsgId() {
    return msgId;
  }

  @NonNull
  public String getContent() {
    return content;
  }

  public long getTime() {
    return time;
  }

  @Override
  public String toString() {
    // The labels differ from the field names and strings are quoted, so id "a", content "hi" and
    // time 5 print as ZmCcMessage{mMsgID='a', mContent='hi', mTime=5}.
    return "ZmCcMessage{"
        + "mMsgID='" + msgId + '\''
        + ", mContent='" + content + '\''
        + ", mTime=" + time
        + '}';
  }
}
