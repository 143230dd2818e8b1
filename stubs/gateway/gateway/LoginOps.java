// Stand-in for the app's remote mobile gateway: the start and session ops (version check, log-in, member's
// details, shop single-sign-on link), answered from the seed and the request's fields.
package gateway;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

final class LoginOps {
    private LoginOps() {}

    static void register(GatewayServer s) {
        s.on("v6version", false, LoginOps::version);
        s.on("login", false, LoginOps::login);
        s.on("getirinfo", true, LoginOps::irInfo);
        s.on("getssolink", true, LoginOps::ssoLink);
        s.on("hidernf", true, LoginOps::hideRnf);
        s.on("updates", true, LoginOps::updates);
    }

    /** v6version: maintenance → 901; app below the minimum → 800 with the store link; else a Table1. */
    static String version(Call c) {
        Seed seed = c.seed();
        if (seed.maintenance) return Xml.results("901", seed.maintenanceMessage);
        if (compareVersions(c.field("appversion"), seed.minimumVersion) < 0) {
            return Xml.results("800", "A new version is available.", Xml.el("AppURL", c.link(seed.storeLink)));
        }
        return Xml.doc("NewDataSet", Xml.wrap("Table1",
                Xml.el("Code", "000") + Xml.el("Description", "current version " + seed.currentVersion)));
    }

    /** Compares dotted versions part by part as numbers (a missing or non-numeric part counts as 0). */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Long.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        if (i >= parts.length) return 0;
        String digits = parts[i].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** login: checks IR id (any case) and password; on success starts a session and answers the member's menu rows. */
    static String login(Call c) {
        Seed.Member m = c.seed().member(c.field("irid"));
        if (m == null || !m.password.equals(c.field("irpassword"))) {
            return Xml.results("101", "Invalid IR ID or password.");
        }
        String token = c.server.newSession(m);
        c.replyHeaders.put(GatewayServer.SESSION_HEADER, token);
        c.replyHeaders.put("Set-Cookie", GatewayServer.SESSION_COOKIE + "=" + token + "; Path=/");
        StringBuilder rows = new StringBuilder();
        int ordering = 1;
        for (Seed.MenuRow r : m.menu.isEmpty() ? c.seed().menu : m.menu) {
            rows.append(Xml.wrap("Table1", Xml.el("FuncCode", r.funcCode) + Xml.el("FuncName", r.funcName)
                    + Xml.el("Ordering", String.valueOf(ordering++)) + Xml.el("ImageURL", c.link(r.imageUrl))
                    + Xml.el("DisplayMessage", r.displayMessage)));
        }
        return Xml.doc("NewDataSet", rows.toString());
    }

    /** getirinfo: the session member's details and QR image link. */
    static String irInfo(Call c) {
        Seed.Member m = c.member;
        return Xml.doc("Table", Xml.wrap("Table1", Xml.el("IRID", m.irid) + Xml.el("Name", m.name)
                + Xml.el("FirstName", m.firstName) + Xml.el("LastName", m.lastName)
                + Xml.el("CountryCode", m.countryCode) + Xml.el("ValidID", m.validId)
                + Xml.el("DocumentProvided", c.link(m.documentProvided))
                + Xml.el("QRLink", c.base() + "/qr/" + m.irid + ".png")));
    }

    /** getssolink: the shop page link for the session member, carrying the session token. */
    static String ssoLink(Call c) {
        String link = c.base() + "/shop?irid=" + URLEncoder.encode(c.member.irid, StandardCharsets.UTF_8)
                + "&token=" + URLEncoder.encode(c.token, StandardCharsets.UTF_8);
        return Xml.doc("Table1", Xml.wrap("Table1", Xml.el("SSOLink", link)));
    }

    /** hidernf: Description "true" when the seed lets members donate (the app then shows its donation fields). */
    static String hideRnf(Call c) {
        return Xml.doc("Table1", Xml.wrap("Table1", Xml.el("Code", "000")
                + Xml.el("Description", String.valueOf(c.seed().donations))));
    }

    /** updates: the seed's announcements, each with its link. */
    static String updates(Call c) {
        StringBuilder rows = new StringBuilder();
        for (String[] u : c.seed().updates) {
            rows.append(Xml.wrap("Table", Xml.el("Announcement", u[0]) + Xml.el("Link", c.link(u[1]))));
        }
        return Xml.doc("NewDataSet", rows.toString());
    }
}
