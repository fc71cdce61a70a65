/*
 * Parses message-template JSON with MessageTemplateParser and checks the typed templates it
 * produces. List items style a TextView according to their style name, and a resource template
 * writes back the exact JSON it was parsed from. An unknown type keeps only its fallback text,
 * while malformed fields fall back to defaults and non-object or broken input gives null. Support
 * is decided by the template's type and version against the table held by PTApp's message-template
 * object, so the last test registers an entry there before checking.
 */
package com.belrozo.videobox.template;

import static org.junit.Assert.*;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.belrozo.videobox.message.MessageTemplate;
import com.belrozo.videobox.message.template.MessageTemplateParser;
import com.belrozo.videobox.ptapp.PTApp;
import com.google.gson.stream.JsonWriter;
import java.io.StringWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageTemplateTest {

    /**
     * A plain TextView on the Robolectric application, so only what applyStyle sets on it differs
     * from the defaults.
     */
    private static TextView styled(TemplateAction action) {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        action.applyStyle(button);
        return button;
    }

    @Test
    public void listMessageParsesAndItsButtonsTakeTheirStyle() {
        // "Danger" is capitalised yet still gets the danger colour, so style names are expected to
        // match regardless of case. The limit of 3 does not trim the four items.
        MessageTemplate message = MessageTemplateParser.parseTemplate("{\"type\":\"list\",\"version\":1,\"limit\":3,"
                + "\"event_id\":\"e1\",\"items\":[{\"text\":\"Stop\",\"value\":\"s\",\"style\":\"Danger\"},"
                + "{\"text\":\"Go\",\"style\":\"primary\"},{\"text\":\"Later\"},{\"text\":\"Off\",\"style\":\"disabled\"}]}");
        ListTemplate list = (ListTemplate) message.getTemplate();
        assertEquals("e1", list.getEventId());
        assertEquals(1, list.getVersion());
        assertEquals(4, list.getItems().size());

        TextView danger = styled(list.getItems().get(0));
        // The background must be a GradientDrawable; any other kind fails here with a
        // ClassCastException rather than an assertion.
        assertEquals(0xFFD32F2F, ((GradientDrawable) danger.getBackground()).getColor().getDefaultColor());
        assertEquals(0xFFFFFFFF, danger.getCurrentTextColor());
        TextView primary = styled(list.getItems().get(1));
        assertEquals(0xFF1E6FD9, ((GradientDrawable) primary.getBackground()).getColor().getDefaultColor());
        TextView plain = styled(list.getItems().get(2));
        assertEquals(0xFF212121, plain.getCurrentTextColor());
        // An item with no style is expected to read back as "default" and to get dark text.
        assertEquals("default", list.getItems().get(2).style);
        TextView off = styled(list.getItems().get(3));
        // The disabled style is expected to both disable the view and report isDisabled on the
        // item.
        assertFalse(off.isEnabled());
        assertTrue(list.getItems().get(3).isDisabled());
    }

    @Test
    public void resourceMessageWritesBackTheSameJson() throws Exception {
        String json = "{\"type\":\"resource\",\"version\":0,\"resource_url\":\"http://h/r\",\"size\":0,"
                + "\"information\":{\"title\":{\"text\":\"T\",\"style\":{\"bold\":true}},"
                + "\"description\":{\"text\":\"D\",\"style\":{\"color\":\"#ff0000\"}}}}";
        ResourceTemplate resource = (ResourceTemplate) MessageTemplateParser.parseTemplate(json).getTemplate();
        StringWriter out = new StringWriter();
        resource.writeTo(new JsonWriter(out));
        // Comparing whole strings checks key order, the zero "version" and "size" fields and the
        // nested style objects. Each must come back exactly as parsed, with nothing added.
        assertEquals(json, out.toString());
    }

    @Test
    public void unknownTypeKeepsFallBackAndBadInputGivesNull() {
        // "poll" is not a known type, so the result is the base template and only its fallback
        // text is checked.
        TemplateBase base = MessageTemplateParser.parseTemplate("{\"type\":\"poll\",\"fall_back\":\"old app\"}").getTemplate();
        assertEquals("old app", base.getFallBack());
        // A null version does not stop the other fields from being read, and a non-numeric version
        // reads as 0.
        assertEquals("e2", ListTemplate.parse(com.google.gson.JsonParser.parseString("{\"version\":null,\"event_id\":\"e2\"}").getAsJsonObject()).getEventId());
        assertEquals(0, ListTemplate.parse(com.google.gson.JsonParser.parseString("{\"version\":\"new\"}").getAsJsonObject()).getVersion());
        // An array, broken JSON and an empty string all give null instead of throwing.
        assertNull(MessageTemplateParser.parseTemplate("[1]"));
        assertNull(MessageTemplateParser.parseTemplate("{bad"));
        assertNull(MessageTemplateParser.parseTemplate(""));
    }

    @Test
    public void supportDependsOnTypeAndVersion() {
        // Registers "list" with 0 in the support table that isSupported is expected to read. This
        // is shared app state, so it stays set after the test.
        PTApp.getInstance().getZoomMessageTemplate().setSupportItem("list", 0);
        ListTemplate list = ListTemplate.parse(new com.google.gson.JsonObject());
        // The empty object holds no type, so it is set by hand to the key registered above.
        list.setType("list");
        assertTrue(list.isSupported());
        // The same template at version one is no longer supported against the entry registered
        // with 0.
        list.markVersionOne();
        assertFalse(list.isSupported());
    }
}
