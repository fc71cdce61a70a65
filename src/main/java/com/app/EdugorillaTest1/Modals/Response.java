/*
 * Immutable reply envelope built by ApiClient.getResponseModal. A failed parse gives status false,
 * msg "Invalid response" and a null result.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * The server's reply envelope: {"status": bool, "msg": String, "result": {"data": ...}}.
 */
public class Response {

    private boolean status;
    private String msg;
    private Data result;

    public Response(boolean status, String msg, Data result) {
        this.status = status;
        this.msg = msg;
        this.result = result;
    }

    public boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the reply had no result object or its result had no data key.
     */
    public Data getResult() {
        return result;
    }
}
