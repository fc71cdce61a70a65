/*
 * Holds a result flag, three non-null strings (name, ip and e164Num) and two int codes for type
 * and encrypted type. All six are final and set once, and each has a public getter.
 */
package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

public final class InviteRoomSystemResult {
    public final boolean result;
    @NonNull
    public final String name;
    @NonNull
    public final String ip;
    @NonNull
    public final String e164Num;
    public final int type;
    public final int encryptedType;

    public InviteRoomSystemResult(boolean result, @NonNull String name, @NonNull String ip, @NonNull String e164Num,
        int type, int encryptedType) {
      this.result = result;
      this.name = name;
      this.ip = ip;
      this.e164Num = e164Num;
      this.type = type;
      this.encryptedType = encryptedType;
    }

  public boolean isResult() {
    return result;
  }

  @NonNull
  public String getName() {
    return name;
  }

  @NonNull
  public String getIp() {
    return ip;
  }

  @NonNull
  public String getE164Num() {
    return e164Num;
  }

  public int getType() {
    return type;
  }

  public int getEncryptedType() {
    return encryptedType;
  }

  @Override
  public String toString() {
    // Two labels differ from the field names: e164Num prints as e164num and encryptedType as
    // encrypted_type. The three strings are quoted, so log searches must use these labels.
    return "ZmInviteRoomSystemResult{"
        + "result=" + result
        + ", name='" + name + '\''
        + ", ip='" + ip + '\''
        + ", e164num='" + e164Num + '\''
        + ", type=" + type
        + ", encrypted_type=" + encryptedType
        + '}';
  }
}
