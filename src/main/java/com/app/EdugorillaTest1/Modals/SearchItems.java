/*
 * Immutable exam entry for search results.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * One exam to pick: its name, its page url ("/exam/<id>") and its image path.
 */
public class SearchItems {
    private String name;
    private String url;
    private String image_url;

    public SearchItems(String name, String url, String image_url) {
        this.name = name;
        this.url = url;
        this.image_url = image_url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A path without a scheme can go straight to Utils.LoadImage, which prefixes BASE_URL.
     */
    public String getImageUrl() {
        return image_url;
    }
}
