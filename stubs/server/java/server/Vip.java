/*
 * Stand-in server: VIP car-wash shops (wash types, the filtered list, search, the map, a shop's detail and its
 * reviews, the user's VIP wash orders) and the wash-card shops (list, search, detail, using the card, the car
 * the card washes, rating a free wash). Tables: vip_types, vip_sellers, vip_washes (card = the free wash of a
 * wash-card shop), vip_comments, vip_orders, vip_pics (images by key), and what the app sends: vip_washcars
 * (the user's one car for the card), vip_cardwashes (each use of the card, as Mine's card-usage records list
 * them: usename the wash, xcknum the user's number of card washes so far). Whether the user holds the wash
 * card is read from Tabs' cards/orders.
 */
package server;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;

class Vip {
    /** Reviews per page (a shop's detail and each further page). */
    static final int COMMENT_PAGE = 5;

    static void register(File base) {
        route("er_viptype_url", r -> ok("type", rows("vip_types")));
        route("er_viplist_url", Vip::vipList);
        route("er_vipde_url", r -> detail(r, false));
        route("er_vipdepinglun_url", Vip::moreComments);
        route("er_viporder_url", Vip::orders);
        route("main1_cleaningcard_list", r -> cardShops(r, ""));
        route("main1_cleaningcard_search", r -> cardShops(r, r.get("keyword").trim()));
        route("main1_cleaningcard_detail", r -> detail(r, true));
        route("usecard", Vip::useCard);
        route("addcar_url_cleaningcard", Vip::addCar);
        route("main1_cleaningcard_comment", Vip::comment);
        // lunbo and review pictures: vippic?key=...
        route("vippic", r -> image("vip_pics", "key", r.get("key")));
        // VippushAty (nothing opens it): the scanned seller, and paying it from the balance (a wash or a service)
        route("zbarsellerid_url", r -> {
            Map<String, Object> s = seller(r.get("sellerid"));
            return s == null ? fail("无此商家") : ok("result", pick(s, "id", "sellername"));
        });
        route("vippush_pay_url", r -> payFromBalance(r, "vip_orders"));
        route("kksever_pay_url", r -> payFromBalance(r, "serve_orders"));
        // both ShopAllAty (nothing opens them): a seller's washes, services and goods
        route("shopalllist_url", r -> {
            Map<String, Object> s = seller(r.get("sellerid"));
            if (s == null) return fail("没有该商家");
            List<Object> xiche = new ArrayList<>(), fuwu = new ArrayList<>(), shangcheng = new ArrayList<>();
            for (Map<String, Object> w : rows("vip_washes")) {
                if (!str(w, "sellerid").equals(r.get("sellerid"))) continue;
                Map<String, Object> m = pick(w, "xcid", "title", "oldprice", "newprice");
                m.put("pic", str(s, "pic"));
                xiche.add(m);
            }
            for (Map<String, Object> f : rows("serve_services")) {
                if (str(f, "sellerid").equals(r.get("sellerid"))) fuwu.add(pick(f, "id", "name", "img", "oldprice", "nowprice"));
            }
            for (Map<String, Object> g : rows("shop_goods")) {
                if (!str(g, "sellerid").equals(r.get("sellerid"))) continue;
                Map<String, Object> m = pick(g, "id", "title", "pic", "nowprice");
                m.put("oldprice", str(g, "olderprice"));
                shangcheng.add(m);
            }
            return ok("xiche", xiche, "fuwu", fuwu, "shangcheng", shangcheng);
        });
    }

