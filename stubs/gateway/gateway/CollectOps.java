// Stand-in for the app's remote mobile gateway: the collect-order and authorisation ops (order list, receipts,
// pick-ups, authorised IRs, verification, the member's ID document), answered from the seed's "collect." section
// and kept as state; also stands in for the document upload service (Uploadcare's upload and CDN), storing
// uploaded files and serving them back, and serves the receipt pages and pick-up QR images its answers link to.
package gateway;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

final class CollectOps {
    static final String UPLOAD = "/upload/base/", CDN = "/cdn/", RECEIPT = "/receipt/", PICKUP_QR = "/pickup/";

    static final class Order {
        String no, owner, receipt, cnc, amount, date, shipment, status, picker, record, pickup;
        String collectedBy, collectedAt, dateAssigned;
        final List<String[]> products = new ArrayList<>();
    }

    static final class Pickup {
        String id, member, created;
        boolean collected;
        final List<Order> orders = new ArrayList<>();
    }

    static final class Authorised {
        String id, owner, ir, dateAdded;
    }

    private final Seed seed;
    private final Properties p;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Pickup> pickups = new LinkedHashMap<>();
    private final List<Authorised> authorised = new ArrayList<>();
    /** Stored files (uploads and seed documents) by id, with their content types. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    /** Document links of the IRs who are not members (members keep theirs in Seed.Member). */
    private final Map<String, String> otherDocuments = new HashMap<>();
    private int lastRecord, lastPickup, lastAuthorised;

    private CollectOps(Seed seed) {
        this.seed = seed;
        this.p = seed.properties;
        for (String id : list("collect.documents")) {
            String file = "doc-" + id.toLowerCase(Locale.ROOT);
            files.put(file, GatewayServer.solidPng(60, 40, 0x30, 0x60, 0xa0));
            fileTypes.put(file, "image/png");
            setDocument(id, Seed.BASE + CDN + file + "/");
        }
        for (String owner : seed.members.keySet()) {
            for (String ir : list("collect.authorized." + owner)) authorise(owner, ir, today());
        }
        for (String no : list("collect.orders")) {
            String[] f = p.getProperty("collect.order." + no).split(";", -1);
            Order o = new Order();
            o.no = no;
            o.owner = f[0];
            o.receipt = f[1];
            o.cnc = f[2];
            o.amount = f[3];
            o.date = f[4];
            o.shipment = f[5];
            o.status = f[6];
            o.picker = f[7].isEmpty() ? null : f[7];
            o.record = "RC" + (++lastRecord);
            if (o.picker != null) o.dateAssigned = o.date;
            if (o.status.equals("collected")) {
                o.collectedBy = o.picker != null ? o.picker : o.owner;
                o.collectedAt = o.date + " 10:30";
            }
            for (String line : f[8].split("\\|")) o.products.add(line.split(":"));
            orders.put(no, o);
        }
        for (String id : list("collect.pickups")) {
            String[] f = p.getProperty("collect.pickup." + id).split(";");
            Pickup pu = new Pickup();
            pu.id = id;
            pu.member = f[0];
            pu.created = now();
            for (String no : f[1].split(",")) {
                Order o = orders.get(no);
                o.pickup = id;
                pu.orders.add(o);
            }
            pickups.put(id, pu);
            lastPickup++;
        }
    }

    static void register(GatewayServer s) {
        CollectOps ops = new CollectOps(s.seed());
        s.on("getorderlist", true, ops::orderList);
        s.on("getreceipturl", true, ops::receiptUrl);
        s.on("getmobilecontent", true, ops::mobileContent);
        s.on("checkpickupstatus", true, ops::pickupStatus);
        s.on("collectorder", true, ops::collectOrders);
        s.on("updatepickuptocollected", true, ops::setCollected);
        s.on("getauthorizedirs", true, ops::authorisedIrs);
        s.on("newgetirinfo", true, ops::irLookup);
        s.on("authorizeirs", true, ops::authoriseIr);
        s.on("deleteauthorizeir", true, ops::removeIr);
        s.on("getauthorizationbytcoauthorizedtco", true, ops::ordersOfIr);
        s.on("requestedupdateorder", true, ops::updateAuthorisation);
        s.on("cancelauthorization", true, ops::cancelAuthorisation);
        s.on("verifyauthorization", true, ops::verifyAuthorisation);
        s.on("saveuploadeddocument", true, ops::saveDocument);
        s.serve(UPLOAD, ops::upload);
        s.serve(CDN, ops::file);
        s.serve(RECEIPT, ops::receiptPage);
        s.serve(PICKUP_QR, ops::pickupQr);
    }

