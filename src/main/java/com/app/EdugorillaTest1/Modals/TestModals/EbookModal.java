/*
 * Immutable ebook row. Its price is kept as the server's text.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

/**
 * One ebook of an ebook course. It counts as bought when it or the course's replaced ebooks are
 * subscribed.
 */
public class EbookModal {

    private final String name;
    private final String price;
    private final int courseId;
    /**
     * Boxed flags can be null when the reply omits them.
     */
    private final Boolean subscribed;
    private final Boolean replacedEbooksSubscribed;

    public EbookModal(String name, String price, int courseId, Boolean subscribed, Boolean replacedEbooksSubscribed) {
        this.name = name;
        this.price = price;
        this.courseId = courseId;
        this.subscribed = subscribed;
        this.replacedEbooksSubscribed = replacedEbooksSubscribed;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public boolean isSubscribed() {
        // Boolean.TRUE.equals treats null as false, so a missing flag never throws. With
        // subscribed null and replacedEbooksSubscribed true, the result is true.
        return Boolean.TRUE.equals(subscribed) || Boolean.TRUE.equals(replacedEbooksSubscribed);
    }
}
