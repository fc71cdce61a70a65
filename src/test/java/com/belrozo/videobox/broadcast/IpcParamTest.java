/*
 * Round-trips each broadcast IPC parameter and event type through an Android Parcel and checks
 * that the rebuilt object matches the original. Each object is written, the parcel is rewound, and
 * the class's public static CREATOR, found through reflection, reads the object back. The
 * comparison uses toString(), except for ByteArrayParam, whose bytes are compared as
 * Arrays.toString text.
 */
package com.belrozo.videobox.broadcast;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;
import com.belrozo.videobox.broadcast.events.model.CallRoomEvent;
import com.belrozo.videobox.broadcast.events.model.CommonEventParam;
import com.belrozo.videobox.broadcast.events.model.LoginResultEventParam;
import com.belrozo.videobox.broadcast.events.model.SipCallEvent;
import com.belrozo.videobox.broadcast.ipc.event.BoStatusParam;
import com.belrozo.videobox.broadcast.ipc.event.CallOutRoomParam;
import com.belrozo.videobox.broadcast.ipc.event.FullJmfParam;
import com.belrozo.videobox.broadcast.ipc.event.NetWorkErrorJmfParam;
import com.belrozo.videobox.broadcast.ipc.event.NormalJmfParam;
import com.belrozo.videobox.broadcast.ipc.param.BoolParam;
import com.belrozo.videobox.broadcast.ipc.param.ByteArrayParam;
import com.belrozo.videobox.broadcast.ipc.param.IntParam;
import com.belrozo.videobox.broadcast.ipc.param.LongParam;
import com.belrozo.videobox.broadcast.ipc.param.MeetingStartParam;
import com.belrozo.videobox.broadcast.ipc.param.PtAppEventResultParam;
import com.belrozo.videobox.broadcast.ipc.param.StringParam;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IpcParamTest {

    @Test
    public void everyParamComesBackEqualFromAParcel() throws Exception {
        // Fields of each object get distinct values, so fields that were written and read in
        // different orders would change the printed form.
        Parcelable[] params = {new BoolParam(true), new StringParam("hello"), new IntParam(7), new LongParam(9L),
                new ByteArrayParam(new byte[] {1, 2}), new MeetingStartParam(true, 123L, "pw"), new PtAppEventResultParam(3, 4L),
                new BoStatusParam(true, 2, "Room 1"), new CallOutRoomParam("room@host", 5), new FullJmfParam(true, 8, "full"),
                new NormalJmfParam(false, 9, "left"), new NetWorkErrorJmfParam(true, 10, "net"), new CallRoomEvent(1, 2L, true),
                new CommonEventParam(6, new byte[] {3}), new LoginResultEventParam(true, "open", "home"), new SipCallEvent(4, "call-1")};
        for (Parcelable param : params) {
            Parcel p = Parcel.obtain();
            param.writeToParcel(p, 0);
            // Writing leaves the position at the end, and reading starts at the current position,
            // so without the rewind nothing would be read.
            p.setDataPosition(0);
            // getField finds only a public field, so a class without a public CREATOR throws here
            // and fails the test.
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) param.getClass().getField("CREATOR").get(null);
            Object back = creator.createFromParcel(p);
            p.recycle();
            // ByteArrayParam is compared by its byte contents instead of through toString.
            String expected = param instanceof ByteArrayParam ? Arrays.toString(((ByteArrayParam) param).getData()) : param.toString();
            String actual = back instanceof ByteArrayParam ? Arrays.toString(((ByteArrayParam) back).getData()) : back.toString();
            assertEquals(expected, actual);
        }
    }
}
