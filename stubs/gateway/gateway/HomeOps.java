// Stand-in for the app's remote mobile gateway: the home page ops (banner slider, pop-up banners, dashboard menu,
// hot-deal and promotion banners), answered from the seed catalogue.
package gateway;

import java.util.List;

final class HomeOps {
    private HomeOps() {}

    static void register(GatewayServer s) {
        s.on("getsliders", true, c -> banners(c, c.seed().catalogue.sliders, "NewDataSet"));
        s.on("rotatingbanners", true, c -> banners(c, c.seed().catalogue.popups, "Table"));
        s.on("dashboardmenu", true, HomeOps::dashboard);
        s.on("gethotdealsbanner", true, HomeOps::hotDeals);
        s.on("getpromobanner", true, HomeOps::promotions);
    }

    /** getsliders, rotatingbanners: each banner's image and where a tap leads (a link, a category or a product). */
    static String banners(Call c, List<Catalogue.Banner> banners, String root) {
        StringBuilder rows = new StringBuilder();
        for (Catalogue.Banner b : banners) {
            rows.append(Xml.wrap("Table", Xml.el("ImageURL", CatalogueOps.imageLink(c, b.colour, b.id))
                    + Xml.el("ActionURL", c.link(b.actionUrl)) + Xml.el("ProductCategory", b.category)
                    + Xml.el("ProductCode", b.product)));
        }
        return Xml.doc(root, rows.toString());
    }

    /** dashboardmenu: the bubble menu rows in the seed's order (Ordering = position + 1). */
    static String dashboard(Call c) {
        StringBuilder rows = new StringBuilder();
        int ordering = 1;
        for (Catalogue.DashboardRow r : c.seed().catalogue.dashboard) {
            rows.append(Xml.wrap("Table", Xml.el("FuncCode", r.funcCode) + Xml.el("FuncName", r.name)
                    + Xml.el("Ordering", String.valueOf(ordering++)) + Xml.el("ActionURL", c.link(r.actionUrl))
                    + Xml.el("ImageURL", c.link(r.imageUrl)) + Xml.el("DisplayMessage", r.displayMessage)));
        }
        return Xml.doc("Table", rows.toString());
    }

    /** gethotdealsbanner: the products of the hot deals category. */
    static String hotDeals(Call c) {
        Catalogue cat = c.seed().catalogue;
        StringBuilder rows = new StringBuilder();
        for (Catalogue.Product p : cat.inCategory(cat.hotDealsCategory)) {
            rows.append(Xml.wrap("Table", CatalogueOps.productFields(c, p, cat.hotDealsCategory)));
        }
        return Xml.doc("NewDataSet", rows.toString());
    }

    /** getpromobanner: the products sold below their regular price. */
    static String promotions(Call c) {
        StringBuilder rows = new StringBuilder();
        for (Catalogue.Product p : c.seed().catalogue.products) {
            if (Double.parseDouble(p.price) < Double.parseDouble(p.regularPrice)) {
                rows.append(Xml.wrap("Table", CatalogueOps.productFields(c, p, p.category())));
            }
        }
        return Xml.doc("NewDataSet", rows.toString());
    }
}
