/*
 * Reads and writes a list-style message template. TemplateBase handles the shared type, fall_back
 * and version fields, and this class adds a limit, an event id and a list of TemplateAction items.
 * parse fills a new instance through TemplateBase.parse before reading its own keys. writeTo opens
 * the object, lets the base write its pairs into it, then adds its own.
 */
package com.belrozo.videobox.template;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ListTemplate extends TemplateBase {
    /**
     * Defaults to 0 when absent. Since 0 passes the non-negative check in writeTo, a parsed
     * template with no limit is written back with "limit":0.
     */
    public int limit;
    @Nullable
    public List<TemplateAction> items;
    @Nullable
    public String eventId;

    @Nullable
    public static ListTemplate parse(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ListTemplate template = parse(jsonObject, new ListTemplate());
        if (template == null) {
            return null;
        }
        if (jsonObject.has("limit")) {
            JsonElement limitElement = jsonObject.get("limit");
            if (limitElement.isJsonPrimitive()) {
                template.setLimit(limitElement.getAsInt());
            }
        }
        if (jsonObject.has("event_id")) {
            JsonElement eventIdElement = jsonObject.get("event_id");
            if (eventIdElement.isJsonPrimitive()) {
                template.setEventId(eventIdElement.getAsString());
            }
        }
        if (jsonObject.has("items")) {
            JsonElement itemsElement = jsonObject.get("items");
            // Each element of the array is expected to be a JSON object, and getAsJsonObject
            // throws for any other kind of element. The list keeps array order, and an empty array
            // gives an empty, non-null list.
            if (itemsElement.isJsonArray()) {
                List<TemplateAction> actions = new ArrayList<>();
                for (int i = 0; i < itemsElement.getAsJsonArray().size(); i++) {
                    actions.add(TemplateAction.parse(itemsElement.getAsJsonArray().get(i).getAsJsonObject()));
                }
                template.setItems(actions);
            }
        }
        return template;
    }

    private void setLimit(int limit) {
        this.limit = limit;
    }

    private void setItems(@Nullable List<TemplateAction> items) {
        this.items = items;
    }

    private void setEventId(@Nullable String eventId) {
        this.eventId = eventId;
    }

    /**
     * Exposes the version read by TemplateBase, whose own getter is private.
     */
    public int getVersion() {
        return version;
    }

    @Nullable
    public List<TemplateAction> getItems() {
        return items;
    }

    @Nullable
    public String getEventId() {
        return eventId;
    }

    @Override
    public void writeTo(@NonNull JsonWriter jsonWriter) throws IOException {
        if (jsonWriter == null) {
            return;
        }

        // The base writeTo writes name-value pairs only, so beginObject must come before it and
        // endObject after the subclass fields.
        jsonWriter.beginObject();
        super.writeTo(jsonWriter);
        if (this.limit >= 0) {
            jsonWriter.name("limit").value(this.limit);
        }
        if (this.eventId != null) {
            jsonWriter.name("event_id").value(this.eventId);
        }
        if (this.items != null) {
            jsonWriter.name("items");
            jsonWriter.beginArray();
            // Each action writes its own object into the array, so an empty list is written as
            // "items":[].
            for (TemplateAction action : this.items) {
                action.writeTo(jsonWriter);
            }
            jsonWriter.endArray();
        }
        jsonWriter.endObject();
    }
}
