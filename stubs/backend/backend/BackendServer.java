package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stand-in for the app's back-end, which can't be had here: a small HTTP server that answers every call the
 * app makes (see shared/notes/back-end.md) from the records in the class-path resource /backend-data.json,
 * kept in memory while it runs so that writes show up in later reads.
 *
 * <p>Tests point every host the app names at this server through the JVM proxy settings, so requests arrive
 * with absolute URIs; routing uses only the path and the {@code op} query parameter. API calls must carry
 * key = MD5(sharedKey + keyTime) and are answered HTTP 200 with {"resultCode":1|0,"resultMsg":..,data..}.
 */
public class BackendServer {

    static final String L = "/jmlop/loginApp/view.do";
    static final String C = "/jmlop/coBusiplanApp/view.do";
    static final String CO = "/jmlop/coBusiplanApp/operate.do";
    static final String B = "/jmlop/buplassessmentApp/operate.do";
    static final String TV = "/jmlop/flatJwTeacherApp/view.do";
    static final String TO = "/jmlop/flatJwTeacherApp/operate.do";
    /** jml//loginUserApp/view.do once doubled slashes are folded. */
    static final String J = "/jml/loginUserApp/view.do";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final String sharedKey;
    private final Store store = new Store();
    private final Pages pages;
    private final Map<String, Function<Req, JsonObject>> api = new HashMap<>();
    private final Map<String, Function<Req, Pages.Body>> web = new HashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private ExecutorService pool;

    /** Starts a server with the shared key of system property backend.sharedKey (default the app's "YOUR_KEY"). */
    public static BackendServer start() {
        return start(System.getProperty("backend.sharedKey", "YOUR_KEY"));
    }

    public static BackendServer start(String sharedKey) {
        return start(sharedKey, System.getProperty("backend.personalKey", "YOUR_PERSONAL_KEY"));
    }

