/*
 * Stand-in server: the screens of the "mine" tab (com.ui.main4, com.ui.pay). Balance recharge orders and
 * the balance history, the profile's save, the user's cars, membership cards, points and the points shop,
 * coupons, wash-card use records, withdrawals, insurance policies, the password change, feedback and help.
 * The balance and profile reads (main4_url, myzl_url) are Tabs', the version check (app_update_url) Start's.
 * Tables are prefixed "mine_" (the wash-card use records are Vip's vip_cardwashes, seeded here); of the shared
 * "users" row this part changes the profile fields, the points (bal) an exchange spends, and the password (pwd)
 * the user changes.
 */
package server;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static server.StubServer.*;

class Mine {
    /** Ids of the rows this part adds (recharges, exchanges, withdrawals). */
    static final AtomicInteger NEXT_ID = new AtomicInteger(1000);

    static void register(File base) {
        route("mymoney_cz_url", Mine::recharge);
        route("mymoneyde_url", Mine::moneyLog);
        route("myzlg_url", Mine::saveProfile);
        route("mylovecar_url", Mine::cars);
        route("mylovecard_url", Mine::car);
        route("mylovecardd_url", Mine::deleteCar);
        route("meviplist_url", Mine::vipCards);
        route("myjfjl_url", Mine::points);
        route("myjfshop_url", r -> table("mine_goods").isEmpty() ? fail("暂无商品")
                : ok("exchangecomms", pick(table("mine_goods"), "title", "id", "pic", "exchangevalue", "price")));
        route("myjfshopd_url", r -> {
            Map<String, Object> g = find("mine_goods", "id", r.get("commid"));
            return g == null ? fail("该商品不存在") : ok("exchangecomm", g);
        });
        route("myjfshopbuy_url", Mine::exchange);
        route("myjfbuy_url", Mine::exchanges);
        route("myjfbuyd_url", Mine::exchangeDetail);
        route("main4_url_daijinquan", Mine::coupons);
        route("main4_url_daijinquan_get", Mine::claimCoupon);
        route("main4_url_daijinquan_use", Mine::useCoupon);
        route("main4_url_cleaningcard", Mine::cardUsage);
        route("main4_url_tixian", r -> {
            Map<String, Object> u = user(r);
            return u == null ? fail("请先登录") : ok("price", money(withdrawable(u)));
        });
        route("main4_url_tixian_commit", Mine::withdraw);
        route("main4_url_tixian_mingxi", Mine::withdrawals);
        route("mybx_url", Mine::policies);
        route("mybxde_url", Mine::policy);
        route("myfix_url", Mine::changePassword);
        route("yijian_url", Mine::feedback);
        // HelpAty (GET): help is the page's HTML
        route("help", r -> table("mine_help").isEmpty() ? fail("暂无帮助") : ok("help", table("mine_help").get(0).get("help")));
        // the pictures the rows name ("mineimg?id=<id>")
        route("mineimg", r -> image("mine_imgs", "id", r.get("id")));
        // MyxfjlAty (nothing opens it): the payments of the balance history (moneytype 2)
        route("myxfm_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : mine("mine_moneylog", u)) {
                if (str(m, "moneytype").equals("2")) out.add(Map.of("transaccount", str(m, "title"), "transtime", str(m, "addtime"), "transmoney", str(m, "money")));
            }
            return out.isEmpty() ? fail("暂无消费记录") : ok("userinfo", out);
        });
        // MyshopAty -> MyshopdeAty -> Myspeedaty (nothing opens them): Shop's orders (shop_orders) by ddh
        route("myshop_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : mine("shop_orders", u)) out.add(0, shopOrder(o));
            return ok("code", out);
        });
        route("myshopde_url", r -> {
            Map<String, Object> u = user(r);
            Map<String, Object> o = u == null ? null : Shop.myOrder(u, r.get("ddh"));
            return o == null ? fail("没有该订单") : ok("code", shopOrder(o));
        });
        route("myshopdeex_url", r -> shopOrderStatus(r, "1", "5", "退款申请已提交"));
        route("myshopdeok_url", r -> shopOrderStatus(r, "2", "3", "确认收货成功"));
        route("speed_url", Mine::rateGoods);
    }

    /** An amount as the screens show it: "0" for nothing (MyTixianAty refuses "0"), else two decimals. */
    static String money(double v) {
        return v <= 0 ? "0" : String.format("%.2f", v);
    }

    /** The rows of a table that belong to the user, in table order. */
    static List<Map<String, Object>> mine(String tableName, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (table(tableName)) {
            for (Map<String, Object> row : table(tableName)) {
                if (str(row, "tel").equals(str(u, "tel")) && !Boolean.TRUE.equals(row.get("cancelled"))) out.add(row);
            }
        }
        return out;
    }

    /** The user's row of a table with that id, or null. */
    static Map<String, Object> mineById(String tableName, Map<String, Object> u, String id) {
        for (Map<String, Object> row : mine(tableName, u)) if (str(row, "id").equals(id)) return row;
        return null;
    }

    /** RechargeRequest: the order is kept unpaid in the balance history; WeChat (3) gets its pay request. */
    static Object recharge(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        if (num(r.get("money")) <= 0) return fail("请输入充值金额");
        String payType = r.get("paytype");
        if (!payType.equals("2") && !payType.equals("3")) return fail("请选择支付方式");
        if (r.get("ddh").isEmpty() || find("mine_moneylog", "ddh", r.get("ddh")) != null) return fail("订单号有误");
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", String.valueOf(NEXT_ID.incrementAndGet()));
        o.put("tel", str(u, "tel"));
        o.put("ddh", r.get("ddh"));
        o.put("title", r.get("title"));
        o.put("addtime", now());
        o.put("moneytype", "1");
        o.put("businesstype", "充值");
        o.put("status", "1");
        o.put("money", r.get("money"));
        o.put("totalmoney", r.get("money"));
        o.put("paytype", payType);
        o.put("ip", r.get("ip"));
        table("mine_moneylog").add(o);
        if (payType.equals("2")) return ok("msg", "请支付");
        return wxPay(r.get("ddh"));
    }

    /** The balance history, newest first, pagesize rows after the cursor id (all from the newest when empty). */
    static Object moneyLog(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        List<Map<String, Object>> rows = mine("mine_moneylog", u);
        rows.sort((a, b) -> Double.compare(num(b.get("id")), num(a.get("id"))));
        int size = (int) Math.max(1, num(r.get("pagesize")));
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (!r.get("id").isEmpty() && num(row.get("id")) >= num(r.get("id"))) continue;
            if (page.size() < size) page.add(row);
        }
        if (page.isEmpty()) return fail(r.get("id").isEmpty() ? "暂无交易记录" : "没有更多记录了");
        // the app parses "list" as a JSON string
        return ok("list", json(pick(page, "id", "title", "addtime", "moneytype", "businesstype", "status", "money",
                "totalmoney", "ddh", "paytype")));
    }

    /** UserInfoSaveRequest: nickname and gender; the ID number only while none is kept. */
    static Object saveProfile(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        if (r.get("nick").trim().isEmpty()) return fail("请输入昵称");
        u.put("nickname", r.get("nick"));
        u.put("gender", r.get("sex"));
        if (str(u, "idnumber").isEmpty()) u.put("idnumber", r.get("idnumber"));
        return ok("msg", "资料修改成功");
    }

    static Object cars(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        List<Map<String, Object>> cars = mine("mine_cars", u);
        return cars.isEmpty() ? fail("您还没有添加车辆") : ok("carinfo", pick(cars, "id", "carname", "licenseplate"));
    }

    static Object car(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> c = mineById("mine_cars", u, r.get("id"));
        return c == null ? fail("该车辆不存在") : ok("carinfo", c);
    }

    static Object deleteCar(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> c = mineById("mine_cars", u, r.get("id"));
        if (c == null) return fail("该车辆不存在");
        table("mine_cars").remove(c);
        return ok("msg", "删除成功");
    }

    static Object vipCards(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        List<Map<String, Object>> cards = mine("mine_vipcards", u);
        return cards.isEmpty() ? fail("您还没有会员卡") : ok("cars", pick(cards, "id", "cardimg", "couponcardid"));
    }

    static Object points(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        List<Map<String, Object>> rows = mine("mine_points", u);
        return rows.isEmpty() ? fail("暂无积分记录") : ok("userinfo", pick(rows, "note", "createtime", "inergral"));
    }

    /** ExchangeRequest: the good's points are taken from the user's (bal) and the exchange is kept, not yet collected. */
    static Object exchange(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> g = find("mine_goods", "id", r.get("id"));
        if (g == null) return fail("该商品不存在");
        synchronized (u) {
            double left = num(u.get("bal")) - num(g.get("exchangevalue"));
            if (left < 0) return fail("积分不足");
            u.put("bal", String.valueOf((long) left));
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", String.valueOf(NEXT_ID.incrementAndGet()));
        e.put("tel", str(u, "tel"));
        e.put("goodsid", str(g, "id"));
        e.put("title", str(g, "title"));
        e.put("exchangevalue", str(g, "exchangevalue"));
        e.put("exchangetime", now());
        e.put("type", 0);
        table("mine_exchanges").add(e);
        return ok("msg", "换购成功");
    }

    static Object exchanges(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        List<Map<String, Object>> rows = mine("mine_exchanges", u);
        return rows.isEmpty() ? fail("暂无换购记录") : ok("meexchangecomms", pick(rows, "id", "title", "exchangetime", "exchangevalue"));
    }

    static Object exchangeDetail(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> e = mineById("mine_exchanges", u, r.get("id"));
        return e == null ? fail("该换购记录不存在") : ok("type", e.get("type"), "title", e.get("title"), "time", e.get("exchangetime"));
    }

    /** The user's claim of a coupon, or null. */
    static Map<String, Object> claim(Map<String, Object> u, String couponId) {
        for (Map<String, Object> c : mine("mine_usercoupons", u)) if (str(c, "couponid").equals(couponId)) return c;
        return null;
    }

    /** Every coupon: daistatus 1 once the user has claimed it, ustatus 2 once used. */
    static Object coupons(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        List<Map<String, Object>> out = pick(table("mine_coupons"), "id", "name", "endtime", "price", "type", "img");
        for (Map<String, Object> c : out) {
            Map<String, Object> mineC = claim(u, str(c, "id"));
            c.put("daistatus", mineC == null ? "0" : "1");
            c.put("ustatus", mineC != null && Boolean.TRUE.equals(mineC.get("used")) ? "2" : "1");
        }
        return out.isEmpty() ? fail("暂无代金券") : ok("dailist", out);
    }

    static Object claimCoupon(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        if (find("mine_coupons", "id", r.get("id")) == null) return fail("该代金券不存在");
        synchronized (table("mine_usercoupons")) {
            if (claim(u, r.get("id")) != null) return fail("您已领取过该代金券");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("tel", str(u, "tel"));
            c.put("couponid", r.get("id"));
            c.put("used", false);
            table("mine_usercoupons").add(c);
        }
        return ok("msg", "领取成功");
    }

    static Object useCoupon(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> c = claim(u, r.get("id"));
        if (c == null) return fail("您还没有领取该代金券");
        if (Boolean.TRUE.equals(c.get("used"))) return fail("该代金券已使用");
        c.put("used", true);
        return ok("msg", "使用成功");
    }

    static Object cardUsage(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        List<Map<String, Object>> rows = pick(mine("vip_cardwashes", u), "id", "addtime", "licenseplate", "sellername", "shopid", "usename", "xcknum");
        for (Map<String, Object> row : rows) row.put("userid", str(u, "tel"));
        return rows.isEmpty() ? fail("暂无洗车卡使用记录") : ok("cardinfo", rows);
    }

    /** The user's earnings less what has been asked to be paid out. */
    static double withdrawable(Map<String, Object> u) {
        double v = 0;
        for (Map<String, Object> e : mine("mine_earnings", u)) v += num(e.get("price"));
        for (Map<String, Object> w : mine("mine_withdrawals", u)) v -= num(w.get("qian"));
        return Math.max(0, v);
    }

    /** The whole withdrawable amount is asked for, to the card given; it is being handled (chustatus 1). */
    static Object withdraw(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        if (r.get("kahao").trim().isEmpty() || r.get("kai").trim().isEmpty() || r.get("name").trim().isEmpty()) {
            return fail("请填写完整的银行卡信息");
        }
        synchronized (table("mine_withdrawals")) {
            double amount = withdrawable(u);
            if (amount <= 0) return fail("您没有提现金额！");
            Map<String, Object> w = new LinkedHashMap<>();
            String id = String.valueOf(NEXT_ID.incrementAndGet());
            w.put("id", id);
            w.put("tel", str(u, "tel"));
            w.put("name", r.get("name"));
            w.put("qian", money(amount));
            w.put("ddh", "T" + id);
            w.put("kahao", r.get("kahao"));
            w.put("kai", r.get("kai"));
            w.put("addtime", now());
            w.put("chustatus", "1");
            w.put("jiaoyi", "");
            w.put("chutime", "");
            table("mine_withdrawals").add(w);
        }
        return ok("msg", "提现申请已提交");
    }

    static Object withdrawals(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        List<Map<String, Object>> rows = pick(mine("mine_withdrawals", u), "id", "name", "qian", "ddh", "kahao", "kai",
                "addtime", "chustatus", "jiaoyi", "chutime");
        for (Map<String, Object> row : rows) row.put("userid", str(u, "tel"));
        return ok("tilist", rows);
    }

    static Object policies(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        List<Map<String, Object>> rows = mine("mine_policies", u);
        return rows.isEmpty() ? fail("暂无保单") : ok("list", pick(rows, "brand", "ownername", "sessionid"));
    }

    /** MyBx2Request sends the policy's sessionid only. */
    static Object policy(Req r) {
        Map<String, Object> p = find("mine_policies", "sessionid", r.get("id"));
        if (p == null) return fail("该保单不存在");
        return ok("policy", pick(p, "forceproposalno", "forcestartdate", "forceenddate", "forcepremium", "tax", "bizpremium"),
                "list", p.get("list"));
    }

    /** ChangePasswordRequest: both passwords as md5 hex; the old one must be the kept one. */
    static Object changePassword(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        if (!r.get("oldpass").equalsIgnoreCase(str(u, "pwd"))) return fail("原密码错误");
        if (r.get("newpass").isEmpty()) return fail("请输入新密码");
        u.put("pwd", r.get("newpass").toLowerCase());
        return ok("msg", "密码修改成功，请重新登录");
    }

    static Object feedback(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        if (r.get("detail").trim().isEmpty()) return fail("请输入反馈内容");
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("tel", str(u, "tel"));
        for (String k : new String[] {"name", "tel", "email", "jianjie", "detail"}) f.put(k.equals("tel") ? "contact" : k, r.get(k));
        f.put("addtime", now());
        table("mine_feedback").add(f);
        return ok("msg", "提交成功，感谢您的反馈");
    }

    /** A shop order as MyshopAty's list and MyshopdeAty read it: pid is the goods, nowmoney the total. */
    static Map<String, Object> shopOrder(Map<String, Object> o) {
        Map<String, Object> g = goods(o.get("goodsid"));
        Map<String, Object> s = g == null ? null : seller(g.get("sellerid"));
        Map<String, Object> m = pick(o, "ddh", "status");
        m.put("pid", str(o, "goodsid"));
        m.put("title", str(g, "title"));
        m.put("nowmoney", str(o, "totalmoney"));
        m.put("trade_time", str(o, "addtime"));
        m.put("phone", str(s, "phone"));
        m.put("sellername", str(s, "sellername"));
        m.put("sellerid", str(g, "sellerid"));
        return m;
    }

    /** The user's shop order ddh goes from status from to status to (refund asked: 1 to 5; received: 2 to 3). */
    static Object shopOrderStatus(Req r, String from, String to, String msg) {
        Map<String, Object> u = user(r);
        Map<String, Object> o = u == null ? null : Shop.myOrder(u, r.get("ddh"));
        if (o == null) return fail("没有该订单");
        synchronized (o) {
            if (!str(o, "status").equals(from)) return fail("该订单当前状态不能操作");
            o.put("status", to);
        }
        return ok("msg", msg);
    }

    /** Myspeedaty: rates goods commodityid of the user's received, unrated order; kept with Shop's reviews. */
    static Object rateGoods(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> o = null;
        for (Map<String, Object> row : mine("shop_orders", u)) {
            if (str(row, "goodsid").equals(r.get("commodityid")) && str(row, "status").equals("3") && !row.containsKey("pinglunid")) o = row;
        }
        if (o == null) return fail("交易完成后才能评价");
        o.put("pinglunid", Shop.comment(u, "3", str(o, "ddh"), str(o, "goodsid"), r.get("code"), r.get("node"), List.of()).get("id"));
        return ok("msg", "评价成功");
    }
}
