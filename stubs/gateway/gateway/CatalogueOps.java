// Stand-in for the app's remote mobile gateway: the catalogue ops (categories, products of a category, all products,
// a product's information tabs and images, brands, the member's reserved pay-later orders), answered from the seed
// catalogue and the request's fields, and the solid-colour images their answers link to.
package gateway;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CatalogueOps {
    private CatalogueOps() {}

    /** Image links: <base>/img/<rrggbb>/<name>.png, a solid image of that colour. */
    private static final Pattern IMAGE = Pattern.compile(".*/img/([0-9a-fA-F]{6})/[\\w.-]+\\.png");

    static void register(GatewayServer s) {
        s.on("estorecategory", true, CatalogueOps::categories);
        s.on("getproduct", true, CatalogueOps::productsOfCategory);
        s.on("getallproducts", true, CatalogueOps::allProducts);
        s.on("productinfo", true, CatalogueOps::productInfo);
        s.on("getbrandlist", true, CatalogueOps::brands);
        s.on("getpreorderlist", true, CatalogueOps::preOrders);
        s.serve("/img/", CatalogueOps::image);
    }

    static String imageLink(Call c, String colour, String name) {
        return c.base() + "/img/" + colour + "/" + name + ".png";
    }

    /** estorecategory: every category, in the seed's order. */
    static String categories(Call c) {
        StringBuilder rows = new StringBuilder();
        for (Catalogue.Category cat : c.seed().catalogue.categories) {
            rows.append(Xml.wrap("Table1", Xml.el("CategoryID", cat.id) + Xml.el("Description", cat.name)
                    + Xml.el("ShortDesc", cat.shortDesc)));
        }
        return Xml.doc("NewDataSet", rows.toString());
    }

    /** getproduct: the products listed in catID; an unknown category is refused. */
    static String productsOfCategory(Call c) {
        String id = c.field("catID");
        Catalogue cat = c.seed().catalogue;
        if (!id.equals(cat.allCategory) && cat.categories.stream().noneMatch(k -> k.id.equals(id))) {
            return Xml.results("404", "No products found.");
        }
        StringBuilder rows = new StringBuilder();
        for (Catalogue.Product p : cat.inCategory(id)) rows.append(Xml.wrap("Table", productFields(c, p, id)));
        return Xml.doc("NewDataSet", rows.toString());
    }

    /** getallproducts: every product, each under its own category. */
    static String allProducts(Call c) {
        StringBuilder rows = new StringBuilder();
        for (Catalogue.Product p : c.seed().catalogue.products) {
            rows.append(Xml.wrap("Table", productFields(c, p, p.category())));
        }
        return Xml.doc("NewDataSet", rows.toString());
    }

    /** A product's row fields as the product lists carry them, listed under categoryId. */
    static String productFields(Call c, Catalogue.Product p, String categoryId) {
        String colour = p.colours.isEmpty() ? "808080" : p.colours.get(0);
        return Xml.el("ProdCode", p.code) + Xml.el("ProdName", p.name) + Xml.el("Currency", "MYR")
                + Xml.el("FullPrice", p.price) + Xml.el("RegularPrice", p.regularPrice)
                + Xml.el("PriceWithoutTax", p.price) + Xml.el("AdditionalTaxFee", "0.00")
                + Xml.el("ProductVAT", "0.00") + Xml.el("BV", p.bv) + Xml.el("DSP", p.rsp)
                + Xml.el("ImageFileName", imageLink(c, colour, p.code)) + Xml.el("CategoryID", categoryId)
                + Xml.el("ParentCategoryID", p.category()) + Xml.el("CategoryDescription", p.brand)
                + Xml.el("PriceSchemeID", p.priceScheme) + Xml.el("Qty", p.quantity)
                + Xml.el("AvailableProducts", p.quantity) + Xml.el("IsTNA", p.tna) + Xml.el("IsPromo", "0");
    }

    /**
     * productinfo: the product's information tabs (its description, and its specifications from its fields) as Table
     * rows, and its images as Table1 rows.
     */
    static String productInfo(Call c) {
        Catalogue.Product p = c.seed().catalogue.product(c.field("prodcode"));
        if (p == null) return Xml.results("404", "Product not found.");
        String specs = "<table><tr><td>Code</td><td>" + Xml.escape(p.code) + "</td></tr><tr><td>Brand</td><td>"
                + Xml.escape(p.brand) + "</td></tr><tr><td>BV</td><td>" + p.bv + "</td></tr><tr><td>RSP</td><td>"
                + p.rsp + "</td></tr></table>";
        StringBuilder rows = new StringBuilder()
                .append(Xml.wrap("Table", Xml.el("TabName", "Description") + Xml.el("TabDetail", p.description)))
                .append(Xml.wrap("Table", Xml.el("TabName", "Specifications") + Xml.el("TabDetail", specs)));
        for (int i = 0; i < p.colours.size(); i++) {
            rows.append(Xml.wrap("Table1", Xml.el("ImageURL", imageLink(c, p.colours.get(i), p.code + "-" + (i + 1)))));
        }
        return Xml.doc("NewDataSet", rows.toString());
    }

    /** getbrandlist: every brand with its logo, in the seed's order. */
    static String brands(Call c) {
        StringBuilder rows = new StringBuilder();
        int ordering = 1;
        for (Catalogue.Brand b : c.seed().catalogue.brands) {
            rows.append(Xml.wrap("Table", Xml.el("BrandID", b.id) + Xml.el("BrandName", b.name)
                    + Xml.el("ImageURL", imageLink(c, b.colour, b.id)) + Xml.el("Ordering", String.valueOf(ordering++))));
        }
        return Xml.doc("NewDataSet", rows.toString());
    }

    /** getpreorderlist: the session member's reserved pay-later order lines, each with its product's fields. */
    static String preOrders(Call c) {
        StringBuilder rows = new StringBuilder();
        for (Catalogue.PreOrder o : c.seed().catalogue.preOrdersOf(c.member.irid)) {
            Catalogue.Product p = c.seed().catalogue.product(o.prodCode);
            if (p == null) continue;
            rows.append(Xml.wrap("Table", Xml.el("OrderNo", o.orderNo) + Xml.el("Quantity", o.quantity)
                    + productFields(c, p, p.category())));
        }
        return Xml.doc("NewDataSet", rows.toString());
    }

    private static void image(HttpExchange ex) throws IOException {
        Matcher m = IMAGE.matcher(ex.getRequestURI().getPath());
        if (!m.matches()) {
            GatewayServer.send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int rgb = Integer.parseInt(m.group(1), 16);
        GatewayServer.send(ex, 200, "image/png", GatewayServer.solidPng(64, 64, rgb >> 16, (rgb >> 8) & 0xff, rgb & 0xff));
    }
}
