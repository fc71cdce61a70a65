/*
 * Represents one action button in a message template: its label text, the value it carries and a
 * style name. parse reads the three strings from JSON and writeTo writes them back. applyStyle
 * maps the style to a background drawable and text color on a TextView, and disables the view for
 * any style it does not match. isDisabled reports true only for the explicit disabled style.
 */
package com.belrozo.videobox.template;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import us.zoom.videomeetings.R;

public final class TemplateAction {

    @Nullable
    public String text;

    @Nullable
    public String value;

    @Nullable
    public String style;

    /**
     * The style names that applyStyle and isDisabled compare against, ignoring case.
     */
    public final static String disabledStyle = "disabled";
    public final static String primaryStyle = "primary";
    public final static String defaultStyle = "default";
    public final static String dangerStyle = "danger";

    /**
     * Returns null only for null input. Keys that are missing or not primitives leave their fields
     * null, and numbers or booleans are kept as strings, so "value":3 becomes "3".
     */
    @Nullable
    public static TemplateAction parse(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        TemplateAction action = new TemplateAction();
        if (jsonObject.has("text")) {
            JsonElement textElement = jsonObject.get("text");
            if (textElement.isJsonPrimitive()) {
                action.setText(textElement.getAsString());
            }
        }
        if (jsonObject.has("value")) {
            JsonElement valueElement = jsonObject.get("value");
            if (valueElement.isJsonPrimitive()) {
                action.setValue(valueElement.getAsString());
            }
        }
        if (jsonObject.has("style")) {
            JsonElement styleElement = jsonObject.get("style");
            if (styleElement.isJsonPrimitive()) {
                action.setStyle(styleElement.getAsString());
            }
        }
        return action;
    }

    private void setText(@Nullable String text) {
        this.text = text;
    }

    private void setValue(@Nullable String value) {
        this.value = value;
    }

    private void setStyle(@Nullable String style) {
        this.style = style;
    }

    @Nullable
    private String getStyle() {
        return style;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void applyStyle(@Nullable TextView textView) {
        if (textView == null) {
            return;
        }

        // The replacement is stored in the field itself, so after this call writeTo emits
        // "style":"default" for an action that had no style.
        if (TextUtils.isEmpty(style)) {
            style = defaultStyle;
        }
        // Re-enables the view first, so a view disabled by an earlier call is enabled again for a
        // known style.
        textView.setEnabled(true);
        // equalsIgnoreCase lets values such as "Danger" or "PRIMARY" match. Each branch sets both
        // the background drawable and the text color, the color taken from the view's context.
        if (dangerStyle.equalsIgnoreCase(style)) {
            textView.setBackgroundResource(R.drawable.zm_msg_template_action_btn_danger_bg);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.zm_msg_template_action_danger_btn_text_color));
        } else if (primaryStyle.equalsIgnoreCase(style)) {
            textView.setBackgroundResource(R.drawable.zm_msg_template_action_btn_primary_bg);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.zm_msg_template_action_primary_btn_text_color));
        } else if (defaultStyle.equalsIgnoreCase(style)) {
            textView.setBackgroundResource(R.drawable.zm_msg_template_action_btn_normal_bg);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.zm_msg_template_action_normal_btn_text_color));
        } else {
            // unknown styles leave the action disabled
            textView.setEnabled(false);
        }
    }

    /**
     * Writes text, style and value in that order and skips null fields. The caller must be at a
     * spot where a value is allowed, such as inside an array or after a name.
     */
    public void writeTo(@NonNull JsonWriter jsonWriter) throws IOException {

        jsonWriter.beginObject();
        if (this.text != null) {
            jsonWriter.name("text").value(this.text);
        }
        if (this.style != null) {
            jsonWriter.name("style").value(this.style);
        }
        if (this.value != null) {
            jsonWriter.name("value").value(this.value);
        }
        jsonWriter.endObject();
    }

    @Nullable
    public String getValue() {
        return value;
    }

    /**
     * A null or empty style returns false, because equalsIgnoreCase(null) is false; applyStyle
     * plays no part here.
     */
    public boolean isDisabled() {
        if (disabledStyle.equalsIgnoreCase(this.style)) {
            return true;
        }
        return false;
    }
}
