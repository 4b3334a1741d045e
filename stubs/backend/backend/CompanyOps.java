package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.StudentOps.msg;
import static backend.Store.d;
import static backend.Store.i;
import static backend.Store.num;
import static backend.Store.s;
import static backend.TeacherOps.paged;

/**
 * Company management and operation, all keyed by coID (or productID / report ids taken from those lists),
 * and the trading floor. The company lists are limited to the companies of the teacher's students.
 */
class CompanyOps {

    private final Store store;
    private final TeacherOps teacher;

    CompanyOps(Store store, TeacherOps teacher) {
        this.store = store;
        this.teacher = teacher;
    }

    private JsonObject company(Req r) {
        JsonObject co = store.company(r.get("coID"));
        if (co == null) {
            throw new Fail("公司不存在");
        }
        return co;
    }

    /** op=getCoInfoManageList: the teacher's companies whose name, owner, class or idCard contains param. */
    JsonObject getCoInfoManageList(Req r) {
        String param = r.get("param");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject co : store.companiesOf(store.classesOf(teacher.staff(r, "adminName")))) {
            JsonObject owner = store.user(s(co, "userID"));
            String classCode = s(store.classOf(owner), "classCode");
            if (!param.isEmpty() && !(s(co, "coName").contains(param) || s(owner, "userName").contains(param)
                    || classCode.contains(param) || s(owner, "idCard").contains(param))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("coID", s(co, "coID"));
            row.addProperty("coName", s(co, "coName"));
            row.addProperty("classCode", classCode);
            row.addProperty("userName", s(owner, "userName"));
            row.addProperty("idCard", s(owner, "idCard"));
            row.addProperty("registMoney", i(co, "registMoney"));
            row.addProperty("registdateStr", s(co, "registDate"));
            rows.add(row);
        }
        return paged(r, rows, "result");
    }

    /** A result list of the given rows, every row at once (the op sends no paging). */
    private static JsonObject list(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        JsonObject out = new JsonObject();
        out.add("result", array);
        return out;
    }

    /** op=getEmployeeList. */
    JsonObject getEmployeeList(Req r) {
        String coID = s(company(r), "coID");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> employees = store.where("employees", "coID", coID);
        employees.sort(Store.byNumber("userID"));
        for (JsonObject e : employees) {
            rows.add(pick(e, "userID", "userName", "deptName", "deptPostName", "salary"));
        }
        return list(rows);
    }

    /** op=viewResumeApp: the résumé of employee userID. */
    JsonObject viewResume(Req r) {
        JsonObject e = store.find("employees", "userID", r.get("userID"));
        if (e == null) {
            throw new Fail("员工不存在");
        }
        JsonObject out = new JsonObject();
        out.add("flatuser", pick(e, "userName", "sex", "age", "residence", "address", "phone", "mobile", "email"));
        out.add("workYear", e.get("workYear"));
        out.add("userresume", pick(e, "jobIntention", "jobPproperty", "jobSalary"));
        out.add("userworkexperienceList", e.get("work").deepCopy());
        out.add("usereduresumeList", e.get("edu").deepCopy());
        out.add("userskillList", e.get("skills").deepCopy());
        return out;
    }

    /** A new object with copies of the named fields. */
    static JsonObject pick(JsonObject from, String... fields) {
        JsonObject row = new JsonObject();
        for (String f : fields) {
            JsonElement v = from.get(f);
            if (v != null) {
                row.add(f, v.deepCopy());
            }
        }
        return row;
    }

