/*
 * Stand-in server: the online shop (com.ui.shoping2), the user's collection (com.ui.mycoll) and the review upload
 * (com.ui.comment). Shop home banner and categories, sub-items, goods lists and search, goods detail with its
 * seller, other goods and comments; collecting goods; delivery addresses; ordering paid from the account balance;
 * the user's shop orders, their detail and confirming receipt; reviews with photos. Pictures are served by
 * "shopimg?id=<id>" from table shop_imgs (seeded PNGs and uploaded review photos).
 */
package server;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;

class Shop {

    static void register(File base) {
        route("shopimg", r -> image("shop_imgs", "id", r.get("id")));
        // Shop home: the banner (picinfo[].imgs/link) and the top-level categories (items[])
        route("shop2pic_url", r -> {
            List<Object> pics = new ArrayList<>();
            for (Map<String, Object> b : rows("shop_banners")) pics.add(pick(b, "imgs", "link"));
            return pics.isEmpty() ? fail("暂无广告") : ok("picinfo", pics);
        });
        route("shop2_url", r -> {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> t : rows("shop_types")) items.add(pick(t, "id", "name", "pic"));
            return items.isEmpty() ? fail("暂无分类") : ok("items", items);
        });
        // A category: every category for the strip (items[]), and the page of its sub-items after subitemsid
        route("shop2_url2", r -> {
            if (find("shop_types", "id", r.get("typeid")) == null) return fail("没有该分类");
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> t : rows("shop_types")) items.add(pick(t, "id", "name"));
            List<Map<String, Object>> subs = new ArrayList<>();
            for (Map<String, Object> s : rows("shop_subitems")) if (str(s, "typeid").equals(r.get("typeid"))) subs.add(s);
            List<Object> page = new ArrayList<>();
            for (Map<String, Object> s : after(subs, r.get("subitemsid"), size(r))) page.add(pick(s, "id", "name", "pic"));
            return ok("items", items, "subitems", page);
        });
        // The goods of a sub-item, the top ones first, by page (page "" is the first)
        route("shop2list_url", r -> {
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : rows("shop_goods")) if (str(g, "goodsitemid").equals(r.get("goodsitemid"))) goods.add(g);
            goods.sort((a, b) -> str(b, "istop").compareTo(str(a, "istop")));
            List<Object> page = goodsRows(paged(goods, r.get("page"), size(r)));
            return page.isEmpty() ? fail("暂无更多商品") : ok("goodslist", page);
        });
        // Goods whose title holds the name, by page
        route("shop2searck2_url", r -> {
            if (r.get("name").isEmpty()) return fail("请输入名称");
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : rows("shop_goods")) if (str(g, "title").contains(r.get("name"))) goods.add(g);
            List<Object> page = goodsRows(paged(goods, r.get("page"), size(r)));
            return page.isEmpty() ? fail("没有找到相关商品") : ok("goodslist", page);
        });
        // Sub-items whose name holds the name, the page after itemid
        route("shop2searck_url", r -> {
            if (r.get("name").isEmpty()) return fail("请输入名称");
            List<Map<String, Object>> subs = new ArrayList<>();
            for (Map<String, Object> s : rows("shop_subitems")) if (str(s, "name").contains(r.get("name"))) subs.add(s);
            List<Object> page = new ArrayList<>();
            for (Map<String, Object> s : after(subs, r.get("itemid"), size(r))) page.add(pick(s, "id", "name", "pic"));
            return page.isEmpty() && r.get("itemid").isEmpty() ? fail("没有找到相关栏目") : ok("subitems", page);
        });
        route("shop2de_url", Shop::detail);
        // More of the seller's other goods, after othergoodsid
        route("shop2deoredr_url", r -> {
            Map<String, Object> g = find("shop_goods", "id", r.get("goodsid"));
            if (g == null) return fail("没有该商品");
            return ok("othergoodslist", goodsRows(after(otherGoods(g), r.get("othergoodsid"), size(r))));
        });
        // A goods' comments, newest first, the page after pinglunid
        route("shop2deeva_url", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : rows("shop_comments")) if (str(c, "goodsid").equals(r.get("id"))) list.add(0, c);
            List<Object> page = new ArrayList<>();
            for (Map<String, Object> c : after(list, r.get("pinglunid"), size(r))) {
                Map<String, Object> m = pick(c, "id", "addtime", "note");
                m.put("nickname", str(c, "tel"));
                if (!str(c, "pics").isEmpty()) m.put("pics", str(c, "pics"));
                page.add(m);
            }
            return ok("evaluate", page);
        });
        route("addcoll_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            if (r.get("id").isEmpty()) return fail("请选择商品");
            synchronized (table("shop_colls")) {
                Map<String, Object> had = collection(u, r.get("id"));
                if (had != null) return removeColls(u, str(had, "id")) > 0 ? ok("msg", "已取消收藏") : fail("没有该收藏");
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", nextId("shop_colls"));
                c.put("tel", str(u, "tel"));
                c.put("type", r.get("type"));
                c.put("commodityid", r.get("id"));
                table("shop_colls").add(c);
            }
            return ok("msg", "收藏成功");
        });
        // The user's collection, newest first, the page after id
        route("mycoll_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> c : rows("shop_colls")) if (str(c, "tel").equals(str(u, "tel"))) mine.add(0, c);
            List<Object> page = new ArrayList<>();
            for (Map<String, Object> c : after(mine, r.get("id"), size(r))) {
                Map<String, Object> g = goods(c.get("commodityid"));
                Map<String, Object> m = pick(c, "id", "commodityid");
                for (String k : new String[] {"title", "nowprice", "pic", "sellerid"}) m.put(k, g == null ? "" : str(g, k));
                page.add(m);
            }
            return ok("commodity", page);
        });
        route("mycollqx_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            return removeColls(u, r.get("id")) == 0 ? fail("没有该收藏") : ok("msg", "删除成功");
        });
        route("mycollarr_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            return removeColls(u, r.get("arrid").split(",")) == 0 ? fail("没有该收藏") : ok("msg", "删除成功");
        });
        route("shop2address_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> a : rows("shop_addresses")) {
                if (str(a, "tel").equals(str(u, "tel"))) list.add(pick(a, "id", "name", "phone", "detail", "normal"));
            }
            return ok("insuinfo", list);
        });
        route("shop2addads_url", Shop::addAddress);
        route("shop2delectads_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            synchronized (table("shop_addresses")) {
                boolean gone = table("shop_addresses").removeIf(a -> str(a, "id").equals(r.get("id")) && str(a, "tel").equals(str(u, "tel")));
                return gone ? ok("msg", "删除成功") : fail("没有该地址");
            }
        });
        route("shop2pay_url", Shop::order);
        // The user's orders, newest first, the page after orderid
        route("shop2my_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> o : rows("shop_orders")) if (str(o, "tel").equals(str(u, "tel"))) mine.add(0, o);
            List<Object> page = new ArrayList<>();
            for (Map<String, Object> o : after(mine, r.get("orderid"), size(r))) page.add(orderView(o, false));
            return ok("code", page);
        });
        route("shop2myde_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            Map<String, Object> o = find("shop_orders", "id", r.get("orderid"));
            if (o == null || !str(o, "tel").equals(str(u, "tel"))) return fail("没有该订单");
            return ok("orderinfo", orderView(o, true));
        });
        // Confirm receipt: a shipped order (2) becomes done (3)
        route("shop2myover_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            Map<String, Object> o = myOrder(u, r.get("ddh"));
            if (o == null) return fail("没有该订单");
            synchronized (o) {
                if (!str(o, "status").equals("2")) return fail("该订单不能确认收货");
                o.put("status", "3");
            }
            return ok("msg", "确认收货成功");
        });
        route("comment_imgupload_url", Shop::review);
    }

    /** Goods detail: goodsinfo[0] with its seller, pictures, the seller's goods types, comment count, other goods. */
    static Object detail(Req r) {
        Map<String, Object> g = find("shop_goods", "id", r.get("goodsid"));
        if (g == null) return fail("没有该商品");
        Map<String, Object> s = find("shop_sellers", "id", g.get("sellerid"));
        Map<String, Object> info = pick(g, "id", "sellerid", "typename", "buynum", "title", "olderprice", "pic", "note");
        if (g.containsKey("nowprice")) info.put("nowprice", str(g, "nowprice"));
        for (String k : new String[] {"sellername", "detail", "phone", "latitude", "longitude"}) info.put(k, s == null ? "" : str(s, k));
        Map<String, Object> u = user(r);
        Map<String, Object> c = u == null ? null : collection(u, str(g, "id"));
        info.put("iscollection", c == null ? "" : str(c, "id"));
        List<Object> imgs = new ArrayList<>();
        for (String id : str(g, "imgs").split(",")) if (!id.isEmpty()) imgs.add(Map.of("url", "shopimg?id=" + id));
        List<Object> types = new ArrayList<>();
        for (Map<String, Object> t : rows("shop_sellertypes")) if (str(t, "sellerid").equals(str(g, "sellerid"))) types.add(pick(t, "id", "title"));
        int comments = 0;
        for (Map<String, Object> cm : rows("shop_comments")) if (str(cm, "goodsid").equals(str(g, "id"))) comments++;
        return ok("goodsinfo", List.of(info), "imginfo", imgs, "sellertype", types, "pingluncount", String.valueOf(comments),
                "othergoods", goodsRows(after(otherGoods(g), "", 15)));
    }

    static Object addAddress(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        for (String k : new String[] {"username", "phone", "province", "city", "county", "detail"}) {
            if (r.get(k).isEmpty()) return fail("请填写完整");
        }
        if (!r.get("phone").matches("1\\d{10}")) return fail("请输入正确的手机号");
        synchronized (table("shop_addresses")) {
            if (r.get("normal").equals("1")) {
                for (Map<String, Object> a : table("shop_addresses")) if (str(a, "tel").equals(str(u, "tel"))) a.put("normal", "0");
            }
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", nextId("shop_addresses"));
            a.put("tel", str(u, "tel"));
            a.put("name", r.get("username"));
            for (String k : new String[] {"phone", "province", "city", "county", "detail", "zipcode", "areacode"}) a.put(k, r.get(k));
            a.put("normal", r.get("normal").equals("1") ? "1" : "0");
            table("shop_addresses").add(a);
        }
        return ok("msg", "添加成功");
    }

    /** An order paid from the balance (paytype 1): refused with -3 when the balance is short. */
    static Object order(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> g = find("shop_goods", "id", r.get("goodsid"));
        if (g == null || !g.containsKey("nowprice")) return fail("该商品暂不能购买");
        Map<String, Object> a = find("shop_addresses", "id", r.get("addressid"));
        if (a == null || !str(a, "tel").equals(str(u, "tel"))) return fail("请选择地址");
        if (!r.get("paytype").equals("1")) return fail("请选择支付方式");
        int qty;
        try {
            qty = Integer.parseInt(r.get("payno"));
        } catch (NumberFormatException e) {
            return fail("请选择数量");
        }
        if (qty < 1) return fail("请选择数量");
        BigDecimal total = dec(str(g, "nowprice")).multiply(BigDecimal.valueOf(qty)).stripTrailingZeros();
        if (!dec(r.get("totalmoney")).stripTrailingZeros().equals(total)) return fail("订单金额有误");
        if (r.get("ddh").isEmpty() || find("shop_orders", "ddh", r.get("ddh")) != null) return fail("订单号有误");
        synchronized (table("shop_orders")) {
            if (balance(u).compareTo(total) < 0) {
                Map<String, Object> m = fail("余额不足，请先充值");
                m.put("status", "-3");
                return m;
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", nextId("shop_orders"));
            o.put("ddh", r.get("ddh"));
            o.put("tel", str(u, "tel"));
            o.put("goodsid", str(g, "id"));
            o.put("money", str(g, "nowprice"));
            o.put("payno", String.valueOf(qty));
            o.put("totalmoney", total.toPlainString());
            o.put("paidfrombalance", total.toPlainString());
            u.put("rewardsum", balance(u).subtract(total).toPlainString());
            o.put("remark", r.get("remark"));
            o.put("addressid", str(a, "id"));
            o.put("username", r.get("username"));
            o.put("userphone", r.get("userphone"));
            o.put("address", r.get("address"));
            o.put("status", "1");
            o.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            o.put("sendremark", "");
            table("shop_orders").add(o);
        }
        synchronized (g) {
            g.put("buynum", String.valueOf((int) dec(str(g, "buynum")).longValue() + qty));
        }
        return ok("msg", "购买成功");
    }

    /** The user's balance (users.rewardsum, which main4_url reports). */
    static BigDecimal balance(Map<String, Object> u) {
        return dec(str(u, "rewardsum"));
    }

    /** A review (type 3: a done shop order; other types: the order of another part, kept with its type). */
    static Object review(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        if (r.get("ddh").isEmpty()) return fail("没有该订单");
        if (r.get("note").isEmpty() && r.files.isEmpty()) return fail("请填写评价内容");
        Map<String, Object> o = null;
        if (r.get("type").equals("3")) {
            o = myOrder(u, r.get("ddh"));
            if (o == null) return fail("没有该订单");
            if (!str(o, "status").equals("3")) return fail("交易完成后才能评价");
            if (o.containsKey("pinglunid")) return fail("您已评价过该订单");
        }
        Map<String, Object> c = comment(u, r.get("type"), r.get("ddh"), o == null ? "" : str(o, "goodsid"), r.get("score"),
                r.get("note"), r.files.values());
        if (o != null) o.put("pinglunid", c.get("id"));
        return ok("msg", "评价成功");
    }

    /** Keeps the user's review (its photos as shop pictures) and answers it. */
    static Map<String, Object> comment(Map<String, Object> u, String type, String ddh, String goodsId, String score, String note,
            Iterable<byte[]> photos) {
        Map<String, Object> c = new LinkedHashMap<>();
        synchronized (table("shop_comments")) {
            c.put("id", nextId("shop_comments"));
            List<String> pics = new ArrayList<>();
            int n = 0;
            for (byte[] f : photos) {
                String id = "c" + c.get("id") + "_" + (++n);
                table("shop_imgs").add(new LinkedHashMap<>(Map.of("id", id, "png", Base64.getEncoder().encodeToString(f))));
                pics.add("shopimg?id=" + id);
            }
            c.put("tel", str(u, "tel"));
            c.put("type", type);
            c.put("ddh", ddh);
            c.put("goodsid", goodsId);
            c.put("score", score);
            c.put("note", note);
            c.put("pics", String.join("'", pics));
            c.put("addtime", now());
            table("shop_comments").add(c);
        }
        return c;
    }

    /** An order as the list (code[]) or the detail (orderinfo) reads it; pinglunid only once reviewed. */
    static Map<String, Object> orderView(Map<String, Object> o, boolean detail) {
        Map<String, Object> g = find("shop_goods", "id", o.get("goodsid"));
        Map<String, Object> s = g == null ? null : find("shop_sellers", "id", g.get("sellerid"));
        Map<String, Object> m = pick(o, "id", "ddh", "payno", "totalmoney", "status");
        m.put("sellername", s == null ? "" : str(s, "sellername"));
        m.put("title", g == null ? "" : str(g, "title"));
        m.put("pic", g == null ? "" : str(g, "pic"));
        m.put("nowprice", str(o, "money"));
        m.put("oldprice", g == null ? "" : str(g, "olderprice"));
        if (o.containsKey("pinglunid")) m.put("pinglunid", str(o, "pinglunid"));
        if (detail) {
            for (String k : new String[] {"username", "userphone", "address", "remark", "addtime", "sendremark"}) m.put(k, str(o, k));
            m.put("sellerphone", s == null ? "" : str(s, "phone"));
        }
        return m;
    }

    static Map<String, Object> myOrder(Map<String, Object> u, String ddh) {
        for (Map<String, Object> o : rows("shop_orders")) {
            if (!ddh.isEmpty() && str(o, "ddh").equals(ddh) && str(o, "tel").equals(str(u, "tel"))) return o;
        }
        return null;
    }

    static Map<String, Object> collection(Map<String, Object> u, String goodsId) {
        for (Map<String, Object> c : rows("shop_colls")) {
            if (str(c, "tel").equals(str(u, "tel")) && str(c, "commodityid").equals(goodsId)) return c;
        }
        return null;
    }

    static int removeColls(Map<String, Object> u, String... ids) {
        int n = 0;
        synchronized (table("shop_colls")) {
            for (String id : ids) {
                if (table("shop_colls").removeIf(c -> str(c, "id").equals(id.trim()) && str(c, "tel").equals(str(u, "tel")))) n++;
            }
        }
        return n;
    }

    /** The seller's goods other than this one. */
    static List<Map<String, Object>> otherGoods(Map<String, Object> g) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : rows("shop_goods")) {
            if (str(o, "sellerid").equals(str(g, "sellerid")) && !str(o, "id").equals(str(g, "id"))) list.add(o);
        }
        return list;
    }

    /** Goods as the lists read them (ShoplistsubBean); nowprice left out when the goods has no price. */
    static List<Object> goodsRows(List<Map<String, Object>> goods) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            Map<String, Object> m = pick(g, "id", "sellerid", "title", "instruction", "olderprice", "istop", "buynum", "pic");
            if (g.containsKey("nowprice")) m.put("nowprice", str(g, "nowprice"));
            out.add(m);
        }
        return out;
    }

    /** Page p (1-based; "" is the first) of size rows. */
    static List<Map<String, Object>> paged(List<Map<String, Object>> list, String p, int size) {
        int page = p.isEmpty() ? 1 : Integer.parseInt(p);
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static int size(Req r) {
        return r.get("pagesize").isEmpty() ? 15 : Integer.parseInt(r.get("pagesize"));
    }
}
