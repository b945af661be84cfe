/*
 * Holds a flat table of public static strings. Three are fixed literals, and the rest are mutable
 * fields filled during class initialization from ten helper tables, BaseStrTableInner0 through
 * BaseStrTableInner9. freshValues walks those mutable fields in declaration order. Any field that
 * holds null or an empty string is reloaded from the same method its declaration used, so a value
 * that came back empty, or that a caller cleared, gets another attempt. Every member is static and
 * nothing else is stored, so callers read and write the fields directly.
 */
package com.peldetro.common.base.string;

import android.text.TextUtils;

/**
 * Every member is static, so the class acts only as a namespace, and reading a value never needs
 * an instance.
 */
public class BaseStrTable {
    /**
     * The three final fields are set from string literals, which makes them compile-time
     * constants. javac copies their values into any class that reads them, reading them does not
     * trigger this class's initialization, and freshValues neither checks nor reloads them.
     */
    public static final String ALY_KEY_METHOD_WebViewClassic = "android.webkit.WebViewClassic";
    public static final String ALY_KEY_METHOD_WebSettingsClassic = "android.webkit.WebSettingsClassic";
    public static final String ALY_KEY_DYNAMIC_getUserAgentString = "getUserAgentString";

    /**
     * The non-final fields below are assigned in source order when the class is first initialized,
     * each from one method of an inner table. If any of those calls throws, class initialization
     * fails with ExceptionInInitializerError, later uses of the class fail with
     * NoClassDefFoundError, and freshValues cannot run at all in that case.
     */
    public static String Base_Inner_sdk_log1= BaseStrTableInner0.a();
    /**
     * Because these fields are public and not final, any code can overwrite them, including with
     * null or an empty string. freshValues treats either of those the same as a value that never
     * loaded.
     */
    public static String Base_Inner_sdk_log3= BaseStrTableInner0.b();

    // aid值获取以及GDPR状态
    public static String KEY_GAID= BaseStrTableInner0.c();
    /**
     * BaseStrTableInner0 supplies this first group of ten fields, calling methods a through j in
     * turn. Each later group draws on the next inner table in the same a-to-j order, and
     * BaseStrTableInner9 supplies nine.
     */
    public static String KEY_GDPR_STATUS= BaseStrTableInner0.d();
    public static String KEY_GDPR_CHECK= BaseStrTableInner0.e();

    public static String KEY_PRIVACY_STATUS= BaseStrTableInner0.f();
    public static String KEY_PRIVACY_TYPE= BaseStrTableInner0.g();
    public static String KEY_GDPR_GAID= BaseStrTableInner0.h();
    public static String KEY_GDPR_MESSAGE= BaseStrTableInner0.i();

    public static String GMS_IDENTIFIER_IAS= BaseStrTableInner0.j();

