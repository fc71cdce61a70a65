/*
 * Holds a piece of text with an optional TextStyle and converts it to and from JSON. parse takes
 * text only from a primitive and style only from a nested object, which it passes to
 * TextStyle.parse. writeTo writes whichever of the two are set inside one object.
 */
package com.belrozo.videobox.template;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TextBlock {
    @Nullable
    public String text;
    @Nullable
    public TextStyle style;

    /**
     * Returns null only for null input. {"text":"Hi","style":"bold"} gives text Hi and a null
     * style, because the style is not an object.
     */
    @Nullable
    public static TextBlock parse(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        TextBlock textBlock = new TextBlock();
        if (jsonObject.has("text")) {
            JsonElement textElement = jsonObject.get("text");
            if (textElement.isJsonPrimitive()) {
                textBlock.setText(textElement.getAsString());
            }
        }
        if (jsonObject.has("style")) {
            JsonElement styleElement = jsonObject.get("style");
            if (styleElement.isJsonObject()) {
                textBlock.setStyle(TextStyle.parse(styleElement.getAsJsonObject()));
            }
        }
        return textBlock;
    }

    private void setStyle(@Nullable TextStyle style) {
        this.style = style;
    }

    private void setText(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public TextStyle getStyle() {
        return style;
    }

    /**
     * A block with neither field set is written as {}.
     */
    public void writeTo(@NonNull JsonWriter jsonWriter) throws IOException {
        jsonWriter.beginObject();
        if (this.text != null) {
            jsonWriter.name("text").value(this.text);
        }
        if (this.style != null) {
            jsonWriter.name("style");
            this.style.writeTo(jsonWriter);
        }
        jsonWriter.endObject();
    }
}