    // ---- orders and pick-ups

    /** getorderlist: the member's own orders and those authorised to the member. */
    synchronized String orderList(Call c) {
        StringBuilder rows = new StringBuilder();
        for (Order o : orders.values()) {
            if (same(o.owner, c.member.irid) || (o.picker != null && same(o.picker, c.member.irid))) {
                rows.append(orderRow(o));
            }
        }
        return Xml.doc("NewDataSet", rows.toString());
    }

    private String orderRow(Order o) {
        return Xml.wrap("Table1", Xml.el("CNCNumber", o.cnc) + Xml.el("OwnerName", masked(o.owner))
                + Xml.el("Trandate", o.date) + Xml.el("PickupID", o.pickup) + Xml.el("AuthorizedName", masked(o.picker))
                + Xml.el("TCO", o.owner) + Xml.el("AuthorizedTCO", o.picker) + Xml.el("ShipmentStatus", o.shipment)
                + Xml.el("RecordID", o.record) + Xml.el("OrderNo", o.no) + Xml.el("CollectedBy", o.collectedBy)
                + Xml.el("CollectedByFullName", o.collectedBy == null ? null : name(o.collectedBy))
                + Xml.el("CollectedDateTime", o.collectedAt) + Xml.el("Status", o.status)
                + Xml.el("StatusDescription", p.getProperty("collect.status." + o.status, o.status))
                + Xml.el("CollectionDesk", o.collectedBy == null ? null : p.getProperty("collect.desk"))
                + Xml.el("ReceiptNum", o.receipt) + Xml.el("DateAdded", o.date)
                + Xml.el("DateAssigned", o.dateAssigned));
    }

    /** getreceipturl: the receipt page of an order the member owns or collects. */
    synchronized String receiptUrl(Call c) {
        Order o = orders.get(c.field("orderNo"));
        if (o == null || !o.receipt.equals(c.field("receiptNo"))
                || !(same(o.owner, c.member.irid) || same(o.picker, c.member.irid))) {
            return Xml.results("1", "Receipt not found.");
        }
        return Xml.doc("NewDataSet", Xml.wrap("Table1", Xml.el("URL", c.base() + RECEIPT + o.no)));
    }

    /** getmobilecontent: the collection disclaimers (resource id and text). */
    String mobileContent(Call c) {
        StringBuilder rows = new StringBuilder();
        for (String id : list("collect.content")) {
            rows.append(Xml.wrap("Table", Xml.el("ResID", id) + Xml.el("Value", p.getProperty("collect.content." + id))));
        }
        return Xml.doc("NewDataSet", rows.toString());
    }

    /** checkpickupstatus: the member's pending pick-up with its orders and terms; nothing when none is pending. */
    synchronized String pickupStatus(Call c) {
        for (Pickup pu : pickups.values()) {
            if (!pu.collected && same(pu.member, c.member.irid)) {
                boolean own = false, others = false;
                for (Order o : pu.orders) {
                    if (same(o.owner, pu.member)) own = true;
                    else others = true;
                }
                String terms = (own ? Xml.el("SelfCollection_T1", content("T1")) + Xml.el("SelfCollection_T2", content("T2")) : "")
                        + (others ? Xml.el("ThirdPartyCollection_T1", content("T3"))
                        + Xml.el("ThirdPartyCollection_T2", content("T4")) : "");
                return Xml.doc("NewDataSet", pickupDetails(c, pu) + Xml.wrap("CollectionTerms", terms));
            }
        }
        return Xml.doc("NewDataSet", "");
    }

    private String content(String part) {
        return p.getProperty("collect.content.CollectionDisplay_" + part);
    }

    /** collectorder: a pick-up for the listed orders (own unassigned ones, or ones accepted for their owner). */
    synchronized String collectOrders(Call c) {
        Pickup pu = new Pickup();
        for (String no : c.field("orderno").split(",")) {
            Order o = orders.get(no.trim());
            boolean own = o != null && same(o.owner, c.member.irid) && o.status.equals("notassigned");
            boolean picked = o != null && same(o.picker, c.member.irid) && o.status.equals("accepted");
            if ((!own && !picked) || o.pickup != null) return Xml.results("1", "Order " + no + " cannot be collected.");
            pu.orders.add(o);
        }
        pu.id = String.format(Locale.ROOT, "PU%04d", ++lastPickup);
        pu.member = c.member.irid;
        pu.created = now();
        for (Order o : pu.orders) o.pickup = pu.id;
        pickups.put(pu.id, pu);
        return Xml.doc("NewDataSet", pickupDetails(c, pu));
    }