    /**
     * The BaseStrTableInner1 group starts here and runs through Base_Map_Param_Key_sta_token.
     */
    public static String GMS_IDENTIFIER_SERVICE_START= BaseStrTableInner1.a();
    public static String GMS_GOOGLE_NAME= BaseStrTableInner1.b();
    public static String GP_ANDROID_VENDING_NAME= BaseStrTableInner1.c();
    public static String FACEBOOK_KATANA_NAME= BaseStrTableInner1.d();
    public static String SP_FILE_NAME= BaseStrTableInner1.e();
    public static String Base_Map_Param_Key_error_msg= BaseStrTableInner1.f();
    public static String Base_Map_Param_Key_sdk_ver= BaseStrTableInner1.g();
    public static String Base_Map_Param_Key_act= BaseStrTableInner1.h();
    public static String Base_Map_Param_Key_pkg= BaseStrTableInner1.i();
    public static String Base_Map_Param_Key_sta_token= BaseStrTableInner1.j();
    /**
     * The BaseStrTableInner2 group starts here and runs through Base_Map_Param_Key_language.
     */
    public static String Base_Map_Param_Key_open_id= BaseStrTableInner2.a();
    public static String Base_Map_Param_Key_gaid= BaseStrTableInner2.b();
    public static String Base_Map_Param_Key_af_id= BaseStrTableInner2.c();
    public static String Base_Map_Param_Key_aj_id= BaseStrTableInner2.d();
    public static String Base_Map_Param_Key_os= BaseStrTableInner2.e();
    public static String Base_Map_Param_Key_android= BaseStrTableInner2.f();
    public static String Base_Map_Param_Key_ver_code= BaseStrTableInner2.g();
    public static String Base_Map_Param_Key_ver_name= BaseStrTableInner2.h();
    public static String Base_Map_Param_Key_orientation= BaseStrTableInner2.i();
    public static String Base_Map_Param_Key_language= BaseStrTableInner2.j();
    /**
     * The BaseStrTableInner3 group starts here and runs through Base_Map_Param_Key_android_id.
     */
    public static String Base_Map_Param_Key_model= BaseStrTableInner3.a();
    public static String Base_Map_Param_Key_brand= BaseStrTableInner3.b();
    public static String Base_Map_Param_Key_build= BaseStrTableInner3.c();
    public static String Base_Map_Param_Key_location= BaseStrTableInner3.d();
    public static String Base_Map_Param_Key_oav= BaseStrTableInner3.e();
    public static String Base_Map_Param_Key_system_version= BaseStrTableInner3.f();
    public static String Base_Map_Param_Key_w= BaseStrTableInner3.g();
    public static String Base_Map_Param_Key_h= BaseStrTableInner3.h();
    public static String Base_Map_Param_Key_install_fb= BaseStrTableInner3.i();
    public static String Base_Map_Param_Key_android_id= BaseStrTableInner3.j();
    /**
     * The BaseStrTableInner4 group starts here and runs through Base_Param_NAME_https.
     */
    public static String Base_Map_Param_Key_device_id= BaseStrTableInner4.a();
    public static String Base_Map_Param_Key_mem= BaseStrTableInner4.b();
    public static String Base_Map_Param_Key_disk= BaseStrTableInner4.c();
    public static String Base_Map_Param_Key_disk_free= BaseStrTableInner4.d();
    public static String Base_Map_Param_Key_cpu= BaseStrTableInner4.e();
    public static String Base_Param_NAME_ad_app_key= BaseStrTableInner4.f();
    public static String Base_Param_NAME_ad_app_string= BaseStrTableInner4.g();
    public static String Base_Param_NAME__hostname= BaseStrTableInner4.h();
    public static String Base_Param_NAME__NEW_HOST_NO_OK= BaseStrTableInner4.i();
    public static String Base_Param_NAME_https= BaseStrTableInner4.j();
    /**
     * The BaseStrTableInner5 group starts here and runs through Base_Param_NAME___host_ip.
     */
    public static String Base_Param_NAME_http= BaseStrTableInner5.a();
    public static String Base_Param_NAME_get= BaseStrTableInner5.b();
    public static String Base_Param_NAME_post= BaseStrTableInner5.c();

    public static String Base_Param_NAME_Host= BaseStrTableInner5.d();
    public static String Base_Param_NAME_answer= BaseStrTableInner5.e();
    public static String Base_Param_NAME_A= BaseStrTableInner5.f();
    public static String Base_Param_NAME_type= BaseStrTableInner5.g();
    public static String Base_Param_NAME_rdata= BaseStrTableInner5.h();

    public static String Base_Param_NAME___hostname= BaseStrTableInner5.i();
    public static String Base_Param_NAME___host_ip= BaseStrTableInner5.j();

    /**
     * The BaseStrTableInner6 group starts here and runs through Base_Param_NAME_UTF8.
     */
    public static String Base_Param_NAME__NEW_WEBDNS_USED= BaseStrTableInner6.a();
    public static String Base_Param_NAME__NEW_WEBDNS_NO_OK= BaseStrTableInner6.b();
    public static String Base_Param_NAME_Dot_COM= BaseStrTableInner6.c();
    public static String Base_Param_NAME_Dot_CN= BaseStrTableInner6.d();
    public static String Base_Param_NAME_Content_type= BaseStrTableInner6.e();
    public static String Base_Param_NAME_application_charset= BaseStrTableInner6.f();
    public static String Base_Param_NAME_Location= BaseStrTableInner6.g();

    public static String Base_Param_NAME_location= BaseStrTableInner6.h();
    public static String Base_Param_NAME_User_Agent= BaseStrTableInner6.i();
    public static String Base_Param_NAME_UTF8= BaseStrTableInner6.j();