    /**
     * VIP washes. Filters: type (普洗 0 / 精洗 1), xichetype (shop type, "" all), cityid, searchkey (name or title).
     * order2: 1 distance, 2 price up, 3 price down, 4 score, 5 sales. gps "1" (the map) gives every match, else a page.
     */
    static Object vipList(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : rows("vip_washes")) {
            Map<String, Object> s = find("vip_sellers", "id", str(w, "sellerid"));
            if (s == null || Boolean.TRUE.equals(w.get("card"))) continue;
            if (!r.get("type").isEmpty() && !r.get("type").equals(str(w, "type"))) continue;
            if (!r.get("xichetype").isEmpty() && !r.get("xichetype").equals(str(s, "shoptype"))) continue;
            if (!r.get("cityid").isEmpty() && !r.get("cityid").equals(str(s, "cityid"))) continue;
            if (!r.get("searchkey").isEmpty() && !matches(s, w, r.get("searchkey"))) continue;
            out.add(row(r, s, w));
        }
        Comparator<Map<String, Object>> by;
        switch (r.get("order2")) {
            case "2": by = Comparator.comparingDouble(m -> num(m.get("newprice"))); break;
            case "3": by = Comparator.comparingDouble(m -> -num(m.get("newprice"))); break;
            case "4": by = Comparator.comparingDouble(m -> -num(m.get("xichescore"))); break;
            case "5": by = Comparator.comparingDouble(m -> -num(m.get("xichenum"))); break;
            default: by = Comparator.comparingDouble(m -> num(m.get("juli")));
        }
        out.sort(by);
        if (!r.get("gps").equals("1")) out = page(out, (int) num(r.get("page")), r.get("pagesize"), 15);
        if (out.isEmpty()) return fail(num(r.get("page")) > 0 ? "没有更多洗车店了" : "暂无洗车店");
        return ok("adinfo", out);
    }

    /** Wash-card shops nearest first; with a keyword only those whose name, title or county holds it. */
    static Object cardShops(Req r, String keyword) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : rows("vip_washes")) {
            Map<String, Object> s = find("vip_sellers", "id", str(w, "sellerid"));
            if (s == null || !Boolean.TRUE.equals(w.get("card"))) continue;
            if (!keyword.isEmpty() && !matches(s, w, keyword)) continue;
            out.add(row(r, s, w));
        }
        out.sort(Comparator.comparingDouble(m -> num(m.get("juli"))));
        if (out.isEmpty()) return fail(keyword.isEmpty() ? "暂无洗车卡洗车店" : "没有找到相关洗车店");
        return ok("sellera", out);
    }

    static boolean matches(Map<String, Object> s, Map<String, Object> w, String key) {
        return str(s, "sellername").contains(key) || str(w, "title").contains(key)
                || str(s, "county").contains(key);
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> all, int page, String size, int dflt) {
        int n = size.isEmpty() ? dflt : (int) num(size);
        int from = Math.max(0, page) * n;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + n)));
    }

    /** One list row: the shop and one of its washes, juli in metres from the position sent (0 when none is sent). */
    static Map<String, Object> row(Req r, Map<String, Object> s, Map<String, Object> w) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", str(s, "id"));
        m.put("xcid", str(w, "xcid"));
        m.put("type", str(w, "type"));
        m.put("sellername", str(s, "sellername"));
        m.put("title", str(w, "title"));
        m.put("county", str(s, "county"));
        m.put("newprice", str(w, "newprice"));
        m.put("oldprice", str(w, "oldprice"));
        m.put("pic", str(s, "pic"));
        m.put("juli", String.valueOf(metres(r, s)));
        m.put("xichenum", str(w, "xichenum"));
        m.put("xichescore", score(s));
        m.put("xichetype", str(s, "shoptype"));
        m.put("xichestick", str(w, "xichestick"));
        m.put("latitude", str(s, "latitude"));
        m.put("longitude", str(s, "longitude"));
        m.put("phone", str(s, "phone"));
        return m;
    }

    static long metres(Req r, Map<String, Object> s) {
        if (r.get("lat").isEmpty() || r.get("lon").isEmpty()) return 0;
        double la1 = Math.toRadians(num(r.get("lat"))), la2 = Math.toRadians(num(s.get("latitude")));
        double dla = la2 - la1, dlo = Math.toRadians(num(s.get("longitude")) - num(r.get("lon")));
        double a = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** The shop's score: the rounded mean of its reviews' scores, or its own score while it has none. */
    static String score(Map<String, Object> s) {
        double sum = 0;
        int n = 0;
        for (Map<String, Object> c : rows("vip_comments")) {
            if (str(c, "sellerid").equals(str(s, "id"))) {
                sum += num(c.get("score"));
                n++;
            }
        }
        return n == 0 ? str(s, "score") : String.valueOf(Math.round(sum / n));
    }

    /** A shop's wash (xcid of sellerid), its first reviews and pictures; the card's detail adds buystatus. */
    static Object detail(Req r, boolean card) {
        Map<String, Object> s = find("vip_sellers", "id", r.get("sellerid"));
        Map<String, Object> w = find("vip_washes", "xcid", r.get("xcid"));
        if (s == null || w == null || !str(w, "sellerid").equals(str(s, "id"))) return fail("该洗车店不存在");
        Map<String, Object> info = row(r, s, w);
        info.put("detail", str(s, "detail"));
        List<Object> lunbo = new ArrayList<>();
        Object imgs = s.get("lunbo");
        if (imgs instanceof List) for (Object img : (List<?>) imgs) lunbo.add(Map.of("img", String.valueOf(img)));
        Map<String, Object> m = ok("info", info, "pinglun", comments(str(s, "id"), Long.MAX_VALUE), "lunbo", lunbo);
        if (card) m.put("buystatus", hasCard(user(r)) ? "1" : "0");
        return m;
    }

    /** The next reviews of the shop the review pinglunid belongs to, older than it. */
    static Object moreComments(Req r) {
        Map<String, Object> c = find("vip_comments", "id", r.get("pinglunid"));
        List<Map<String, Object>> next = c == null ? new ArrayList<>() : comments(str(c, "sellerid"), (long) num(c.get("id")));
        return next.isEmpty() ? fail("没有更多评论了") : ok("info", next);
    }

    static List<Map<String, Object>> comments(String sellerId, long before) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> c : rows("vip_comments")) {
            if (str(c, "sellerid").equals(sellerId) && num(c.get("id")) < before) all.add(c);
        }
        all.sort(Comparator.comparingDouble(c -> -num(c.get("id"))));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : page(all, 0, "", COMMENT_PAGE)) {
            out.add(pick(c, "id", "addtime", "ddh", "nickname", "note", "pics", "score", "sellername", "shopuserid",
                    "timestamp", "type", "userid"));
        }
        return out;
    }

    /**
     * The user's VIP wash orders, newest first, after (older than) the order id given; ispinglun 1 once reviewed
     * (a review of the shop here, or the review screen's comment_imgupload_url, which Shop keeps in shop_comments).
     */
    static Object orders(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : rows("vip_orders")) {
            if (!str(o, "tel").equals(str(u, "tel"))) continue;
            if (!r.get("id").isEmpty() && num(o.get("id")) >= num(r.get("id"))) continue;
            Map<String, Object> m = pick(o, "id", "addtime", "title", "ddh", "money", "timestamp", "sellername");
            m.put("userid", str(u, "tel"));
            m.put("nickname", str(u, "nickname"));
            boolean reviewed = find("vip_comments", "ddh", str(o, "ddh")) != null
                    || find("shop_comments", "ddh", str(o, "ddh")) != null;
            m.put("ispinglun", reviewed ? "1" : "0");
            mine.add(m);
        }
        mine.sort(Comparator.comparingDouble(o -> -num(o.get("id"))));
        mine = page(mine, 0, r.get("pagesize"), 15);
        if (mine.isEmpty()) return fail(r.get("id").isEmpty() ? "暂无洗车订单" : "没有更多订单了");
        return ok("list", mine);
    }

    /** A wash card the user has paid for (Tabs' orders) that has not run out. */
    static boolean hasCard(Map<String, Object> u) {
        if (u == null) return false;
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (Map<String, Object> c : rows("cards")) {
            if (Tabs.paidCard(u, c) != null && (str(c, "endtime").isEmpty() || today.compareTo(str(c, "endtime")) <= 0)) return true;
        }
        return false;
    }

    /** One free wash at shop shopid with the user's card: needs the card and the car registered for it (else -6). */
    static Object useCard(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> w = null;
        for (Map<String, Object> x : rows("vip_washes")) {
            if (Boolean.TRUE.equals(x.get("card")) && str(x, "sellerid").equals(r.get("shopid"))) w = x;
        }
        Map<String, Object> s = find("vip_sellers", "id", r.get("shopid"));
        if (w == null || s == null) return fail("该店不支持洗车卡洗车");
        if (!hasCard(u)) return fail("您还没有购买洗车卡");
        Map<String, Object> car = find("vip_washcars", "tel", str(u, "tel"));
        if (car == null) {
            Map<String, Object> m = fail("请添加车辆信息");
            m.put("status", -6);
            return m;
        }
        Map<String, Object> use = new LinkedHashMap<>();
        synchronized (table("vip_cardwashes")) {
            use.put("id", nextId("vip_cardwashes"));
            use.put("tel", str(u, "tel"));
            use.put("userid", str(u, "tel"));
            use.put("shopid", str(s, "id"));
            use.put("sellername", str(s, "sellername"));
            use.put("addtime", now());
            use.put("licenseplate", str(car, "licenseplate"));
            use.put("usename", str(w, "title"));
            use.put("xcknum", String.valueOf(1 + Mine.mine("vip_cardwashes", u).size()));
            use.put("rated", false);
            table("vip_cardwashes").add(use);
        }
        synchronized (table("vip_washes")) {
            w.put("xichenum", String.valueOf((long) num(w.get("xichenum")) + 1));
        }
        return ok("msg", "使用成功");
    }

    /** The car the user's wash card washes: once only, all fields, an 11-digit mobile. */
    static Object addCar(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        for (String k : new String[] {"username", "licenseplate", "carname", "mobile"}) {
            if (r.get(k).trim().isEmpty()) return fail("请填写完整的车辆信息");
        }
        if (!r.get("mobile").matches("1\\d{10}")) return fail("手机号格式不对");
        synchronized (table("vip_washcars")) {
            if (find("vip_washcars", "tel", str(u, "tel")) != null) return fail("您已添加过车辆信息，不能再次添加");
            Map<String, Object> car = new LinkedHashMap<>();
            car.put("tel", str(u, "tel"));
            car.put("username", r.get("username"));
            car.put("licenseplate", r.get("licenseplate"));
            car.put("carname", r.get("carname"));
            car.put("mobile", r.get("mobile"));
            table("vip_washcars").add(car);
        }
        return ok("msg", "添加成功");
    }

    /** Rates the user's last unrated card wash at shop shopid; the review joins the shop's reviews. */
    static Object comment(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> use = null;
        for (Map<String, Object> x : rows("vip_cardwashes")) {
            if (str(x, "tel").equals(str(u, "tel")) && str(x, "shopid").equals(r.get("shopid"))
                    && !Boolean.TRUE.equals(x.get("rated"))) use = x;
        }
        if (use == null) return fail("您还没有在该店使用洗车卡洗车");
        synchronized (table("vip_comments")) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", nextId("vip_comments"));
            c.put("sellerid", r.get("shopid"));
            c.put("tel", str(u, "tel"));
            c.put("nickname", str(u, "tel"));
            c.put("sellername", str(u, "tel"));
            c.put("note", r.get("note"));
            c.put("pics", "");
            c.put("score", String.valueOf(num(r.get("score"))));
            c.put("addtime", now());
            c.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            c.put("ddh", "");
            c.put("type", "1");
            c.put("shopuserid", r.get("shopid"));
            c.put("userid", str(u, "tel"));
            table("vip_comments").add(c);
            use.put("rated", true);
        }
        return ok("msg", "评论成功");
    }

    /**
     * Pays seller sellerid money from the user's balance (users.rewardsum, as main4_url shows it): kept as an order
     * of the table (VIP wash or service orders) and as a payment (moneytype 2) in Mine's balance history.
     */
    static Object payFromBalance(Req r, String orders) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> s = seller(r.get("sellerid"));
        if (s == null) return fail("无此商家");
        java.math.BigDecimal money = dec(r.get("money"));
        if (money.signum() <= 0) return fail("请输入金额");
        synchronized (u) {
            if (r.get("ddh").isEmpty() || find(orders, "ddh", r.get("ddh")) != null) return fail("订单号有误");
            if (Shop.balance(u).compareTo(money) < 0) return fail("余额不足");
            u.put("rewardsum", Shop.balance(u).subtract(money).toPlainString());
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", nextId(orders));
            o.put("tel", str(u, "tel"));
            o.put("ddh", r.get("ddh"));
            o.put("title", r.get("title"));
            o.put("money", money.toPlainString());
            o.put("sellerid", str(s, "id"));
            o.put("sellername", str(s, "sellername"));
            o.put("addtime", now());
            o.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            table(orders).add(o);
            Map<String, Object> m = pick(o, "tel", "ddh", "title", "addtime", "money");
            m.put("id", String.valueOf(Mine.NEXT_ID.incrementAndGet()));
            m.put("moneytype", "2");
            m.put("businesstype", "消费");
            m.put("status", "2");
            m.put("totalmoney", money.toPlainString());
            table("mine_moneylog").add(m);
        }
        return ok("msg", "支付成功");
    }
}
