// Stand-in for the app's remote mobile gateway: one form POST to <base>/vcongateway, as an op handler sees it.
package gateway;

import java.util.LinkedHashMap;
import java.util.Map;

public class Call {
    public final GatewayServer server;
    /** The form fields, decoded (UTF-8). */
    public final Map<String, String> form;
    /** The session's token and member; both null when the request has no live session. */
    public final String token;
    public final Seed.Member member;
    /** Headers to add to the answer (e.g. the new session token on log-in). */
    public final Map<String, String> replyHeaders = new LinkedHashMap<>();

    Call(GatewayServer server, Map<String, String> form, String token, Seed.Member member) {
        this.server = server;
        this.form = form;
        this.token = token;
        this.member = member;
    }

    /** A form field, "" when absent. */
    public String field(String name) {
        String v = form.get(name);
        return v == null ? "" : v;
    }

    public Seed seed() {
        return server.seed();
    }

    /** The server's base URL (no trailing slash). */
    public String base() {
        return server.url();
    }

    /** A seed link with "{base}" replaced by this server's base URL. */
    public String link(String seedLink) {
        return seedLink == null ? "" : seedLink.replace(Seed.BASE, base());
    }
}
