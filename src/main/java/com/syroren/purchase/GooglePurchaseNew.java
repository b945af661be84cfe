/*
 * Runs Google Play in-app purchases of coin packs for the Lua game layer and reports outcomes to
 * one registered Lua callback as JSON events. The singleton builds a BillingClient with itself as
 * purchase and connection listener; once setup succeeds it queries product details for a fixed SKU
 * list and the user's existing purchases. A purchase goes from launchBillingFlow through
 * onPurchasesUpdated and processPurchaseList, which checks state and signature, to
 * consumePurchase, which consumes it and then delivers it to Lua. Until registerLuaCallback runs,
 * events are dropped, consumption is skipped and purchases found by a query are held in
 * waitToConsumePurchases.
 */
package com.syroren.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.syroren.HummerJavaUtil;
import com.syroren.application.HummerApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import slots.galaxy.casino.R;

public class GooglePurchaseNew  implements  PurchasesUpdatedListener,  BillingClientStateListener, SkuDetailsResponseListener {
    private final static String EVENT_ON_PURCHASE_FINISHED = "EVENT_ON_PURCHASE_FINISHED";
    private final static String EVENT_ON_PURCHASE_QUERY_ASYNC = "EVENT_ON_PURCHASE_QUERY_ASYNC";	//异步的query
    private final static String EVENT_ON_PURCHASE_QUERY_INVENTORY = "EVENT_ON_PURCHASE_QUERY_INVENTORY";
    private final static String EVENT_ON_PURCHASE_SUCCESS = "EVENT_ON_PURCHASE_SUCCESS";		//购买成功
    private final static String EVENT_ON_PURCHASE_FAILURE = "EVENT_ON_PURCHASE_FAILURE";//购买失败
    private final static String EVENT_ON_PURCHASE_CANCELLED = "EVENT_ON_PURCHASE_CANCELLED";		//付款取消
    private final static String EVENT_ON_PURCHASE_ALREADY_OWNED = "EVENT_ON_PURCHASE_ALREADY_OWNED";//已经拥有商品
    private final static String EVENT_ON_PURCHASE_HAS_PULLED = "EVENT_ON_PURCHASE_HAS_PULLED";		//订单已拉起
    private final static String EVENT_ON_PURCHASE_BEFOR_CONSUME = "EVENT_ON_PURCHASE_BEFOR_CONSUME";	//消耗订单
    private final static String EVENT_ON_SKUDETAILS_RETURN = "EVENT_ON_SKUDETAILS_RETURN";	//异步的query
    private final static String EVENT_BILLING_SETUP_FINISH = "EVENT_BILLING_SETUP_FINISH";	//准备完毕
    private final static String EVENT_BILLING_DISCONNECTED = "EVENT_BILLING_DISCONNECTED";	//断开连接
    private final static String EVENT_BILLING_REQUERY = "EVENT_BILLING_REQUERY";			//重新查询

    // SKU_DETAILS_REQUERY_TIME in milliseconds.
    private static final long SKU_DETAILS_REQUERY_TIME = 4 * 60 * 60 * 1000L; //  4 hours

    // RECONNECT_TIMER in milliseconds
    private static final long RECONNECT_TIMER_START_MILLISECONDS = 1000L;
    private static final long RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15 * 60 * 1000L; // 15 minutes

    private static final long REQUERY_TIMER_MILLISECONDS = 3000L; // 3 s

    private static  final long RECONNECT_TIMER_MILLISECONDS = 3000; // 3 s
    /**
     * Bound to the main looper, so the delayed reconnects and re-queries scheduled here run on the
     * main thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Instance variables
     */
    private int m_uLuaCallbak = 0;
    /**
     * Set by registerLuaCallback and cleared by destroy; while false, consumePurchase returns at
     * once and refreshPurchasesAsync buffers purchases instead of processing them.
     */
    private boolean hasLuaInited = false;
    /**
     * Makes the inventory of order ids go to Lua once; destroy does not reset it, so a later
     * registration does not send it again.
     */
    private boolean hasSendLuaInventory = false;


