/*
 * Holds title text with an optional TextStyle and reads and writes it the same way TextBlock does.
 * Its setters are public, so code such as CardContent.parse can build one field by field.
 */
package com.belrozo.videobox.template;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TitleBlock {
    @Nullable
    public String text;
    @Nullable
    public TextStyle style;

    /**
     * Returns null only for null input. A text value that is an object, an array or a JSON null is
     * skipped and leaves text null, while 12 becomes "12".
     */
    @Nullable
    public static TitleBlock parse(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        TitleBlock titleBlock = new TitleBlock();
        if (jsonObject.has("text")) {
            JsonElement textElement = jsonObject.get("text");
            if (textElement.isJsonPrimitive()) {
                titleBlock.setText(textElement.getAsString());
            }
        }
        if (jsonObject.has("style")) {
            JsonElement styleElement = jsonObject.get("style");
            if (styleElement.isJsonObject()) {
                titleBlock.setStyle(TextStyle.parse(styleElement.getAsJsonObject()));
            }
        }
        return titleBlock;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setStyle(@Nullable TextStyle style) {
        this.style = style;
    }

    /**
     * Omits null fields and writes the nested style output under the style key. With nothing set
     * the output is {}.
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

    public void setText(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public TextStyle getStyle() {
        return style;
    }
}
