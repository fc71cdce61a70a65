/*
 * parse reads the optional type string and hands the same JSON object to the matching template
 * parser. The result wraps whichever TemplateBase that parser returned. Callers get null only for
 * null input; otherwise they check getTemplate.
 */
package com.belrozo.videobox.message;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.belrozo.videobox.template.ListTemplate;
import com.belrozo.videobox.template.ResourceTemplate;
import com.belrozo.videobox.template.TemplateBase;

/**
 * A message's template. The JSON's "type" picks the template class: "list" a ListTemplate,
 * "resource" a ResourceTemplate; any other type keeps only the base fields, so its fall_back text
 * can still be shown.
 */
public final class MessageTemplate {
    public static final String TYPE_LIST = "list";
    public static final String TYPE_RESOURCE = "resource";

    /**
     * Nullable, as annotated, so a non-null MessageTemplate does not promise a template.
     */
    @Nullable
    private final TemplateBase template;

    private MessageTemplate(@Nullable TemplateBase template) {
        this.template = template;
    }

    @Nullable
    public static MessageTemplate parse(@Nullable JsonObject jsonObject) {
        // Null input gives null rather than a wrapper around an empty template.
        if (jsonObject == null) {
            return null;
        }
        JsonElement typeElement = jsonObject.get("type");
        // A missing type, JSON null, or an object or array yields null and falls through to the
        // base case. A number such as 3 becomes "3" and also falls through.
        String type = typeElement != null && typeElement.isJsonPrimitive() ? typeElement.getAsString() : null;
        if (TYPE_LIST.equals(type)) {
            return new MessageTemplate(ListTemplate.parse(jsonObject));
        }
        if (TYPE_RESOURCE.equals(type)) {
            return new MessageTemplate(ResourceTemplate.parse(jsonObject));
        }
        // Unknown types still get a base template, so its common fields, fall_back among them,
        // stay readable.
        return new MessageTemplate(TemplateBase.parse(jsonObject, new TemplateBase()));
    }

    @Nullable
    public TemplateBase getTemplate() {
        return template;
    }
}
