/*
 * Stand-in server: nearby car services (com.ui.kkserve: categories, sub-items, services near the user, search,
 * service detail, a seller's reviews, the user's service orders), goods detail and its purchase with delivery
 * addresses (com.ui.main2; the wash card's endpoints are Tabs'), shops' offers on a damage report and paying one,
 * the report's detail (com.ui.main3), and the user's repair orders (com.ui.wxdd2). Pictures are served by
 * "serveimg?id=<id>" from table serve_imgs. Offers and damage reports are Tabs' tables, read here; reviews posted
 * through the comment screen are Shop's table shop_comments (type "4" = a service order, "2" = a repair order).
 */
package server;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;

class Serve {

    /** Rows per page of a seller's reviews (the app sends no page size for them). */
    static final int REVIEW_PAGE = 10;

    static void register(File base) {
        route("serveimg", r -> image("serve_imgs", "id", r.get("id")));
        // Service categories (info) and the banner (ad[].img Base64, ad[].link)
        route("kksever_url", r -> {
            if (rows("serve_types").isEmpty()) return fail("暂无服务");
            List<Object> ads = new ArrayList<>();
            for (Map<String, Object> a : rows("serve_ads")) ads.add(pick(a, "img", "link"));
            return ok("info", rows("serve_types"), "ad", ads);
        });
        // The sub-items of category id
        route("kksever2_url", r -> {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> i : rows("serve_items")) if (str(i, "pid").equals(r.get("id"))) items.add(i);
            return items.isEmpty() ? fail("该分类暂无服务项目") : ok("info", items);
        });
        route("kkseverlist_url", Serve::services);
        route("kkseverdetail_url", Serve::service);
        route("kkseverpinglun_url", Serve::reviews);
        route("kkseverorder_url", Serve::orders);
        route("shopdetail_url", Serve::goods);
        route("myads_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> a : mine("serve_addresses", u)) list.add(pick(a, "id", "name", "phone", "detail"));
            return ok("insuinfo", list);
        });
        route("addads_url", Serve::addAddress);
        route("addade_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            Map<String, Object> a = null;
            for (Map<String, Object> row : mine("serve_addresses", u)) if (str(row, "id").equals(r.get("id"))) a = row;
            if (a == null) return fail("没有该地址");
            table("serve_addresses").remove(a);
            return ok("msg", "删除成功");
        });
        route("main2buy_url", Serve::buyGoods);
        route("main3list_url", Serve::offers);
        route("main3listde2_url", Serve::payOffer);
        route("main3de_url", Serve::damage);
        route("my_wx_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : mine("serve_repairs", u)) if (!Boolean.TRUE.equals(o.get("cancelled"))) list.add(0, o);
            List<Object> page = new ArrayList<>();
            for (Map<String, Object> o : after(list, r.get("id"), size(r))) {
                Map<String, Object> m = pick(o, "id", "ddh", "title", "addtime", "money", "status", "paytype", "timestamp");
                m.put("shopuserid", str(o, "sellerid"));
                m.put("userid", str(u, "tel"));
                page.add(m);
            }
            return page.isEmpty() ? fail(r.get("id").isEmpty() ? "暂无维修订单" : "没有更多订单") : ok("list", page);
        });
        route("my_wx2_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            Map<String, Object> o = null;
            for (Map<String, Object> row : mine("serve_repairs", u)) if (str(row, "id").equals(r.get("id"))) o = row;
            if (o == null) return fail("没有该订单");
            Map<String, Object> info = pick(o, "id", "ddh", "damageid", "title", "money", "status", "paytype", "addtime", "timestamp");
            Map<String, Object> s = find("serve_sellers", "id", str(o, "sellerid"));
            info.put("shopuserid", str(o, "sellerid"));
            info.put("sellername", s == null ? "" : str(s, "sellername"));
            info.put("phone", s == null ? "" : str(s, "phone"));
            return ok("info", info, "pinglun", commented("2", str(o, "ddh")) ? "1" : "0");
        });
        // The user confirms a paid repair is done
        route("my_wxover_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            Map<String, Object> o = null;
            for (Map<String, Object> row : mine("serve_repairs", u)) if (str(row, "ddh").equals(r.get("ddh"))) o = row;
            if (o == null) return fail("没有该订单");
            if (str(o, "status").equals("1")) return fail("订单未付款");
            if (!str(o, "status").equals("2")) return fail("订单已完成");
            o.put("status", "3");
            return ok("msg", "订单已完成，请评价");
        });
        route("main22_url_order", Serve::orderToSubmit);
    }

    /** Services of a sub-item (type) or matching searchkey, in the user's city, top ones first, then the nearest. */
    static Object services(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> s : rows("serve_services")) {
            Map<String, Object> seller = find("serve_sellers", "id", str(s, "sellerid"));
            if (seller == null) continue;
            if (!r.get("type").isEmpty() && !str(s, "type").equals(r.get("type"))) continue;
            if (!r.get("searchkey").isEmpty() && !str(s, "name").contains(r.get("searchkey"))) continue;
            if (!r.get("cityid").isEmpty() && !str(seller, "cityid").equals(r.get("cityid"))) continue;
            Map<String, Object> m = pick(s, "id", "name", "note", "nowprice", "oldprice", "stick", "xichetype", "img", "fuwuscore");
            m.put("fuwunum", String.valueOf(sold(s)));
            m.put("sellername", str(seller, "sellername"));
            m.put("phone", str(seller, "phone"));
            m.put("latitude", str(seller, "latitude"));
            m.put("longitude", str(seller, "longitude"));
            m.put("juli", String.valueOf(metres(r, seller)));
            list.add(m);
        }
        list.sort((a, b) -> a.get("stick").equals(b.get("stick"))
                ? Long.compare(Long.parseLong(str(a, "juli")), Long.parseLong(str(b, "juli")))
                : str(b, "stick").compareTo(str(a, "stick")));
        int size = size(r);
        int from = Math.min(list.size(), (r.get("page").isEmpty() ? 0 : Integer.parseInt(r.get("page"))) * size);
        List<Map<String, Object>> page = new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
        if (page.isEmpty()) return fail(from == 0 ? "暂无相关服务" : "没有更多服务");
        return ok("info", page, "shoptype", rows("serve_shoptypes"));
    }

    static Object service(Req r) {
        Map<String, Object> s = find("serve_services", "id", r.get("id"));
        if (s == null) return fail("没有该服务");
        Map<String, Object> seller = find("serve_sellers", "id", str(s, "sellerid"));
        Map<String, Object> info = pick(s, "id", "name", "pics", "nowprice", "oldprice", "fuwuscore", "sellerid");
        info.put("note", str(s, "html"));
        info.put("pic", str(s, "img"));
        info.put("fuwunum", String.valueOf(sold(s)));
        for (String k : new String[] {"sellername", "detail", "phone", "latitude", "longitude"}) info.put(k, str(seller, k));
        List<Object> others = new ArrayList<>();
        for (Map<String, Object> o : rows("serve_services")) {
            if (str(o, "sellerid").equals(str(s, "sellerid")) && !o.equals(s)) {
                others.add(pick(o, "id", "name", "note", "nowprice", "oldprice", "stick", "img"));
            }
        }
        return ok("info", info, "otherfuwu", others);
    }

    /** A seller's reviews, newest first, the page after the review pinglunid: seeded ones and those of its service orders. */
    static Object reviews(Req r) {
        if (find("serve_sellers", "id", r.get("sellerid")) == null) return fail("没有该商家");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> v : rows("serve_reviews")) {
            if (str(v, "sellerid").equals(r.get("sellerid"))) list.add(pick(v, "id", "nickname", "note", "pics", "addtime"));
        }
        for (Map<String, Object> c : rows("shop_comments")) {
            Map<String, Object> o = str(c, "type").equals("4") ? find("serve_orders", "ddh", str(c, "ddh")) : null;
            Map<String, Object> s = o == null ? null : find("serve_services", "id", str(o, "serviceid"));
            if (s == null || !str(s, "sellerid").equals(r.get("sellerid"))) continue;
            Map<String, Object> m = pick(c, "note", "pics", "addtime");
            m.put("id", "c" + str(c, "id"));
            m.put("nickname", str(c, "tel"));
            list.add(m);
        }
        list.sort((a, b) -> str(b, "addtime").compareTo(str(a, "addtime")));
        List<Object> page = new ArrayList<>();
        for (Map<String, Object> m : after(list, r.get("pinglunid"), REVIEW_PAGE)) {
            if (str(m, "pics").isEmpty()) m.remove("pics");
            page.add(m);
        }
        return ok("info", page);
    }

    /** The user's service orders, newest first, the page after id; ispinglun 1 once the order has a review. */
    static Object orders(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : mine("serve_orders", u)) list.add(0, o);
        List<Object> page = new ArrayList<>();
        for (Map<String, Object> o : after(list, r.get("id"), size(r))) {
            Map<String, Object> s = find("serve_services", "id", str(o, "serviceid"));
            Map<String, Object> seller = s == null ? null : find("serve_sellers", "id", str(s, "sellerid"));
            Map<String, Object> m = pick(o, "id", "ddh", "money", "addtime", "timestamp");
            m.put("title", s == null ? "" : str(s, "name"));
            m.put("sellername", seller == null ? "" : str(seller, "sellername"));
            m.put("userid", str(u, "tel"));
            m.put("nickname", str(u, "nickname"));
            m.put("ispinglun", commented("4", str(o, "ddh")) ? 1 : 0);
            page.add(m);
        }
        return page.isEmpty() ? fail(r.get("id").isEmpty() ? "暂无服务订单" : "没有更多订单") : ok("list", page);
    }

    /** Goods detail: score (code), pictures, the goods, its buyers' evaluations. */
    static Object goods(Req r) {
        Map<String, Object> g = StubServer.goods(r.get("id"));
        if (g == null) return fail("没有该商品");
        List<Object> imgs = new ArrayList<>();
        for (String p : str(g, "imgs").split("'")) if (!p.isEmpty()) imgs.add(Map.of("url", p));
        List<Object> evaluate = new ArrayList<>();
        for (Map<String, Object> e : rows("serve_evaluates")) {
            if (str(e, "goodsid").equals(str(g, "id"))) evaluate.add(pick(e, "evaluate", "createtime"));
        }
        return ok("code", dec(str(g, "score")).intValue(), "imginfo", imgs,
                "insuinfo", pick(g, "id", "title", "note", "nowprice", "olderprice", "pic"), "evaluate", evaluate);
    }

    static Object addAddress(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        for (String k : new String[] {"username", "phone", "province", "shi", "county", "detail"}) {
            if (r.get(k).isEmpty()) return fail("请填写完整");
        }
        if (!r.get("phone").matches("1\\d{10}")) return fail("请输入正确的手机号");
        Map<String, Object> a = new LinkedHashMap<>();
        synchronized (table("serve_addresses")) {
            a.put("id", nextId("serve_addresses"));
            a.put("tel", str(u, "tel"));
            a.put("name", r.get("username"));
            for (String k : new String[] {"phone", "province", "shi", "county", "detail", "zipcode", "areacode", "normal"}) {
                a.put(k, r.get(k));
            }
            table("serve_addresses").add(a);
        }
        return ok("msg", "添加成功");
    }

    /** A goods order to an address, under the app's order number; its total is the goods' price times number. */
    static Object buyGoods(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> g = StubServer.goods(r.get("id"));
        if (g == null) return fail("没有该商品");
        int number = r.get("number").matches("\\d+") ? Integer.parseInt(r.get("number")) : 0;
        if (number < 1) return fail("请选择数量");
        if (r.get("address").isEmpty() || r.get("addressname").isEmpty()) return fail("请选择收货地址");
        synchronized (table("serve_buys")) {
            if (r.get("ddh").isEmpty() || find("serve_buys", "ddh", r.get("ddh")) != null) return fail("订单号有误");
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("ddh", r.get("ddh"));
            o.put("tel", str(u, "tel"));
            o.put("goodsid", str(g, "id"));
            o.put("title", str(g, "title"));
            o.put("number", String.valueOf(number));
            o.put("total", dec(str(g, "nowprice")).multiply(BigDecimal.valueOf(number)).toPlainString());
            o.put("address", r.get("address"));
            o.put("addressname", r.get("addressname"));
            o.put("addresstel", r.get("addresstel"));
            o.put("addtime", now());
            table("serve_buys").add(o);
        }
        return ok("msg", "下单成功");
    }

    /** The shops' offers on the user's damage report, with each shop's picture, score, sales and distance. */
    static Object offers(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> d = find("damages", "damageid", r.get("damageid"));
        if (d == null || !str(d, "tel").equals(str(u, "tel"))) return fail("没有该报损信息");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> of : rows("offers")) {
            if (!str(of, "damageid").equals(r.get("damageid"))) continue;
            Map<String, Object> s = find("serve_sellers", "sellername", str(of, "sellername"));
            Map<String, Object> m = pick(of, "id", "sellername", "repairsum", "note", "repairhours", "addtime", "discount");
            m.put("sellerid", s == null ? "" : str(s, "id"));
            m.put("pic", s == null ? "" : str(s, "png"));
            m.put("detail", s == null ? "" : str(s, "detail"));
            m.put("cost", s == null ? "0" : str(s, "score"));
            m.put("latitude", s == null ? "" : str(s, "latitude"));
            m.put("longitude", s == null ? "" : str(s, "longitude"));
            m.put("juli", String.valueOf(s == null ? 0 : metres(r, s)));
            int sales = 0;
            for (Map<String, Object> o : rows("serve_repairs")) {
                if (s != null && str(o, "sellerid").equals(str(s, "id")) && !str(o, "status").equals("1")) sales++;
            }
            m.put("consumption", String.valueOf(sales));
            list.add(m);
        }
        return list.isEmpty() ? fail("暂无商家报价") : ok("damageofferlist", list);
    }

    /** Orders the repair of an offer under the app's order number, at the offer's discounted price (at least 0.01). */
    static Object payOffer(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> of = find("offers", "id", r.get("id"));
        Map<String, Object> d = of == null ? null : find("damages", "damageid", str(of, "damageid"));
        if (d == null || !str(d, "tel").equals(str(u, "tel"))) return fail("没有该报价");
        String payType = r.get("paytype");
        if (!payType.equals("2") && !payType.equals("3")) return fail("请选择支付方式");
        BigDecimal price = dec(str(of, "discount")).multiply(dec(str(of, "repairsum"))).setScale(2, RoundingMode.HALF_UP)
                .max(new BigDecimal("0.01"));
        Map<String, Object> s = find("serve_sellers", "sellername", str(of, "sellername"));
        synchronized (table("serve_repairs")) {
            if (r.get("ddh").isEmpty() || find("serve_repairs", "ddh", r.get("ddh")) != null) return fail("订单号有误");
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", nextId("serve_repairs"));
            o.put("ddh", r.get("ddh"));
            o.put("tel", str(u, "tel"));
            o.put("offerid", str(of, "id"));
            o.put("damageid", str(d, "damageid"));
            o.put("sellerid", s == null ? "" : str(s, "id"));
            o.put("title", "修车" + str(d, "carname"));
            o.put("money", price.toPlainString());
            o.put("paytype", payType);
            o.put("status", "1");
            o.put("addtime", now());
            o.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            table("serve_repairs").add(o);
        }
        if (payType.equals("2")) return ok("msg", "下单成功");
        return wxPay(r.get("ddh"));
    }

    /** The user's damage report: its note, damaged parts ("1,3,10") and photos (paths joined by '). */
    static Object damage(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> d = find("damages", "damageid", r.get("damageid"));
        if (d == null || !str(d, "tel").equals(str(u, "tel"))) return fail("没有该报损信息");
        Map<String, Object> more = find("serve_damage_details", "damageid", r.get("damageid"));
        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : new String[] {"note", "parts", "pics"}) info.put(k, more != null ? str(more, k) : str(d, k));
        info.put("damageid", str(d, "damageid"));
        info.put("carname", str(d, "carname"));
        return ok("damageinfo", info);
    }

    /** Whether a review of that type (Shop's review upload) names the order. */
    static boolean commented(String type, String ddh) {
        for (Map<String, Object> c : rows("shop_comments")) if (str(c, "type").equals(type) && str(c, "ddh").equals(ddh)) return true;
        return false;
    }

    /** How many service orders a service has. */
    static int sold(Map<String, Object> s) {
        int n = 0;
        for (Map<String, Object> o : rows("serve_orders")) if (str(o, "serviceid").equals(str(s, "id"))) n++;
        return n;
    }

    /** The rows of a table that belong to the user (by tel), in table order. */
    static List<Map<String, Object>> mine(String name, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows(name)) if (str(row, "tel").equals(str(u, "tel"))) out.add(row);
        return out;
    }

    static int size(Req r) {
        return r.get("pagesize").matches("\\d+") ? Integer.parseInt(r.get("pagesize")) : 15;
    }

    /** TobeOrderAty (nothing opens it): an order of one of goods id, kept with the goods orders, not yet submitted. */
    static Object orderToSubmit(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> g = StubServer.goods(r.get("id"));
        if (g == null) return fail("没有该商品");
        Map<String, Object> o = new LinkedHashMap<>();
        synchronized (table("serve_buys")) {
            o.put("ddh", "T" + System.currentTimeMillis() + table("serve_buys").size());
            o.put("tel", str(u, "tel"));
            o.put("goodsid", str(g, "id"));
            o.put("title", str(g, "title"));
            o.put("number", "1");
            o.put("total", str(g, "nowprice"));
            o.put("addtime", now());
            table("serve_buys").add(o);
        }
        return ok("msg", "订单已生成");
    }
}
