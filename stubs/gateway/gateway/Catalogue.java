// Stand-in for the app's remote mobile gateway: the shop's data (categories, products, brands, the members'
// reserved pay-later orders, and the home page's banners and dashboard menu), loaded from the catalogue section of seed.properties and held in memory, so that
// ops (and tests) can change it between requests.
package gateway;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class Catalogue {
    public static class Category {
        public String id, name, shortDesc;
    }

    public static class Product {
        public String code, name, brand, price, regularPrice, bv, rsp, quantity, tna, priceScheme, description;
        /** The categories it is listed in; the first is its own. */
        public List<String> categories;
        /** The colours of its images (hex rrggbb); the first is the list image. */
        public List<String> colours;

        public String category() {
            return categories.get(0);
        }
    }

    public static class Brand {
        public String id, name, colour;
    }

    /** One product line of a reserved (pay later) order. */
    public static class PreOrder {
        public String orderNo, irid, prodCode, quantity;
    }

    /** A home page banner: its image colour and where a tap leads (a link, a category or a product). */
    public static class Banner {
        public String id, colour, actionUrl, category, product;
    }

    /** A row of the home page's dashboard menu. */
    public static class DashboardRow {
        public String funcCode, name, actionUrl, imageUrl, displayMessage;
    }

    /** The category that lists every product, and the one of the hot deals. */
    public String allCategory, hotDealsCategory;
    public final List<Category> categories = new ArrayList<>();
    public final List<Product> products = new ArrayList<>();
    public final List<Brand> brands = new ArrayList<>();
    /** Reserved pay-later order lines of all members, in their order. */
    public final List<PreOrder> preOrders = new ArrayList<>();
    public final List<Banner> sliders = new ArrayList<>();
    public final List<Banner> popups = new ArrayList<>();
    public final List<DashboardRow> dashboard = new ArrayList<>();

    static Catalogue load(Properties p) {
        Catalogue c = new Catalogue();
        c.allCategory = p.getProperty("allCategory", "");
        c.hotDealsCategory = p.getProperty("hotDealsCategory", "");
        for (String id : list(p, "categories")) {
            Category cat = new Category();
            cat.id = id;
            cat.name = p.getProperty("category." + id + ".name", "");
            cat.shortDesc = p.getProperty("category." + id + ".shortDesc", "");
            c.categories.add(cat);
        }
        for (String code : list(p, "products")) {
            String k = "product." + code + ".";
            Product pr = new Product();
            pr.code = code;
            pr.name = p.getProperty(k + "name", "");
            pr.brand = p.getProperty(k + "brand", "");
            pr.price = p.getProperty(k + "price", "0.00");
            pr.regularPrice = p.getProperty(k + "regularPrice", pr.price);
            pr.bv = p.getProperty(k + "bv", "0");
            pr.rsp = p.getProperty(k + "rsp", "0");
            pr.quantity = p.getProperty(k + "quantity", "0");
            pr.tna = p.getProperty(k + "tna", "0");
            pr.priceScheme = p.getProperty(k + "priceScheme", "1");
            pr.description = p.getProperty(k + "description", "");
            pr.categories = list(p, k + "categories");
            pr.colours = list(p, k + "colours");
            c.products.add(pr);
        }
        for (String id : list(p, "brands")) {
            Brand b = new Brand();
            b.id = id;
            b.name = p.getProperty("brand." + id + ".name", "");
            b.colour = p.getProperty("brand." + id + ".colour", "808080");
            c.brands.add(b);
        }
        for (String no : list(p, "preOrders")) {
            String irid = p.getProperty("preOrder." + no + ".irid", "");
            for (String item : list(p, "preOrder." + no + ".items")) {
                String[] codeQty = item.split(":", 2);
                PreOrder o = new PreOrder();
                o.orderNo = no;
                o.irid = irid;
                o.prodCode = codeQty[0];
                o.quantity = codeQty.length > 1 ? codeQty[1] : "1";
                c.preOrders.add(o);
            }
        }
        banners(p, "sliders", c.sliders);
        banners(p, "popups", c.popups);
        for (String code : list(p, "dashboard")) {
            String k = "dashboard." + code + ".";
            DashboardRow r = new DashboardRow();
            r.funcCode = code;
            r.name = p.getProperty(k + "name", "");
            r.actionUrl = p.getProperty(k + "actionUrl", "");
            r.imageUrl = p.getProperty(k + "imageUrl", "");
            r.displayMessage = p.getProperty(k + "displayMessage", "");
            c.dashboard.add(r);
        }
        return c;
    }

    private static void banners(Properties p, String key, List<Banner> into) {
        for (String id : list(p, key)) {
            String k = "banner." + id + ".";
            Banner b = new Banner();
            b.id = id;
            b.colour = p.getProperty(k + "colour", "808080");
            b.actionUrl = p.getProperty(k + "actionUrl", "");
            b.category = p.getProperty(k + "category", "");
            b.product = p.getProperty(k + "product", "");
            into.add(b);
        }
    }

    /** A comma-separated property as a list of trimmed, non-blank items. */
    static List<String> list(Properties p, String key) {
        List<String> items = new ArrayList<>();
        for (String s : p.getProperty(key, "").split(",")) if (!s.isBlank()) items.add(s.trim());
        return items;
    }

    /** The product with this code (any case), or null. */
    public Product product(String code) {
        for (Product p : products) if (p.code.equalsIgnoreCase(code == null ? "" : code.trim())) return p;
        return null;
    }

    /** The products listed in this category; every product for the all-products category. */
    public List<Product> inCategory(String categoryId) {
        if (allCategory.equals(categoryId)) return products;
        List<Product> found = new ArrayList<>();
        for (Product p : products) if (p.categories.contains(categoryId)) found.add(p);
        return found;
    }

    /** The reserved order lines of this member (IR id in any case). */
    public List<PreOrder> preOrdersOf(String irid) {
        List<PreOrder> found = new ArrayList<>();
        for (PreOrder o : preOrders) if (o.irid.equalsIgnoreCase(irid)) found.add(o);
        return found;
    }
}
