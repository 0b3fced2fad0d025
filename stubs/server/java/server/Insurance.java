/*
 * Stand-in server: the insurance menu's ads (adPage_url type 2, Start's route answers table insurance_ads), the PICC quote
 * request (picc_url), the quote through the app's own server (its items carxian_url, the request carxiango_url), and the car-purchase credit: the user's application state (isbuycar_url), its help page
 * (buycarhd_url), the ID number check (is_idcard_url) and the application itself (buycar_url).
 */
package server;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import static server.StubServer.*;

class Insurance {

    /** Fields the application form must carry (the applicant's name, ID number and mobile). */
    static final String[] BUYCAR_REQUIRED = {"username", "certificate", "phone"};

    static void register(File base) {
        // PiccAty's quote request: kept with the token's user; the app then posts the form to the insurer itself
        route("picc_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            if (r.get("id").isEmpty() || r.get("license").isEmpty()) return fail("请填写完整");
            Map<String, Object> row = new LinkedHashMap<>(r.params);
            row.remove("token");
            row.put("tel_user", u.get("tel"));
            table("insurance_picc").add(row);
            return ok("msg", "提交成功");
        });
        // CarchexianAty's insurance items: info[]{id, title, value ("" with the clauses in child[]), sdew, note}
        route("carxian_url", r -> user(r) == null ? fail("请先登录") : ok("info", rows("insurance_items")));
        // CarchexianAty2's quote request: each chosen item ("title^_^clause^_^waiver^||^") must be one on offer
        route("carxiango_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            if (r.get("name").isEmpty() || r.get("tel").isEmpty() || r.get("license").isEmpty()) return fail("请填写完整");
            for (String item : r.get("insurance").split("\\^\\|\\|\\^")) {
                if (find("insurance_items", "title", item.split("\\^_\\^")[0]) == null) return fail("请选择险种");
            }
            Map<String, Object> row = new LinkedHashMap<>(r.params);
            row.remove("token");
            row.put("tel_user", u.get("tel"));
            row.put("addtime", now());
            table("insurance_quotes").add(row);
            return ok("msg", "提交成功，客服将尽快与您联系");
        });
        // The token's user's latest application: status 1 with info{username, status, remark}; 2 = none yet
        route("isbuycar_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            Map<String, Object> app = latestApplication(u);
            if (app == null) return answer(2, "您还没有申请");
            return ok("info", Map.of("username", str(app, "username"), "status", (int) num(app.get("state")),
                    "remark", str(app, "remark")));
        });
        // The help page shown under the apply button: rule.help is HTML
        route("buycarhd_url", r -> {
            synchronized (table("insurance_buycar_help")) {
                if (table("insurance_buycar_help").isEmpty()) return fail("暂无说明");
                return ok("rule", Map.of("help", str(table("insurance_buycar_help").get(0), "help")));
            }
        });
        // An ID number may carry one open application (under review or passed)
        route("is_idcard_url", r -> {
            if (user(r) == null) return fail("请先登录");
            if (!r.get("idcard").matches("\\d{15}|\\d{17}[\\dXx]")) return fail("身份证号码不正确");
            return openApplication(r.get("idcard")) != null ? fail("该身份证号码已有申请") : ok("msg", "可以申请");
        });
        // The application: every field the app sends, kept under review (state 0) for the token's user
        route("buycar_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            for (String k : BUYCAR_REQUIRED) if (r.get(k).isEmpty()) return fail("申请资料不完整，");
            synchronized (table("insurance_buycar")) {
                if (openApplication(r.get("certificate")) != null) return fail("该身份证号码已有申请，");
                Map<String, Object> row = new LinkedHashMap<>(r.params);
                row.remove("token");
                row.put("tel_user", u.get("tel"));
                row.put("state", 0);
                row.put("remark", "");
                table("insurance_buycar").add(row);
            }
            return ok("msg", "申请已提交，请等待审核");
        });
    }

    static Map<String, Object> answer(int status, String msg) {
        Map<String, Object> m = fail(msg);
        m.put("status", status);
        return m;
    }

    static Map<String, Object> latestApplication(Map<String, Object> u) {
        Map<String, Object> last = null;
        synchronized (table("insurance_buycar")) {
            for (Map<String, Object> a : table("insurance_buycar")) {
                if (str(a, "tel_user").equals(str(u, "tel"))) last = a;
            }
        }
        return last;
    }

    /** The application under review (0) or passed (1) of this ID number, or null. */
    static Map<String, Object> openApplication(String idcard) {
        synchronized (table("insurance_buycar")) {
            for (Map<String, Object> a : table("insurance_buycar")) {
                if (str(a, "certificate").equalsIgnoreCase(idcard) && (int) num(a.get("state")) != 2) return a;
            }
        }
        return null;
    }
}
