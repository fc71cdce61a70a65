/*
 * Checks that ApiClient.getResponseModal gives a response with status false for null input, and
 * keeps the message and a null result from a reply whose status is false.
 */
package com.app.EdugorillaTest1.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.app.EdugorillaTest1.Modals.Response;
import org.junit.Test;

public class ApiClientTest {

    @Test
    public void unreadableOrFailedRepliesGiveAFailedResponse() {
        assertFalse(ApiClient.getResponseModal(null).getStatus());
        Response failed = ApiClient.getResponseModal("{\"status\":false,\"msg\":\"no\"}");
        assertEquals("no", failed.getMsg());
        assertNull(failed.getResult());
    }
}
