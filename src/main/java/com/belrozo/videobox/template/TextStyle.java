/*
 * Holds a deep copy of the style object taken at parse time, so later edits to the source JSON do
 * not reach it. writeTo serializes that copy into a writer the caller has positioned.
 */
package com.belrozo.videobox.template;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Style of a title or text block. It keeps the style object as given, so writeTo writes it back
 * unchanged as a complete object value.
 */
public final class TextStyle {
    @NonNull
    private final JsonObject style;

    private TextStyle(@NonNull JsonObject style) {
        this.style = style;
    }

    @Nullable
    public static TextStyle parse(@Nullable JsonObject jsonObject) {
        // Null input gives null; otherwise the copy keeps every member of the original, including
        // unknown ones.
        return jsonObject == null ? null : new TextStyle(jsonObject.deepCopy());
    }

    public void writeTo(@NonNull JsonWriter jsonWriter) throws IOException {
        // Uses a new default Gson on each call. The writer must be at a point where a value may
        // go, such as right after a name.
        new Gson().toJson(style, jsonWriter);
    }
}