    /**
     * True only between a successful onBillingSetupFinished and the next failed setup or
     * disconnect; it gates SKU re-queries and queryInventory.
     */
    private boolean billingSetupComplete = false;

    // START GooglePlay集成变量
    private static volatile GooglePurchaseNew sInstance;
    private final BillingClient billingClient;
    private final List<String> knownInappSKUs = new ArrayList<>();
    private final List<String> knownSubscriptionSKUs = new ArrayList<>();

    /**
     * Keyed by the SKU string Google Play returns, so launchBillingFlow needs the full product id,
     * not a suffix from ITEM_SKUS.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();

    /**
     * Holds purchases whose consumeAsync call is still outstanding, so a purchase reported twice
     * is not consumed twice at once.
     */
    private  final Set<Purchase>purchaseConsumptionInProcess = new HashSet<>();
    /**
     * Purchases found by refreshPurchasesAsync before Lua registered; registerLuaCallback reports
     * and processes them, then the list is cleared.
     */
    private final List<Purchase> waitToConsumePurchases = new ArrayList<>();
    private static List<String> ITEM_SKUS =  new ArrayList<>(Arrays.asList(".coins.099", ".coins.199", ".coins.299", ".coins.399", ".coins.499",".coins.599", ".coins.799", ".coins.999",".coins.1299", ".coins.1499",  ".coins.1999",  ".coins.2499" , ".coins.2999",  ".coins.4999",".coins.7999",".coins.9999", ".coins.12999", ".coins.15999", ".coins.19999"));
    // END GooglePlay集成变量
    public static GooglePurchaseNew getInstance() {
        // Double check locking pattern
        if (sInstance == null) {
            synchronized (GooglePurchaseNew.class)
            {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a client.
                if (sInstance == null) {
                    sInstance = new GooglePurchaseNew();
                }
            }
        }
        return sInstance;
    }

    private GooglePurchaseNew() {
        billingClient = BillingClient.newBuilder(Cocos2dxHelper.getActivity().getApplicationContext())
                .setListener(this)
                .enablePendingPurchases()
                .build();
        //其中this是BillingClientStateListener接口的实例。
        if (!billingClient.isReady()) {
            // Connecting is asynchronous; startup continues in onBillingSetupFinished.
            billingClient.startConnection(this);
        }

        String playkey = Cocos2dxHelper.getActivity().getPackageName();
        String prodId =  HummerApplication.getContext().getResources().getString(R.string.product_id);
        int it=0;
        while (it<ITEM_SKUS.size())
        {
            // Example: product_id "p" and package "a.b" give "p.a.b.coins.099" for the first
            // suffix.
            String total = prodId +"."+playkey+ ITEM_SKUS.get(it);
            knownInappSKUs.add(it,total);
            it++;
        }
    }

