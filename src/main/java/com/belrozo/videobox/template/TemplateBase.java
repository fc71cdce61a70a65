/*
 * Holds the type, fall_back and version fields shared by message templates, and parses and writes
 * them for subclasses. A subclass parse passes a new instance to the generic parse, which fills
 * these fields and returns the same instance. A subclass writeTo opens the JSON object and calls
 * this writeTo to add the shared pairs. isSupported asks the message-template object from PTApp
 * whether the current type and version pair is supported.
 */
package com.belrozo.videobox.template;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.mm.ZoomMessageTemplate;

import java.io.IOException;

public class TemplateBase {
    @Nullable
    public String type;
    @Nullable
    public String fallBack = null;
    /**
     * Defaults to 0, which writeTo still emits because it skips only negative versions.
     */
    public int version;

    public TemplateBase() {
    }

    @Nullable
    public static <T extends TemplateBase> T parse(@Nullable JsonObject jsonObject, @NonNull T templateBase) {
        if (jsonObject == null) {
            return null;
        }

        if (jsonObject.has("type")) {
            JsonElement typeElement = jsonObject.get("type");
            if (typeElement.isJsonPrimitive()) {
                templateBase.setType(typeElement.getAsString());
            }
        }

        // The cast is needed because the private setFallBack is a member of TemplateBase but not
        // of the type variable T.
        if (jsonObject.has("fall_back")) {
            JsonElement fallbackElement = jsonObject.get("fall_back");
            if (fallbackElement.isJsonPrimitive()) {
                ((TemplateBase) templateBase).setFallBack(fallbackElement.getAsString());
            }
        }
        if (jsonObject.has("version")) {
            JsonElement versionElement = jsonObject.get("version");
            // A JSON null or a non-numeric version is skipped, like a missing one.
            if (versionElement.isJsonPrimitive()) {
                try {
                    // A string primitive such as "2" parses to 2, and a JSON number such as 1.5 is
                    // truncated to 1 by getAsInt.
                    templateBase.version = versionElement.getAsInt();
                } catch (NumberFormatException e) {
                    // version keeps its default
                }
            }
        }
        return templateBase;
    }

    private int getVersion() {
        return version;
    }

    private void setFallBack(@Nullable String fallBack) {
        this.fallBack = fallBack;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    public final String getFallBack() {
        return fallBack;
    }


    /**
     * Writes bare name-value pairs without opening or closing an object, so it must be called
     * between the caller's beginObject and endObject.
     */
    public void writeTo(@NonNull JsonWriter jsonWriter) throws IOException {
        if (jsonWriter == null) {
            return;
        }
        if (type != null) {
            jsonWriter.name("type").value(this.type);
        }
        if (this.fallBack != null) {
            jsonWriter.name("fall_back").value(this.fallBack);
        }
        if (this.version >= 0) {
            jsonWriter.name("version").value(this.version);
        }
    }

    /**
     * Sets version to 1 directly and overrides any parsed value.
     */
    final public void markVersionOne() {
        this.version = 1;
    }

    /**
     * Returns false when PTApp has no message-template object. Otherwise the answer comes from
     * isSupportItem, given the current type (which may be null) and version.
     */
    final public boolean isSupported() {
        PTApp ptApp = PTApp.getInstance();
        ZoomMessageTemplate messageTemplate = ptApp.getZoomMessageTemplate();
        if (messageTemplate == null) {
            return false;
        }
        return messageTemplate.isSupportItem(this.type, this.version);
    }
}
