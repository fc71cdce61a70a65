/*
 * Parses a custom layout XML into page and button models, then lays them out and builds their
 * render units for a given video area. Call refreshResBasePath before loading, because relative
 * button image paths are resolved while parsing. A layout loads only when the XML parses and holds
 * a positive size and at least one page. renderUnits records the area size that resizePos later
 * scales by, so resizePos returns an unscaled copy until a layout is loaded and renderUnits has
 * run. clear drops the models and the layout size but keeps the area size and base path.
 */
package com.belrozo.videobox.confapp.meeting.immersive;

import android.graphics.Rect;
import android.util.Xml;

import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.meeting.immersive.model.CustomDataModel;
import com.belrozo.videobox.confapp.meeting.immersive.model.CustomTurnPage;
import com.belrozo.videobox.confapp.meeting.immersive.model.CustomTurnPageButton;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmUserVideoRenderUnit;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmStringUtils;

/**
 * The custom layout loaded from the float layout XML, for example
 * {@code <layout width="1280" height="720"><page id="p1" background="#FF202020"><button id="next"
 * direction="forward" image="next.png" width="80" height="80" margins="0,0,20,20" align="right"
 * valign="bottom" fixed="false" clickable="true"/></page></layout>}.
 * Positions are in the layout's own size; resizePos scales them to the video area.
 */
public final class ZmImmersiveDataMgr {
    private static final String TAG = "ZmImmersiveDataMgr";

    /**
     * Folder that relative image paths are joined to; refreshResBasePath sets it.
     */
    private String mResBasePath = "";
    /**
     * Layout width and height come from the layout tag; zero means no layout is loaded.
     */
    private int mLayoutWidth;
    private int mLayoutHeight;
    /**
     * Area width and height are recorded by the last renderUnits call.
     */
    private int mAreaWidth;
    private int mAreaHeight;
    /** Each page followed by its buttons, in the XML's order. */
    private final List<CustomDataModel> mModels = new ArrayList<>();

    /** Image paths of the layout are taken relative to the host layout's downloaded package. */
    public void refreshResBasePath(String hostLayoutId) {
        mResBasePath = new File(VideoBoxApplication.getNonNullInstance().getFilesDir(), "immersive/" + hostLayoutId).getPath();
    }

