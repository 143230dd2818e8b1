// Stand-in for the app's remote mobile gateway: the payment ops (terms, payment options, order numbers and totals,
// saved orders, e-cards, Q-account checks, payments, card pages and their receipts, receipts, pay later), answered
// from the seed's payment data, the catalogue and the request's fields, and the card page it serves.
package gateway;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class PaymentOps {
    private PaymentOps() {}

    /** Amounts closer than this are the same amount (the app sends some of them as computed doubles). */
    private static final BigDecimal CENT_HALF = new BigDecimal("0.005");

    static void register(GatewayServer s) {
        on(s, "termsandconditions", PaymentOps::terms);
        on(s, "getpaymentoption", PaymentOps::paymentOptions);
        on(s, "getnextorderno", PaymentOps::nextOrderNo);
        on(s, "gettotalpayablenew", PaymentOps::totalPayable);
        on(s, "savetemporder", PaymentOps::saveOrder);
        on(s, "validateecard", PaymentOps::validateECard);
        on(s, "ecardrelease", PaymentOps::releaseECard);
        on(s, "confirmpayment", PaymentOps::confirmPayment);
        on(s, "getvalidationmethod", PaymentOps::validationMethod);
        on(s, "validateqapin", c -> pinMatches(c) ? ok() : Xml.results("205", "Invalid Q-account PIN."));
        on(s, "validate2fatoken", PaymentOps::validateToken);
        on(s, "validatesecquestion", PaymentOps::validateAnswer);
        on(s, "validatesecword", PaymentOps::validateWord);
        on(s, "getaccountbalance", PaymentOps::accountBalance);
        on(s, "getcclink", c -> cardLink(c, "cc"));
        on(s, "getcpglink", c -> cardLink(c, "cpg"));
        on(s, "getccreceiptdetails", PaymentOps::ccReceipt);
        on(s, "getcpgreceipt", PaymentOps::cpgReceipt);
        on(s, "getreceiptdetails", PaymentOps::receiptDetails);
        on(s, "savepaylater", PaymentOps::savePayLater);
        on(s, "voidpreorder", PaymentOps::voidPreOrder);
        on(s, "getpaylaterdisplay", c -> Xml.doc("NewDataSet", Xml.wrap("Table",
                Xml.el("Header", c.seed().payments.payLaterHeader) + Xml.el("Content", c.seed().payments.payLaterContent)
                        + Xml.el("Button", c.seed().payments.payLaterButton))));
        s.serve("/card/", ex -> cardPage(s, ex));
    }

    /** Registers a session op; its calls run one at a time, since they read and change the shared data. */
    private static void on(GatewayServer s, String op, Op handler) {
        s.on(op, true, c -> {
            synchronized (c.seed()) {
                return handler.handle(c);
            }
        });
    }

    private static String ok() {
        return Xml.doc("NewDataSet", Xml.wrap("Table1", Xml.el("Code", "000")));
    }

    /** An amount sent as text (grouping commas allowed), or null if it is not a number. */
    static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean same(BigDecimal a, BigDecimal b) {
        return a != null && a.subtract(b).abs().compareTo(CENT_HALF) < 0;
    }

    /** The order with this number issued to the session member, or null. */
    static Payments.Order order(Call c, String number) {
        Payments.Order o = c.seed().payments.orders.get(number);
        return o != null && o.irid.equalsIgnoreCase(c.member.irid) ? o : null;
    }

    static Payments.Account account(Call c) {
        return c.seed().payments.accounts.get(c.member.irid.toUpperCase(Locale.ROOT));
    }

    /** termsandconditions: the seed's terms, with the items of the order list they apply to. */
    static String terms(Call c) {
        List<Payments.Line> lines = Payments.lines(c.seed().catalogue, c.field("orderlist"), 1);
        if (lines == null || lines.isEmpty()) return Xml.results("301", "There are no items to show the terms for.");
        StringBuilder tnc = new StringBuilder(c.seed().payments.terms).append("\n\nThese terms apply to:");
        for (Payments.Line l : lines) tnc.append("\n").append(l.product.name).append(" x ").append(l.quantity);
        return Xml.doc("Table1", Xml.wrap("Table1", Xml.el("URL", "") + Xml.el("TNC", tnc.toString())));
    }

    /** getpaymentoption: the seed's payment options, in order. */
    static String paymentOptions(Call c) {
        StringBuilder rows = new StringBuilder();
        c.seed().payments.options.forEach((code, text) ->
                rows.append(Xml.wrap("Table1", Xml.el("OptionValue", code) + Xml.el("OptionText", text))));
        return Xml.doc("NewDataSet", rows.toString());
    }

    /** getnextorderno: issues the next order number to the session member. */
    static String nextOrderNo(Call c) {
        Payments.Order o = new Payments.Order();
        o.number = c.seed().payments.issueOrderNo();
        o.irid = c.member.irid;
        c.seed().payments.orders.put(o.number, o);
        return Xml.doc("NewDataSet", Xml.wrap("Table1", Xml.el("OrderNumber", o.number)));
    }

    /** gettotalpayablenew: subtotal, discount and total of the lines (code;price;quantity) at the catalogue's prices. */
    static String totalPayable(Call c) {
        if (order(c, c.field("orderno")) == null) return Xml.results("302", "Unknown order number.");
        List<Payments.Line> lines = Payments.lines(c.seed().catalogue, c.field("orderlist2"), 2);
        if (lines == null || lines.isEmpty()) return Xml.results("303", "The order has no items.");
        BigDecimal sub = Payments.sum(lines), discount = c.seed().payments.discount(sub);
        return Xml.doc("NewDataSet", Xml.wrap("Table1", Xml.el("SubTotal", Payments.plain(sub))
                + Xml.el("Tax", "0.00") + Xml.el("Discount", Payments.plain(discount))
                + Xml.el("TotalAmount", Payments.plain(sub.subtract(discount)))));
    }

    /** The lines (code;quantity;...) if every product is available in its quantity; else the refusal. */
    private static Object availableLines(Call c, String orderList) {
        List<Payments.Line> lines = Payments.lines(c.seed().catalogue, orderList, 1);
        if (lines == null || lines.isEmpty()) return Xml.results("303", "The order has no items.");
        for (Payments.Line l : lines) {
            if (!"0".equals(l.product.tna) || l.quantity < 1 || l.quantity > Integer.parseInt(l.product.quantity)) {
                return Xml.results("305", l.product.name + " is not available in the quantity ordered.");
            }
        }
        return lines;
    }

    /** savetemporder: saves the order's lines, payment mode and donation if every item is available. */
    @SuppressWarnings("unchecked")
    static String saveOrder(Call c) {
        Payments.Order o = order(c, c.field("orderno"));
        if (o == null) return Xml.results("302", "Unknown order number.");
        if (o.receiptNo != null) return Xml.results("304", "This order is already paid.");
        Object lines = availableLines(c, c.field("orderlist"));
        if (lines instanceof String) return (String) lines;
        BigDecimal donation = amount(c.field("rfdonation"));
        o.lines = (List<Payments.Line>) lines;
        o.paymentMode = c.field("paymentmode");
        o.donation = donation == null || donation.signum() < 0 ? BigDecimal.ZERO : donation;
        return Xml.doc("NewDataSet", Xml.wrap("Table1", Xml.el("Code", "000") + Xml.el("OrderId", o.number)));
    }

    /** validateecard: a seed e-card whose PIN matches and which has a balance; it is held for this member's payment. */
    static String validateECard(Call c) {
        Payments.ECard e = c.seed().payments.ecards.get(c.field("ecardno").trim().toUpperCase(Locale.ROOT));
        if (e == null || !e.pin.equals(c.field("ecardpin"))) return Xml.results("201", "Invalid e-card number or PIN.");
        if (e.heldBy != null && !e.heldBy.equals(c.member.irid)) {
            return Xml.results("202", "This e-card is in use in another payment.");
        }
        if (e.balance.signum() <= 0) return Xml.results("203", "This e-card has no balance left.");
        e.heldBy = c.member.irid;
        return Xml.doc("NewDataSet", Xml.wrap("Table1", Xml.el("Code", "000")
                + Xml.el("Amount", Payments.grouped(e.balance))));
    }

    /** ecardrelease: frees an e-card this member's payment holds. */
    static String releaseECard(Call c) {
        Payments.ECard e = c.seed().payments.ecards.get(c.field("ecardno").trim().toUpperCase(Locale.ROOT));
        if (e == null || !c.member.irid.equals(e.heldBy)) return Xml.results("204", "This e-card is not in your payment.");
        e.heldBy = null;
        return ok();
    }

    /** confirmpayment: pays a saved order by its amount due, from the held e-cards (QE) or the Q-account (QA). */
    static String confirmPayment(Call c) {
        Payments pay = c.seed().payments;
        Payments.Order o = order(c, c.field("orderno"));
        if (o == null || o.lines == null) return Xml.results("302", "Unknown order number.");
        if (o.receiptNo != null) return Xml.results("304", "This order is already paid.");
        BigDecimal amount = amount(c.field("totalpayprice")), due = pay.due(o);
        if (!same(amount, due)) {
            return Xml.results("206", "The amount paid does not match the amount due, MYR " + Payments.grouped(due) + ".");
        }
        String details;
        if (c.field("paymentmode").equals("QE")) {
            Map<Payments.ECard, BigDecimal> taken = new LinkedHashMap<>();
            for (String row : c.field("ecarddetails").split("\\|")) {
                String[] f = row.split(";");
                Payments.ECard e = f.length < 4 ? null : pay.ecards.get(f[1].trim().toUpperCase(Locale.ROOT));
                BigDecimal paid = f.length < 4 ? null : amount(f[3]);
                if (e == null || paid == null || !c.member.irid.equals(e.heldBy)) {
                    return Xml.results("204", "An e-card of this payment is not in your payment.");
                }
                taken.merge(e, paid, BigDecimal::add);
            }
            BigDecimal sum = taken.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add);
            if (!same(sum, amount)) return Xml.results("206", "The e-cards do not pay the amount due.");
            for (Map.Entry<Payments.ECard, BigDecimal> t : taken.entrySet()) {
                if (t.getValue().subtract(t.getKey().balance).compareTo(CENT_HALF) >= 0) {
                    return Xml.results("207", "E-card " + t.getKey().number + " does not have MYR " + Payments.grouped(t.getValue()) + ".");
                }
            }
            List<String> numbers = new ArrayList<>();
            taken.forEach((e, paid) -> {
                e.balance = e.balance.subtract(paid.min(e.balance)).setScale(2, java.math.RoundingMode.HALF_UP);
                e.heldBy = null;
                numbers.add(e.number);
            });
            details = "E-card " + String.join(", ", numbers);
        } else if (c.field("paymentmode").equals("QA")) {
            Payments.Account a = account(c);
            if (!pinMatches(c)) return Xml.results("205", "Invalid Q-account PIN.");
            if (a.balance.compareTo(amount) < 0) return Xml.results("208", "The Q-account balance does not cover the amount.");
            a.balance = a.balance.subtract(due);
            details = "MYR " + Payments.grouped(due) + " deducted from Q-account " + c.member.irid + ".";
        } else {
            return Xml.results("209", "Unknown payment mode.");
        }
        paid(pay, o, c.field("paymentmode"), details);
        return Xml.doc("NewDataSet", Xml.wrap("Table1", Xml.el("Code", "000") + Xml.el("Receipt", o.receiptNo)));
    }

    /** Marks the order paid: a receipt number, the mode and its details, and the time. */
    static void paid(Payments pay, Payments.Order o, String mode, String details) {
        o.receiptNo = pay.issueReceiptNo();
        o.paymentMode = mode;
        o.paymentDetails = details;
        o.paidAt = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(new Date());
    }

    static boolean pinMatches(Call c) {
        Payments.Account a = account(c);
        return a != null && a.pin.equals(c.field("qapin"));
    }

    /** getvalidationmethod: how the member's Q-account payments are checked besides the PIN. */
    static String validationMethod(Call c) {
        Payments.Account a = account(c);
        if (a == null) return Xml.results("210", "You have no Q-account.");
        return Xml.doc("NewDataSet", Xml.wrap("Table1", Xml.el("Method", a.method)
                + Xml.el("SecurityQuestion", a.method.equals("2") ? a.question : "")
                + Xml.el("SecurityWord", a.method.equals("2") ? a.positions : "")
                + Xml.el("TwoFATokenType", a.method.equals("1") ? a.tokenType : "")));
    }

    /** validate2fatoken: the member's token of its type. */
    static String validateToken(Call c) {
        Payments.Account a = account(c);
        if (a == null || !a.method.equals("1") || !a.token.equals(c.field("twofatokencode").trim())
                || !a.tokenType.equalsIgnoreCase(c.field("twofatokentype"))) {
            return Xml.results("211", "Invalid token.");
        }
        return ok();
    }

    /** validatesecquestion: the answer to the member's security question (any case). */
    static String validateAnswer(Call c) {
        Payments.Account a = account(c);
        if (a == null || !a.method.equals("2") || !a.answer.equalsIgnoreCase(c.field("secanswer").trim())) {
            return Xml.results("212", "The answer to the security question is wrong.");
        }
        return ok();
    }

    /** validatesecword: the characters of the security word at the positions asked (any case). */
    static String validateWord(Call c) {
        Payments.Account a = account(c);
        if (a == null || !a.method.equals("2") || !a.positions.equals(c.field("secwordseq"))) {
            return Xml.results("213", "The characters of the security word do not match.");
        }
        StringBuilder chars = new StringBuilder();
        for (String position : a.positions.split(",")) chars.append(a.word.charAt(Integer.parseInt(position.trim()) - 1));
        if (!chars.toString().equalsIgnoreCase(c.field("secwordanswer"))) {
            return Xml.results("213", "The characters of the security word do not match.");
        }
        return ok();
    }

    /** getaccountbalance: the Q-account's balance, for its PIN. */
    static String accountBalance(Call c) {
        if (!pinMatches(c)) return Xml.results("205", "Invalid Q-account PIN.");
        return Xml.doc("NewDataSet", Xml.wrap("Table1", Xml.el("QABalance", Payments.grouped(account(c).balance))));
    }

    /** A refusal as the card ops give it: the code and message in Table1. */
    private static String cardRefusal(String code, String message) {
        return Xml.doc("Table", Xml.wrap("Table1", Xml.el("Code", code) + Xml.el("DisplayMessage", message)));
    }

    /**
     * getcclink / getcpglink: a card page for the saved order's amount due; getcclink gives its link in URL,
     * getcpglink in DisplayMessage.
     */
    static String cardLink(Call c, String kind) {
        Payments pay = c.seed().payments;
        Payments.Order o = order(c, c.field("orderno"));
        if (o == null || o.lines == null) return cardRefusal("302", "Unknown order number.");
        if (o.receiptNo != null) return cardRefusal("304", "This order is already paid.");
        if (!same(amount(c.field("sccpaymentamount")), pay.due(o))) {
            return cardRefusal("206", "The amount does not match the amount due, MYR " + Payments.grouped(pay.due(o)) + ".");
        }
        Payments.CardPage page = new Payments.CardPage();
        page.id = UUID.randomUUID().toString().replace("-", "");
        page.orderNo = o.number;
        page.kind = kind;
        page.amount = pay.due(o);
        pay.cardPages.put(page.id, page);
        String link = c.base() + "/card/" + page.id;
        return Xml.doc("Table", Xml.wrap("Table1", Xml.el("Code", "000")
                + Xml.el(kind.equals("cc") ? "URL" : "DisplayMessage", link)));
    }

    /** getccreceiptdetails: the order and receipt numbers of the card payment with this receipt key. */
    static String ccReceipt(Call c) {
        String number = c.seed().payments.cardReturns.get(c.field("key"));
        Payments.Order o = number == null ? null : order(c, number);
        if (o == null) return Xml.results("214", "Unknown card payment.");
        return Xml.doc("Table", Xml.wrap("Table1", Xml.el("OrderNo", o.number) + Xml.el("ReceiptNo", o.receiptNo)));
    }

    /** getcpgreceipt: the receipt of the card payment cpgid, if its signature, order and amount match. */
    static String cpgReceipt(Call c) {
        Payments pay = c.seed().payments;
        String cpgid = c.field("cpgid"), number = pay.cardReturns.get(cpgid);
        Payments.Order o = number == null || !number.equals(c.field("orderno")) ? null : order(c, number);
        if (o == null) return cardRefusal("214", "Unknown card payment.");
        if (!signature(pay, cpgid, o.number).equals(c.field("signature"))) {
            return cardRefusal("215", "The card payment's signature does not match.");
        }
        if (!same(amount(c.field("sccpaymentamount")), pay.due(o))) {
            return cardRefusal("206", "The amount does not match the card payment.");
        }
        return Xml.doc("Table", Xml.wrap("Table1", Xml.el("Code", "000") + Xml.el("Receipt", o.receiptNo)));
    }

    /** The card payment's signature: SHA-256 of its id, order number and the stand-in's secret. */
    static String signature(Payments pay, String cpgid, String orderNo) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((cpgid + ":" + orderNo + ":" + pay.secret).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The card page: GET shows the order's amount and a card form; its POST pays the order and goes (303) to the
     * address the app watches for: …/receiptvcon2?key=… (getcclink) or …/cpgreturn?cpgid=…&signature=… (getcpglink).
     */
    static void cardPage(GatewayServer s, HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring((GatewayServer.CONTEXT + "/card/").length());
        String html;
        int status = 200;
        synchronized (s.seed()) {
            Payments pay = s.seed().payments;
            Payments.CardPage page = pay.cardPages.get(id);
            if (page == null) {
                html = "<p>This payment page has expired.</p>";
                status = 404;
            } else if (ex.getRequestMethod().equalsIgnoreCase("POST")) {
                String card = GatewayServer.parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                        .getOrDefault("cardno", "").replaceAll("[\\s-]", "");
                Payments.Order o = pay.orders.get(page.orderNo);
                if (!card.matches("\\d{12,19}")) {
                    html = "<p>Enter a card number of 12 to 19 digits.</p>" + cardForm(page);
                } else if (o.receiptNo != null) {
                    html = "<p>This order is already paid.</p>";
                    status = 409;
                } else {
                    paid(pay, o, "CC", "Card ending " + card.substring(card.length() - 4));
                    pay.cardPages.remove(id);
                    String key = UUID.randomUUID().toString().replace("-", "");
                    pay.cardReturns.put(key, o.number);
                    String back = page.kind.equals("cc") ? s.url() + "/receiptvcon2?key=" + key
                            : s.url() + "/cpgreturn?cpgid=" + key + "&signature=" + signature(pay, key, o.number);
                    ex.getResponseHeaders().set("Location", back);
                    html = "<p>Paid. <a href=\"" + Xml.escape(back) + "\">Back to the app</a></p>";
                    status = 303;
                }
            } else {
                html = cardForm(page);
            }
        }
        GatewayServer.send(ex, status, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>Card payment</title></head><body><h1>Card payment</h1>" + html + "</body></html>")
                .getBytes(StandardCharsets.UTF_8));
    }

    private static String cardForm(Payments.CardPage page) {
        String amount = "MYR " + Payments.grouped(page.amount);
        return "<p>Order " + Xml.escape(page.orderNo) + "</p><p>Amount: " + amount + "</p><form method=\"post\" action=\""
                + GatewayServer.CONTEXT + "/card/" + page.id + "\"><label>Card number <input name=\"cardno\" "
                + "inputmode=\"numeric\"></label> <button type=\"submit\">Pay " + amount + "</button></form>";
    }

    /**
     * getreceiptdetails: the paid order's receipt and its lines. Reserved pay-later lines of the orders named in
     * reservedorder whose products this order paid are no longer reserved.
     */
    static String receiptDetails(Call c) {
        Payments pay = c.seed().payments;
        Payments.Order o = order(c, c.field("orderNo"));
        if (o == null || o.receiptNo == null || !o.receiptNo.equals(c.field("receiptNo"))) {
            return Xml.results("216", "Receipt not found.");
        }
        Set<String> reserved = new HashSet<>(), paidCodes = new HashSet<>();
        for (String no : c.field("reservedorder").split(",")) reserved.add(no.trim());
        for (Payments.Line l : o.lines) paidCodes.add(l.product.code);
        c.seed().catalogue.preOrders.removeIf(p -> p.irid.equalsIgnoreCase(c.member.irid)
                && reserved.contains(p.orderNo) && paidCodes.contains(p.prodCode));
        Payments.Account a = account(c);
        int items = o.lines.stream().mapToInt(l -> l.quantity).sum();
        StringBuilder doc = new StringBuilder(Xml.wrap("ReceiptDetails", Xml.el("ReceiptNo", o.receiptNo)
                + Xml.el("OrderNo", o.number) + Xml.el("TransactionDate", o.paidAt)
                + Xml.el("TransactionDescription", "Purchase of " + items + " item(s)")
                + Xml.el("PaymentMode", o.paymentMode) + Xml.el("PaymentDetails", o.paymentDetails)
                + Xml.el("PayAmount", Payments.plain(pay.due(o))) + Xml.el("TicketNo", "TK" + o.receiptNo.replaceAll("\\D", ""))
                + Xml.el("TCO", c.member.irid) + Xml.el("CustomerName", c.member.name)
                + Xml.el("ShippingContactNo", a == null ? "" : a.contact) + Xml.el("EmailAddress", a == null ? "" : a.email)
                + Xml.el("ShippingAddress", a == null ? "" : a.address)));
        for (int i = 0; i < o.lines.size(); i++) {
            Payments.Line l = o.lines.get(i);
            doc.append(Xml.wrap("Table", Xml.el("OrderNo", o.number) + Xml.el("ItemNo", String.valueOf(i + 1))
                    + Xml.el("ProdCode", l.product.code) + Xml.el("ProdName", l.product.name)
                    + Xml.el("Quantity", String.valueOf(l.quantity)) + Xml.el("FullPrice", l.product.price)
                    + Xml.el("PayAmount", Payments.plain(l.amount())) + Xml.el("ReceiptNo", o.receiptNo)));
        }
        return Xml.doc("NewDataSet", doc.toString());
    }

    /**
     * savepaylater: reserves the available lines (code;quantity;category;scheme[;earlier orders]) under the order
     * number; a product that one of the earlier reserved orders named held moves to this one.
     */
    @SuppressWarnings("unchecked")
    static String savePayLater(Call c) {
        Payments.Order o = order(c, c.field("orderno"));
        if (o == null) return Xml.results("302", "Unknown order number.");
        Object found = availableLines(c, c.field("orderlist"));
        if (found instanceof String) return (String) found;
        List<Payments.Line> lines = (List<Payments.Line>) found;
        Set<String> earlier = new HashSet<>(), codes = new HashSet<>();
        for (String entry : c.field("orderlist").split("\\|")) {
            String[] f = entry.split(";");
            if (f.length > 4) for (String no : f[4].split(",")) earlier.add(no.trim());
        }
        for (Payments.Line l : lines) codes.add(l.product.code);
        List<Catalogue.PreOrder> preOrders = c.seed().catalogue.preOrders;
        preOrders.removeIf(p -> p.irid.equalsIgnoreCase(c.member.irid) && earlier.contains(p.orderNo)
                && codes.contains(p.prodCode));
        for (Payments.Line l : lines) {
            Catalogue.PreOrder p = new Catalogue.PreOrder();
            p.orderNo = o.number;
            p.irid = c.member.irid;
            p.prodCode = l.product.code;
            p.quantity = String.valueOf(l.quantity);
            preOrders.add(p);
        }
        o.lines = lines;
        o.paymentMode = "CA";
        return Xml.doc("NewDataSet", Xml.wrap("Table1", Xml.el("Code", "000") + Xml.el("OrderId", o.number)));
    }

    /** voidpreorder: cancels the member's reserved order with this number. */
    static String voidPreOrder(Call c) {
        boolean removed = c.seed().catalogue.preOrders.removeIf(p -> p.irid.equalsIgnoreCase(c.member.irid)
                && p.orderNo.equals(c.field("orderno")));
        return removed ? ok() : Xml.results("217", "No reserved order with this number.");
    }
}
