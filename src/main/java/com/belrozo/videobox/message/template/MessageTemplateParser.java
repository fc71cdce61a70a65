/*
 * Parses a JSON string into a MessageTemplate through Gson, returning null instead of throwing for
 * any input it cannot use.
 */
package com.belrozo.videobox.message.template;

import android.text.TextUtils;

import com.belrozo.videobox.message.MessageTemplate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.StringReader;

import us.zoom.androidlib.util.ZMLog;

public final class MessageTemplateParser {
    public static final String TAG = "MessageTemplateParse";

    public static MessageTemplate parseTemplate(String json) {
        // Null or empty text returns null before any parsing.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseReader(new StringReader(json));
            // Only a JsonObject root is handed to MessageTemplate.parse; any other root type returns
            // null.
            if (element instanceof JsonObject) {
                return MessageTemplate.parse(element.getAsJsonObject());
            }
        } catch (Exception e) {
            ZMLog.e(TAG, e.getMessage());
        }
        return null;
    }
}
