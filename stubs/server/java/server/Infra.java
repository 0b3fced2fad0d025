/*
 * Stand-in server: the shared calls of the app's base screen (cancelling an unpaid order after a failed payment), and
 * the payment notice that the payment providers' servers post (Alipay to the order string's notify_url; WeChat's is
 * sent by tests), which marks the order paid and applies what it buys.
 */
package server;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;

class Infra {

    static void register(File base) {
        // Cancel the token's user's unpaid order: every order row (of any table) with that ddh is marked cancelled
        route("cancelorder_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            int n = 0;
            for (List<Map<String, Object>> rows : DB.values()) {
                synchronized (rows) {
                    for (Map<String, Object> row : rows) {
                        if (r.get("ddh").equals(row.get("ddh")) && u.get("tel").equals(row.get("tel"))) {
                            row.put("cancelled", true);
                            n++;
                        }
                    }
                }
            }
            return n == 0 ? fail("订单不存在") : ok("msg", "订单已取消");
        });
        // Payment notice: Alipay's trade_status TRADE_SUCCESS or WeChat's result_code SUCCESS for order out_trade_no, paid
        // by Alipay or WeChat (card, card type, recharge, repair and service-shop goods orders)
        route("paynotify_url", r -> {
            if (!r.get("trade_status").equals("TRADE_SUCCESS") && !r.get("result_code").equals("SUCCESS")) return fail("未支付");
            int n = 0;
            for (String t : new String[] {"orders", "main1_cardorders", "mine_moneylog", "serve_repairs", "serve_buys"}) {
                for (Map<String, Object> o : rows(t)) {
                    if (!r.get("out_trade_no").equals(str(o, "ddh")) || Boolean.TRUE.equals(o.get("cancelled"))) continue;
                    synchronized (o) {
                        if (Boolean.TRUE.equals(o.get("paid"))) continue;
                        o.put("paid", true);
                    }
                    paid(t, o, find("users", "tel", str(o, "tel")));
                    n++;
                }
            }
            return n == 0 ? fail("订单不存在") : ok("msg", "success");
        });
    }

    /** What a paid order of the table buys: a wash card into the user's cards, a recharge onto the balance, a repair paid. */
    static void paid(String table, Map<String, Object> o, Map<String, Object> u) {
        if (table.equals("orders") || table.equals("main1_cardorders")) {
            Map<String, Object> type = find("main1_cardtypes", "id", str(o, table.equals("orders") ? "itemid" : "cardtypeid"));
            synchronized (table("mine_vipcards")) {
                String id = String.valueOf(Math.max(Long.parseLong(nextId("mine_vipcards")), Long.parseLong(nextId("main1_usercards"))));
                table("mine_vipcards").add(new LinkedHashMap<>(Map.of("id", id, "tel", str(u, "tel"),
                        "couponcardid", str(type, "id"), "cardimg", str(type, "cardimg"))));
                table("main1_usercards").add(new LinkedHashMap<>(Map.of("id", id, "tel", str(u, "tel"), "couponcardid",
                        str(type, "id"), "generatedcardnum", String.format("XC2026%06d", Long.parseLong(id)),
                        "cost", str(type, "cost"), "remainedvalue", str(type, "cost"))));
            }
        } else if (table.equals("mine_moneylog") && str(o, "moneytype").equals("1")) {
            o.put("status", "2");
            synchronized (u) {
                u.put("rewardsum", dec(str(u, "rewardsum")).add(dec(str(o, "money"))).toPlainString());
            }
        } else if (table.equals("serve_repairs")) {
            o.put("status", "2");
        }
    }
}
