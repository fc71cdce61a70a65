/*
 * Mutable drill-down row filled through its setters. url names the level to load when the row is
 * picked.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * One row of a drill-down level: its text, an optional description and the url of the next level.
 */
public class RecursiveDataModal {
    private String mainText;
    private String subText;
    private String url;

    public String getMainText() {
        return mainText;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    /**
     * Null unless setUrl was called, for example on a row with no next level.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
