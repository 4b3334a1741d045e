package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as the handlers see it: the path, the query and form parameters (the form wins), and the
 * host the app named, which absolute URLs in answers reuse.
 */
class Req {

    final String method;
    final String path;
    final String rawQuery;
    final String host;
    final Map<String, String> params = new LinkedHashMap<>();

    Req(String method, String path, String rawQuery, String host) {
        this.method = method;
        this.path = path;
        this.rawQuery = rawQuery == null ? "" : rawQuery;
        this.host = host;
        parse(this.rawQuery);
    }

    /** Adds the pairs of an application/x-www-form-urlencoded text. */
    void parse(String form) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(name, value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** The parameter's value, "" when absent. */
    String get(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    boolean has(String name) {
        return params.containsKey(name);
    }

    /** The parameter, refused with 缺少参数&lt;name&gt; when it is absent or empty. */
    String need(String name) {
        String v = get(name);
        if (v.isEmpty()) {
            throw new Fail("缺少参数" + name);
        }
        return v;
    }

    /** http://host, for links that the app fetches through the same server. */
    String base() {
        return "http://" + host;
    }

    // ---- paging (page_no/page_size as text; both empty means everything) ----

    int pageNo() {
        String v = get("page_no");
        if (v.isEmpty()) {
            return 1;
        }
        try {
            return Math.max(1, Integer.parseInt(v));
        } catch (NumberFormatException e) {
            throw new Fail("分页参数错误");
        }
    }

    /** 0 means no paging. */
    int pageSize() {
        String v = get("page_size");
        if (v.isEmpty()) {
            return 0;
        }
        try {
            return Math.max(0, Integer.parseInt(v));
        } catch (NumberFormatException e) {
            throw new Fail("分页参数错误");
        }
    }

    <T> List<T> page(List<T> rows) {
        int size = pageSize();
        if (size == 0) {
            return rows;
        }
        int from = Math.min(rows.size(), (pageNo() - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** The page the app fetches next: resultPage_no = page_no + 1. */
    int nextPage() {
        return pageNo() + 1;
    }

    /** The number of pages the rows fill (totalCount where an op reports it). */
    int pages(int rows) {
        int size = pageSize();
        return size == 0 ? (rows == 0 ? 0 : 1) : (rows + size - 1) / size;
    }
}
