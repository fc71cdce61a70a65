package com.belrozo.videobox.message.template;

import android.text.TextUtils;

import com.belrozo.videobox.message.MessageTemplate;

import e.m.d.o_2;
import e.m.d.r_2;
import e.m.d.t;

import java.io.StringReader;

import us.zoom.androidlib.util.ZMLog;

public final class MessageTemplateParser {
    public static final String TAG = "MessageTemplateParse";

    public static MessageTemplate parseTemplate(String str) {
        if (TextUtils.isEmpty(str)) {
            // Empty or null input returns null without parsing.
            return null;
        }
        // Any parse failure is logged and yields null, so callers only ever see a template or
        // null.
        try {
            o_2 element = t.b(new StringReader(str));
            // Only an r_2 root is handed to MessageTemplate.parse; any other root type returns
            // null.
            if (element instanceof r_2) {
                return MessageTemplate.parse(element.d());
            }
        } catch (Exception e) {
            ZMLog.e(TAG, e.getMessage());
        }
        return null;
    }
}
