/*
 * Points the client factory at the test server, runs the shared add-to-cart step, then reads the
 * same customer's cart back. It checks that the cart holds exactly that goods line with quantity
 * 2, a total of twice the unit price, and a cart count of 2.
 */
package com.jalnedex.o2o.health.order;

import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.app.O2oHealthAppsReqBaseModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.shopcart.ShopCartGoodsModel;
import com.jalnedex.o2o.health.api.service.app.AppShoppingCartService;

import org.junit.Test;

import java.math.BigDecimal;

import standin.server.HealthServer;

import static org.junit.Assert.assertEquals;

/**
 * The cart program's call (two of one goods into a customer's cart) goes through the stand-in
 * server, and the cart read back holds that line and totals it.
 */
public class ShoppingCartProgramTest {

    @Test
    public void addedGoodsIsInTheCartAndTotalled() throws Exception {
        // Same order as HealthFactoryTest: URL first, then the instance, then the services.
        HealthFactory.confUrl(HealthServer.shared().baseUrl + "openx/");
        HealthFactory.getInstance();
        AppShoppingCartService carts = HealthFactory.getAppShoppingCartService();

        AppShoppingCartServiceSdkTest.test_addGoodsToShopCart(carts);

        O2oHealthAppsReqBaseModel who = new O2oHealthAppsReqBaseModel();
        who.setCustomerCode("68269cdd4b1e430a9eeff0efcc90c997");
        who.setStoreCode("6369");
        who.setCityCode("430100");
        ShopCartGoodsModel cart = carts.queryShopCartInfo(who);
        assertEquals(1, cart.getSingle().size());
        O2oHealthAppsGoodsModel line = cart.getSingle().get(0);
        assertEquals("6013847", line.getGoodsCode());
        assertEquals("2", line.getGoodsNumber());
        // Prices the line at its discount price when one is set and at the member price otherwise,
        // matching the total the server is expected to compute.
        BigDecimal price = line.getOffPrice() != null ? line.getOffPrice() : line.getMemberPrice();
        // Uses compareTo rather than equals, so 12.0 and 12.00 count as equal; BigDecimal.equals
        // also compares scale.
        assertEquals(0, price.multiply(new BigDecimal(2)).compareTo(cart.getTotalPrice()));
        // The count is in units, not lines: one line of two gives 2.
        assertEquals(Integer.valueOf(2), carts.queryShopCartCount(who));
    }
}
