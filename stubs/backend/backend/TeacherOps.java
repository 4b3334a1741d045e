package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.StudentOps.msg;
import static backend.Store.i;
import static backend.Store.s;

/**
 * The teacher's class-scoped ops: class list, evaluation statistics, study hours, business plans (list,
 * export, assessment, notations) and company deregistration. Every list is limited to the classes of the
 * staff member named by adminName.
 */
class TeacherOps {

    private final Store store;

    TeacherOps(Store store) {
        this.store = store;
    }

    /** The staff account named by the adminName (or other) parameter. */
    JsonObject staff(Req r, String param) {
        JsonObject u = store.account(r.get(param));
        if (u == null) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    /** op=init (coBusiplanApp): the classes of adminName. */
    JsonObject init(Req r) {
        List<JsonObject> classes = store.classesOf(staff(r, "adminName"));
        classes.sort(Store.byNumber("classID"));
        JsonArray list = new JsonArray();
        for (JsonObject c : classes) {
            JsonObject row = new JsonObject();
            row.addProperty("classID", s(c, "classID"));
            row.addProperty("classCode", s(c, "classCode"));
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("flatmanageclassList", list);
        return out;
    }

    /** op=getEvaluationList: one row per (student, paper) of the teacher's classes, filtered and paged. */
    JsonObject getEvaluationList(Req r) {
        List<JsonObject> classes = store.classesOf(staff(r, "adminName"));
        String classID = r.get("classID");
        if (!classID.isEmpty()) {
            classes.removeIf(c -> !s(c, "classID").equals(classID));
        }
        List<JsonObject> papers = store.all("papers");
        papers.sort(Store.byNumber("paperID"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : store.studentsOf(classes)) {
            if (!r.get("userID").isEmpty() && !s(u, "userID").equals(r.get("userID"))) {
                continue;
            }
            for (JsonObject p : papers) {
                if (!r.get("paperID").isEmpty() && !s(p, "paperID").equals(r.get("paperID"))) {
                    continue;
                }
                String status = String.valueOf(store.progress(s(u, "userID"), s(p, "paperID")));
                if (!r.get("status").isEmpty() && !status.equals(r.get("status"))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("userName", s(u, "userName"));
                row.addProperty("userID", s(u, "userID"));
                row.addProperty("idCard", s(u, "idCard"));
                row.addProperty("classCode", s(store.classOf(u), "classCode"));
                row.addProperty("paperID", s(p, "paperID"));
                row.addProperty("paperTitle", s(p, "paperTitle"));
                row.addProperty("status", status);
                rows.add(row);
            }
        }
        return paged(r, rows, "result");
    }

    /** op=getStudyhoursListSXS: the hours of the students in the teacher's class whose classCode is param. */
    JsonObject getStudyHours(Req r) {
        List<JsonObject> classes = store.classesOf(staff(r, "adminName"));
        String code = r.get("param");
        if (!code.isEmpty()) {
            classes.removeIf(c -> !s(c, "classCode").equals(code));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : store.studentsOf(classes)) {
            JsonObject c = store.classOf(u);
            List<JsonObject> owned = store.where("companies", "userID", s(u, "userID"));
            JsonObject row = new JsonObject();
            row.addProperty("totalHours", s(u, "totalHours").isEmpty() ? "0" : s(u, "totalHours"));
            row.addProperty("finishedHours", s(u, "finishedHours").isEmpty() ? "0" : s(u, "finishedHours"));
            row.addProperty("userName", s(u, "userName"));
            row.addProperty("userID", s(u, "userID"));
            row.addProperty("idCard", s(u, "idCard"));
            row.addProperty("classCode", s(c, "classCode"));
            row.addProperty("classID", s(c, "classID"));
            row.addProperty("isShowValue", s(u, "isShowValue"));
            row.addProperty("coID", owned.isEmpty() ? "" : s(owned.get(0), "coID"));
            row.addProperty("areaName", store.areaName(s(u, "areaID")));
            row.addProperty("areaID", s(u, "areaID"));
            rows.add(row);
        }
        JsonObject out = paged(r, rows, "result");
        out.addProperty("resultCount", String.valueOf(rows.size()));
        return out;
    }

    // ---- business plans ----

    private JsonObject plan(String coId) {
        JsonObject plan = store.find("busiplans", "coId", coId);
        if (plan == null) {
            throw new Fail("商业计划书不存在");
        }
        return plan;
    }

    /** The plans of companies owned by students of the given classes, by coId. */
    private List<JsonObject> plansOf(List<JsonObject> classes) {
        Set<String> coIDs = new HashSet<>();
        for (JsonObject co : store.companiesOf(classes)) {
            coIDs.add(s(co, "coID"));
        }
        List<JsonObject> plans = store.where("busiplans", p -> coIDs.contains(s(p, "coId")));
        plans.sort(Store.byNumber("coId"));
        return plans;
    }

    /** op=getCoBusiplanTeacherList: the plans of the teacher's classes (classID "" = all), with totalCount = pages. */
    JsonObject getCoBusiplanTeacherList(Req r) {
        List<JsonObject> classes = store.classesOf(staff(r, "adminName"));
        String classID = r.get("classID");
        if (!classID.isEmpty()) {
            classes.removeIf(c -> !s(c, "classID").equals(classID));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : plansOf(classes)) {
            JsonObject co = store.company(s(p, "coId"));
            JsonObject owner = store.user(s(co, "userID"));
            JsonObject row = new JsonObject();
            row.addProperty("coId", s(p, "coId"));
            row.addProperty("coName", s(co, "coName"));
            row.addProperty("leaderName", s(owner, "userName"));
            row.addProperty("classCode", s(store.classOf(owner), "classCode"));
            row.addProperty("areaID", s(p, "areaID"));
            row.addProperty("areaName", store.areaName(s(p, "areaID")));
            row.addProperty("score", i(p, "score"));
            row.addProperty("trainTeacher", s(p, "trainTeacher"));
            row.addProperty("createDateStr", s(p, "createDate"));
            row.add("assessmentDate", Store.time(s(p, "assessmentDate")));
            rows.add(row);
        }
        JsonObject out = paged(r, rows, "cobusiplanList");
        out.addProperty("totalCount", r.pages(rows.size()));
        return out;
    }

    /**
     * op=exportCoBusiPlan / exportCoBusiPlanHZ: writes the plan as a Word-readable HTML document served at
     * /upload/temp/&lt;coId&gt;syjh.doc. The HZ form is the summary layout (sections plus the score sheet).
     */
    JsonObject export(Req r, boolean summary) {
        String coId = r.need("coID");
        JsonObject p = plan(coId);
        JsonObject co = store.company(coId);
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"UTF-8\"><title>商业计划书</title></head><body>");
        html.append("<h1>").append(Pages.esc(s(co, "coName"))).append(summary ? " 商业计划书（汇总）" : " 商业计划书").append("</h1>");
        html.append("<p>地区：").append(Pages.esc(store.areaName(s(p, "areaID")))).append("　创建日期：").append(s(p, "createDate")).append("</p>");
        for (JsonObject sec : sections(coId)) {
            html.append("<h2>").append(Pages.esc(s(sec, "columnName"))).append("</h2><p>").append(Pages.esc(s(sec, "content"))).append("</p>");
            if (!s(sec, "notation").isEmpty()) {
                html.append("<p>批注：").append(Pages.esc(s(sec, "notation"))).append("</p>");
            }
        }
        if (summary) {
            html.append("<h2>评分</h2><table border=\"1\">");
            JsonObject scores = p.getAsJsonObject("scores");
            for (JsonObject item : store.all("assessmentItems")) {
                html.append("<tr><td>").append(Pages.esc(s(item, "assessmentName"))).append("</td><td>")
                        .append(i(scores, s(item, "buplAssessmentID"))).append("</td></tr>");
            }
            html.append("</table>");
        }
        html.append("<p>总分：").append(i(p, "score")).append("　评审老师：").append(Pages.esc(s(p, "trainTeacher")))
                .append("　评审日期：").append(s(p, "assessmentDate")).append("</p></body></html>");
        store.files.put("/upload/temp/" + coId + "syjh.doc", html.toString().getBytes(StandardCharsets.UTF_8));
        return msg("导出成功");
    }

    private List<JsonObject> sections(String coId) {
        List<JsonObject> list = store.where("planSections", "coId", coId);
        list.sort(Store.byNumber("bsId"));
        return list;
    }

    /** Refuses a plan outside the classes of the staff member named by param. */
    private JsonObject scopedPlan(Req r, String param) {
        JsonObject p = plan(r.need("coId"));
        if (!plansOf(store.classesOf(staff(r, param))).contains(p)) {
            throw new Fail("无权查看该计划书");
        }
        return p;
    }

    /** op=assessmentInit: the score sheet grouped by assessmentTitle, with the plan's saved scores. */
    JsonObject assessmentInit(Req r) {
        JsonObject p = scopedPlan(r, "realName");
        JsonObject scores = p.getAsJsonObject("scores");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject item : store.all("assessmentItems")) {
            JsonObject row = new JsonObject();
            row.addProperty("buplAssessmentID", s(item, "buplAssessmentID"));
            row.addProperty("assessmentName", s(item, "assessmentName"));
            row.addProperty("score", i(scores, s(item, "buplAssessmentID")));
            row.addProperty("minScore", i(item, "minScore"));
            row.addProperty("maxScore", i(item, "maxScore"));
            groups.computeIfAbsent(s(item, "assessmentTitle"), k -> new JsonArray()).add(row);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("assessmentTitle", g.getKey());
            group.add("list", g.getValue());
            list.add(group);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** op=updateTemplate: item scores from updateStr ("id-score," repeated), plus total, teacher and date. */
    JsonObject updateTemplate(Req r) {
        JsonObject p = plan(r.need("coId"));
        Map<String, Integer> picked = new LinkedHashMap<>();
        for (String part : r.get("updateStr").split(",")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            String[] f = part.trim().split("-");
            JsonObject item = store.find("assessmentItems", "buplAssessmentID", f[0]);
            int score;
            try {
                score = Integer.parseInt(f.length > 1 ? f[1] : "");
            } catch (NumberFormatException e) {
                throw new Fail("评分格式错误");
            }
            if (item == null || score < i(item, "minScore") || score > i(item, "maxScore")) {
                throw new Fail("评分超出范围");
            }
            picked.put(f[0], score);
        }
        int total;
        try {
            total = Integer.parseInt(r.need("totalScore"));
        } catch (NumberFormatException e) {
            throw new Fail("总分格式错误");
        }
        String date = date(r.get("assessmentDate"));
        JsonObject scores = p.getAsJsonObject("scores");
        picked.forEach(scores::addProperty);
        p.addProperty("score", total);
        p.addProperty("trainTeacher", r.get("trainTeacher"));
        p.addProperty("assessmentDate", date);
        p.addProperty("assessment", r.get("assessment"));
        return msg("评分提交成功");
    }

    /** A yyyy-MM-dd date (a trailing time is dropped), "" when empty; anything else is refused. */
    static String date(String text) {
        if (text.isEmpty()) {
            return "";
        }
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text).toString();
        } catch (DateTimeParseException e) {
            throw new Fail("日期格式错误");
        }
    }

    /** op=notationInit: the plan's sections with their notations, and coInfo.areaID. */
    JsonObject notationInit(Req r) {
        String coId = r.need("coId");
        JsonObject p = plan(coId);
        JsonObject coInfo = new JsonObject();
        coInfo.addProperty("coId", coId);
        coInfo.addProperty("coName", s(store.company(coId), "coName"));
        coInfo.addProperty("areaID", s(p, "areaID"));
        JsonArray list = new JsonArray();
        for (JsonObject sec : sections(coId)) {
            JsonObject row = new JsonObject();
            row.addProperty("columnName", s(sec, "columnName"));
            row.addProperty("coId", coId);
            row.addProperty("bsId", s(sec, "bsId"));
            row.addProperty("type", s(sec, "type"));
            row.addProperty("controlType", s(sec, "controlType"));
            row.addProperty("notation", s(sec, "notation"));
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("coInfo", coInfo);
        out.add("list", list);
        return out;
    }

    /** op=updateNotation: the teacher's remark on section bsId of plan coId. */
    JsonObject updateNotation(Req r) {
        String coId = r.need("coId");
        JsonObject sec = store.find("planSections", "bsId", r.need("bsId"));
        if (sec == null || !s(sec, "coId").equals(coId)) {
            throw new Fail("批注项不存在");
        }
        sec.addProperty("notation", r.need("notation"));
        return msg("批注提交成功");
    }

    // ---- deregistration ----

    /** op=getCompleteList: the companies of the teacher's students; writeOffStatus "1" keeps pending applications only. */
    JsonObject getCompleteList(Req r) {
        String filter = r.get("writeOffStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject co : store.companiesOf(store.classesOf(staff(r, "adminName")))) {
            if (!filter.isEmpty() && !s(co, "writeOffStatus").equals(filter)) {
                continue;
            }
            JsonObject owner = store.user(s(co, "userID"));
            JsonObject row = new JsonObject();
            row.addProperty("coID", s(co, "coID"));
            row.addProperty("userID", s(co, "userID"));
            row.addProperty("coName", s(co, "coName"));
            row.addProperty("classCode", s(store.classOf(owner), "classCode"));
            row.addProperty("userName", s(owner, "userName"));
            row.addProperty("areaName", store.areaName(s(owner, "areaID")));
            row.addProperty("status", i(co, "status"));
            row.addProperty("writeOffStatus", i(co, "writeOffStatus"));
            row.add("createTime", Store.time(s(co, "registDate")));
            rows.add(row);
        }
        return paged(r, rows, "result");
    }

    private JsonObject company(Req r) {
        JsonObject co = store.company(r.get("coID"));
        if (co == null) {
            throw new Fail("公司不存在");
        }
        return co;
    }

    /** op=seeLogoOutApply: the company's name and the reason it gave. */
    JsonObject seeLogoOutApply(Req r) {
        JsonObject co = company(r);
        JsonObject out = new JsonObject();
        out.addProperty("coName", s(co, "coName"));
        out.addProperty("writeOffReason", s(co, "writeOffReason"));
        return out;
    }

    /** op=logoOut: approves the pending application of coID (owner userID): status 3, writeOffStatus 0. */
    JsonObject approveLogoOut(Req r) {
        JsonObject co = company(r);
        if (!store.companiesOf(store.classesOf(staff(r, "adminName"))).contains(co)) {
            throw new Fail("无权处理该公司");
        }
        if (!s(co, "userID").equals(r.get("userID"))) {
            throw new Fail("公司与用户不匹配");
        }
        if (i(co, "writeOffStatus") != 1) {
            throw new Fail("该公司没有待审核的注销申请");
        }
        co.addProperty("status", 3);
        co.addProperty("writeOffStatus", 0);
        return msg("已同意注销");
    }

    /** op=cancelLogoOutApply: rejects the pending application; the company keeps operating. */
    JsonObject cancelLogoOut(Req r) {
        JsonObject co = company(r);
        if (i(co, "writeOffStatus") != 1) {
            throw new Fail("该公司没有待审核的注销申请");
        }
        co.addProperty("writeOffStatus", 0);
        return msg("已驳回注销申请");
    }

    /** The page of rows under listKey with resultPage_no = page_no + 1. */
    static JsonObject paged(Req r, List<JsonObject> rows, String listKey) {
        JsonArray list = new JsonArray();
        for (JsonElement e : r.page(rows)) {
            list.add(e);
        }
        JsonObject out = new JsonObject();
        out.addProperty("resultPage_no", r.nextPage());
        out.add(listKey, list);
        return out;
    }
}