    private String pickupDetails(Call c, Pickup pu) {
        StringBuilder b = new StringBuilder(Xml.wrap("PickupDetail", Xml.el("PickupID", pu.id)
                + Xml.el("CreatedTime", pu.created) + Xml.el("QRLink", c.base() + PICKUP_QR + pu.id + ".png")
                + Xml.el("Status", pu.collected ? "Collected" : "Pending")));
        for (Order o : pu.orders) {
            for (String[] line : o.products) {
                b.append(Xml.wrap("OrderDetail", Xml.el("CNCNo", o.cnc) + Xml.el("OrderNo", o.no)
                        + Xml.el("ProdCode", line[0]) + Xml.el("ProdName", line[1]) + Xml.el("Quantity", line[2])
                        + Xml.el("ReceiptNo", o.receipt) + Xml.el("TCO", o.owner)));
            }
        }
        return b.toString();
    }

    /** updatepickuptocollected: the member's pending pick-up is handed over; its orders become collected. */
    synchronized String setCollected(Call c) {
        Pickup pu = pickups.get(c.field("recordid"));
        if (pu == null || pu.collected || !same(pu.member, c.member.irid)) {
            return Xml.doc("NewDataSet", Xml.wrap("Table1", Xml.el("Code", "1") + Xml.el("DisplayMessage", "Pick-up not found.")));
        }
        pu.collected = true;
        for (Order o : pu.orders) {
            o.status = "collected";
            o.collectedBy = pu.member;
            o.collectedAt = now();
        }
        return ok("NewDataSet");
    }

    // ---- authorised IRs

    /** getauthorizedirs: the IRs the member has authorised, with their accepted and pending orders. */
    synchronized String authorisedIrs(Call c) {
        StringBuilder rows = new StringBuilder();
        for (Authorised a : authorised) {
            if (!same(a.owner, c.member.irid)) continue;
            int accepted = 0, pending = 0;
            for (Order o : orders.values()) {
                if (same(o.owner, a.owner) && same(o.picker, a.ir)) {
                    if (o.status.equals("accepted")) accepted++;
                    if (o.status.equals("requested")) pending++;
                }
            }
            rows.append(Xml.wrap("Table1", Xml.el("AuthorizedTCO", a.ir) + Xml.el("MaskedName", masked(a.ir))
                    + Xml.el("DocumentProvided", c.link(document(a.ir))) + Xml.el("DateAdded", a.dateAdded)
                    + Xml.el("Accepted", String.valueOf(accepted)) + Xml.el("Pending", String.valueOf(pending))
                    + Xml.el("id", a.id)));
        }
        return Xml.doc("NewDataSet", rows.toString());
    }

    /** newgetirinfo: an IR's masked details and document; code 697 when the gateway knows no such IR. */
    String irLookup(Call c) {
        String ir = c.field("irid");
        if (name(ir) == null) {
            return Xml.doc("Table1", Xml.wrap("Table1", Xml.el("Code", "697") + Xml.el("DisplayMessage", "IR ID not found.")));
        }
        return Xml.doc("Table1", Xml.wrap("Table1", Xml.el("Code", "000") + Xml.el("IRID", ir.toUpperCase(Locale.ROOT))
                + Xml.el("MaskName", masked(ir)) + Xml.el("DocumentProvided", c.link(document(ir)))));
    }

    /** authorizeirs: authorises a known IR to collect for the member, at most 3. */
    synchronized String authoriseIr(Call c) {
        String ir = c.field("authorizedir");
        int count = 0;
        for (Authorised a : authorised) {
            if (!same(a.owner, c.member.irid)) continue;
            if (same(a.ir, ir)) return Xml.results("1", "This IR is already authorised.");
            count++;
        }
        if (name(ir) == null || same(ir, c.member.irid)) return Xml.results("1", "IR ID not found.");
        if (count >= 3) return Xml.results("1", "You can authorise at most 3 IRs.");
        authorise(c.member.irid, ir.toUpperCase(Locale.ROOT), today());
        return ok("NewDataSet");
    }

