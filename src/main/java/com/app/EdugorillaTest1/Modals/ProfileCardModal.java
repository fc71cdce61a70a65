/*
 * Profile card fields named as in the server's JSON. With no setters, reflection fills them.
 * getPhoneNo reads phone_no and getProfileImage reads profile_image.
 */
package com.app.EdugorillaTest1.Modals;

import java.io.Serializable;

/**
 * The signed-in user's profile card from the server.
 */
public class ProfileCardModal implements Serializable {

    private String name;
    private String email;
    private String phone_no;
    private String profile_image;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNo() {
        return phone_no;
    }

    public String getProfileImage() {
        return profile_image;
    }
}
