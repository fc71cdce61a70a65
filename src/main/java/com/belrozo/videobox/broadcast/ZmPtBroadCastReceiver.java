/*
 * sendBroadcast splits an IpcData into an int type and a Parcelable payload under fixed extra
 * keys. getIpcData rebuilds the IpcData from those keys, and onReceive only logs what arrived for
 * the matching action.
 */
package com.belrozo.videobox.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.belrozo.videobox.broadcast.ipc.IpcData;

import us.zoom.androidlib.util.ZMLog;

/**
 * Carries an IpcData between the meeting process and the app as a broadcast inside the package:
 * the type and the Parcelable data travel as two extras and are joined again on receipt.
 */
public class ZmPtBroadCastReceiver extends BroadcastReceiver {
    public static final String TAG = "ZmPtBroadCastReceiver";
    public static final String ACTION = "com.belrozo.videobox.broadcast.IPC";
    public static final String EXTRA_TYPE = "ipc_type";
    public static final String EXTRA_DATA = "ipc_data";

    public static void sendBroadcast(Context context, IpcData<?> data) {
        Intent intent = new Intent(ACTION);
        // Limiting the intent to this package keeps apps outside it from receiving the broadcast.
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_TYPE, data.getType());
        intent.putExtra(EXTRA_DATA, data.getData());
        context.sendBroadcast(intent);
    }

    public static IpcData<Parcelable> getIpcData(Intent intent) {
        // Missing extras come back as type 0 and a null payload.
        return new IpcData<>(intent.getIntExtra(EXTRA_TYPE, 0), intent.<Parcelable>getParcelableExtra(EXTRA_DATA));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action that reach this receiver are ignored.
        if (ACTION.equals(intent.getAction())) {
            IpcData<Parcelable> data = getIpcData(intent);
            ZMLog.i(TAG, "onReceive type=%d data=%s", data.getType(), data.getData());
        }
    }
}
