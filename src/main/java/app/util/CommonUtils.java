/*
 * Static helpers with no shared state, each wrapping a short fixed sequence of calls. They build
 * strings with StringBuilder or concatenation, fill Bundles, lists and SparseArrays, and read
 * EditText contents. They also show toasts and dialogs, record monitor events, write
 * length-prefixed protobuf fields and fetch service objects from singletons. No helper calls
 * another, but callers can combine them, such as newEventBuilder followed by trackEventWithCode.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;
import c.y.t;

import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.google.crypto.tink.shaded.protobuf.BinaryWriter;
import com.belrozo.videobox.ptapp.MonitorLogService;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.tracking.MonitorEvent;
import com.belrozo.videobox.sip.server.ISIPCallAPI;

import e.r.b.m_2;
import e.r.g.w.w;
import e.t.a.a.b_2;
import e.t.a.a.d_2;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import us.zoom.androidlib.widget.WaitingDialog;
import us.zoom.androidlib.widget.ZMAlertDialog;

public class CommonUtils {
    /**
     * Writes top, right and bottom into fields i, h and j of values in place and returns nothing,
     * so the caller sees the change through its own reference.
     */
    public static void setMargins(d_2.b_2 values, float top, float right, float bottom) {
        values.i = top;
        values.h = right;
        values.j = bottom;
    }

    /**
     * Sets d before calling values.m(), so the object passed to view.a already carries the new d.
     * The returned object is new and gets a_4 and g from tag and weight, and values itself is left
     * as modified.
     */
    public static d_2.b_2 applyAndClone(d_2.b_2 values, int c, b_2 view, int tag, float weight) {
        values.d = c;
        view.a(values.m());
        d_2.b_2 next = new d_2.b_2();
        next.a_4 = tag;
        next.g = weight;
        return next;
    }

    /**
     * Appends to the caller's builder, so sb keeps the added text and the result includes what sb
     * held before: with sb holding "x", s1 "a" and s2 "b", the result is "xab".
     */
    public static String appendTwoStrings(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    /**
     * The result is sb's earlier content followed by s1, s2 and s3, and sb keeps all of it for
     * later appends.
     */
    public static String appendThreeStrings(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    /**
     * The boolean is appended as "true" or "false", so b true and c ':' add "true:".
     */
    public static String appendBooleanChar(StringBuilder sb, boolean b, char c) {
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The parser's position description is appended before s, and the builder keeps both.
     */
    public static String appendParserPosition(org.xmlpull.v1.XmlPullParser p, StringBuilder sb, String s) {
        sb.append(p.getPositionDescription());
        sb.append(s);
        return sb.toString();
    }

    public static String formatChecked(Object[] args, int len, String format, String expression) {
        // Arrays.copyOf cuts args to len or pads the copy with nulls. With three args and len 2,
        // only the first two reach the format. A specifier beyond len throws
        // MissingFormatArgumentException. A negative
        // len throws NegativeArraySizeException.
        String s = String.format(format, Arrays.copyOf(args, len));
        // The null check would name expression in its exception, but String.format does not return
        // null, so it passes.
        Intrinsics.checkNotNullExpressionValue(s, expression);
        return s;
    }

    public static StringBuilder newBuilder(String s) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        return sb;
    }

    /**
     * The int is appended in decimal, so ("page ", 3, "/") gives "page 3/". The builder is
     * returned so the caller can keep appending.
     */
    public static StringBuilder newBuilderWithInt(String s1, int i, String s2) {
        return new StringBuilder().append(s1).append(i).append(s2);
    }

    public static StringBuilder newBuilderWithInts(String s1, int i1, String s2, int i2, String s3) {
        return new StringBuilder().append(s1).append(i1).append(s2).append(i2).append(s3);
    }

    /**
     * The string is read from res, but the returned Resources come from ctx, which may be a
     * different object. The list is raw, so it accepts any element type.
     */
    public static Resources getResourcesAndAddString(Resources res, int resId, java.util.ArrayList list, Context ctx) {
        list.add(res.getString(resId));
        return ctx.getResources();
    }

    public static StringBuilder newBuilderTwo(String a, String b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb;
    }

    public static StringBuilder newBuilderThree(String a, String b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    /**
     * The list is an ordinary mutable ArrayList, so callers can add to it after it is returned.
     */
    public static java.util.ArrayList singletonList(String s) {
        java.util.ArrayList list = new java.util.ArrayList();
        list.add(s);
        return list;
    }

    /**
     * Builds and sends the event at once, whereas newEventBuilder returns an unsent builder for
     * callers that add more fields.
     */
    public static void trackEvent(int action, int value, int reason) {
        MonitorLogService.eventTrack(new MonitorEvent.EventBuilder().setEvent(action, value, reason).build());
    }

    /**
     * cap only presizes the builder and does not limit the text, which is prefix followed by n in
     * decimal.
     */
    public static void logMessage(int cap, String prefix, int n, boolean cond) {
        String s = new StringBuilder(cap).append(prefix).append(n).toString();
        t.x(cond, s);
    }

    /**
     * Cancelability is set before show so it applies from the moment the dialog appears under tag.
     */
    public static void showWaitingDialog(int msgId, boolean cancelable, FragmentManager fm, String tag) {
        WaitingDialog dialog = WaitingDialog.newInstance(msgId);
        dialog.setCancelable(cancelable);
        dialog.show(fm, tag);
    }

    /**
     * Overwrites params with the dialog window's current attributes. params is the caller's own
     * object, so edits to it do not reach the window by themselves.
     */
    public static void copyDialogLayoutParams(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }

    /**
     * The text is resolved through from, while the toast is shown with to.
     */
    public static void showToastFromContext(Context from, int resId, Context to, int length) {
        String s = from.getString(resId);
        Toast.makeText(to, s, length).show();
    }

    /**
     * The single-argument getColor resolves the color without a theme.
     */
    public static void setTextColorFromContext(Context ctx, int colorId, TextView tv) {
        int color = ctx.getResources().getColor(colorId);
        tv.setTextColor(color);
    }

    public static void showToastFromResources(Resources res, int resId, Context ctx, int length) {
        String s = res.getString(resId);
        Toast.makeText(ctx, s, length).show();
    }

    /**
     * Returns a one-entry Bundle; a null value is stored under key as given.
     */
    public static Bundle newBundleWithString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    // Writes the size of everything written since startOffset, then the field tag.
    public static void writeLengthPrefixed(BinaryWriter writer, int startOffset, int tag, int wireType) {
        // With 20 bytes written in total and startOffset 12, the varint written is 8.
        int len = writer.getTotalBytesWritten() - startOffset;
        writer.writeVarint32(len);
        writer.writeTag(tag, wireType);
    }

    /**
     * Adds the value returned by b_2.q() under code, then builds and sends the event. The builder
     * keeps that string.
     */
    public static void trackEventWithCode(MonitorEvent.EventBuilder eb, int code) {
        MonitorLogService.eventTrack(eb.putString(code, com.belrozo.videobox.b.b_2.q()).build());
    }

    /**
     * The fully qualified class name and s stay in sb after the whole builder content is added to
     * ex as a trace line.
     */
    public static void addTraceWithClassName(Class clazz, StringBuilder sb, String s, com.esotericsoftware.kryo.KryoException ex) {
        sb.append(clazz.getName());
        sb.append(s);
        ex.addTrace(sb.toString());
    }

    /**
     * Concatenation turns a null value into the text "null".
     */
    public static void logConcat(String prefix, w value) {
        m_2.g(prefix + value);
    }

    /**
     * SparseArray.put replaces any pair already stored at key.
     */
    public static void putPairInArray(String first, String second, SparseArray array, int key) {
        array.put(key, new Pair(first, second));
    }

    /**
     * A linear map: value 10, subtract 2, multiply 0.5 and add 1 give (10 − 2) × 0.5 + 1 = 5.
     */
    public static float scaleAndOffset(float value, float subtract, float multiply, float add) {
        return (value - subtract) * multiply + add;
    }

    public static void appendWithChar(StringBuilder sb, String s1, char c, String s2) {
        sb.append(s1);
        sb.append(c);
        sb.append(s2);
    }

    /**
     * The product is formed before the integer division, which truncates toward zero: (7 × 3) / 2
     * + 1 = 11. The product can overflow int, and divide 0 throws ArithmeticException.
     */
    public static int scaleInt(int value, int multiply, int divide, int add) {
        return (value * multiply) / divide + add;
    }

    // Writes the size of everything written since startOffset, then the field tag.
    public static void writeLengthPrefixedAlt(us.google.protobuf.BinaryWriter writer, int startOffset, int tag, int wireType) {
        // Same length computation as writeLengthPrefixed, applied to the other BinaryWriter type.
        int len = writer.getTotalBytesWritten() - startOffset;
        writer.writeVarint32(len);
        writer.writeTag(tag, wireType);
    }

    /**
     * Logs at info level, then returns the SIP call API from the PTApp singleton.
     */
    public static ISIPCallAPI getSipCallApi(String tag, String msg, Object[] varargs) {
        us.zoom.androidlib.util.ZMLog.i(tag, msg, varargs);
        return PTApp.getInstance().getSipCallAPI();
    }

    /**
     * The negative button is attached before create, and the touch-outside setting is applied
     * before show.
     */
    public static void showCancelableDialog(ZMAlertDialog.Builder builder, int cancelTextId, android.content.DialogInterface.OnClickListener listener, boolean canceledOnTouchOutside) {
        Dialog dialog = builder.setNegativeButton(cancelTextId, listener).create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    /**
     * Logs the error and returns the exception without throwing it, so the caller must throw it.
     */
    public static NullPointerException logErrorAndCreateException(String logTag, String logMsg, Object[] logArgs, String exceptionMsg) {
        us.zoom.androidlib.util.ZMLog.e(logTag, logMsg, logArgs);
        return new NullPointerException(exceptionMsg);
    }

    /**
     * Whitespace counts as content, so a field holding " " is not empty.
     */
    public static boolean isEditTextEmpty(EditText et) {
        String content = et.getText().toString();
        return content.isEmpty();
    }

    /**
     * Logs e, then looks up the service by clazz. The result is typed Object and must be cast by
     * the caller.
     */
    public static Object logErrorAndGetService(String tag, Exception e, String msg, Object[] varargs, Class clazz) {
        us.zoom.androidlib.util.ZMLog.e(tag, e, msg, varargs);
        return us.zoom.androidlib.services.ZmContextServices.getInstance().getService(clazz);
    }

    public static Bundle newBundleWithTwoStrings(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    /**
     * An offsetFromEnd of 1 returns the last element. An offset of 0, or one larger than the size,
     * throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List list, int offsetFromEnd) {
        return list.get(list.size() - offsetFromEnd);
    }

    /**
     * The field's text, converted with toString, is checked by ZmStringUtils.isEmptyOrNull.
     */
    public static boolean isEditTextEmptyOrNull(EditText et) {
        String content = et.getText().toString();
        return us.zoom.androidlib.utils.ZmStringUtils.isEmptyOrNull(content);
    }

    /**
     * Creates an implementation of clazz from the client returned for useCache, going through the
     * ApiClient singleton on every call.
     */
    public static <T> T getApiClientService(boolean useCache, Class<T> clazz) {
        return ApiClient.getInstance().getClient(useCache).create(clazz);
    }

    /**
     * exists is also true for a directory at path.
     */
    public static boolean fileExists(String path) {
        File f = new File(path);
        return f.exists();
    }

    public static String buildStringWithInt(int cap, String prefix, int n) {
        return new StringBuilder(cap).append(prefix).append(n).toString();
    }

    /**
     * parent supplies only the Context. root and attachToRoot decide layout params and attachment,
     * and with attachToRoot true the inflater returns root instead of the new view.
     */
    public static View inflateLayout(ViewGroup parent, int layoutResId, ViewGroup root, boolean attachToRoot) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(layoutResId, root, attachToRoot);
    }

    public static String buildStringWithStrings(int cap, String prefix, String suffix) {
        return new StringBuilder(cap).append(prefix).append(suffix).toString();
    }

    /**
     * trim removes leading and trailing characters up to and including space, so "  42 \n" becomes
     * "42".
     */
    public static String getTrimmedText(EditText et) {
        String text = et.getText().toString();
        return text.trim();
    }

    public static MonitorEvent.EventBuilder newEventBuilder(int action, int value, int reason) {
        return new MonitorEvent.EventBuilder().setEvent(action, value, reason);
    }

    /**
     * The raw field text is passed unchanged to ZmPhoneNumberUtils.getPhoneNumber.
     */
    public static String getPhoneNumber(EditText et) {
        String content = et.getText().toString();
        return us.zoom.androidlib.utils.ZmPhoneNumberUtils.getPhoneNumber(content);
    }

    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        // Each part is rendered with toString, so a RecyclerView without an adapter prints
        // "adapter:null".
        String label = " " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext();
        sb.append(label);
        return sb.toString();
    }

    /**
     * Int arithmetic wraps on overflow: "a" has hash 97, so seed 1 and mult 31 give (97 + 1) × 31
     * = 3038.
     */
    public static int hashCombine(String s, int seed, int mult) {
        int h = s.hashCode();
        return (h + seed) * mult;
    }

    public static String appendClassName(Class clazz, StringBuilder sb, String s) {
        sb.append(clazz.getName());
        sb.append(s);
        return sb.toString();
    }

    /**
     * The simple name appears twice: Foo, " vs " and "!" append "Foo vs Foo!".
     */
    public static String appendSimpleNames(Class clazz, StringBuilder sb, String s1, String s2) {
        sb.append(clazz.getSimpleName());
        sb.append(s1);
        sb.append(clazz.getSimpleName());
        sb.append(s2);
        return sb.toString();
    }

    /**
     * Concatenation renders a null s as "null".
     */
    public static String concatStringInt(String s, int i) {
        return s + i;
    }

    public static String concatStringLong(String s, long l) {
        return s + l;
    }

    public static String concatStringUri(String s, Uri u) {
        return s + u;
    }

    /**
     * The fragment is rendered through its toString.
     */
    public static String concatStringFragment(String s1, Fragment f, String s2) {
        return s1 + f + s2;
    }

    public static String concatTwoStrings(String s1, String s2) {
        return s1 + s2;
    }

    public static String concatThreeStrings(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static String concatStringType(String s, Type t) {
        return s + t;
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The result is value + offset + counter.a(), and int overflow wraps.
     */
    public static int sumWithOffset(p.b.a.a counter, int offset, int value) {
        return value + offset + counter.a();
    }

    public static String appendIntString(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    /**
     * Both chars follow s, so "ab", '(' and ')' append "ab()".
     */
    public static String appendTwoChars(StringBuilder sb, String s, char c1, char c2) {
        sb.append(s);
        sb.append(c1);
        sb.append(c2);
        return sb.toString();
    }
}