    /** deleteauthorizeir: removes an authorised IR, refused while orders are assigned to it. */
    synchronized String removeIr(Call c) {
        for (Authorised a : authorised) {
            if (!a.id.equals(c.field("id")) || !same(a.owner, c.member.irid)) continue;
            for (Order o : orders.values()) {
                if (same(o.owner, a.owner) && same(o.picker, a.ir) && !o.status.equals("collected")) {
                    return Xml.results("1", "IR " + a.ir + " cannot be removed while orders are assigned to it.");
                }
            }
            authorised.remove(a);
            return ok("NewDataSet");
        }
        return Xml.results("1", "Authorised IR not found.");
    }

    /** getauthorizationbytcoauthorizedtco: the member's orders assigned to one authorised IR. */
    synchronized String ordersOfIr(Call c) {
        StringBuilder rows = new StringBuilder();
        for (Order o : orders.values()) {
            if (same(o.owner, c.member.irid) && same(o.picker, c.field("authorizedir"))
                    && (o.status.equals("requested") || o.status.equals("accepted"))) {
                rows.append(orderRow(o));
            }
        }
        return Xml.doc("NewDataSet", rows.toString());
    }

    /** requestedupdateorder: assigns the member's listed orders to an IR the member has authorised. */
    synchronized String updateAuthorisation(Call c) {
        String ir = c.field("authorizedir");
        boolean known = false;
        for (Authorised a : authorised) known |= same(a.owner, c.member.irid) && same(a.ir, ir);
        if (!known) return refused("IR " + ir + " is not authorised to collect your orders.");
        List<Order> listed = new ArrayList<>();
        for (String no : c.field("orderno").split(",")) {
            Order o = orders.get(no.trim());
            if (o == null || !same(o.owner, c.member.irid) || o.status.equals("collected") || o.pickup != null) {
                return refused("Order " + no + " cannot be authorised.");
            }
            listed.add(o);
        }
        for (Order o : listed) {
            o.picker = ir.toUpperCase(Locale.ROOT);
            o.status = "requested";
            o.dateAssigned = today();
        }
        return ok("NewDataSet");
    }

    /** cancelauthorization: the owner cancels, or the picker rejects; the order goes back to its owner. */
    synchronized String cancelAuthorisation(Call c) {
        Order o = byRecord(c.field("recordid"));
        if (o == null || !(o.status.equals("requested") || o.status.equals("accepted")) || o.pickup != null
                || !(same(o.owner, c.member.irid) || same(o.picker, c.member.irid))) {
            return refused("This authorisation cannot be cancelled.");
        }
        o.status = "notassigned";
        o.picker = null;
        o.dateAssigned = null;
        return ok("NewDataSet");
    }

    /** verifyauthorization: the picker confirms the requester's IR id; the order becomes selectable to them. */
    synchronized String verifyAuthorisation(Call c) {
        Order o = byRecord(c.field("recordid"));
        if (o == null || !same(o.picker, c.member.irid) || !o.status.equals("requested")) {
            return Xml.results("1", "This request cannot be accepted.");
        }
        if (!same(o.owner, c.field("irid"))) {
            return Xml.doc("NewDataSet", Xml.wrap("Table1", Xml.el("Code", "110") + Xml.el("DisplayMessage", "Invalid IR ID.")));
        }
        o.status = "accepted";
        return ok("NewDataSet");
    }

    /** saveuploadeddocument: the link becomes the member's document (getirinfo's DocumentProvided). */
    String saveDocument(Call c) {
        c.member.documentProvided = c.field("documentlink");
        return ok("Table1");
    }

    // ---- pages and files