    /** sharedKey signs the API calls; personalKey signs the update check (the app's SysUrls.PERSONAL_KEY). */
    public static BackendServer start(String sharedKey, String personalKey) {
        BackendServer b = new BackendServer(sharedKey, personalKey);
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        b.pool = Executors.newFixedThreadPool(4);
        b.server.setExecutor(b.pool);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public BackendServer(String sharedKey, String personalKey) {
        this.sharedKey = sharedKey;
        this.pages = new Pages(store, personalKey);
        StudentOps st = new StudentOps(store);
        TeacherOps t = new TeacherOps(store);
        CompanyOps co = new CompanyOps(store, t);
        ProfileOps p = new ProfileOps(store);

        // identity and student evaluation
        api(L, "login", st::login);
        api(L, "modifyPasswordOnly", st::modifyPassword);
        api(J, "evaluationInit", st::evaluationInit);
        api(J, "getQuestions", st::getQuestions);
        api(J, "saveAnswers", st::saveAnswers);
        // teacher: classes, statistics, hours
        api(C, "init", t::init);
        api(L, "getEvaluationList", t::getEvaluationList);
        api(L, "getStudyhoursListSXS", t::getStudyHours);
        // business plans
        api(C, "getCoBusiplanTeacherList", t::getCoBusiplanTeacherList);
        api(L, "exportCoBusiPlan", r -> t.export(r, false));
        api(L, "exportCoBusiPlanHZ", r -> t.export(r, true));
        api(C, "assessmentInit", t::assessmentInit);
        api(B, "updateTemplate", t::updateTemplate);
        api(C, "notationInit", t::notationInit);
        api(CO, "updateNotation", t::updateNotation);
        // deregistration
        api(L, "getCompleteList", t::getCompleteList);
        api(L, "seeLogoOutApply", t::seeLogoOutApply);
        api(L, "logoOut", t::approveLogoOut);
        api(L, "cancelLogoOutApply", t::cancelLogoOut);
        // company management
        api(L, "getCoInfoManageList", co::getCoInfoManageList);
        api(L, "getEmployeeList", co::getEmployeeList);
        api(L, "viewResumeApp", co::viewResume);
        api(L, "getFixedAssetsList", co::getFixedAssets);
        api(L, "getCivilServiceList", r -> co.records(r, "civilServices", "mawoName", "mawoInfo"));
        api(L, "getCorporateCultureList", r -> co.records(r, "cultures", "cultureName", "cultureInfo"));
        api(L, "getAccountDetailList", co::getAccountDetails);
        api(L, "account", co::getAccount);
        api(L, "accountFile", co::accountFile);
        api(L, "downfileAndroid", co::downfile);
        // company operation
        api(L, "getProductInformationList", co::getProducts);
        api(L, "modifyProduct", co::getProduct);
        api(L, "getProductChannelList", r -> co.marketing(r, "channels", "marketingChannelId", "name", "customerGroups", "price", "description"));
        api(L, "getProductPromotionList", r -> co.marketing(r, "promotions", "name", "description", "price"));
        api(L, "getProductAdvertisingList", r -> co.marketing(r, "adverts", "mediaTitle", "typeName", "description"));
        api(L, "getProductServiceList", r -> co.marketing(r, "services", "serviceName", "serviceDescription", "servicePrice"));
        api(L, "getSurveyList", r -> co.reports(r, "surveys", "busMarketQuestionID"));
        api(L, "getSWOTList", r -> co.reports(r, "swots", "swotReportID"));
        api(L, "getSTPList", r -> co.reports(r, "stps", "stpReportID"));
        api(L, "updateMarketResearch", r -> co.evaluate(r, "surveys", "busMarketQuestionID", "调查问卷不存在"));
        api(L, "updateSWOT", r -> co.evaluate(r, "swots", "swotReportID", "SWOT报告不存在"));
        api(L, "updateSTP", r -> co.evaluate(r, "stps", "stpReportID", "STP报告不存在"));
        // trading floor
        api(L, "getTransactionList", co::getTransactionList);
        api(L, "getIndustryList", co::getIndustryList);
        api(L, "myStoreList", co::myStoreList);
        api(L, "rateList", co::rateList);
        api(L, "tradingList", co::tradingList);
        api(L, "getOrderList", co::getOrderList);
        api(L, "comList", co::comList);
        // teacher profile and areas
        api(TV, "updateJwTeacherBySelf", p::teacherInfo);
        api(TO, "update", p::updateTeacher);
        api(L, "getAreaList", p::getAreaList);
        // sub-centre
        api(L, "getUserList", p::getUserList);
        api(L, "subCenterAreaList", p::subCenterAreaList);
        api(L, "modifyUser", p::queryUser);
        api(L, "updateUser", p::updateUser);

        // web pages (unsigned GETs on loginApp/view.do)
        web.put("initAnalyzeMain", pages::analysis);
        web.put("myStudyProcessInit", pages::studyProcess);
        web.put("myFlatappraiseInit", pages::appraise);
        web.put("coBSPItemsInit", r -> pages.planSection(r, false));
        web.put("coBSPItemsInitHZ", r -> pages.planSection(r, true));
        web.put("viewStp", r -> pages.report("stps", "stpReportID", r.get("stpReportID"),
                "segmentation", "市场细分", "targeting", "目标市场", "positioning", "市场定位"));
        web.put("viewSwot", r -> pages.report("swots", "swotReportID", r.get("swotReportID"),
                "strengths", "优势", "weaknesses", "劣势", "opportunities", "机会", "threats", "威胁"));
        web.put("viewPaper", r -> pages.report("surveys", "busMarketQuestionID", r.get("busMarketQuestionID")));
    }

    private void api(String path, String op, Function<Req, JsonObject> handler) {
        api.put(path + "?op=" + op, handler);
    }

    /** The ops of the API calls received so far, in order of arrival. */
    public List<String> calls() {
        return new ArrayList<>(calls);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "")
                    : ex.getRequestHeaders().getFirst("Host") != null ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + port();
            String path = URLDecoder.decode(uri.getRawPath() == null ? "/" : uri.getRawPath(), StandardCharsets.UTF_8).replaceAll("/{2,}", "/");
            Req r = new Req(ex.getRequestMethod(), path, uri.getRawQuery(), host);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (body.length > 0) {
                r.parse(new String(body, StandardCharsets.UTF_8));
            }
            synchronized (store) {
                route(ex, r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, Req r) throws IOException {
        String path = r.path;
        String op = r.get("op");
        Function<Req, JsonObject> handler = api.get(path + "?op=" + op);
        if (handler != null) {
            calls.add(op);
            sendJson(ex, call(handler, r));
            return;
        }
        Pages.Body page = null;
        if (path.equals(L) && web.containsKey(op)) {
            page = web.get(op).apply(r);
        } else if (path.equals("/analysisApi/upgrade/constraintUpgrade.shtm")) {
            sendJson(ex, pages.update(r));
            return;
        } else if (path.startsWith("/analysisApi/upgrade/download/")) {
            page = pages.apk(path.substring(path.lastIndexOf('/') + 1));
        } else if (path.startsWith("/upload/temp/")) {
            byte[] doc = store.files.get(path);
            page = doc == null ? null : new Pages.Body("application/msword", doc);
        } else if (path.startsWith("/upload/account/")) {
            page = pages.statement(path.substring("/upload/account/".length()));
        } else if (path.startsWith("/jmlop/upload/cobusiness/product_package/")) {
            page = pages.productImage(path.substring(path.lastIndexOf('/') + 1));
        } else if (path.endsWith("nullHtml.shtm")) {
            page = Pages.Body.html("", "");
        } else if (r.rawQuery.startsWith("furl=") || r.rawQuery.contains("&furl=")) {
            page = pages.viewer(r.rawQuery);
        } else if (path.endsWith(".do")) {
            sendJson(ex, envelope(0, "未知操作" + op, null));
            return;
        }
        if (page == null) {
            send(ex, 404, "application/json;charset=UTF-8",
                    GSON.toJson(envelope(0, "资源不存在", null)).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, page.type(), page.bytes());
        }
    }

    /** Checks the signature, runs the op and wraps its data (or its refusal) in the envelope. */
    private JsonObject call(Function<Req, JsonObject> handler, Req r) {
        String keyTime = r.get("keyTime");
        if (keyTime.isEmpty() || !Pages.md5(sharedKey + keyTime).equalsIgnoreCase(r.get("key"))) {
            return envelope(0, "签名错误", null);
        }
        try {
            return envelope(1, null, handler.apply(r));
        } catch (Fail f) {
            return envelope(0, f.getMessage(), null);
        } catch (NumberFormatException e) {
            return envelope(0, "参数格式错误", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(0, "服务器内部错误", null);
        }
    }

    private static JsonObject envelope(int code, String msg, JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("resultCode", code);
        out.addProperty("resultMsg", msg != null ? msg : data != null && data.has("resultMsg") ? data.get("resultMsg").getAsString() : "查询成功");
        if (data != null) {
            data.entrySet().forEach(e -> {
                if (!e.getKey().equals("resultMsg")) {
                    out.add(e.getKey(), e.getValue());
                }
            });
        }
        return out;
    }

    private static void sendJson(HttpExchange ex, JsonObject json) throws IOException {
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
