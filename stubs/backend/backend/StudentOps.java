package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Store.i;
import static backend.Store.num;
import static backend.Store.s;

/**
 * Identity (login, password change) and the student's evaluation papers: evaluationInit, getQuestions and
 * saveAnswers. The answers saved here feed the teacher's statistics and the analysis report page.
 */
class StudentOps {

    private final Store store;

    StudentOps(Store store) {
        this.store = store;
    }

    /** op=login: userName (staff login name, or a student's idCard) and the plain passwd. */
    JsonObject login(Req r) {
        JsonObject u = store.account(r.get("userName"));
        if (u == null || !s(u, "passwd").equals(r.get("passwd"))) {
            throw new Fail("用户名或密码错误");
        }
        boolean student = i(u, "roleID") == 2;
        String login = student ? s(u, "idCard") : s(u, "loginName");
        JsonObject result = new JsonObject();
        result.addProperty("roleID", i(u, "roleID"));
        result.addProperty("userID", s(u, "userID"));
        result.addProperty("classID", s(u, "classID"));
        result.addProperty("classAreaID", s(store.classOf(u), "areaID"));
        result.addProperty("isShowValue", i(u, "isShowValue"));
        result.addProperty("adminID", s(u, "adminID"));
        result.addProperty("adminName", login);
        result.addProperty("realName", s(u, "realName"));
        result.addProperty("userName", student ? s(u, "userName") : login);
        result.addProperty("idCard", s(u, "idCard"));
        JsonObject out = new JsonObject();
        out.addProperty("resultMsg", "登录成功");
        out.addProperty("resultareaIDStr", s(u, "areaIDStr"));
        out.add("result", result);
        return out;
    }

    /** op=modifyPasswordOnly: the account of adminID takes newPassword1 when oldPassword matches. */
    JsonObject modifyPassword(Req r) {
        JsonObject u = store.find("users", "adminID", r.get("adminID"));
        if (u == null) {
            throw new Fail("用户不存在");
        }
        if (!s(u, "passwd").equals(r.get("oldPassword"))) {
            throw new Fail("原密码错误");
        }
        String p1 = r.get("newPassword1");
        if (p1.isEmpty() || !p1.equals(r.get("newPassword2"))) {
            throw new Fail("两次输入的新密码不一致");
        }
        u.addProperty("passwd", p1);
        return msg("密码修改成功");
    }

    private JsonObject student(Req r) {
        JsonObject u = store.user(r.get("userID"));
        if (u == null || i(u, "roleID") != 2) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    /** op=evaluationInit: papers 7–11 with the student's progress (0 none, 1 some, 2 all answered). */
    JsonObject evaluationInit(Req r) {
        String userID = s(student(r), "userID");
        List<JsonObject> papers = store.all("papers");
        papers.sort(Store.byNumber("paperID"));
        JsonArray result = new JsonArray();
        for (JsonObject p : papers) {
            JsonObject row = new JsonObject();
            row.addProperty("paperTitle", s(p, "paperTitle"));
            row.addProperty("paperId", i(p, "paperID"));
            row.addProperty("userMakeCounts", store.progress(userID, s(p, "paperID")));
            result.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    /** op=getQuestions: the questions of paperID (all papers when omitted) with the saved answer or 0. */
    JsonObject getQuestions(Req r) {
        String userID = s(student(r), "userID");
        String paperID = r.get("paperID");
        if (!paperID.isEmpty() && store.find("papers", "paperID", paperID) == null) {
            throw new Fail("试卷不存在");
        }
        List<JsonObject> questions = paperID.isEmpty() ? store.all("questions") : store.where("questions", "paperID", paperID);
        questions.sort(Comparator.comparingLong((JsonObject q) -> num(s(q, "paperID"))).thenComparingInt(q -> i(q, "questionKey")));
        JsonArray result = new JsonArray();
        for (JsonObject q : questions) {
            JsonObject row = new JsonObject();
            row.addProperty("questionID", i(q, "questionID"));
            row.addProperty("questionKey", i(q, "questionKey"));
            row.addProperty("questionTitle", s(q, "questionTitle"));
            row.addProperty("score", i(q, "score"));
            row.addProperty("paperID", i(q, "paperID"));
            row.addProperty("userID", Integer.parseInt(userID));
            JsonObject a = store.answer(userID, s(q, "questionID"));
            row.addProperty("answer", a == null ? 0 : i(a, "optionID"));
            JsonArray options = new JsonArray();
            for (JsonElement e : q.getAsJsonArray("options")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject opt = new JsonObject();
                opt.addProperty("optionID", i(o, "optionID"));
                opt.addProperty("questionID", i(q, "questionID"));
                opt.addProperty("questionTitle", s(o, "title"));
                opt.addProperty("questionKey", s(o, "key"));
                opt.addProperty("optionScore", i(o, "score"));
                options.add(opt);
            }
            row.add("optionList", options);
            result.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("resultPage_no", r.nextPage());
        out.add("result", result);
        return out;
    }

    /**
     * op=saveAnswers: optionVal is "optionID@questionID@paperID@questionKey#" repeated. Every part is checked
     * before any is stored; each stored answer replaces the user's earlier one for that question.
     */
    JsonObject saveAnswers(Req r) {
        String userID = s(student(r), "userID");
        List<String[]> picks = new ArrayList<>();
        for (String part : r.get("optionVal").split("#")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            String[] f = part.trim().split("@");
            JsonObject q = f.length < 2 ? null : store.find("questions", "questionID", f[1]);
            if (q == null || store.option(q, f[0]) == null || (f.length > 2 && !f[2].isEmpty() && !f[2].equals(s(q, "paperID")))) {
                throw new Fail("答案格式错误");
            }
            picks.add(new String[]{f[1], f[0]});
        }
        for (String[] pick : picks) {
            JsonObject a = store.answer(userID, pick[0]);
            if (a == null) {
                a = new JsonObject();
                a.addProperty("userID", userID);
                a.addProperty("questionID", pick[0]);
                store.add("answers", a);
            }
            a.addProperty("optionID", pick[1]);
        }
        return msg("提交成功");
    }

    static JsonObject msg(String text) {
        JsonObject out = new JsonObject();
        out.addProperty("resultMsg", text);
        return out;
    }
}
