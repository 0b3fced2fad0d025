/* Stand-in server: the start's endpoints (version check, update file, splash ad). */
package server;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import static server.StubServer.*;

class Start {

    static void register(File base) {
        // versioninfo is a JSON string inside the answer, as VersionResponseListener parses it
        route("app_update_url", r -> ok("versioninfo", json(Map.of(
                "version", String.valueOf(SETTINGS.get("version")),
                "url", String.valueOf(SETTINGS.get("apk"))))));
        route(String.valueOf(SETTINGS.get("apk")), r -> Files.readAllBytes(new File(base, "app_update.apk").toPath()));
        route("adPage_url", r -> {
            if (r.get("type").equals("2")) return Home.ads("insurance_ads"); // the insurance menu's carousel: a list
            for (Map<String, Object> ad : table("ads")) {
                if (r.get("type").equals(ad.get("type"))) {
                    return ok("adinfo", Map.of("img", ad.get("img"), "link", ad.get("link")));
                }
            }
            return fail("暂无广告");
        });
    }
}
