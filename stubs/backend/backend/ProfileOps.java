package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static backend.StudentOps.msg;
import static backend.Store.i;
import static backend.Store.s;
import static backend.TeacherOps.paged;

/**
 * The teacher's own profile (read by adminID, written by jwTeacherID), the area tree, and the sub-centre
 * manager's students, which are limited to the manager's areas.
 */
class ProfileOps {

    private final Store store;

    ProfileOps(Store store) {
        this.store = store;
    }

    // ---- teacher profile ----

    /** op=updateJwTeacherBySelf (a read): the teacher record of adminID. */
    JsonObject teacherInfo(Req r) {
        JsonObject t = store.find("users", "adminID", r.get("adminID"));
        if (t == null || s(t, "jwTeacherID").isEmpty()) {
            throw new Fail("教师信息不存在");
        }
        JsonObject work = store.area(s(t, "workAreaID"));
        JsonObject row = CompanyOps.pick(t, "jwTeacherID", "sex", "loginName", "telephone", "idCard", "jsCertNo", "pxsCertNo",
                "isSYBTeacher", "techMonth", "bankAccHolder", "bankName", "bankAccount");
        row.addProperty("name", s(t, "realName"));
        row.addProperty("birthdayStr", s(t, "birthday"));
        row.addProperty("provinceName", store.areaName(s(t, "provinceID")));
        row.addProperty("cityName", store.areaName(s(t, "cityID")));
        row.addProperty("areaIDProvinceName", store.areaName(s(work, "areaParentID")));
        row.addProperty("areaIDName", s(work, "areaName"));
        JsonObject out = new JsonObject();
        out.add("flatJwTeacher", row);
        return out;
    }

    /** op=update (flatJwTeacherApp/operate.do): changes only the fields sent for jwTeacherID. */
    JsonObject updateTeacher(Req r) {
        JsonObject t = store.find("users", "jwTeacherID", r.get("jwTeacherID"));
        if (t == null) {
            throw new Fail("教师不存在");
        }
        JsonObject change = new JsonObject();
        for (String f : new String[]{"telephone", "jsCertNo", "pxsCertNo", "bankAccHolder", "bankName", "bankAccount"}) {
            if (r.has(f)) {
                change.addProperty(f, r.get(f));
            }
        }
        if (r.has("name")) {
            change.addProperty("realName", r.need("name"));
        }
        for (String f : new String[]{"sex", "isSYBTeacher"}) {
            if (r.has(f)) {
                if (!r.get(f).equals("0") && !r.get(f).equals("1")) {
                    throw new Fail("参数错误");
                }
                change.addProperty(f, Integer.parseInt(r.get(f)));
            }
        }
        if (r.has("birthday")) {
            change.addProperty("birthday", TeacherOps.date(r.get("birthday")));
        }
        if (r.has("techMonth")) {
            for (String m : Store.split(r.get("techMonth"))) {
                if (!m.matches("0[1-9]|1[0-2]")) {
                    throw new Fail("月份格式错误");
                }
            }
            change.addProperty("techMonth", r.get("techMonth"));
        }
        if (r.has("provinceID") || r.has("city")) {
            JsonObject province = store.area(r.get("provinceID"));
            JsonObject city = store.area(r.get("city"));
            if (province == null || city == null || !s(city, "areaParentID").equals(s(province, "areaID"))) {
                throw new Fail("地区不存在");
            }
            change.addProperty("provinceID", s(province, "areaID"));
            change.addProperty("cityID", s(city, "areaID"));
        }
        if (change.size() == 0) {
            throw new Fail("没有要修改的内容");
        }
        change.entrySet().forEach(e -> t.add(e.getKey(), e.getValue()));
        return msg("修改成功");
    }

