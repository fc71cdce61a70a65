/*
 * Parses a card from a Gson JsonObject and writes it back as one JSON object; the card has an
 * optional title and an optional description. parse reads the title block field by field and hands
 * the description to TextBlock.parse, and both pass any style object to TextStyle.parse. writeTo
 * emits only the parts that are set and delegates each one to that block's own writeTo.
 */
package com.belrozo.videobox.template;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CardContent {

    @Nullable
    public TitleBlock title;
    @Nullable
    public TextBlock description;

    @Nullable
    public TitleBlock getTitle() {
        return title;
    }

    @Nullable
    public TextBlock getDescription() {
        return description;
    }

    /**
     * Returns null only for a null input; any other object yields a CardContent, even when no key
     * matches. For example, {"title":{"text":"Hi"},"description":"x"} gives a title with text Hi
     * and no style, and a null description, because a string description is not an object.
     */
    @Nullable
    public static CardContent parse(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        CardContent cardContent = new CardContent();
        if (jsonObject.has("title")) {
            JsonElement titleElement = jsonObject.get("title");
            // A title that is not an object (a string, an array or a JSON null) is skipped, and
            // title stays null.
            if (titleElement.isJsonObject()) {
                JsonObject innerJson = titleElement.getAsJsonObject();
                TitleBlock titleBlock = new TitleBlock();
                if (innerJson.has("text")) {
                    JsonElement textElement = innerJson.get("text");
                    // Only primitive text is taken. getAsString turns a number or boolean into its
                    // string form, so 5 becomes "5".
                    if (textElement.isJsonPrimitive()) {
                        titleBlock.setText(textElement.getAsString());
                    }
                }
                if (innerJson.has("style")) {
                    JsonElement styleElement = innerJson.get("style");
                    if (styleElement.isJsonObject()) {
                        titleBlock.setStyle(TextStyle.parse(styleElement.getAsJsonObject()));
                    }
                }
                cardContent.setTitle(titleBlock);
            }
        }
        if (jsonObject.has("description")) {
            JsonElement descriptionElement = jsonObject.get("description");
            if (descriptionElement.isJsonObject()) {
                cardContent.setDescription(TextBlock.parse(descriptionElement.getAsJsonObject()));
            }
        }
        return cardContent;
    }

    private void setDescription(@Nullable TextBlock description) {
        this.description = description;
    }

    private void setTitle(@Nullable TitleBlock title) {
        this.title = title;
    }

    /**
     * Writes a complete object, so the caller must already have written a field name or be at the
     * top level. With both parts null the output is {}.
     */
    public void writeTo(@NonNull JsonWriter jsonWriter) throws IOException {
        jsonWriter.beginObject();
        if (this.title != null) {
            jsonWriter.name("title");
            this.title.writeTo(jsonWriter);
        }
        if (this.description != null) {
            jsonWriter.name("description");
            this.description.writeTo(jsonWriter);
        }
        jsonWriter.endObject();
    }
}
