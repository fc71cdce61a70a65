/*
 * Holds a phone number and an email. With no setters or constructor, only reflection fills the
 * fields.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * The contact details in the app feature status reply, kept in the "contact_details" preferences.
 */
public class ContactDetails {

    private String phone;
    private String email;
}
