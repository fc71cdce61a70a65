/*
 * Immutable record of one queued user event (user id, uuid and flag) with value equality over all
 * three fields.
 */
package com.belrozo.videobox.conference.context.cache;

import java.util.Objects;

public final class UserEventInfo {
    public final long userId;
    public final long uuid;
    public final int flag;

    public UserEventInfo(long userId, long uuid, int flag) {
        this.userId = userId;
        this.uuid = uuid;
        this.flag = flag;
    }

    public final long getUserId() {
        return userId;
    }

    public final long getUuid() {
        return uuid;
    }

    public final int getFlag() {
        return flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so only UserEventInfo instances
        // compare equal; hashCode hashes the same three fields, so equal events share a hash.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserEventInfo other = (UserEventInfo) obj;
        return this.userId == other.userId && this.uuid == other.uuid && this.flag == other.flag;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(userId, uuid, flag);
    }

    @Override
    public final String toString() {
        // Output looks like ZmConfUserEventInfo{userId=7, uuid=9, flag=1}.
        StringBuilder sb = new StringBuilder();
        sb.append("ZmConfUserEventInfo{userId=");
        sb.append(userId);
        sb.append(", uuid=");
        sb.append(uuid);
        sb.append(", flag=");
        return sb.append(flag).append('}').toString();
    }
}
