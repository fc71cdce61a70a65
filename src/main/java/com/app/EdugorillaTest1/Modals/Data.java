/*
 * Wraps the reply's data as unparsed JSON text. getData is null when the reply's data was a JSON
 * null.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * The "result" part of a reply. data is kept as JSON text, which the callers parse themselves.
 */
public class Data {

    private String data;

    public Data(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