    /**
     * Works only after onSkuDetailsResponse has put this sku in skuDetailsMap; an OK launch only
     * means the purchase screen opened, and the outcome arrives later in onPurchasesUpdated.
     */
    public void launchBillingFlow(Activity activity, @NonNull String sku,  String... oldSkus){
        //根据SKU的token来拉起一个页面，如果拉起页面成功，会进入到onPurchasesUpdated监听当中
        SkuDetails skuDetails = skuDetailsMap.get(sku);
        if (null != skuDetails) {
            BillingFlowParams.Builder billingFlowParamsBuilder =
                    BillingFlowParams.newBuilder();
            billingFlowParamsBuilder.setSkuDetails(skuDetails);

            BillingResult result = billingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build());
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK)
            {
                callLua(EVENT_ON_PURCHASE_HAS_PULLED,sku);
            }
            else
            {
                callLua(EVENT_ON_PURCHASE_FAILURE,"launchBillingFlow Billing failed:"+getBRMsg(result));
            }
        }
        else {
            // A ready client without details means the query did not return this SKU, so only a
            // failure is reported; otherwise a reconnect is scheduled as well.
            if (billingClient.isReady()) {
                callLua(EVENT_ON_PURCHASE_FAILURE,"launchBillingFlow SkuDetails not found for:"+sku);
            } else {
                String msg = " SkuDetails not found for: "+ sku;
                // Any state other than CONNECTING, CONNECTED or CLOSED is labelled DISCONNECTED.
                String stateStr = ((billingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTING) ? "CONNECTING" :
                        ((billingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTED) ? "CONNECTED" :
                                (billingClient.getConnectionState() == BillingClient.ConnectionState.CLOSED) ? "CLOSED" : "DISCONNECTED"));

                String errmsg = "launchBillingFlow connection state:"+stateStr+msg;
                callLua(EVENT_ON_PURCHASE_FAILURE, errmsg);
                retryBillingServiceConnection();
            }
        }
    }


    //BillingResult是结果返回对象，List<Purchase>是购买的SKU的商品Token集合
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                if (purchases != null) {
                    processPurchaseList(purchases, null);
                    // Returning skips the break, so a processed list sends no event here;
                    // processPurchaseList reports its own results.
                    return;
                } else {
                    callLua(EVENT_ON_PURCHASE_FAILURE,"onPurchasesUpdated Null Purchase List Returned from OK response:"+getBRMsg(billingResult));
                }
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                callLua(EVENT_ON_PURCHASE_CANCELLED,"onPurchasesUpdated user canceled");
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                callLua(EVENT_ON_PURCHASE_ALREADY_OWNED,"onPurchaseUpdated item already owned"+getBRMsg(billingResult));
                break;
            // Handle any other error codes.
            default:
                callLua(EVENT_ON_PURCHASE_FAILURE,"onPurchasesUpdated default error"+getBRMsg(billingResult));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Clearing the flag stops pending SKU re-queries and makes queryInventory reconnect
        // instead of querying.
        billingSetupComplete = false;
        callLua(EVENT_BILLING_DISCONNECTED,"onBillingServiceDisconnected");
        retryBillingServiceConnection();
    }

    /**
     * 上面服务启动完毕的回调
     * @param billingResult
     */
    // Implementation of BillingClientStateListener
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // A failed setup is handled like a disconnect: Lua gets EVENT_BILLING_DISCONNECTED and a
        // reconnect is scheduled.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            billingSetupComplete = false;
            callLua(EVENT_BILLING_DISCONNECTED,"onBillingSetupFinished:"+getBRMsg(billingResult));
            retryBillingServiceConnection();
        } else {
            billingSetupComplete = true;
            // Both queries start only after setup is OK; their results arrive in
            // onSkuDetailsResponse and the refreshPurchasesAsync callback.
            querySkuDetailsAsync();
            refreshPurchasesAsync();
            callLua(EVENT_BILLING_SETUP_FINISH,"onBillingSetupFinished is ok");
        }
    }

    //上面的querySkuDetailsAsync回调
    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {

        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            callLua(EVENT_BILLING_REQUERY,"onSkuDetailsResponse:"+getBRMsg(billingResult));
            // Re-queries after 3 s, but only if the connection is still set up by then; each
            // further failure schedules another attempt.
            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (billingSetupComplete) {
                                querySkuDetailsAsync();
                            }
                        }
                    }, REQUERY_TIMER_MILLISECONDS);
        } else {
                // An OK reply with no details keeps the previous map, which is still sent on
                // below.
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    callLua(EVENT_ON_SKUDETAILS_RETURN,"onSkuDetailsResponse code ok SkuDetails empty:"+getBRMsg(billingResult));
                } else {
                    // A non-empty reply replaces the whole map, so SKUs absent from it can no
                    // longer be launched.
                    skuDetailsMap.clear();
                    for (SkuDetails skuDetails :  skuDetailsList) {
                        String productID = skuDetails.getSku();
                        this.skuDetailsMap.put(productID, skuDetails);
                    }
                }
                sendLuaSkuDetailInfo(skuDetailsMap);
        } // end responseCode checks
    }

    /**
     * Retries at a fixed 3 s interval: each failed connection lands in onBillingSetupFinished or
     * onBillingServiceDisconnected, which schedules the next try.
     */
    private void retryBillingServiceConnection() {
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // Skips the attempt if a connection became ready in the meantime.
                        if(!billingClient.isReady())
                            billingClient.startConnection(GooglePurchaseNew.this);
                    }
                }, RECONNECT_TIMER_MILLISECONDS);
    }

    /**
     * Only in-app SKUs are queried, and the reply goes to onSkuDetailsResponse because this object
     * is the listener.
     */
    private  void querySkuDetailsAsync() {
        //knownInappSKUs  获取商品的SKU集合
        if (knownInappSKUs != null && !knownInappSKUs.isEmpty() ){
            SkuDetailsParams.Builder skuDetailsParamsBuilder = SkuDetailsParams.newBuilder();
            List<String> skuList = knownInappSKUs ;
            skuDetailsParamsBuilder.setType(BillingClient.SkuType.INAPP).setSkusList(skuList);
            //查询商品详情信息，这里的querySkuDetailsAsync是异步的，其中this参考前面的SkuDetailsResponseListener
            billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(),this);
        }
    }


    public void refreshPurchasesAsync(){
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP,(billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                if(list.size() != 0) {
                    // Before Lua registers, purchases are only buffered; afterwards the inventory
                    // goes once and the purchases go to processing.
                    if (hasLuaInited) {
                        if (!hasSendLuaInventory) {
                            sendLuaInventory(list);
                            hasSendLuaInventory = true;
                        }
                        processPurchaseList(list, null);
                    } else {
                        for(Purchase item : list)
                        {
                            waitToConsumePurchases.add(item);
                        }
                    }
                } else {
                    // An empty list is reported as a query event rather than a failure.
                    callLua(EVENT_ON_PURCHASE_QUERY_ASYNC,"queryPurchasesAsync list is empty:"+getBRMsg(billingResult));
                }
            } else {
                callLua(EVENT_ON_PURCHASE_FAILURE,"queryPurchasesAsync:"+getBRMsg(billingResult));
            }
        });
    }

    /**
     * Called from onPurchasesUpdated, refreshPurchasesAsync and sendLuaAllWaitToConsumePurchases
     * to process a list of purchases.
     *
     * @param allPurchases The purchases found.
     * @param activeSubs Unused.
     */

    private void processPurchaseList(List<Purchase> allPurchases, List<String> activeSubs) {
        if (allPurchases != null ) {
            // An empty list reports a failure and then the loop does nothing; a null list reports
            // a different failure.
            if (allPurchases.size() == 0)
            {
                callLua(EVENT_ON_PURCHASE_FAILURE,"processPurchaseList purchases is empty:");
            }
            for (Purchase purchase : allPurchases) {
                int purchaseState = purchase.getPurchaseState();
                // Only state 1 goes on to the signature check and consumption; any other state is
                // reported as a failure and left unconsumed.
                if (purchaseState == 1) {
                    // A bad signature skips just this purchase; the loop goes on with the rest.
                    if (!isSignatureValid(purchase)) {
                        callLua(EVENT_ON_PURCHASE_FAILURE,"processPurchaseList Invalid signature on purchase. Check to make sure your public key is correct.");
                        continue;
                    }
                    consumePurchase(purchase);
                } else {
                    callLua(EVENT_ON_PURCHASE_FAILURE,"processPurchaseList purchase state error:"+purchaseState);
                }
            }
        } else {
            callLua(EVENT_ON_PURCHASE_FAILURE,"processPurchaseList purchase list null");
        }
    }


    private boolean isSignatureValid(@NonNull Purchase purchase) {
        return Security.verifyPurchase(purchase.getOriginalJson(), purchase.getSignature());
    }

    /**
     * Internal call only. Assumes that all signature checks have been completed and the purchase is
     * ready to be consumed. If the sku is already being consumed, does nothing.
     *
     * @param purchase Purchase to be consumed.
     */

    private void consumePurchase( @NonNull Purchase purchase) {

        // Before Lua registers nothing is consumed here, and such purchases stay unconsumed until
        // a later query finds them after registration.
        if (!hasLuaInited) {
            return;
        }

            if (Cocos2dxHelper.getActivity() == null) {
                return;
            } else {
                // A purchase already being consumed is ignored, which covers it arriving from both
                // onPurchasesUpdated and a query.
                if (purchaseConsumptionInProcess.contains(purchase)) {
                    return;
                }
                purchaseConsumptionInProcess.add(purchase);
                // Lua is told before consumption, so it sees EVENT_ON_PURCHASE_BEFOR_CONSUME even
                // if the consume then fails.
                logPurchaseBeforConsume(purchase);
                billingClient.consumeAsync(
                        ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        (billingResult, purchaseToken) -> {
                            // Removed whatever the result, so a purchase whose consume failed can
                            // be processed again by a later query.
                            purchaseConsumptionInProcess.remove(purchase);
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                // Only after consumption succeeds is the purchase delivered to Lua
                                // and then passed to HummerJavaUtil.verifyPurchase.
                                deliveringEntitlement(purchase);
                                //向服务器验证
                                HummerJavaUtil.verifyPurchase(purchase);
                            } else {
                                callLua(EVENT_ON_PURCHASE_FAILURE,"consumePurchase Error while consuming"+getBRMsg(billingResult));
                            }
                        });
            }
    }

    /**
     * 最后订单回调
     *
     * @param purchase
     */
    private void deliveringEntitlement(@NonNull Purchase purchase) {
        purchase.getDeveloperPayload();
        JSONObject object = new JSONObject();
        try {
            object.put("iabPurchaseOriginalJson",purchase.getOriginalJson());
            object.put("iabPurchaseSignature",purchase.getSignature());
            // Records only the first SKU of the purchase.
            object.put("sku",purchase.getSkus().get(0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 返回消费成功
        callLua(EVENT_ON_PURCHASE_SUCCESS,object.toString());
        // Lua gets the same payload twice, first as EVENT_ON_PURCHASE_SUCCESS, then as
        // EVENT_ON_PURCHASE_FINISHED.
        callLua(EVENT_ON_PURCHASE_FINISHED,object.toString());
    }

    private void logPurchaseBeforConsume(@NonNull Purchase purchase) {
            JSONObject object = new JSONObject();
            try {
                object.put("iabPurchaseOriginalJson",purchase.getOriginalJson());
                object.put("iabPurchaseSignature",purchase.getSignature());
                object.put("sku",purchase.getSkus().get(0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callLua(EVENT_ON_PURCHASE_BEFOR_CONSUME,object.toString());
    }

    /*调用Lua方法*/
    private void callLua(String event,String strData) {
        // With no callback registered, or after destroy, the event is dropped, not queued.
        if (0 == m_uLuaCallbak) return;
        JSONObject object = new JSONObject();
        try {
            // data is always a string, so a JSON payload arrives string-escaped; for example
            // callLua("EVENT_BILLING_SETUP_FINISH","onBillingSetupFinished is ok") sends
            // {"event":"EVENT_BILLING_SETUP_FINISH","data":"onBillingSetupFinished is ok"}.
            object.put("event", event);
            object.put("data", strData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity.callLuaFunction(m_uLuaCallbak,object.toString());
    }

    /*调用Lua方法*/
    private void sendLuaAllWaitToConsumePurchases() {
        if (waitToConsumePurchases.size() > 0) {
            processPurchaseList(waitToConsumePurchases,null);
            // Cleared after processing, so purchases that processPurchaseList skipped are dropped
            // from the list too.
            waitToConsumePurchases.clear();
        }
    }

    /**
     * Sends the order ids as a JSON array string; an empty or null list sends "[]".
     */
    private void sendLuaInventory(List<Purchase> purchases) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray();
            if(purchases != null)
            {
                for (Purchase item : purchases)
                {
                    jsonArray.put(item.getOrderId());
                }
            }
            callLua(EVENT_ON_PURCHASE_QUERY_INVENTORY,jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*销毁回调*/
    public void destroy() {
        // The id is copied first because the field is zeroed now, before the release runs on the
        // GL thread; from here on callLua drops events.
        int uLuaCallbak_tmp = m_uLuaCallbak;
        hasLuaInited = false;
        m_uLuaCallbak = 0;
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.releaseLuaFunction(uLuaCallbak_tmp);
            }
        });
    }

    /*购买*/
    public void purchase(final String sku ,final String strExtra) {
        // Launching is posted to the UI thread; its result reaches Lua through callLua.
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                launchBillingFlow(Cocos2dxHelper.getActivity(),sku);
            }
        });
    }

    /*队列查询*/
    public void queryInventory() {
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If setup is not complete, Lua gets a failure and a reconnect is scheduled
                // instead of a query.
                if (billingSetupComplete) {
                    refreshPurchasesAsync();
                }
                else
                {
                    callLua(EVENT_ON_PURCHASE_FAILURE,"tryAgain:billing service setup incomplete");
                    retryBillingServiceConnection();
                }
            }
        });
    }

    public boolean consume(final String orderid) {
        return true;
    }

    // 注册Lua方法
    public void registerLuaCallback(final int uLuaCallbak) {

        // The Lua function is retained at once on the calling thread, while the fields are set
        // later on the UI thread; destroy releases it.
        Cocos2dxLuaJavaBridge.retainLuaFunction(uLuaCallbak);
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_uLuaCallbak = uLuaCallbak;
                hasLuaInited = true;
                // Buffered purchases are reported as inventory before they are processed, and the
                // flag stops refreshPurchasesAsync from sending inventory again.
                if (!hasSendLuaInventory)
                {
                    sendLuaInventory(waitToConsumePurchases);
                    hasSendLuaInventory = true;
                }
                sendLuaAllWaitToConsumePurchases();
            }
        });
    }

    public boolean handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
        return true;
    }



    /**
     * Packs the map into one string of "name<=>currency<|>price<;>" entries and hands it to
     * HummerJavaUtil; an empty map gives an empty string.
     */
    private void sendLuaSkuDetailInfo(Map<String, SkuDetails> mapSkuDetails){
        if (mapSkuDetails == null) return;
        String prodId =  Cocos2dxHelper.getActivity().getPackageName();
        String dataStr = "";
        for (String key : mapSkuDetails.keySet()) {
            SkuDetails skuDetails = mapSkuDetails.get(key);
            if (skuDetails != null) {
                // Example: key "p.a.b.coins.099" with package "a.b" becomes "p.name.coins.099",
                // giving "p.name.coins.099<=>USD<|>$0.99<;>".
                String dataName = key.replace(prodId,"name");
                String priceInfo = skuDetails.getPriceCurrencyCode() + "<|>" + skuDetails.getPrice();
                dataStr = dataStr + dataName + "<=>" + priceInfo +"<;>";
            }
        }
        HummerJavaUtil.setSkuDetailsString(dataStr);
        Log.d("GooglePurchaseNew","setSkuDetailsString:"+dataStr);
    }

    /**
     * Gives "BillingResult[code]:debug message", or "BillingResult null" for a null result.
     */
    public String getBRMsg(BillingResult billingResult) {
        if (billingResult==null)
            return "BillingResult null";
        return "BillingResult[" +
            billingResult.getResponseCode() +
            "]:"+billingResult.getDebugMessage();
    }
}
