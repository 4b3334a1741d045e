package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.Store.i;
import static backend.Store.s;

/**
 * Everything the app fetches outside the signed API: the update check and its APK, the web pages its
 * WebViews open (built from the records), the exported plan documents, statement files, product images
 * and the document-viewer page.
 */
class Pages {

    private final Store store;
    private final String personalKey;

    Pages(Store store, String personalKey) {
        this.store = store;
        this.personalKey = personalKey;
    }

    /** A body with its content type; a null body means 404. */
    record Body(String type, byte[] bytes) {
        static Body html(String title, String content) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + esc(title) + "</title></head><body><h3>"
                    + esc(title) + "</h3>" + content + "</body></html>";
            return new Body("text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- update check ----

    /** Compares dotted version names ("1.2" vs "1.10") part by part. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? parse(x[k]) : 0, q = k < y.length ? parse(y[k]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The update check (UpdateInfo, not the envelope): pkey must be MD5(uid + versioncode + time + personal key).
     * versioncode carries the installed version name; forceupdate is "1" below the version's forceBelow.
     */
    JsonObject update(Req r) {
        JsonObject out = new JsonObject();
        String installed = r.get("versioncode");
        if (!md5(r.get("uid") + installed + r.get("time") + personalKey).equalsIgnoreCase(r.get("pkey"))) {
            out.addProperty("code", "0");
            out.addProperty("msg", "签名错误");
            return out;
        }
        JsonObject v = store.object("version");
        boolean newer = installed.isEmpty() || compareVersions(s(v, "verName"), installed) > 0;
        out.addProperty("code", "1");
        out.addProperty("vercode", s(v, "vercode"));
        out.addProperty("verName", s(v, "verName"));
        out.addProperty("info", s(v, "info"));
        out.addProperty("msg", newer ? "发现新版本" + s(v, "verName") : "已是最新版本");
        out.addProperty("forceupdate", !installed.isEmpty() && compareVersions(installed, s(v, "forceBelow")) < 0 ? "1" : "0");
        out.addProperty("downloadpath", r.base() + "/analysisApi/upgrade/download/" + s(v, "apk"));
        return out;
    }

    /** The APK named by the version record: a zip whose manifest entry names the version. */
    Body apk(String name) throws IOException {
        JsonObject v = store.object("version");
        if (!name.equals(s(v, "apk"))) {
            return null;
        }
        // The zip holds only a JAR-style manifest that names the version, so it is not an
        // installable Android package, which must contain at least an AndroidManifest.xml entry
        // that the package installer reads.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nVersion-Name: " + s(v, "verName") + "\nVersion-Code: " + s(v, "vercode") + "\n")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new Body("application/vnd.android.package-archive", bytes.toByteArray());
    }

    // ---- files ----

    /** A statement file named by downfileAndroid: its lines as CSV text. */
    Body statement(String fileNewName) {
        JsonObject st = store.find("statements", "fileNewName", fileNewName);
        if (st == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        text.append(s(store.company(s(st, "coID")), "coName")).append(',').append(s(st, "fileName")).append('\n');
        st.getAsJsonArray("lines").forEach(line -> text.append(line.getAsString()).append('\n'));
        return new Body("application/octet-stream", text.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A product image: a small PNG whose colour comes from the product id. */
    Body productImage(String image) throws IOException {
        JsonObject p = store.find("products", "image", image);
        if (p == null) {
            return null;
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB(i(p, "productID") * 0.17f, 0.6f, 0.9f)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return new Body("image/png", bytes.toByteArray());
    }

    /** The document-viewer page: links to and embeds the file given after furl= (URL-encoded). */
    Body viewer(String rawQuery) {
        String url = rawQuery.substring(rawQuery.indexOf("furl=") + 5);
        if (url.contains("%")) {
            url = URLDecoder.decode(url, StandardCharsets.UTF_8);
        }
        String name = url.substring(url.lastIndexOf('/') + 1);
        return Body.html("文档预览", "<p><a href=\"" + esc(url) + "\">" + esc(name) + "</a></p><iframe src=\"" + esc(url)
                + "\" style=\"width:100%;height:80%\"></iframe>");
    }

    // ---- web pages (jmlop/loginApp/view.do?op=..., GET, unsigned) ----

    private static String row(String label, Object value) {
        return "<tr><th>" + esc(label) + "</th><td>" + esc(String.valueOf(value)) + "</td></tr>";
    }

    private static String table(String rows) {
        return "<table border=\"1\" cellpadding=\"4\">" + rows + "</table><p><a href=\"nullHtml.shtm\">返回</a></p>";
    }

    /** op=initAnalyzeMain: the analysis report of one paper from the saved answers (sum of optionScore). */
    Body analysis(Req r) {
        JsonObject u = store.user(r.get("userID"));
        JsonObject paper = store.find("papers", "paperID", r.get("paperID"));
        if (u == null || paper == null) {
            return Body.html("测评报告", "<p>暂无测评数据</p>");
        }
        List<JsonObject> questions = store.where("questions", "paperID", s(paper, "paperID"));
        questions.sort(Comparator.comparingInt(q -> i(q, "questionKey")));
        int total = 0, max = 0, answered = 0;
        StringBuilder detail = new StringBuilder();
        for (JsonObject q : questions) {
            int best = 0;
            for (JsonElement e : q.getAsJsonArray("options")) {
                best = Math.max(best, i(e.getAsJsonObject(), "score"));
            }
            max += best;
            JsonObject a = store.answer(s(u, "userID"), s(q, "questionID"));
            JsonObject o = a == null ? null : store.option(q, s(a, "optionID"));
            if (o != null) {
                answered++;
                total += i(o, "score");
            }
            detail.append(row(i(q, "questionKey") + "、" + s(q, "questionTitle"),
                    o == null ? "未作答" : s(o, "key") + " " + s(o, "title") + "（" + i(o, "score") + "分）"));
        }
        int percent = max == 0 ? 0 : total * 100 / max;
        String level = percent >= 80 ? "高" : percent >= 50 ? "中" : "低";
        return Body.html(s(paper, "paperTitle") + "报告", table(row("姓名", s(u, "userName")) + row("已答题数", answered + "/" + questions.size())
                + row("总得分", total) + row("满分", max) + row("得分率", percent + "%") + row("评价等级", level) + detail));
    }

    /** op=myStudyProcessInit: the student's study hours. */
    Body studyProcess(Req r) {
        JsonObject u = store.user(r.get("userID"));
        if (u == null) {
            return Body.html("学习进度", "<p>暂无学习记录</p>");
        }
        double total = Store.d(u, "totalHours"), done = Store.d(u, "finishedHours");
        return Body.html("学习进度", table(row("姓名", s(u, "userName")) + row("班级", s(store.classOf(u), "classCode"))
                + row("总学时", s(u, "totalHours")) + row("已完成学时", s(u, "finishedHours"))
                + row("完成率", total == 0 ? "0%" : Math.round(done * 100 / total) + "%")));
    }

    /** op=myFlatappraiseInit: the appraisal of the student's company (plan score, operating state). */
    Body appraise(Req r) {
        JsonObject u = store.user(r.get("userID"));
        JsonObject co = store.company(r.get("coID"));
        if (u == null || co == null || !s(co, "userID").equals(s(u, "userID"))) {
            return Body.html("实训评价", "<p>暂无评价数据</p>");
        }
        JsonObject plan = store.find("busiplans", "coId", s(co, "coID"));
        return Body.html("实训评价", table(row("姓名", s(u, "userName")) + row("地区", store.areaName(r.get("areaID")))
                + row("公司", s(co, "coName")) + row("经营状态", i(co, "status") == 3 ? "已注销" : "经营中")
                + row("商业计划书得分", plan == null ? "无" : String.valueOf(i(plan, "score")))
                + row("评审老师", plan == null ? "" : s(plan, "trainTeacher"))));
    }

    /** op=coBSPItemsInit / coBSPItemsInitHZ: the plan sections of coId with that type and controlType. */
    Body planSection(Req r, boolean summary) {
        StringBuilder rows = new StringBuilder();
        for (JsonObject sec : store.where("planSections", "coId", r.get("coId"))) {
            if (s(sec, "type").equals(r.get("type")) && s(sec, "controlType").equals(r.get("controlType"))) {
                rows.append(row(s(sec, "columnName"), s(sec, "content")));
                rows.append(row("批注", s(sec, "notation").isEmpty() ? "暂无批注" : s(sec, "notation")));
            }
        }
        String title = s(store.company(r.get("coId")), "coName") + (summary ? " 商业计划书（汇总）" : " 商业计划书");
        return Body.html(title, rows.length() == 0 ? "<p>暂无内容</p>" : table(rows.toString()));
    }

    /** op=viewStp / viewSwot / viewPaper: one report with its parts and the current evaluation. */
    Body report(String kind, String idField, String id, String... parts) {
        JsonObject rep = store.find(kind, idField, id);
        if (rep == null) {
            return Body.html("报告预览", "<p>报告不存在</p>");
        }
        StringBuilder rows = new StringBuilder(row("公司", s(store.company(s(rep, "coID")), "coName")) + row("说明", s(rep, "description")));
        for (int k = 0; k < parts.length; k += 2) {
            rows.append(row(parts[k + 1], s(rep, parts[k])));
        }
        if (rep.has("items")) {
            int n = 0;
            for (JsonElement item : rep.getAsJsonArray("items")) {
                rows.append(row("问题" + (++n), item.getAsString()));
            }
        }
        rows.append(row("教师评价", s(rep, "evaluation").isEmpty() ? "未评价" : s(rep, "evaluation")));
        return Body.html(s(rep, "title"), table(rows.toString()));
    }
}