    /** op=getAreaList: the children of areaParentID, or the provinces when it is omitted. */
    JsonObject getAreaList(Req r) {
        List<JsonObject> areas = store.where("areas", "areaParentID", r.get("areaParentID"));
        areas.sort(Store.byNumber("areaID"));
        JsonArray result = new JsonArray();
        for (JsonObject a : areas) {
            result.add(CompanyOps.pick(a, "areaID", "areaParentID", "areaType", "areaName"));
        }
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    // ---- sub-centre ----

    private boolean inAreas(JsonObject student, Set<String> areas) {
        return areas.contains(s(store.classOf(student), "areaID")) || areas.contains(s(student, "areaID"));
    }

    /** op=getUserList: the students whose class or own area lies in areaID (a comma list), matched by param. */
    JsonObject getUserList(Req r) {
        Set<String> areas = Store.split(r.get("areaID"));
        String param = r.get("param");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> students = store.where("users", u -> i(u, "roleID") == 2 && inAreas(u, areas));
        students.sort(Store.byNumber("userID"));
        for (JsonObject u : students) {
            JsonObject c = store.classOf(u);
            if (!param.isEmpty() && !(s(u, "userName").contains(param) || s(u, "idCard").contains(param)
                    || s(c, "classCode").contains(param) || s(c, "classID").equals(param))) {
                continue;
            }
            JsonObject row = CompanyOps.pick(u, "userID", "userName", "mobile", "certificate", "sumScore", "idCard");
            row.addProperty("classCode", s(c, "classCode"));
            row.addProperty("classID", i(c, "classID"));
            row.addProperty("beginDateStr", s(u, "beginDate"));
            row.addProperty("startTimeStr", s(u, "startTime"));
            rows.add(row);
        }
        return paged(r, rows, "result");
    }

    /** op=subCenterAreaList: the classes and areas within areaIDStr (or the areas of adminID's account). */
    JsonObject subCenterAreaList(Req r) {
        String list = r.get("areaIDStr");
        if (list.isEmpty()) {
            JsonObject manager = store.find("users", "adminID", r.get("adminID"));
            if (manager == null) {
                throw new Fail("用户不存在");
            }
            list = s(manager, "areaIDStr");
        }
        Set<String> areas = Store.split(list);
        JsonArray classes = new JsonArray();
        List<JsonObject> inside = store.where("classes", c -> areas.contains(s(c, "areaID")));
        inside.sort(Store.byNumber("classID"));
        for (JsonObject c : inside) {
            classes.add(CompanyOps.pick(c, "classID", "classCode"));
        }
        JsonArray areaList = new JsonArray();
        List<JsonObject> found = store.where("areas", a -> areas.contains(s(a, "areaID")) || areas.contains(s(a, "areaParentID")));
        found.sort(Store.byNumber("areaID"));
        for (JsonObject a : found) {
            areaList.add(CompanyOps.pick(a, "areaID", "areaParentID", "areaType", "areaName"));
        }
        JsonObject out = new JsonObject();
        out.add("resultclassInfoList", classes);
        out.add("resultareaList", areaList);
        return out;
    }

    private JsonObject student(Req r) {
        JsonObject u = store.user(r.get("userID"));
        if (u == null || i(u, "roleID") != 2) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    /** op=modifyUser (a read): one student with the names derived from its class and area. */
    JsonObject queryUser(Req r) {
        JsonObject u = student(r);
        JsonObject c = store.classOf(u);
        JsonObject area = store.area(s(u, "areaID"));
        JsonObject row = CompanyOps.pick(u, "userName", "mobile", "idCard", "sex", "userType", "classID", "userClassID", "areaID");
        row.addProperty("classCode", s(c, "classCode"));
        row.addProperty("areaName", s(area, "areaName"));
        row.addProperty("areaParentID", s(area, "areaParentID"));
        row.addProperty("areaPName", store.areaName(s(area, "areaParentID")));
        row.addProperty("beginDateStr", s(u, "beginDate"));
        JsonArray list = new JsonArray();
        list.add(row);
        JsonObject out = new JsonObject();
        out.add("resultflatuserList", list);
        return out;
    }

    /**
     * op=updateUser: a partial update of student userID by a manager (adminName) whose areas hold the
     * student. classID and areaID must exist; beginDate may carry a time, which is dropped.
     */
    JsonObject updateUser(Req r) {
        JsonObject u = student(r);
        JsonObject staff = store.account(r.get("adminName"));
        if (staff == null) {
            throw new Fail("用户不存在");
        }
        int role = i(staff, "roleID");
        if ((role == 17 || role == 11) && !inAreas(u, Store.split(s(staff, "areaIDStr")))) {
            throw new Fail("无权修改该学员");
        }
        JsonObject change = new JsonObject();
        for (String f : new String[]{"mobile", "userName", "userClassID", "idCard"}) {
            if (!r.get(f).isEmpty()) {
                change.addProperty(f, r.get(f));
            }
        }
        for (String f : new String[]{"sex", "userType"}) {
            if (!r.get(f).isEmpty()) {
                if (!r.get(f).equals("0") && !r.get(f).equals("1")) {
                    throw new Fail("参数错误");
                }
                change.addProperty(f, Integer.parseInt(r.get(f)));
            }
        }
        if (!r.get("classID").isEmpty()) {
            if (store.find("classes", "classID", r.get("classID")) == null) {
                throw new Fail("班级不存在");
            }
            change.addProperty("classID", r.get("classID"));
        }
        if (!r.get("areaID").isEmpty()) {
            if (store.area(r.get("areaID")) == null) {
                throw new Fail("地区不存在");
            }
            change.addProperty("areaID", r.get("areaID"));
        }
        if (!r.get("beginDate").isEmpty()) {
            change.addProperty("beginDate", TeacherOps.date(r.get("beginDate")));
        }
        change.entrySet().forEach(e -> u.add(e.getKey(), e.getValue()));
        return msg("修改成功");
    }
}