    /** Replaces the layout; false, keeping the old one, when the XML is empty, broken or has no page. */
    public boolean loadCustomLayoutByXmlString(@Nullable String xml) {
        if (ZmStringUtils.isEmptyOrNull(xml)) {
            return false;
        }
        // Parses into a local list, so any failure below leaves the current models untouched.
        List<CustomDataModel> models = new ArrayList<>();
        int width = 0;
        int height = 0;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                // A second layout tag overwrites the size read from the first.
                if ("layout".equals(tag)) {
                    width = intAttr(parser, "width");
                    height = intAttr(parser, "height");
                } else if ("page".equals(tag)) {
                    CustomTurnPage page = new CustomTurnPage();
                    readCommon(parser, page);
                    page.setBackgroundColor(attr(parser, "background"));
                    models.add(page);
                } else if ("button".equals(tag) && !models.isEmpty()) {
                    models.add(readButton(parser));
                }
            }
        } catch (Exception e) {
            ZMLog.e(TAG, e, "loadCustomLayoutByXmlString failed");
            return false;
        }
        // Buttons are only added after a page, so a non-empty list always starts with a page; a
        // layout tag without width reads as 0 and is rejected.
        if (models.isEmpty() || width <= 0 || height <= 0) {
            return false;
        }
        mLayoutWidth = width;
        mLayoutHeight = height;
        mModels.clear();
        mModels.addAll(models);
        return true;
    }

    private CustomTurnPageButton readButton(XmlPullParser parser) {
        CustomTurnPageButton button = new CustomTurnPageButton();
        readCommon(parser, button);
        String direction = attr(parser, "direction");
        // "back" and "forward" map to their constants; any other value, or a missing attribute,
        // gives DIREACTION_NONE.
        button.setDireaction("back".equals(direction) ? CustomTurnPageButton.DIREACTION_BACK
                : "forward".equals(direction) ? CustomTurnPageButton.DIREACTION_FORWARD : CustomTurnPageButton.DIREACTION_NONE);
        // Only the exact string "true" counts, so "TRUE" or "1" reads as false.
        button.setFixed("true".equals(attr(parser, "fixed")));
        button.setImagePath(resPath(attr(parser, "image")));
        button.setImagePressedPath(resPath(attr(parser, "image_pressed")));
        button.setWidth(intAttr(parser, "width"));
        button.setHeight(intAttr(parser, "height"));
        button.setMargins(attr(parser, "margins"));
        button.setAlignment(attr(parser, "align"), attr(parser, "valign"));
        return button;
    }

    /**
     * Shared by pages and buttons, with the same exact-"true" rule for every flag.
     */
    private static void readCommon(XmlPullParser parser, CustomDataModel model) {
        model.mId = attr(parser, "id");
        model.mDraggable = "true".equals(attr(parser, "draggable"));
        model.mZoomable = "true".equals(attr(parser, "zoomable"));
        model.mClickable = "true".equals(attr(parser, "clickable"));
    }

    private String resPath(String path) {
        // An empty path stays empty and an absolute path is kept as it is; "next.png" becomes the
        // base folder plus "/next.png".
        return path.isEmpty() || new File(path).isAbsolute() ? path : new File(mResBasePath, path).getPath();
    }

    private static String attr(XmlPullParser parser, String name) {
        // Looks the attribute up with no namespace; a missing attribute becomes an empty string.
        String value = parser.getAttributeValue(null, name);
        return value == null ? "" : value;
    }

    private static int intAttr(XmlPullParser parser, String name) {
        String value = attr(parser, name);
        // A missing or empty value gives 0; a non-numeric value throws.
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    /** Scales a rect from the layout's size to the video area's size. */
    public Rect resizePos(Rect pos) {
        // Avoids dividing by zero and returns a copy, so the caller may change the result either
        // way.
        if (mLayoutWidth <= 0 || mLayoutHeight <= 0 || mAreaWidth <= 0 || mAreaHeight <= 0) {
            return new Rect(pos);
        }
        // Integer math truncates; with a 1280x720 layout and a 1920x1080 area, left 20 becomes
        // 20*1920/1280 = 30.
        return new Rect(pos.left * mAreaWidth / mLayoutWidth, pos.top * mAreaHeight / mLayoutHeight,
                pos.right * mAreaWidth / mLayoutWidth, pos.bottom * mAreaHeight / mLayoutHeight);
    }

    /**
     * Lays the layout out over a video area of this size and renders every element into its unit:
     * a page fills the layout, its buttons sit inside it.
     */
    public List<ZmUserVideoRenderUnit> renderUnits(int areaWidth, int areaHeight) {
        // Stored before the loop so that the resizePos calls made during layout scale to this
        // area.
        mAreaWidth = areaWidth;
        mAreaHeight = areaHeight;
        List<ZmUserVideoRenderUnit> units = new ArrayList<>();
        for (int i = 0; i < mModels.size(); i++) {
            CustomDataModel model = mModels.get(i);
            // Each model gets the whole layout rect as its parent.
            model.onLayout(new Rect(0, 0, mLayoutWidth, mLayoutHeight));
            // The index is the model's position in mModels, so a page and its buttons get
            // consecutive indexes.
            model.onCreateRenderUnit(i, areaWidth, areaHeight);
            model.onRunRenderUnit();
            units.add(model.mRenderUnit);
        }
        return units;
    }

    /**
     * The area size and base path survive this call.
     */
    public void clear() {
        mModels.clear();
        mLayoutWidth = 0;
        mLayoutHeight = 0;
    }
}
