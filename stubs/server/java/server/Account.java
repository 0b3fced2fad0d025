/* Stand-in server: the account's endpoints (log in, registered?, SMS code, register, reset the password, agreement). */
package server;

import java.io.File;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.StubServer.*;

class Account {
    static final SecureRandom RANDOM = new SecureRandom();

    static void register(File base) {
        // LoginRequest: tel, pwd = md5 hex; userinfo is a JSON string inside the answer (LoginResponseListener)
        route("login_url", r -> {
            Map<String, Object> u = byTel(r.get("tel"));
            if (u == null || !r.get("pwd").equalsIgnoreCase(String.valueOf(u.get("pwd")))) return fail("账号或密码错误");
            u.put("token", UUID.randomUUID().toString().replace("-", ""));
            return ok("msg", "登录成功", "userinfo", json(Map.of("token", u.get("token"), "membername", u.get("membername"))));
        });
        // RegisterCheckRequest / RegistCheckRequest: tel -> isregist 1 or 0
        route("isregister_url", r -> byTel(r.get("tel")) != null
                ? ok("isregist", 1, "msg", "该手机号已注册")
                : ok("isregist", 0, "msg", "该手机号未注册"));
        // VerifyCodeRequest / SmsCodeRequest: a fresh code for this phone only; the app checks it itself
        route("msg_url", r -> {
            String tel = r.get("tel");
            if (!tel.matches("1\\d{10}")) return fail("手机号格式不对");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            List<Map<String, Object>> codes = table("smscodes");
            synchronized (codes) {
                codes.removeIf(c -> tel.equals(c.get("tel")));
                codes.add(new LinkedHashMap<>(Map.of("tel", tel, "code", code)));
            }
            return ok("msg", "验证码已发送", "verifycode", code);
        });
        // RegisterRequest: tel, pwd as typed, recommendcode; stored as md5 hex, as login sends it
        route("register_url", r -> {
            String tel = r.get("tel");
            if (tel.isEmpty() || r.get("pwd").isEmpty()) return fail("请填写手机号和密码");
            if (!takeCode(tel)) return fail("请获取验证码");
            synchronized (table("users")) {
                if (byTel(tel) != null) return fail("该手机号已注册");
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("tel", tel);
                u.put("pwd", md5(r.get("pwd")));
                u.put("token", "");
                u.put("membername", tel);
                u.put("recommendcode", r.get("recommendcode"));
                table("users").add(u);
            }
            return ok("msg", "注册成功");
        });
        // ResetPasswordRequest: tel, psw = md5 hex of the new password
        route("forget_url", r -> {
            Map<String, Object> u = byTel(r.get("tel"));
            if (u == null) return fail("该手机号未注册");
            if (r.get("psw").isEmpty()) return fail("请输入密码");
            if (!takeCode(r.get("tel"))) return fail("请获取验证码");
            u.put("pwd", r.get("psw").toLowerCase());
            return ok("msg", "密码修改成功");
        });
        // RegisterAty agreement (GET): userinfo[0].detail is the HTML
        route("xieyi", r -> table("xieyi").isEmpty() ? fail("暂无协议") : ok("userinfo", table("xieyi")));
    }

    static Map<String, Object> byTel(String tel) {
        synchronized (table("users")) {
            for (Map<String, Object> u : table("users")) {
                if (!tel.isEmpty() && tel.equals(u.get("tel"))) return u;
            }
        }
        return null;
    }

    /** True when a code was sent to this phone; the code is then used up. */
    static boolean takeCode(String tel) {
        List<Map<String, Object>> codes = table("smscodes");
        synchronized (codes) {
            return codes.removeIf(c -> tel.equals(c.get("tel")));
        }
    }
}
