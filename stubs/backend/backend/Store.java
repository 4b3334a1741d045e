package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The records of the stand-in back-end: read once from the class-path resource /backend-data.json, then
 * changed in memory by the write calls. Each kind of record is a list of JSON objects; the helpers
 * below look records up and derive the scopes (a teacher's classes, a manager's areas) the ops share.
 */
public class Store {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    private final JsonObject data;
    /** Files made while running (export documents), by URL path. */
    final Map<String, byte[]> files = new HashMap<>();

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/backend-data.json")) {
            if (in == null) {
                throw new IllegalStateException("class-path resource /backend-data.json is missing");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject object(String name) {
        return data.getAsJsonObject(name);
    }

    /** Every record of a kind, in file order (new records are appended). */
    List<JsonObject> all(String kind) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray array = data.getAsJsonArray(kind);
        if (array != null) {
            for (JsonElement e : array) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    List<JsonObject> where(String kind, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(kind)) {
            if (test.test(o)) {
                list.add(o);
            }
        }
        return list;
    }

    List<JsonObject> where(String kind, String field, String value) {
        return where(kind, o -> s(o, field).equals(value));
    }

    /** The first record whose field equals value, or null; an empty value never matches. */
    JsonObject find(String kind, String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject o : all(kind)) {
            if (s(o, field).equals(value)) {
                return o;
            }
        }
        return null;
    }

    void add(String kind, JsonObject record) {
        JsonArray array = data.getAsJsonArray(kind);
        if (array == null) {
            array = new JsonArray();
            data.add(kind, array);
        }
        array.add(record);
    }

    // ---- field access ----

    static String s(JsonObject o, String field) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String field) {
        String v = s(o, field);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    static double d(JsonObject o, String field) {
        String v = s(o, field);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** A number written as JSON text, so that ids travel as "12" the way the app's beans expect. */
    static long num(String id) {
        return Long.parseLong(id);
    }

    /** The json-lib date shape {"time": epoch ms} for a yyyy-MM-dd text, or null when empty. */
    static JsonObject time(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        JsonObject t = new JsonObject();
        t.addProperty("time", LocalDate.parse(date.substring(0, 10)).atStartOfDay(ZONE).toInstant().toEpochMilli());
        return t;
    }

    static Comparator<JsonObject> byNumber(String field) {
        return Comparator.comparingLong(o -> num(s(o, field)));
    }

    // ---- shared lookups ----

    JsonObject user(String userID) {
        return find("users", "userID", userID);
    }

    /** The staff or student account whose login is name: staff log in with loginName, students with their idCard. */
    JsonObject account(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (JsonObject u : all("users")) {
            String login = u.has("loginName") ? s(u, "loginName") : s(u, "idCard");
            if (login.equals(name)) {
                return u;
            }
        }
        return null;
    }

    JsonObject classOf(JsonObject student) {
        return find("classes", "classID", s(student, "classID"));
    }

    JsonObject area(String areaID) {
        return find("areas", "areaID", areaID);
    }

    String areaName(String areaID) {
        return s(area(areaID), "areaName");
    }

    static Set<String> split(String list) {
        Set<String> set = new LinkedHashSet<>();
        for (String part : list.split(",")) {
            if (!part.trim().isEmpty()) {
                set.add(part.trim());
            }
        }
        return set;
    }

    /**
     * The classes a staff member sees: a teacher's own classes, or for a sub-centre manager (roles 17/11)
     * the classes inside the managed areas. Anyone else sees none.
     */
    List<JsonObject> classesOf(JsonObject staff) {
        if (staff == null) {
            return new ArrayList<>();
        }
        int role = i(staff, "roleID");
        if (role == 13) {
            return where("classes", "teacher", s(staff, "loginName"));
        }
        if (role == 17 || role == 11) {
            Set<String> areas = split(s(staff, "areaIDStr"));
            return where("classes", c -> areas.contains(s(c, "areaID")));
        }
        return new ArrayList<>();
    }

    /** The students of the given classes, ordered by userID. */
    List<JsonObject> studentsOf(List<JsonObject> classes) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject c : classes) {
            ids.add(s(c, "classID"));
        }
        List<JsonObject> list = where("users", u -> i(u, "roleID") == 2 && ids.contains(s(u, "classID")));
        list.sort(byNumber("userID"));
        return list;
    }

    /** The companies owned by the students of the given classes, ordered by coID. */
    List<JsonObject> companiesOf(List<JsonObject> classes) {
        Set<String> owners = new LinkedHashSet<>();
        for (JsonObject u : studentsOf(classes)) {
            owners.add(s(u, "userID"));
        }
        List<JsonObject> list = where("companies", co -> owners.contains(s(co, "userID")));
        list.sort(byNumber("coID"));
        return list;
    }

    JsonObject company(String coID) {
        return find("companies", "coID", coID);
    }

    String industryName(String businessSortID) {
        return s(find("industries", "businessSortID", businessSortID), "businessSortName");
    }

    // ---- evaluation progress ----

    JsonObject answer(String userID, String questionID) {
        for (JsonObject a : all("answers")) {
            if (s(a, "userID").equals(userID) && s(a, "questionID").equals(questionID)) {
                return a;
            }
        }
        return null;
    }

    /** 0 nothing answered, 1 some questions answered, 2 every question of the paper answered. */
    int progress(String userID, String paperID) {
        List<JsonObject> questions = where("questions", "paperID", paperID);
        int answered = 0;
        for (JsonObject q : questions) {
            if (answer(userID, s(q, "questionID")) != null) {
                answered++;
            }
        }
        return answered == 0 ? 0 : answered < questions.size() ? 1 : 2;
    }

    JsonObject option(JsonObject question, String optionID) {
        for (JsonElement e : question.getAsJsonArray("options")) {
            if (s(e.getAsJsonObject(), "optionID").equals(optionID)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
