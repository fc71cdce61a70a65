package com.app.EdugorillaTest1.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.app.EdugorillaTest1.StartApp;
import com.app.EdugorillaTest1.Modals.Response;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = StartApp.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void callReachesTheBackendAndTheEnvelopeKeepsDataAsText() throws Exception {
        ApiInterface api = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        Response reply = ApiClient.getResponseModal(api.getAppFeatureStatus("555").execute().body());
        assertTrue(reply.getStatus());
        assertEquals(7, new JSONObject(reply.getResult().getData()).getJSONArray("video_course_ids").getInt(1));
    }

    @Test
    public void unreadableOrFailedRepliesGiveAFailedResponse() {
        assertFalse(ApiClient.getResponseModal(null).getStatus());
        Response failed = ApiClient.getResponseModal("{\"status\":false,\"msg\":\"no\"}");
        assertEquals("no", failed.getMsg());
        assertNull(failed.getResult());
    }
}