    /**
     * The BaseStrTableInner7 group starts here and runs through ANALYSIS_SDK_connectivity.
     */
    public static String Base_Param_NAME_status= BaseStrTableInner7.a();
    public static String Base_Param_NAME__LOAD= BaseStrTableInner7.b();
    public static String Base_Param_NAME__EXCEPTION= BaseStrTableInner7.c();
    public static String Base_Param_NAME__NEW_EXCEPTION= BaseStrTableInner7.d();

    public static String Base_Param_URL_AND_PKG= BaseStrTableInner7.e();
    public static String Base_Param_URL_AND_SDK_VER= BaseStrTableInner7.f();
    /**
     * METHOD_GET, METHOD_HEAD and METHOD_POST are ordinary mutable fields like their neighbours,
     * not compile-time constants like the three literals at the top, so their values are fixed
     * only at class initialization and can be reloaded.
     */
    public static String METHOD_GET= BaseStrTableInner7.g();

    public static String METHOD_HEAD= BaseStrTableInner7.h();
    public static String METHOD_POST= BaseStrTableInner7.i();

    public static String ANALYSIS_SDK_connectivity= BaseStrTableInner7.j();
    /**
     * The BaseStrTableInner8 group starts here and runs through KEY_WEBDNS_NOK.
     */
    public static String DNS_MAP_URL_1= BaseStrTableInner8.a();
    public static String DNS_MAP_URL_2= BaseStrTableInner8.b();

    public static String DNS_MAP_URL_3= BaseStrTableInner8.c();
    public static String DNS_MAP_URL_5= BaseStrTableInner8.d();
    public static String DNS_MAP_URL_6= BaseStrTableInner8.e();

    public static String DNS_MAP_URL_7= BaseStrTableInner8.f();
    public static String DNS_URL= BaseStrTableInner8.g();

    public static String KEY_UNKOWNHOST= BaseStrTableInner8.h();
    public static String KEY_WEBDNS_OK= BaseStrTableInner8.i();
    public static String KEY_WEBDNS_NOK= BaseStrTableInner8.j();

    /**
     * BaseStrTableInner9 supplies the last nine fields, calling methods a through i.
     */
    public static String KEY_EXCEPTION_LOG2= BaseStrTableInner9.a();
    public static String KEY_EXCEPTION_LOG3= BaseStrTableInner9.b();
    public static String KEY_EXCEPTION_IP_URL= BaseStrTableInner9.c();
    public static String KEY_EXCEPTION_DOMAIN= BaseStrTableInner9.d();

    public static String KEY_HttpClientHelper_dnsdomain= BaseStrTableInner9.e();
    public static String KEY_HttpClientHelper_getIpUrl= BaseStrTableInner9.f();

    public static String KEY_HttpClientHelper_httpSend= BaseStrTableInner9.g();

    public static String KEY_HttpClientHelper_httpSendlog2= BaseStrTableInner9.h();
    public static String KEY_HttpClientHelper_httpSendlog1= BaseStrTableInner9.i();

