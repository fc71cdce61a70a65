package com.belrozo.videobox.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import com.belrozo.videobox.broadcast.ipc.param.BoolParam;
import com.belrozo.videobox.broadcast.ipc.param.StringParam;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IpcParamTest {

    @Test
    public void paramsSurviveAParcel() {
        Parcel p = Parcel.obtain();
        new BoolParam(true).writeToParcel(p, 0);
        new StringParam("hello").writeToParcel(p, 0);
        p.setDataPosition(0);
        assertTrue(BoolParam.CREATOR.createFromParcel(p).getData());
        assertEquals("hello", StringParam.CREATOR.createFromParcel(p).getValue());
        p.recycle();
    }
}
