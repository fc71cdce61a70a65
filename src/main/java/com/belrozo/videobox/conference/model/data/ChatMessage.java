/*
 * Holds one chat message: its id, sender and receiver as long ids with their display names, the
 * text and a long time value. Every field is public and final, so the receiver name and time can
 * be read from the fields even though their getters are private. The four strings are marked
 * non-null.
 */
package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

public final class ChatMessage {
    @NonNull
    public final String msgId;
    public final long sender;
    @NonNull
    public final String senderDisplayName;
    public final long receiver;
    @NonNull
    public final String receiverDisplayName;
    @NonNull
    public final String content;
    public final long time;

  /**
   * Constructor<br>
   * @param msgId msg id<br>
   * @param sender sender user id<br>
   * @param senderDisplayName sender display name<br>
   * @param receiver receiver user id<br>
   * @param receiverDisplayName receiver display name<br>
   * @param content message content<br>
   * @param time message date time<br>
   */
  public ChatMessage(@NonNull String msgId, long sender, @NonNull String senderDisplayName,
        long receiver, @NonNull String receiverDisplayName, @NonNull String content, long time) {
    this.msgId = msgId;
    this.sender = sender;
    this.senderDisplayName = senderDisplayName;
    this.receiver = receiver;
    this.receiverDisplayName = receiverDisplayName;
    this.content = content;
    this.time = time;
  }

  @NonNull
  public String getMsgId() {
    return msgId;
  }

  public long getSender() {
    return sender;
  }

  @NonNull
  public String getSenderDisplayName() {
    return senderDisplayName;
  }

  public long getReceiver() {
    return receiver;
  }

  @NonNull
  private String getReceiverDisplayName() {
    return receiverDisplayName;
  }

  @NonNull
  public String getContent() {
    return content;
  }

  private long getTime() {
    return time;
  }

  @Override
  public String toString() {
    // Each field prints under an m-prefixed label with strings in single quotes, for example
    // mSender=7, mSenderDisplayName='A'. Log searches should use these labels, not the field
    // names.
    return "ZmChatMessage{"
        + "mMsgID='" + msgId + '\''
        + ", mSender=" + sender
        + ", mSenderDisplayName='" + senderDisplayName + '\''
        + ", mReceiver=" + receiver
        + ", mReceiverDisplayName='" + receiverDisplayName + '\''
        + ", mContent='" + content + '\''
        + ", mTime=" + time
        + '}';
  }
}
