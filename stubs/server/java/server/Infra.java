/* Stand-in server: the shared calls of the app's base screen (cancelling an unpaid order after a failed payment). */
package server;

import java.io.File;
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
    }
}
