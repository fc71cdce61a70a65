/*
 * Immutable event value carrying a current page, a page count, an int change code and a page id,
 * with a one-line text form.
 */
package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

public final class WbPageChangedEvent {

    /**
     * Not checked against totalPageNum, and the class does not fix whether counting starts at zero
     * or one.
     */
    public final int currentPage;

    /**
     * 总页面数量
     */
    public final int totalPageNum;

    /**
     * Int code whose meanings are not defined in this class. It is stored as given.
     */
    public final int changeType;

    /**
     * 该页面的 pageId
     */
    public final int pageId;

    /**
     * No validation is done, so an event can report a currentPage larger than totalPageNum if the
     * caller passes one.
     */
    public WbPageChangedEvent(int currentPage, int totalPageNum, int changeType, int pageId) {
        this.currentPage = currentPage;
        this.totalPageNum = totalPageNum;
        this.changeType = changeType;
        this.pageId = pageId;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final int getTotalPageNum() {
        return totalPageNum;
    }

    public final int getChangeType() {
        return changeType;
    }

    public final int getPageId() {
        return pageId;
    }

    @NonNull
    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        // For example, currentPage=2 and totalPageNum=5 print as "...{currentPage=2,
        // totalPageNum=5, changeType=..., pageId=...}".
        builder.append("ZmWBPageChangedEvent{");
        builder.append("currentPage=").append(currentPage);
        builder.append(", totalPageNum=").append(totalPageNum);
        builder.append(", changeType=").append(changeType);
        builder.append(", pageId=").append(pageId);
        builder.append('}');
        return builder.toString();
    }
}