    /** The upload service: stores the multipart part "files" and answers its id as JSON. */
    private void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        String[] part = type == null || !type.contains("boundary=") ? null
                : filePart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        // Only a POST with a multipart part named "files" is stored here and no public key is
        // read, unlike Uploadcare's upload service, which requires the UPLOADCARE_PUB_KEY field
        // and accepts the file under any field name.
        if (!"POST".equalsIgnoreCase(ex.getRequestMethod()) || part == null) {
            GatewayServer.send(ex, 400, "application/json", "{\"error\":\"no file\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String id = UUID.randomUUID().toString();
        synchronized (this) {
            files.put(id, part[1].getBytes(StandardCharsets.ISO_8859_1));
            fileTypes.put(id, part[0]);
        }
        GatewayServer.send(ex, 200, "application/json", ("{\"files\":\"" + id + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    /** The content type and bytes (as ISO-8859-1 text) of the form part named "files", or null. */
    private static String[] filePart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end).toLowerCase(Locale.ROOT);
            if (!head.contains("name=\"files\"")) continue;
            String type = "application/octet-stream";
            for (String h : head.split("\r\n")) if (h.startsWith("content-type:")) type = h.substring(13).trim();
            String data = part.substring(end + 4);
            return data.length() < 2 ? null : new String[] {type, data.substring(0, data.length() - 2)};
        }
        return null;
    }

    /** The CDN: a stored file under <cdn>/<id>/. */
    private synchronized void file(HttpExchange ex) throws IOException {
        // The whole path after the CDN prefix, with slashes removed, must equal a stored id, so an
        // address with processing operations after the id gets a 404 in this stub, unlike
        // Uploadcare's CDN, which applies them.
        String id = ex.getRequestURI().getPath().substring((GatewayServer.CONTEXT + CDN).length()).replace("/", "");
        if (!files.containsKey(id)) {
            GatewayServer.send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        GatewayServer.send(ex, 200, fileTypes.get(id), files.get(id));
    }

    /** The receipt page of an order. */
    private synchronized void receiptPage(HttpExchange ex) throws IOException {
        Order o = orders.get(ex.getRequestURI().getPath().substring((GatewayServer.CONTEXT + RECEIPT).length()));
        if (o == null) {
            GatewayServer.send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Receipt "
                + Xml.escape(o.receipt) + "</title></head><body><h1>Receipt " + Xml.escape(o.receipt) + "</h1><p>Order "
                + Xml.escape(o.no) + ", " + Xml.escape(o.date) + ", MYR " + Xml.escape(o.amount) + "</p><ul>");
        for (String[] line : o.products) html.append("<li>").append(Xml.escape(line[1] + " x " + line[2])).append("</li>");
        GatewayServer.send(ex, 200, "text/html; charset=utf-8",
                html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The QR image of a pick-up: a QR code of its number. */
    private synchronized void pickupQr(HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath().substring((GatewayServer.CONTEXT + PICKUP_QR).length());
        String id = file.endsWith(".png") ? file.substring(0, file.length() - 4) : null;
        if (id == null || !pickups.containsKey(id)) {
            GatewayServer.send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        GatewayServer.send(ex, 200, "image/png", GatewayServer.qrPng(id));
    }

    // ---- helpers

    private List<String> list(String key) {
        List<String> l = new ArrayList<>();
        for (String s : p.getProperty(key, "").split(",")) if (!s.isBlank()) l.add(s.trim());
        return l;
    }

    private void authorise(String owner, String ir, String date) {
        Authorised a = new Authorised();
        a.id = String.valueOf(++lastAuthorised);
        a.owner = owner;
        a.ir = ir;
        a.dateAdded = date;
        authorised.add(a);
    }

    private Order byRecord(String record) {
        for (Order o : orders.values()) if (o.record.equals(record)) return o;
        return null;
    }

    /** A member's or another known IR's full name; null for an IR the gateway does not know. */
    private String name(String ir) {
        Seed.Member m = seed.member(ir);
        if (m != null) return m.name;
        return ir == null ? null : p.getProperty("collect.ir." + ir.trim().toUpperCase(Locale.ROOT) + ".name");
    }

    /** The name with all but the first two letters of each word hidden: "Jane Doe" gives "Ja** Do*". */
    private String masked(String ir) {
        String name = name(ir);
        if (name == null) return null;
        StringBuilder b = new StringBuilder();
        for (String word : name.split(" ")) {
            if (b.length() > 0) b.append(' ');
            b.append(word, 0, Math.min(2, word.length())).append("*".repeat(Math.max(0, word.length() - 2)));
        }
        return b.toString();
    }

    private String document(String ir) {
        Seed.Member m = seed.member(ir);
        return m != null ? m.documentProvided : otherDocuments.get(ir.toUpperCase(Locale.ROOT));
    }

    private void setDocument(String ir, String link) {
        Seed.Member m = seed.member(ir);
        if (m != null) m.documentProvided = link;
        else otherDocuments.put(ir.toUpperCase(Locale.ROOT), link);
    }

    private static boolean same(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }

    private static String ok(String root) {
        return Xml.doc(root, Xml.wrap("Table1", Xml.el("Code", "000")));
    }

    /** A refusal the screens show as the server's message (code 699 in Table1). */
    private static String refused(String message) {
        return Xml.doc("NewDataSet", Xml.wrap("Table1", Xml.el("Code", "699") + Xml.el("DisplayMessage", message)));
    }

    private static String today() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(new Date());
    }
}
