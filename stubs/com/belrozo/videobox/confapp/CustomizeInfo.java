// Stand-in for the native meeting engine's join-confirmation info: the title and text to show.
package com.belrozo.videobox.confapp;

public class CustomizeInfo {
    public String title;
    public String description;

    public CustomizeInfo(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
