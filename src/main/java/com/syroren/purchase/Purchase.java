/*
 * Static entry points that forward each purchase call to the GooglePurchaseNew singleton. tryAgain
 * re-runs an inventory query rather than starting a new purchase, and consume passes its answer
 * back to the caller.
 */
package com.syroren.purchase;

/**
 * Static purchase calls Lua reaches through LuaCommon, answered by GooglePurchaseNew.
 */
public class Purchase {

    public static void registerLuaCallback(int luaFunctionId) {
        GooglePurchaseNew.getInstance().registerLuaCallback(luaFunctionId);
    }

    public static void purchase(String productId, String purchaseId) {
        GooglePurchaseNew.getInstance().purchase(productId, purchaseId);
    }

    public static void tryAgain() {
        GooglePurchaseNew.getInstance().queryInventory();
    }

    public static boolean consume(String payload) {
        return GooglePurchaseNew.getInstance().consume(payload);
    }
}
