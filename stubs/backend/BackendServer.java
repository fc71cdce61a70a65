// Stand-in for the app's backend server: a small HTTP server on 127.0.0.1 that answers the calls of
// com.app.EdugorillaTest1.Retrofit.ApiInterface from the data file backend/data.json and from what it is sent.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** The port that R.string.BASE_URL names. */
    public static final int PORT = 8765;

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    public final JSONObject data;
    /** What the server was sent and keeps: the push token, the course-of-interest list. */
    public final Map<String, Object> stored = new HashMap<>();
    private HttpServer server;

    public BackendServer(JSONObject data) {
        this.data = data;
    }

    public static JSONObject readData(File file) throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws Exception {
        File file = new File(args.length > 0 ? args[0] : "stubs/backend/data.json");
        new BackendServer(readData(file)).start(PORT);
        System.out.println("backend on http://127.0.0.1:" + PORT + "/");
    }

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String reply;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = type != null && type.startsWith("multipart/") ? parseMultipart(body, type) : new HashMap<>();
            reply = answer(ex.getRequestMethod(), path, new String(body, StandardCharsets.UTF_8), form,
                    ex.getRequestHeaders().getFirst("Cookie"));
        } catch (Exception e) {
            reply = fail(String.valueOf(e.getMessage()));
        }
        if (reply == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Answers one call; null for a path the backend does not know (HTTP 404). */
    String answer(String method, String path, String body, Map<String, String> form, String cookie) throws JSONException {
        String[] segments = path.split("/");
        if (segments.length < 2 || !"api".equals(segments[0])) {
            return null;
        }
        switch (segments[1]) {
            case "app_feature_status":
                JSONObject features = segments.length > 2 ? data.getJSONObject("app_feature_status").optJSONObject(segments[2]) : null;
                return features != null ? ok(features) : fail("No features for exam " + (segments.length > 2 ? segments[2] : ""));
            case "profile_card":
                return ok(data.getJSONObject("profile_card"));
            case "coi":
                if ("POST".equals(method)) {
                    stored.put("coi", new JSONObject(body).getJSONArray("coi"));
                    return ok("saved");
                }
                return ok(new JSONObject().put("coi", coiRows()));
            case "fcm_token":
                if (segments.length > 2 && "delete".equals(segments[2])) {
                    stored.remove("fcm_token");
                    return ok("deleted");
                }
                stored.put("fcm_token", form.get("name"));
                return ok("saved");
            case "l3":
                return ok(new JSONObject().put("quiz_lists", rowsOf("l3", segments)));
            case "levels":
                return ok(rowsOf("levels", segments));
            case "android_generic_handler":
                return genericHandler(form);
            case "upcoming_live_classes":
                return ok(liveClassesOn(form.get("date")));
            case "exams":
                return exams();
            case "ebook_courses":
                return ebookCourseDetails(Integer.parseInt(segments[2]));
            default:
                return null;
        }
    }

    private String genericHandler(Map<String, String> form) throws JSONException {
        String action = form.get("action");
        switch (String.valueOf(action)) {
            case "get_zoom_sdk_initialization_credentials":
                return ok(data.getJSONObject("zoom_sdk_credentials"));
            case "get_dropbox_recorded_video_play_url":
            case "get_meeting_autorenew_time_and_zoom_host_id":
            case "get_renewed_zoom_meeting_credentials":
                return liveClassAction(action, form.get("live_class_schedule_id"));
            case "get_ebook_courses_with_l2_id":
                return ebookCoursesOfExam(form.get("l2_id"));
            case "get_video_course_details_for_multi_course_dashboard_ui":
                return videoCourseDetails(new JSONArray(form.get("course_ids")));
            case "apply_activation_key":
                // A licence check: no key is ever valid here.
                return fail("Invalid activation key");
            default:
                return fail("Unknown action " + action);
        }
    }

    /** The live classes starting on the date asked ("yyyy-MM-dd"), as rows: lecture, teacher, meeting id, password,
     * minutes, schedule id, active, start time, students, recording available. A class's "day" counts from today. */
    private JSONArray liveClassesOn(String date) throws JSONException {
        JSONArray rows = new JSONArray();
        JSONArray classes = data.getJSONArray("live_classes");
        for (int i = 0; i < classes.length(); i++) {
            JSONObject c = classes.getJSONObject(i);
            LocalDateTime start = start(c);
            if (start.toLocalDate().toString().equals(date)) {
                rows.put(new JSONArray().put(c.get("lecture_name")).put(c.get("teacher_name"))
                        .put(c.opt("meeting_id") != null ? c.get("meeting_id") : JSONObject.NULL)
                        .put(c.opt("meeting_password") != null ? c.get("meeting_password") : JSONObject.NULL)
                        .put(c.opt("duration_minutes") != null ? c.get("duration_minutes") : JSONObject.NULL)
                        .put(c.getInt("schedule_id")).put(c.getBoolean("active")).put(start.format(DATE_TIME))
                        .put(c.getInt("total_students")).put(c.has("recording_url")));
            }
        }
        return rows;
    }

    /** The recording's URL, the auto-renew time (UTC) and host, or the meeting to be in now, of the class asked. */
    private String liveClassAction(String action, String scheduleId) throws JSONException {
        JSONArray classes = data.getJSONArray("live_classes");
        for (int i = 0; i < classes.length(); i++) {
            JSONObject c = classes.getJSONObject(i);
            if (!String.valueOf(c.getInt("schedule_id")).equals(scheduleId)) {
                continue;
            }
            if (action.equals("get_dropbox_recorded_video_play_url")) {
                return c.has("recording_url") ? ok(c.getString("recording_url")) : fail("No recording for this class");
            }
            if (!c.has("renew_after_minutes")) {
                return fail("This class is not renewed");
            }
            LocalDateTime renewAt = start(c).plusMinutes(c.getInt("renew_after_minutes"));
            if (action.equals("get_meeting_autorenew_time_and_zoom_host_id")) {
                return ok(new JSONObject().put("zoom_host_id", c.get("zoom_host_id")).put("meeting_autorenew_time",
                        renewAt.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).format(DATE_TIME)));
            }
            String prefix = LocalDateTime.now().isBefore(renewAt) ? "" : "renewed_";
            return ok(new JSONObject().put("meeting_id", c.getString(prefix + "meeting_id"))
                    .put("meeting_password", c.getString(prefix + "meeting_password")));
        }
        return fail("Unknown class " + scheduleId);
    }

    private static LocalDateTime start(JSONObject liveClass) throws JSONException {
        return LocalDate.now().plusDays(liveClass.getInt("day")).atTime(LocalTime.parse(liveClass.getString("time")));
    }

    /** The rows that data.json keeps under key for the id the path asks for (api/key/id); none if it has none. */
    private JSONArray rowsOf(String key, String[] segments) throws JSONException {
        JSONArray rows = segments.length > 2 ? data.getJSONObject(key).optJSONArray(segments[2]) : null;
        return rows != null ? rows : new JSONArray();
    }

    /** The exams to choose from: name, page url "/exam/<id>" and image path each. */
    private String exams() throws JSONException {
        JSONArray rows = new JSONArray();
        JSONArray exams = data.getJSONArray("exams");
        for (int i = 0; i < exams.length(); i++) {
            JSONObject e = exams.getJSONObject(i);
            rows.put(new JSONObject().put("name", e.getString("name")).put("url", "/exam/" + e.getInt("id"))
                    .put("image_url", e.getString("image")));
        }
        return ok(rows);
    }

    /** Rows [id, name] of the ebook courses of exam l2Id. */
    private String ebookCoursesOfExam(String l2Id) throws JSONException {
        JSONArray rows = new JSONArray();
        JSONArray courses = data.getJSONArray("ebook_courses");
        for (int i = 0; i < courses.length(); i++) {
            JSONObject c = courses.getJSONObject(i);
            if (String.valueOf(c.getInt("l2_id")).equals(l2Id)) {
                rows.put(new JSONArray().put(c.getInt("id")).put(c.getString("name")));
            }
        }
        return ok(rows.toString());
    }

    /** {ebook_course_details: [id, name, l2_id, image, ebook count, description, [[name, price, subscribed]...], replaced ebooks subscribed]}. */
    private String ebookCourseDetails(int courseId) throws JSONException {
        JSONArray courses = data.getJSONArray("ebook_courses");
        for (int i = 0; i < courses.length(); i++) {
            JSONObject c = courses.getJSONObject(i);
            if (c.getInt("id") == courseId) {
                JSONArray ebooks = c.getJSONArray("ebooks");
                JSONArray details = new JSONArray().put(courseId).put(c.getString("name")).put(c.getInt("l2_id"))
                        .put(c.getString("image")).put(ebooks.length()).put(c.getString("description"))
                        .put(ebooks).put(c.getBoolean("replaced_ebooks_subscribed"));
                return ok(new JSONObject().put("ebook_course_details", details).toString());
            }
        }
        return fail("No ebook course " + courseId);
    }

    /** Rows [id, name, image, video count] of the video courses asked for, in the order asked. */
    private String videoCourseDetails(JSONArray ids) throws JSONException {
        JSONArray rows = new JSONArray();
        JSONObject courses = data.getJSONObject("video_courses");
        for (int i = 0; i < ids.length(); i++) {
            JSONObject c = courses.optJSONObject(String.valueOf(ids.get(i)));
            if (c != null) {
                rows.put(new JSONArray().put(ids.getInt(i)).put(c.getString("name")).put(c.getString("image"))
                        .put(c.getJSONArray("videos").length()));
            }
        }
        return ok(rows.toString());
    }

    private JSONArray coiRows() {
        JSONArray rows = new JSONArray();
        Object saved = stored.get("coi");
        JSONArray ids = saved != null ? (JSONArray) saved : data.optJSONArray("coi");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            rows.put(new JSONArray().put(ids.opt(i)));
        }
        return rows;
    }

    static String ok(Object result) throws JSONException {
        return new JSONObject().put("status", true).put("msg", "")
                .put("result", new JSONObject().put("data", result)).toString();
    }

    static String fail(String msg) {
        try {
            return new JSONObject().put("status", false).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> parseMultipart(byte[] body, String type) {
        Map<String, String> form = new HashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : new String(body, StandardCharsets.UTF_8).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher m = PART_NAME.matcher(part);
            if (split < 0 || !m.find() || m.start() > split) {
                continue;
            }
            String value = part.substring(split + 4);
            form.put(m.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
