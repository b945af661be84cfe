/*
 * Runs one purchase session from Lua and checks the events printed back to the Lua callback. The
 * steps run in this order: registering callback 5 starts billing, then come the SKU list, a buy
 * that ends cancelled, a buy of an unknown SKU, a retry with nothing owned and a consume. After
 * that, owned purchases are fed in through BillingClient.sPurchaseSource and the retry runs again.
 * Later steps rely on the state the earlier ones left.
 */
package com.syroren.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;

import org.cocos2dx.lua.GameHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Purchases from Lua; one method, as GooglePurchaseNew is a singleton. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private static final String LUA = "com.syroren.common.LuaCommon ";

    @Test
    public void purchasesFromLua() throws Exception {
        GameHost host = new GameHost();
        // 5 is the Lua callback handle; every later event is printed as "lua 5 " followed by its
        // JSON.
        assertHas(host.run(LUA + "registerPurchaseEvent 5"), "lua 5 {\"event\":\"EVENT_BILLING_SETUP_FINISH\"");

        String skus = host.run(LUA + "getSkuDetailsString");
        // Each entry ends with "<;>" and the console adds a newline after the last one. So for two
        // entries, "=> a<;>b<;>\n" splits into three pieces, and the count is the length minus
        // one.
        assertEquals(19, skus.split("<;>").length - 1);
        // Each entry reads sku<=>currency<|>price.
        assertHas(skus, "galaxy.name.coins.099<=>USD<|>$0.99<;>");
        assertHas(skus, "galaxy.name.coins.19999<=>USD<|>$199.99<;>");

        String out = host.run(LUA + "buy galaxy.slots.galaxy.casino.coins.1999 order1");
        // The pulled event must come first, with the cancelled event after it in the same output.
        int pulled = out.indexOf("{\"event\":\"EVENT_ON_PURCHASE_HAS_PULLED\",\"data\":\"galaxy.slots.galaxy.casino.coins.1999\"}");
        assertTrue(out, pulled >= 0 && out.indexOf("EVENT_ON_PURCHASE_CANCELLED") > pulled);
        // An id that is not in the SKU list fails, and the missing id is named in the event's
        // data.
        assertHas(host.run(LUA + "buy galaxy.slots.galaxy.casino.coins.42 order2"),
                "EVENT_ON_PURCHASE_FAILURE\",\"data\":\"launchBillingFlow SkuDetails not found for:galaxy.slots.galaxy.casino.coins.42");
        // With nothing owned, the retry reports an empty query list.
        assertHas(host.run(LUA + "purchaseTryAgain"), "lua 5 {\"event\":\"EVENT_ON_PURCHASE_QUERY_ASYNC\",\"data\":\"queryPurchasesAsync list is empty");
        assertEquals("=> true\n", host.run(LUA + "consume order1"));

        // Owned purchases: the key stays empty, so the signature check refuses the purchased one.
        List<com.android.billingclient.api.Purchase> owned = Arrays.asList(purchase("o1", 1), purchase("o2", 2));
        // From here the query returns the two purchases: o1 in state 1 and o2 in state 2.
        BillingClient.sPurchaseSource = () -> owned;
        out = host.run(LUA + "purchaseTryAgain");
        assertHas(out, "EVENT_ON_PURCHASE_FAILURE\",\"data\":\"processPurchaseList Invalid signature");
        assertHas(out, "EVENT_ON_PURCHASE_FAILURE\",\"data\":\"processPurchaseList purchase state error:2\"");
        // Neither purchase may reach consumption or success.
        assertFalse(out, out.contains("EVENT_ON_PURCHASE_BEFOR_CONSUME") || out.contains("EVENT_ON_PURCHASE_SUCCESS"));
    }

    private static com.android.billingclient.api.Purchase purchase(String orderId, int state) throws Exception {
        // The two purchases share product and signature; only order id, token and state differ.
        return new com.android.billingclient.api.Purchase("{\"orderId\":\"" + orderId + "\",\"productId\":\"galaxy.slots.galaxy.casino.coins.099\","
                + "\"purchaseToken\":\"t-" + orderId + "\",\"purchaseState\":" + state + "}", "c2lnbmF0dXJl");
    }

    private static void assertHas(String out, String part) {
        // The whole output is the failure message, so a miss shows what was printed.
        assertTrue(out, out.contains(part));
    }
}
