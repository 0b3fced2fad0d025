/* Stand-in server: the home tab's endpoints (banner, daily sign-in), the news list and the push registration. */
package server;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;

class Home {

    /** News items per page (news_url). */
    static final int NEWS_PAGE = 10;

    static void register(File base) {
        // Banner: every ad of table "banners", as BannerHandler2 reads them
        route("lunbo", r -> ads("banners"));
        // Is today's sign-in still open for the token's user?
        route("addtoda_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            return signedToday(u) ? fail("今天已签到") : ok("msg", "今天可以签到");
        });
        // Sign in: once a day per user
        route("addtoday_url", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            synchronized (table("signins")) {
                if (signedToday(u)) return fail("今天已签到");
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("tel", u.get("tel"));
                row.put("date", LocalDate.now().toString());
                table("signins").add(row);
            }
            return ok("msg", "签到成功");
        });
        // News, newest first; id = "" gives the first page, otherwise the items after (older than) that id
        route("news_url", r -> {
            List<Map<String, Object>> all = new ArrayList<>(table("news"));
            all.sort((a, b) -> Double.compare(num(b.get("id")), num(a.get("id"))));
            List<Object> page = new ArrayList<>();
            for (Map<String, Object> n : all) {
                if (page.size() == NEWS_PAGE) break;
                if (r.get("id").isEmpty() || num(n.get("id")) < num(r.get("id"))) page.add(n);
            }
            return page.isEmpty() ? fail("没有更多资讯") : ok("info", page);
        });
        // Push registration: the device's push user and channel, kept per channel with the token's user
        route("baidupush_url", r -> {
            Map<String, Object> u = user(r);
            synchronized (table("pushbind")) {
                table("pushbind").removeIf(row -> r.get("channelid").equals(row.get("channelid")));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("tel", u == null ? "" : u.get("tel"));
                row.put("userid", r.get("userid"));
                row.put("channelid", r.get("channelid"));
                table("pushbind").add(row);
            }
            return ok();
        });
    }

    /** Every ad of the table, adinfo[] = {img Base64, link} (the home banner, the insurance menu's carousel). */
    static Object ads(String tableName) {
        List<Object> ads = new ArrayList<>();
        synchronized (table(tableName)) {
            for (Map<String, Object> ad : table(tableName)) ads.add(Map.of("img", ad.get("img"), "link", ad.get("link")));
        }
        return ads.isEmpty() ? fail("暂无广告") : ok("adinfo", ads);
    }

    static boolean signedToday(Map<String, Object> u) {
        String today = LocalDate.now().toString();
        synchronized (table("signins")) {
            for (Map<String, Object> s : table("signins")) {
                if (String.valueOf(u.get("tel")).equals(s.get("tel")) && today.equals(s.get("date"))) return true;
            }
        }
        return false;
    }
}
