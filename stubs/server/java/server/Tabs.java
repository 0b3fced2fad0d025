/*
 * Stand-in server: the main screen's tabs 2-4. The wash card and its order (Tab_B22; a failed payment
 * cancels the order through Infra's cancelorder_url), the user's damage reports (Tab_c), the user's
 * nickname, points and balance (Tab_d).
 */
package server;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;

class Tabs {

    static void register(File base) {
        route("main22_url_details", Tabs::card);
        route("main22_url_buycard", Tabs::buyCard);
        route("main3_url", Tabs::damages);
        route("myzl_url", Tabs::nickname);
        route("main4_url", Tabs::userInfo);
        // the card's picture, as its img field names it ("cardimg?id=<card id>")
        route("cardimg", r -> image("cards", "id", r.get("id")));
    }

    /** The user's paid order of the card, or null. */
    static Map<String, Object> paidCard(Map<String, Object> u, Map<String, Object> card) {
        synchronized (table("orders")) {
            for (Map<String, Object> o : table("orders")) {
                if (str(o, "tel").equals(str(u, "tel")) && "card".equals(o.get("kind"))
                        && str(o, "itemid").equals(str(card, "id")) && Boolean.TRUE.equals(o.get("paid"))
                        && !Boolean.TRUE.equals(o.get("cancelled"))) return o;
            }
        }
        return null;
    }

    /** The wash card on sale (the first of the table), and whether this user has bought it. */
    static Object card(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        if (table("cards").isEmpty()) return fail("暂无洗车卡");
        Map<String, Object> c = table("cards").get(0);
        return ok("buystatus", paidCard(u, c) == null ? "0" : "1",
                "cardinfo", pick(c, "id", "name", "price", "img", "note", "endtime"));
    }

    /** Records the card order under the app's order number; Alipay (2) answers 8, WeChat (3) 1 with the pay request. */
    static Object buyCard(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> c = find("cards", "id", r.get("id"));
        if (c == null) return fail("没有该洗车卡");
        if (paidCard(u, c) != null) return fail("您已购买过洗车卡！");
        String payType = r.get("paytype");
        if (!payType.equals("2") && !payType.equals("3")) return fail("请选择支付方式");
        if (r.get("ddh").isEmpty() || find("orders", "ddh", r.get("ddh")) != null) return fail("订单号有误");
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("ddh", r.get("ddh"));
        o.put("tel", str(u, "tel"));
        o.put("kind", "card");
        o.put("itemid", str(c, "id"));
        o.put("total", str(c, "price"));
        o.put("paytype", payType);
        o.put("paid", false);
        table("orders").add(o);
        if (payType.equals("2")) {
            Map<String, Object> m = ok("msg", "请支付");
            m.put("status", 8);
            return m;
        }
        return wxPay(r.get("ddh"));
    }

    /** The user's damage reports; num = the offers shops have made on each. */
    static Object damages(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (table("damages")) {
            for (Map<String, Object> d : table("damages")) {
                if (!str(d, "tel").equals(str(u, "tel"))) continue;
                int num = 0;
                synchronized (table("offers")) {
                    for (Map<String, Object> of : table("offers")) if (str(of, "damageid").equals(str(d, "damageid"))) num++;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("damageid", str(d, "damageid"));
                m.put("carname", str(d, "carname"));
                m.put("carid", str(d, "carid"));
                m.put("num", String.valueOf(num));
                m.put("cardamagetime", str(d, "cardamagetime"));
                m.put("status", str(d, "status"));
                out.add(m);
            }
        }
        if (out.isEmpty()) return fail("暂无报损信息");
        return ok("damageinfo", out);
    }

    /** The user's profile (a list of one), as the profile screens read it. */
    static Object nickname(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        return ok("userinfo", List.of(pick(u, "nickname", "gender", "idnumber")));
    }

    /** The user's points (bal) and balance (rewardsum). */
    static Object userInfo(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        return ok("userinfo", Map.of("bal", u.containsKey("bal") ? str(u, "bal") : "0",
                "rewardsum", u.containsKey("rewardsum") ? str(u, "rewardsum") : "0"));
    }
}