    /** op=getFixedAssetsList: the assets with row numbers and totals (price × number). */
    JsonObject getFixedAssets(Req r) {
        JsonObject co = company(r);
        List<JsonObject> assets = store.where("fixedAssets", "coID", s(co, "coID"));
        assets.sort(Store.byNumber("coasID"));
        List<JsonObject> rows = new ArrayList<>();
        int n = 0;
        for (JsonObject a : assets) {
            JsonObject row = pick(a, "asseName", "asseLable", "assePrice", "coasNumber", "astyFlag");
            row.addProperty("rowNum", ++n);
            row.addProperty("rowNumStart", 1);
            row.addProperty("rowNumEnd", assets.size());
            row.addProperty("coasID", i(a, "coasID"));
            row.addProperty("coID", i(co, "coID"));
            row.addProperty("coName", s(co, "coName"));
            row.addProperty("coasTotalprice", i(a, "assePrice") * i(a, "coasNumber"));
            row.addProperty("coasFlag", 1);
            row.addProperty("payAsseID", i(a, "coasID"));
            row.addProperty("createUserID", i(co, "userID"));
            row.addProperty("valid", "1");
            row.add("coasBuydate", Store.time(s(a, "buyDate")));
            row.add("createTime", Store.time(s(a, "buyDate")));
            rows.add(row);
        }
        JsonObject out = list(rows);
        out.addProperty("resultPage_no", r.nextPage());
        return out;
    }

    /** getCivilServiceList / getCorporateCultureList: the company's records of that kind with their dates. */
    JsonObject records(Req r, String kind, String nameField, String infoField) {
        JsonObject co = company(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : store.where(kind, "coID", s(co, "coID"))) {
            JsonObject row = pick(rec, nameField, infoField);
            row.addProperty("coName", s(co, "coName"));
            row.addProperty("createTimeStr", s(rec, "createDate"));
            row.add("createTime", Store.time(s(rec, "createDate")));
            rows.add(row);
        }
        return list(rows);
    }