    // Reloads every empty value from the inner tables; returns true only if all reloaded values are non-empty.
    public static boolean freshValues() {
        // Calling this method first triggers class initialization if it has not happened yet, and
        // that already runs every initializer once before the walk begins. result starts true and
        // can only move to false. A field that is already non-empty is skipped and leaves result
        // untouched, so when every field is filled, no inner table is called and the method
        // returns true.
        boolean result = true;
        // TextUtils.isEmpty is true for both null and a zero-length string, so either kind of
        // missing value triggers a reload. A string made only of spaces counts as present and is
        // kept.
        if (TextUtils.isEmpty(Base_Inner_sdk_log1)) {
            try {
                // The call repeats this field's initializer, so a reload yields whatever the inner
                // table returns now. The assignment comes before the emptiness check, so even an
                // empty result replaces the old value.
                Base_Inner_sdk_log1 =  BaseStrTableInner0.a();
                // Once result is false, && short-circuits and the isEmpty test is skipped, but the
                // assignment above has already happened. A later success never turns result back
                // to true.
                result = result && !TextUtils.isEmpty(Base_Inner_sdk_log1);
            } catch (Exception e) {
                result = false;
                // The stack trace goes to standard error and nothing else records which field
                // failed, so a caller only ever sees the combined false.
                e.printStackTrace();
            }
        }
        // Worked case: only Base_Inner_sdk_log1 and Base_Inner_sdk_log3 start empty, the first
        // reload returns a non-empty string and the second returns an empty one. result goes true
        // then false, and the method returns false with log1 filled and log3 still empty.
        if (TextUtils.isEmpty(Base_Inner_sdk_log3)) {
            try {
                Base_Inner_sdk_log3 =  BaseStrTableInner0.b();
                result = result && !TextUtils.isEmpty(Base_Inner_sdk_log3);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        // Every block from here on follows the same pattern, keyed on its own field and paired
        // with the method its declaration used. The blocks run in declaration order, so earlier
        // fields are reloaded before later ones even when an early one fails.
        if (TextUtils.isEmpty(KEY_GAID)) {
            try {
                KEY_GAID =  BaseStrTableInner0.c();
                result = result && !TextUtils.isEmpty(KEY_GAID);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(KEY_GDPR_STATUS)) {
            try {
                KEY_GDPR_STATUS =  BaseStrTableInner0.d();
                result = result && !TextUtils.isEmpty(KEY_GDPR_STATUS);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        // A reload that returns an empty value again still counts against result. If a source
        // keeps returning empty, two calls in a row both give false.
        if (TextUtils.isEmpty(KEY_GDPR_CHECK)) {
            try {
                KEY_GDPR_CHECK =  BaseStrTableInner0.e();
                result = result && !TextUtils.isEmpty(KEY_GDPR_CHECK);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(KEY_PRIVACY_STATUS)) {
            try {
                KEY_PRIVACY_STATUS =  BaseStrTableInner0.f();
                result = result && !TextUtils.isEmpty(KEY_PRIVACY_STATUS);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(KEY_PRIVACY_TYPE)) {
            try {
                KEY_PRIVACY_TYPE =  BaseStrTableInner0.g();
                result = result && !TextUtils.isEmpty(KEY_PRIVACY_TYPE);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(KEY_GDPR_GAID)) {
            try {
                KEY_GDPR_GAID =  BaseStrTableInner0.h();
                result = result && !TextUtils.isEmpty(KEY_GDPR_GAID);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(KEY_GDPR_MESSAGE)) {
            try {
                KEY_GDPR_MESSAGE =  BaseStrTableInner0.i();
                result = result && !TextUtils.isEmpty(KEY_GDPR_MESSAGE);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(GMS_IDENTIFIER_IAS)) {
            try {
                GMS_IDENTIFIER_IAS =  BaseStrTableInner0.j();
                result = result && !TextUtils.isEmpty(GMS_IDENTIFIER_IAS);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        // From here the BaseStrTableInner1 methods are called in a-to-j order, matching the
        // declarations from GMS_IDENTIFIER_SERVICE_START to Base_Map_Param_Key_sta_token.
        if (TextUtils.isEmpty(GMS_IDENTIFIER_SERVICE_START)) {
            try {
                GMS_IDENTIFIER_SERVICE_START =  BaseStrTableInner1.a();
                result = result && !TextUtils.isEmpty(GMS_IDENTIFIER_SERVICE_START);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(GMS_GOOGLE_NAME)) {
            try {
                GMS_GOOGLE_NAME =  BaseStrTableInner1.b();
                result = result && !TextUtils.isEmpty(GMS_GOOGLE_NAME);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(GP_ANDROID_VENDING_NAME)) {
            try {
                GP_ANDROID_VENDING_NAME =  BaseStrTableInner1.c();
                result = result && !TextUtils.isEmpty(GP_ANDROID_VENDING_NAME);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(FACEBOOK_KATANA_NAME)) {
            try {
                FACEBOOK_KATANA_NAME =  BaseStrTableInner1.d();
                result = result && !TextUtils.isEmpty(FACEBOOK_KATANA_NAME);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        // SP_FILE_NAME is held only in this static field, so a reload simply overwrites it, and
        // code that copied the earlier empty value elsewhere keeps that copy.
        if (TextUtils.isEmpty(SP_FILE_NAME)) {
            try {
                SP_FILE_NAME =  BaseStrTableInner1.e();
                result = result && !TextUtils.isEmpty(SP_FILE_NAME);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_error_msg)) {
            try {
                Base_Map_Param_Key_error_msg =  BaseStrTableInner1.f();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_error_msg);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_sdk_ver)) {
            try {
                Base_Map_Param_Key_sdk_ver =  BaseStrTableInner1.g();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_sdk_ver);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_act)) {
            try {
                Base_Map_Param_Key_act =  BaseStrTableInner1.h();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_act);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_pkg)) {
            try {
                Base_Map_Param_Key_pkg =  BaseStrTableInner1.i();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_pkg);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_sta_token)) {
            try {
                Base_Map_Param_Key_sta_token =  BaseStrTableInner1.j();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_sta_token);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        // The BaseStrTableInner2 methods are now called in a-to-j order for
        // Base_Map_Param_Key_open_id through Base_Map_Param_Key_language.
        if (TextUtils.isEmpty(Base_Map_Param_Key_open_id)) {
            try {
                Base_Map_Param_Key_open_id =  BaseStrTableInner2.a();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_open_id);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_gaid)) {
            try {
                Base_Map_Param_Key_gaid =  BaseStrTableInner2.b();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_gaid);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_af_id)) {
            try {
                Base_Map_Param_Key_af_id =  BaseStrTableInner2.c();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_af_id);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_aj_id)) {
            try {
                Base_Map_Param_Key_aj_id =  BaseStrTableInner2.d();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_aj_id);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_os)) {
            try {
                Base_Map_Param_Key_os =  BaseStrTableInner2.e();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_os);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_android)) {
            try {
                Base_Map_Param_Key_android =  BaseStrTableInner2.f();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_android);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_ver_code)) {
            try {
                Base_Map_Param_Key_ver_code =  BaseStrTableInner2.g();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_ver_code);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_ver_name)) {
            try {
                Base_Map_Param_Key_ver_name =  BaseStrTableInner2.h();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_ver_name);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_orientation)) {
            try {
                Base_Map_Param_Key_orientation =  BaseStrTableInner2.i();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_orientation);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_language)) {
            try {
                Base_Map_Param_Key_language =  BaseStrTableInner2.j();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_language);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        // The BaseStrTableInner3 methods are now called in a-to-j order for
        // Base_Map_Param_Key_model through Base_Map_Param_Key_android_id.
        if (TextUtils.isEmpty(Base_Map_Param_Key_model)) {
            try {
                Base_Map_Param_Key_model =  BaseStrTableInner3.a();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_model);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_brand)) {
            try {
                Base_Map_Param_Key_brand =  BaseStrTableInner3.b();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_brand);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_build)) {
            try {
                Base_Map_Param_Key_build =  BaseStrTableInner3.c();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_build);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_location)) {
            try {
                Base_Map_Param_Key_location =  BaseStrTableInner3.d();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_location);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_oav)) {
            try {
                Base_Map_Param_Key_oav =  BaseStrTableInner3.e();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_oav);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_system_version)) {
            try {
                Base_Map_Param_Key_system_version =  BaseStrTableInner3.f();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_system_version);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_w)) {
            try {
                Base_Map_Param_Key_w =  BaseStrTableInner3.g();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_w);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_h)) {
            try {
                Base_Map_Param_Key_h =  BaseStrTableInner3.h();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_h);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_install_fb)) {
            try {
                Base_Map_Param_Key_install_fb =  BaseStrTableInner3.i();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_install_fb);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_android_id)) {
            try {
                Base_Map_Param_Key_android_id =  BaseStrTableInner3.j();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_android_id);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        // The BaseStrTableInner4 methods are now called in a-to-j order for
        // Base_Map_Param_Key_device_id through Base_Param_NAME_https.
        if (TextUtils.isEmpty(Base_Map_Param_Key_device_id)) {
            try {
                Base_Map_Param_Key_device_id =  BaseStrTableInner4.a();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_device_id);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_mem)) {
            try {
                Base_Map_Param_Key_mem =  BaseStrTableInner4.b();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_mem);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_disk)) {
            try {
                Base_Map_Param_Key_disk =  BaseStrTableInner4.c();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_disk);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_disk_free)) {
            try {
                Base_Map_Param_Key_disk_free =  BaseStrTableInner4.d();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_disk_free);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Map_Param_Key_cpu)) {
            try {
                Base_Map_Param_Key_cpu =  BaseStrTableInner4.e();
                result = result && !TextUtils.isEmpty(Base_Map_Param_Key_cpu);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME_ad_app_key)) {
            try {
                Base_Param_NAME_ad_app_key =  BaseStrTableInner4.f();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_ad_app_key);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME_ad_app_string)) {
            try {
                Base_Param_NAME_ad_app_string =  BaseStrTableInner4.g();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_ad_app_string);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME__hostname)) {
            try {
                Base_Param_NAME__hostname =  BaseStrTableInner4.h();
                result = result && !TextUtils.isEmpty(Base_Param_NAME__hostname);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME__NEW_HOST_NO_OK)) {
            try {
                Base_Param_NAME__NEW_HOST_NO_OK =  BaseStrTableInner4.i();
                result = result && !TextUtils.isEmpty(Base_Param_NAME__NEW_HOST_NO_OK);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME_https)) {
            try {
                Base_Param_NAME_https =  BaseStrTableInner4.j();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_https);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        // The BaseStrTableInner5 methods are now called in a-to-j order for Base_Param_NAME_http
        // through Base_Param_NAME___host_ip.
        if (TextUtils.isEmpty(Base_Param_NAME_http)) {
            try {
                Base_Param_NAME_http =  BaseStrTableInner5.a();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_http);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME_get)) {
            try {
                Base_Param_NAME_get =  BaseStrTableInner5.b();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_get);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME_post)) {
            try {
                Base_Param_NAME_post =  BaseStrTableInner5.c();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_post);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }

        // Order example: if the Base_Param_NAME_post reload had thrown, result is already false
        // here. A successful reload of Base_Param_NAME_Host still assigns the field, but its
        // isEmpty check is short-circuited away.
        if (TextUtils.isEmpty(Base_Param_NAME_Host)) {
            try {
                Base_Param_NAME_Host =  BaseStrTableInner5.d();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_Host);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME_answer)) {
            try {
                Base_Param_NAME_answer =  BaseStrTableInner5.e();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_answer);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME_A)) {
            try {
                Base_Param_NAME_A =  BaseStrTableInner5.f();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_A);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME_type)) {
            try {
                Base_Param_NAME_type =  BaseStrTableInner5.g();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_type);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME_rdata)) {
            try {
                Base_Param_NAME_rdata =  BaseStrTableInner5.h();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_rdata);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME___hostname)) {
            try {
                Base_Param_NAME___hostname =  BaseStrTableInner5.i();
                result = result && !TextUtils.isEmpty(Base_Param_NAME___hostname);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME___host_ip)) {
            try {
                Base_Param_NAME___host_ip =  BaseStrTableInner5.j();
                result = result && !TextUtils.isEmpty(Base_Param_NAME___host_ip);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        // The BaseStrTableInner6 methods are now called in a-to-j order for
        // Base_Param_NAME__NEW_WEBDNS_USED through Base_Param_NAME_UTF8.
        if (TextUtils.isEmpty(Base_Param_NAME__NEW_WEBDNS_USED)) {
            try {
                Base_Param_NAME__NEW_WEBDNS_USED =  BaseStrTableInner6.a();
                result = result && !TextUtils.isEmpty(Base_Param_NAME__NEW_WEBDNS_USED);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME__NEW_WEBDNS_NO_OK)) {
            try {
                Base_Param_NAME__NEW_WEBDNS_NO_OK =  BaseStrTableInner6.b();
                result = result && !TextUtils.isEmpty(Base_Param_NAME__NEW_WEBDNS_NO_OK);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(Base_Param_NAME_Dot_COM)) {
            try {
                Base_Param_NAME_Dot_COM =  BaseStrTableInner6.c();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_Dot_COM);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME_Dot_CN)) {
            try {
                Base_Param_NAME_Dot_CN =  BaseStrTableInner6.d();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_Dot_CN);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME_Content_type)) {
            try {
                Base_Param_NAME_Content_type =  BaseStrTableInner6.e();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_Content_type);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME_application_charset)) {
            try {
                Base_Param_NAME_application_charset =  BaseStrTableInner6.f();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_application_charset);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        // Base_Param_NAME_Location and Base_Param_NAME_location are separate fields with separate
        // sources. Each is checked and reloaded on its own, so one can be filled while the other
        // stays empty.
        if (TextUtils.isEmpty(Base_Param_NAME_Location)) {
            try {
                Base_Param_NAME_Location =  BaseStrTableInner6.g();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_Location);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME_location)) {
            try {
                Base_Param_NAME_location =  BaseStrTableInner6.h();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_location);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME_User_Agent)) {
            try {
                Base_Param_NAME_User_Agent =  BaseStrTableInner6.i();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_User_Agent);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME_UTF8)) {
            try {
                Base_Param_NAME_UTF8 =  BaseStrTableInner6.j();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_UTF8);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }

        // The BaseStrTableInner7 methods are now called in a-to-j order for Base_Param_NAME_status
        // through ANALYSIS_SDK_connectivity.
        if (TextUtils.isEmpty(Base_Param_NAME_status)) {
            try {
                Base_Param_NAME_status =  BaseStrTableInner7.a();
                result = result && !TextUtils.isEmpty(Base_Param_NAME_status);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME__LOAD)) {
            try {
                Base_Param_NAME__LOAD =  BaseStrTableInner7.b();
                result = result && !TextUtils.isEmpty(Base_Param_NAME__LOAD);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME__EXCEPTION)) {
            try {
                Base_Param_NAME__EXCEPTION =  BaseStrTableInner7.c();
                result = result && !TextUtils.isEmpty(Base_Param_NAME__EXCEPTION);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_NAME__NEW_EXCEPTION)) {
            try {
                Base_Param_NAME__NEW_EXCEPTION =  BaseStrTableInner7.d();
                result = result && !TextUtils.isEmpty(Base_Param_NAME__NEW_EXCEPTION);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_URL_AND_PKG)) {
            try {
                Base_Param_URL_AND_PKG =  BaseStrTableInner7.e();
                result = result && !TextUtils.isEmpty(Base_Param_URL_AND_PKG);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(Base_Param_URL_AND_SDK_VER)) {
            try {
                Base_Param_URL_AND_SDK_VER =  BaseStrTableInner7.f();
                result = result && !TextUtils.isEmpty(Base_Param_URL_AND_SDK_VER);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        // METHOD_GET is reloaded here like any other mutable field, so an empty value set by a
        // caller is replaced by the source's current return.
        if (TextUtils.isEmpty(METHOD_GET)) {
            try {
                METHOD_GET =  BaseStrTableInner7.g();
                result = result && !TextUtils.isEmpty(METHOD_GET);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(METHOD_HEAD)) {
            try {
                METHOD_HEAD =  BaseStrTableInner7.h();
                result = result && !TextUtils.isEmpty(METHOD_HEAD);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(METHOD_POST)) {
            try {
                METHOD_POST =  BaseStrTableInner7.i();
                result = result && !TextUtils.isEmpty(METHOD_POST);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(ANALYSIS_SDK_connectivity)) {
            try {
                ANALYSIS_SDK_connectivity =  BaseStrTableInner7.j();
                result = result && !TextUtils.isEmpty(ANALYSIS_SDK_connectivity);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        // The BaseStrTableInner8 methods are now called in a-to-j order for DNS_MAP_URL_1 through
        // KEY_WEBDNS_NOK. No check ties the DNS_MAP_URL fields together, so after a failure some
        // may be filled and others empty.
        if (TextUtils.isEmpty(DNS_MAP_URL_1)) {
            try {
                DNS_MAP_URL_1 =  BaseStrTableInner8.a();
                result = result && !TextUtils.isEmpty(DNS_MAP_URL_1);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(DNS_MAP_URL_2)) {
            try {
                DNS_MAP_URL_2 =  BaseStrTableInner8.b();
                result = result && !TextUtils.isEmpty(DNS_MAP_URL_2);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(DNS_MAP_URL_3)) {
            try {
                DNS_MAP_URL_3 =  BaseStrTableInner8.c();
                result = result && !TextUtils.isEmpty(DNS_MAP_URL_3);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(DNS_MAP_URL_5)) {
            try {
                DNS_MAP_URL_5 =  BaseStrTableInner8.d();
                result = result && !TextUtils.isEmpty(DNS_MAP_URL_5);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(DNS_MAP_URL_6)) {
            try {
                DNS_MAP_URL_6 =  BaseStrTableInner8.e();
                result = result && !TextUtils.isEmpty(DNS_MAP_URL_6);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(DNS_MAP_URL_7)) {
            try {
                DNS_MAP_URL_7 =  BaseStrTableInner8.f();
                result = result && !TextUtils.isEmpty(DNS_MAP_URL_7);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(DNS_URL)) {
            try {
                DNS_URL =  BaseStrTableInner8.g();
                result = result && !TextUtils.isEmpty(DNS_URL);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(KEY_UNKOWNHOST)) {
            try {
                KEY_UNKOWNHOST =  BaseStrTableInner8.h();
                result = result && !TextUtils.isEmpty(KEY_UNKOWNHOST);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(KEY_WEBDNS_OK)) {
            try {
                KEY_WEBDNS_OK =  BaseStrTableInner8.i();
                result = result && !TextUtils.isEmpty(KEY_WEBDNS_OK);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(KEY_WEBDNS_NOK)) {
            try {
                KEY_WEBDNS_NOK =  BaseStrTableInner8.j();
                result = result && !TextUtils.isEmpty(KEY_WEBDNS_NOK);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }

        // The BaseStrTableInner9 methods are now called from a to i for KEY_EXCEPTION_LOG2 through
        // KEY_HttpClientHelper_httpSendlog1.
        if (TextUtils.isEmpty(KEY_EXCEPTION_LOG2)) {
            try {
                KEY_EXCEPTION_LOG2 =  BaseStrTableInner9.a();
                result = result && !TextUtils.isEmpty(KEY_EXCEPTION_LOG2);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(KEY_EXCEPTION_LOG3)) {
            try {
                KEY_EXCEPTION_LOG3 =  BaseStrTableInner9.b();
                result = result && !TextUtils.isEmpty(KEY_EXCEPTION_LOG3);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(KEY_EXCEPTION_IP_URL)) {
            try {
                KEY_EXCEPTION_IP_URL =  BaseStrTableInner9.c();
                result = result && !TextUtils.isEmpty(KEY_EXCEPTION_IP_URL);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(KEY_EXCEPTION_DOMAIN)) {
            try {
                KEY_EXCEPTION_DOMAIN =  BaseStrTableInner9.d();
                result = result && !TextUtils.isEmpty(KEY_EXCEPTION_DOMAIN);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(KEY_HttpClientHelper_dnsdomain)) {
            try {
                KEY_HttpClientHelper_dnsdomain =  BaseStrTableInner9.e();
                result = result && !TextUtils.isEmpty(KEY_HttpClientHelper_dnsdomain);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(KEY_HttpClientHelper_getIpUrl)) {
            try {
                KEY_HttpClientHelper_getIpUrl =  BaseStrTableInner9.f();
                result = result && !TextUtils.isEmpty(KEY_HttpClientHelper_getIpUrl);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(KEY_HttpClientHelper_httpSend)) {
            try {
                KEY_HttpClientHelper_httpSend =  BaseStrTableInner9.g();
                result = result && !TextUtils.isEmpty(KEY_HttpClientHelper_httpSend);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(KEY_HttpClientHelper_httpSendlog2)) {
            try {
                KEY_HttpClientHelper_httpSendlog2 =  BaseStrTableInner9.h();
                result = result && !TextUtils.isEmpty(KEY_HttpClientHelper_httpSendlog2);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        // This is the last field checked, so nothing after it can change result.
        if (TextUtils.isEmpty(KEY_HttpClientHelper_httpSendlog1)) {
            try {
                KEY_HttpClientHelper_httpSendlog1 =  BaseStrTableInner9.i();
                result = result && !TextUtils.isEmpty(KEY_HttpClientHelper_httpSendlog1);
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
        }
        // The return reflects only the fields that needed reloading in this call. true means each
        // of them came back non-empty without an exception, or that none needed reloading at all.
        return result;

    }


}
