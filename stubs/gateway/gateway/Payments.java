// Stand-in for the app's remote mobile gateway: the payment side's data (terms, payment options, e-cards, the
// members' Q-accounts and contact details) loaded from the payments section of seed.properties, and what the
// payment ops keep between requests (orders, e-cards in use, card pages and their returns).
package gateway;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public class Payments {
    public static class ECard {
        public String number, pin;
        public BigDecimal balance;
        /** The IR id of the member whose payment holds the card (validated, not yet paid or released), or null. */
        public String heldBy;
    }

    public static class Account {
        public String pin, method, tokenType, token, question, answer, word, positions, email, address, contact;
        public BigDecimal balance;
    }

    public static class Line {
        public Catalogue.Product product;
        public int quantity;

        public BigDecimal amount() {
            return new BigDecimal(product.price).multiply(BigDecimal.valueOf(quantity));
        }
    }

    public static class Order {
        public String number, irid, paymentMode, receiptNo, paymentDetails, paidAt;
        /** Null until the order is saved (savetemporder); the number alone is issued by getnextorderno. */
        public List<Line> lines;
        public BigDecimal donation = BigDecimal.ZERO;

        public BigDecimal subTotal() {
            return sum(lines);
        }
    }

    /** A card page the stand-in serves for one order; its form pays the order, then returns to the app. */
    public static class CardPage {
        public String id, orderNo;
        /** "cc" returns with a receipt key, "cpg" with the payment's cpgid and signature. */
        public String kind;
        public BigDecimal amount;
    }

    public String terms, payLaterHeader, payLaterContent, payLaterButton;
    /** Payment option codes and their texts, in order. */
    public final Map<String, String> options = new LinkedHashMap<>();
    public String nextOrderNo, nextReceiptNo;
    public BigDecimal discountFrom, discountPercent;
    public final Map<String, ECard> ecards = new LinkedHashMap<>();
    /** Q-accounts and contact details by upper-case IR id. */
    public final Map<String, Account> accounts = new HashMap<>();
    public final Map<String, Order> orders = new HashMap<>();
    public final Map<String, CardPage> cardPages = new HashMap<>();
    /** Returns of paid card pages: receipt key or cpgid → order number. */
    public final Map<String, String> cardReturns = new HashMap<>();
    /** The key the card payments' signatures are made with. */
    public final String secret = java.util.UUID.randomUUID().toString();

    static Payments load(Properties p) {
        Payments payments = new Payments();
        payments.terms = p.getProperty("terms", "");
        for (String code : Catalogue.list(p, "paymentOptions")) {
            payments.options.put(code, p.getProperty("paymentOption." + code + ".text", code));
        }
        payments.payLaterHeader = p.getProperty("payLater.header", "");
        payments.payLaterContent = p.getProperty("payLater.content", "");
        payments.payLaterButton = p.getProperty("payLater.button", "");
        payments.nextOrderNo = p.getProperty("nextOrderNo", "VC1");
        payments.nextReceiptNo = p.getProperty("nextReceiptNo", "RC1");
        payments.discountFrom = new BigDecimal(p.getProperty("discountFrom", "0"));
        payments.discountPercent = new BigDecimal(p.getProperty("discountPercent", "0"));
        for (String no : Catalogue.list(p, "ecards")) {
            ECard e = new ECard();
            e.number = no;
            e.pin = p.getProperty("ecard." + no + ".pin", "");
            e.balance = new BigDecimal(p.getProperty("ecard." + no + ".balance", "0"));
            payments.ecards.put(no.toUpperCase(Locale.ROOT), e);
        }
        for (String key : p.stringPropertyNames()) {
            if (!key.startsWith("account.") || !key.endsWith(".pin")) continue;
            String irid = key.substring("account.".length(), key.length() - ".pin".length());
            String k = "account." + irid + ".";
            Account a = new Account();
            a.pin = p.getProperty(k + "pin");
            a.balance = new BigDecimal(p.getProperty(k + "balance", "0"));
            a.method = p.getProperty(k + "method", "0");
            a.tokenType = p.getProperty(k + "tokenType", "");
            a.token = p.getProperty(k + "token", "");
            a.question = p.getProperty(k + "question", "");
            a.answer = p.getProperty(k + "answer", "");
            a.word = p.getProperty(k + "word", "");
            a.positions = p.getProperty(k + "positions", "");
            a.email = p.getProperty(k + "email", "");
            a.address = p.getProperty(k + "address", "");
            a.contact = p.getProperty(k + "contact", "");
            payments.accounts.put(irid.toUpperCase(Locale.ROOT), a);
        }
        return payments;
    }

    /** Issues the next number: the seed's first number with its trailing digits counted up. */
    static String next(String current) {
        int i = current.length();
        while (i > 0 && Character.isDigit(current.charAt(i - 1))) i--;
        String digits = current.substring(i);
        String n = new java.math.BigInteger(digits.isEmpty() ? "0" : digits).add(java.math.BigInteger.ONE).toString();
        while (n.length() < digits.length()) n = "0" + n;
        return current.substring(0, i) + n;
    }

    public String issueOrderNo() {
        String no = nextOrderNo;
        nextOrderNo = next(no);
        return no;
    }

    public String issueReceiptNo() {
        String no = nextReceiptNo;
        nextReceiptNo = next(no);
        return no;
    }

    static BigDecimal sum(List<Line> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : lines) sum = sum.add(l.amount());
        return sum;
    }

    /** The discount on a subtotal: discountPercent of it from discountFrom on, else none. */
    public BigDecimal discount(BigDecimal subTotal) {
        if (subTotal.compareTo(discountFrom) < 0) return BigDecimal.ZERO;
        return subTotal.multiply(discountPercent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /** What the order costs: subtotal less discount (prices include tax), without the donation. */
    public BigDecimal total(Order o) {
        BigDecimal sub = o.subTotal();
        return sub.subtract(discount(sub));
    }

    /** What paying the order takes: its total and the donation. */
    public BigDecimal due(Order o) {
        return total(o).add(o.donation);
    }

    /** Plain amount with two decimals, e.g. 1234.50. */
    static String plain(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Amount with grouping, e.g. 1,234.50. */
    static String grouped(BigDecimal amount) {
        return String.format(Locale.US, "%,.2f", amount.setScale(2, RoundingMode.HALF_UP));
    }

    /** Reads an order list of "code;quantity;..." entries joined by "|"; null if a product is unknown. */
    static List<Line> lines(Catalogue catalogue, String orderList, int quantityField) {
        List<Line> lines = new ArrayList<>();
        for (String entry : orderList.split("\\|")) {
            if (entry.isBlank()) continue;
            String[] f = entry.split(";");
            Line l = new Line();
            l.product = catalogue.product(f[0]);
            if (l.product == null || f.length <= quantityField) return null;
            try {
                l.quantity = Integer.parseInt(f[quantityField].trim());
            } catch (NumberFormatException e) {
                return null;
            }
            lines.add(l);
        }
        return lines;
    }
}
