/*
 * Reads and writes a template that points at a resource. On top of TemplateBase's type, fall_back
 * and version, it holds the resource URL, an image URL, an extension, a size, optional CardContent
 * information and an event id. parse starts from TemplateBase.parse on a fresh instance and reads
 * each key only when it has the expected JSON shape. writeTo puts the base pairs and its own
 * fields into one object.
 */
package com.belrozo.videobox.template;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResourceTemplate extends TemplateBase {
    @Nullable
    public String resourceUrl;
    @Nullable
    public String imgUrl;
    @Nullable
    public String extension;
    /**
     * -1 marks a size that was never set. writeTo leaves out any negative size, so both a missing
     * key and a parsed "size":-5 are omitted from the output.
     */
    public long size = -1;
    @Nullable
    public CardContent information;
    @Nullable
    public String eventId;

    /**
     * Returns null only for a null object. Unknown keys are ignored, and a value of the wrong
     * shape leaves its field at the default; for example, "img_url":{} keeps imgUrl null.
     */
    @Nullable
    public static ResourceTemplate parse(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ResourceTemplate template = parse(jsonObject, new ResourceTemplate());
        if (template == null) {
            return null;
        }
        if (jsonObject.has("resource_url")) {
            JsonElement resourceElement = jsonObject.get("resource_url");
            if (resourceElement.isJsonPrimitive()) {
                template.setResourceUrl(resourceElement.getAsString());
            }
        }
        if (jsonObject.has("img_url")) {
            JsonElement imgElement = jsonObject.get("img_url");
            if (imgElement.isJsonPrimitive()) {
                template.setImgUrl(imgElement.getAsString());
            }
        }
        // The JSON key ext maps to the extension field, and writeTo uses the same key.
        if (jsonObject.has("ext")) {
            JsonElement extElement = jsonObject.get("ext");
            if (extElement.isJsonPrimitive()) {
                template.setExtension(extElement.getAsString());
            }
        }
        if (jsonObject.has("size")) {
            JsonElement sizeElement = jsonObject.get("size");
            if (sizeElement.isJsonPrimitive()) {
                // A string primitive is accepted if it parses as a number, so "2048" gives 2048.
                // Other strings make getAsLong throw NumberFormatException out of parse.
                template.setSize(sizeElement.getAsLong());
            }
        }
        if (jsonObject.has("event_id")) {
            JsonElement eventIdElement = jsonObject.get("event_id");
            if (eventIdElement.isJsonPrimitive()) {
                template.setEventId(eventIdElement.getAsString());
            }
        }
        if (jsonObject.has("information")) {
            JsonElement informationElement = jsonObject.get("information");
            if (informationElement.isJsonObject()) {
                // CardContent.parse returns a non-null card for any object, so information is set
                // whenever the key holds an object.
                template.setInformation(CardContent.parse(informationElement.getAsJsonObject()));
            }
        }
        return template;
    }

    private void setSize(long size) {
        this.size = size;
    }

    private void setInformation(@Nullable CardContent information) {
        this.information = information;
    }

    private void setResourceUrl(@Nullable String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    private void setImgUrl(@Nullable String imgUrl) {
        this.imgUrl = imgUrl;
    }

    private void setExtension(@Nullable String extension) {
        this.extension = extension;
    }

    private void setEventId(@Nullable String eventId) {
        this.eventId = eventId;
    }

    /**
     * This getter is private, so outside code reads the event id through the public eventId field.
     */
    private String getEventId() {
        return eventId;
    }

    @Nullable
    public String getResourceUrl() {
        return resourceUrl;
    }

    @Nullable
    public String getImgUrl() {
        return imgUrl;
    }

    @Nullable
    public String getExtension() {
        return extension;
    }

    @Nullable
    public CardContent getInformation() {
        return information;
    }

    public long getSize() {
        return size;
    }

    @Override
    public void writeTo(@NonNull JsonWriter jsonWriter) throws IOException {
        if (jsonWriter == null) {
            return;
        }
        // Fields are written in this order: base pairs, resource_url, img_url, ext, size,
        // information, event_id. parse accepts the keys in any order.
        jsonWriter.beginObject();
        super.writeTo(jsonWriter);
        if (this.resourceUrl != null) {
            jsonWriter.name("resource_url").value(this.resourceUrl);
        }
        if (this.imgUrl != null) {
            jsonWriter.name("img_url").value(this.imgUrl);
        }
        if (this.extension != null) {
            jsonWriter.name("ext").value(this.extension);
        }
        if (this.size >= 0) {
            jsonWriter.name("size").value(this.size);
        }
        // information writes a nested object under its key.
        if (this.information != null) {
            jsonWriter.name("information");
            this.information.writeTo(jsonWriter);
        }
        if (this.eventId != null) {
            jsonWriter.name("event_id").value(this.eventId);
        }
        jsonWriter.endObject();
    }
}