    /** op=getAccountDetailList: the entries by date, each with the balance after it (registered capital onwards). */
    JsonObject getAccountDetails(Req r) {
        JsonObject co = company(r);
        List<JsonObject> entries = store.where("accountDetails", "coID", s(co, "coID"));
        entries.sort(Comparator.comparing(e -> s(e, "tradingDate")));
        double balance = d(co, "registMoney");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : entries) {
            double money = d(e, "creditMoney");
            balance += "0".equals(s(e, "tradingType")) ? money : -money;
            JsonObject row = pick(e, "tradingType", "creditMoney", "cashorTran", "remark");
            row.addProperty("tradingDateStr", s(e, "tradingDate"));
            row.addProperty("balance", balance);
            rows.add(row);
        }
        return list(rows);
    }

    /** op=account: the bank account and the loan, with the monthly repayment derived from it. */
    JsonObject getAccount(Req r) {
        JsonObject co = company(r);
        JsonObject out = new JsonObject();
        out.add("resultaccountParam", pick(co, "account", "accountNumber"));
        JsonObject loan = co.getAsJsonObject("loan");
        if (loan != null) {
            JsonObject row = pick(loan, "loansmoney", "interestRate", "loansperiod", "typesOfLoans");
            row.addProperty("createDateStr", s(loan, "createDate"));
            double total = d(loan, "loansmoney") * (1 + d(loan, "interestRate"));
            row.addProperty("repaymentmoney", Math.round(total / Math.max(1, i(loan, "loansperiod")) * 100) / 100.0);
            out.add("resultaccountLoan", row);
        }
        return out;
    }

    /** op=accountFile: the uploaded statements (1 debt, 2 profit, 3 cash flow); empty names mean not uploaded. */
    JsonObject accountFile(Req r) {
        String coID = s(company(r), "coID");
        JsonObject out = new JsonObject();
        String[] keys = {"debt", "profit", "cashFlow"};
        for (int t = 1; t <= 3; t++) {
            JsonObject file = new JsonObject();
            file.addProperty("fileName", "");
            file.addProperty("fileNewName", "");
            for (JsonObject st : store.where("statements", "coID", coID)) {
                if (s(st, "type").equals(String.valueOf(t))) {
                    file = pick(st, "fileName", "fileNewName");
                }
            }
            out.add(keys[t - 1], file);
        }
        return out;
    }

    /** op=downfileAndroid: the URL of the statement whose type and names match; "" when there is none. */
    JsonObject downfile(Req r) {
        String url = "";
        for (JsonObject st : store.all("statements")) {
            if (s(st, "fileNewName").equals(r.get("fileNewName")) && s(st, "fileName").equals(r.get("fileName"))
                    && s(st, "type").equals(r.get("type"))) {
                url = r.base() + "/upload/account/" + URLEncoder.encode(s(st, "fileNewName"), StandardCharsets.UTF_8);
            }
        }
        JsonObject out = msg(url.isEmpty() ? "暂无文件" : "获取成功");
        out.addProperty("downfileUrl", url);
        return out;
    }

    // ---- products and marketing ----

    private void addIndustry(JsonObject row, JsonObject product) {
        JsonObject industry = store.find("industries", "businessSortID", s(product, "industryID"));
        row.addProperty("industryName", s(industry, "businessSortName"));
        row.addProperty("industryTypeName", store.industryName(s(industry, "parentID")));
    }

    /** op=getProductInformationList: the company's products, paged. */
    JsonObject getProducts(Req r) {
        List<JsonObject> products = store.where("products", "coID", s(company(r), "coID"));
        products.sort(Store.byNumber("productID"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : products) {
            JsonObject row = pick(p, "productID", "name", "description", "refPrice", "stockNum");
            addIndustry(row, p);
            rows.add(row);
        }
        return paged(r, rows, "result");
    }

    /** op=modifyProduct: one product in full. */
    JsonObject getProduct(Req r) {
        JsonObject p = store.find("products", "productID", r.get("productID"));
        if (p == null) {
            throw new Fail("产品不存在");
        }
        JsonObject row = pick(p, "productID", "name", "description", "afterSaleService", "image", "referencePriceOne",
                "minRefPriceTwo", "maxRefPriceTwo", "minRefPriceThree", "maxRefPriceThree", "othersCost", "packStatus",
                "promotionalPrice", "refPrice", "saleNum", "stockNum", "targetCustomer", "unitProductionCost");
        addIndustry(row, p);
        return list(List.of(row));
    }

    /** The four marketing tabs: the records of kind for productID, paged, with dates as *Str fields. */
    JsonObject marketing(Req r, String kind, String... fields) {
        if (store.find("products", "productID", r.get("productID")) == null) {
            throw new Fail("产品不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.where(kind, "productID", r.get("productID"))) {
            JsonObject row = pick(m, fields);
            if (m.has("startDate")) {
                row.addProperty("startTimeStr", s(m, "startDate"));
                row.addProperty("overTimeStr", s(m, "overDate"));
            }
            rows.add(row);
        }
        return paged(r, rows, "result");
    }

    // ---- survey centre ----

    /** getSurveyList / getSWOTList / getSTPList: the company's reports with their current evaluation. */
    JsonObject reports(Req r, String kind, String idField) {
        List<JsonObject> list = store.where(kind, "coID", s(company(r), "coID"));
        list.sort(Store.byNumber(idField));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rep : list) {
            JsonObject row = pick(rep, idField, "title", "description", "evaluation");
            row.addProperty("createTimeStr", s(rep, "createDate"));
            rows.add(row);
        }
        return list(rows);
    }

    /** updateMarketResearch / updateSWOT / updateSTP: sets the evaluation of one report. */
    JsonObject evaluate(Req r, String kind, String idField, String missing) {
        JsonObject rep = store.find(kind, idField, r.get(idField));
        if (rep == null) {
            throw new Fail(missing);
        }
        rep.addProperty("evaluation", r.need("evaluation"));
        return msg("评价提交成功");
    }

    // ---- trading floor ----

    /** op=getTransactionList: the teacher's companies, filtered by classCode, industryType and industryID. */
    JsonObject getTransactionList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject co : store.companiesOf(store.classesOf(teacher.staff(r, "adminName")))) {
            JsonObject owner = store.user(s(co, "userID"));
            String classCode = s(store.classOf(owner), "classCode");
            if ((!r.get("classCode").isEmpty() && !classCode.equals(r.get("classCode")))
                    || (!r.get("industryType").isEmpty() && !s(co, "industryType").equals(r.get("industryType")))
                    || (!r.get("industryID").isEmpty() && !s(co, "industryID").equals(r.get("industryID")))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("coID", s(co, "coID"));
            row.addProperty("userID", s(co, "userID"));
            row.addProperty("coName", s(co, "coName"));
            row.addProperty("classCode", classCode);
            row.addProperty("userName", s(owner, "userName"));
            row.addProperty("areaName", store.areaName(s(owner, "areaID")));
            row.addProperty("registMoney", i(co, "registMoney"));
            row.addProperty("registdateStr", s(co, "registDate"));
            rows.add(row);
        }
        return paged(r, rows, "result");
    }

    /** op=getIndustryList: sort "2" the first level; sort "3" the children of parentID. */
    JsonObject getIndustryList(Req r) {
        String sort = r.need("sort");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ind : store.all("industries")) {
            if (s(ind, "sort").equals(sort) && ("2".equals(sort) || r.get("parentID").isEmpty() || s(ind, "parentID").equals(r.get("parentID")))) {
                rows.add(pick(ind, "businessSortID", "businessSortName"));
            }
        }
        rows.sort(Store.byNumber("businessSortID"));
        return list(rows);
    }

    /** op=myStoreList: the company's products on sale in its store. */
    JsonObject myStoreList(Req r) {
        String coID = s(company(r), "coID");
        List<JsonObject> products = store.where("products", p -> s(p, "coID").equals(coID) && i(p, "inStore") == 1);
        products.sort(Store.byNumber("productID"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : products) {
            JsonObject row = pick(p, "productID", "name", "description", "maxRefPriceThree", "saleNum", "stockNum");
            addIndustry(row, p);
            rows.add(row);
        }
        return paged(r, rows, "result");
    }

    /** op=rateList: the ratings other companies gave this one. */
    JsonObject rateList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rate : store.where("ratings", "coID", s(company(r), "coID"))) {
            JsonObject row = pick(rate, "rate", "content");
            row.addProperty("companyName", s(store.company(s(rate, "fromCoID")), "coName"));
            rows.add(row);
        }
        return paged(r, rows, "result");
    }

    private List<JsonObject> orders(String coID, boolean salesOnly) {
        List<JsonObject> list = store.where("orders", o -> s(o, "sellerCoID").equals(coID) || (!salesOnly && s(o, "buyerCoID").equals(coID)));
        list.sort(Comparator.comparing(o -> s(o, "orderCode")));
        return list;
    }

    /** op=tradingList: the company's sales. */
    JsonObject tradingList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders(s(company(r), "coID"), true)) {
            JsonObject row = pick(o, "orderCode", "wareCounts");
            row.addProperty("buyerCommpanyName", s(store.company(s(o, "buyerCoID")), "coName"));
            row.addProperty("creatTimeStr", s(o, "createDate"));
            rows.add(row);
        }
        return paged(r, rows, "result");
    }

    /** op=getOrderList: the company's sales and purchases; sellerCompanyID == coID marks a sale. */
    JsonObject getOrderList(Req r) {
        String coID = s(company(r), "coID");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders(coID, false)) {
            JsonObject row = pick(o, "orderCode", "price", "wareCounts", "orderStatus");
            row.addProperty("productIName", s(store.find("products", "productID", s(o, "productID")), "name"));
            double total = d(o, "price") * i(o, "wareCounts");
            row.addProperty("total", total == Math.rint(total) ? (Number) (long) total : total);
            row.addProperty("creatTimeStr", s(o, "createDate"));
            row.addProperty("sellerCompanyID", num(s(o, "sellerCoID")));
            row.addProperty("buyerCompanyID", num(s(o, "buyerCoID")));
            row.addProperty("coID", num(coID));
            rows.add(row);
        }
        return paged(r, rows, "result");
    }

    /** op=comList: the companies this one follows, described from their own records. */
    JsonObject comList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.where("customers", "coID", s(company(r), "coID"))) {
            JsonObject other = store.company(s(c, "customerCoID"));
            JsonObject row = pick(other, "coID", "coName", "typeName", "coLevel", "employeeNum");
            row.addProperty("userName", s(store.user(s(other, "userID")), "userName"));
            row.addProperty("followType", i(c, "followType"));
            rows.add(row);
        }
        return paged(r, rows, "result");
    }
}
