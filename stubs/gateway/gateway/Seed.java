// Stand-in for the app's remote mobile gateway: the gateway's data (members, versions, menu), loaded from
// seed.properties on the class path and held in memory so a test can change it before a request.
package gateway;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public class Seed {
    /** Text "{base}" in a seed link stands for the server's base URL. */
    public static final String BASE = "{base}";

    public static class Member {
        public String irid, password, name, firstName, lastName, countryCode, validId, documentProvided;
        /** The menu rows the log-in gives this member; when empty, the seed's menu. */
        public final List<MenuRow> menu = new ArrayList<>();
    }

    public static class MenuRow {
        public String funcCode, funcName, imageUrl, displayMessage;
    }

    public String currentVersion, minimumVersion, storeLink, maintenanceMessage;
    public boolean maintenance;
    /** Whether members may donate (the hidernf answer). */
    public boolean donations;
    /** Announcements of the updates op: text and link. */
    public final List<String[]> updates = new ArrayList<>();
    /** Members by upper-case IR id. */
    public final Map<String, Member> members = new LinkedHashMap<>();
    /** Log-in menu rows in their order (Ordering = position + 1). */
    public final List<MenuRow> menu = new ArrayList<>();
    /** The shop's catalogue and the members' reserved pay-later orders. */
    public Catalogue catalogue;
    /** The payment side's data and what the payment ops keep (orders, e-cards in use, card pages). */
    public Payments payments;
    /** The whole file, for the sections that other ops read. */
    public Properties properties;

    public static Seed load() {
        Properties p = new Properties();
        try (InputStream in = Seed.class.getResourceAsStream("seed.properties")) {
            if (in == null) throw new IllegalStateException("gateway/seed.properties not on the class path");
            p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Seed s = new Seed();
        s.properties = p;
        s.currentVersion = p.getProperty("currentVersion", "");
        s.minimumVersion = p.getProperty("minimumVersion", "");
        s.storeLink = p.getProperty("storeLink", "");
        s.maintenance = Boolean.parseBoolean(p.getProperty("maintenance", "false"));
        s.maintenanceMessage = p.getProperty("maintenanceMessage", "");
        s.donations = Boolean.parseBoolean(p.getProperty("donations", "false"));
        for (String n : Catalogue.list(p, "updates")) {
            s.updates.add(new String[] {p.getProperty("update." + n + ".text", ""), p.getProperty("update." + n + ".link", "")});
        }
        for (String id : p.getProperty("members", "").split(",")) {
            if (id.isBlank()) continue;
            String k = "member." + id.trim() + ".";
            Member m = new Member();
            m.irid = id.trim();
            m.password = p.getProperty(k + "password", "");
            m.name = p.getProperty(k + "name", "");
            m.firstName = p.getProperty(k + "firstName", "");
            m.lastName = p.getProperty(k + "lastName", "");
            m.countryCode = p.getProperty(k + "countryCode", "");
            m.validId = p.getProperty(k + "validId", "");
            m.documentProvided = p.getProperty(k + "documentProvided", "");
            for (String code : Catalogue.list(p, k + "menu")) m.menu.add(menuRow(p, code));
            s.members.put(m.irid.toUpperCase(Locale.ROOT), m);
        }
        for (String code : Catalogue.list(p, "menu")) s.menu.add(menuRow(p, code));
        s.catalogue = Catalogue.load(p);
        s.payments = Payments.load(p);
        return s;
    }

    private static MenuRow menuRow(Properties p, String code) {
        String k = "menu." + code + ".";
        MenuRow r = new MenuRow();
        r.funcCode = code;
        r.funcName = p.getProperty(k + "name", "");
        r.imageUrl = p.getProperty(k + "imageUrl", "");
        r.displayMessage = p.getProperty(k + "displayMessage", "");
        return r;
    }

    /** The member with this IR id (any case), or null. */
    public Member member(String irid) {
        return irid == null ? null : members.get(irid.trim().toUpperCase(Locale.ROOT));
    }

    /** The menu row with this FuncCode, or null. */
    public MenuRow menuRow(String funcCode) {
        for (MenuRow r : menu) if (r.funcCode.equals(funcCode)) return r;
        return null;
    }
}
