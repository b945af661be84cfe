/*
 * Holds one ad placement's config: ad type, network name, placement key and extra strings.
 * Identity is a primary key. For banners it is the network name alone; for other types it is the
 * name and key joined by an underscore, so name admob with key abc gives admob_abc. equals and
 * hashCode both use this key, so configs with the same key count as one entry in sets and maps.
 */
package com.ms.sdk.adapter.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MsAffInfo {
    public MsAdType mMsAdType;
    public String mAffName ;
    public String mAffKey;

    public String mCpApId;
    public String mSaffInfo;

    public  String mAffJson ;

    public MsAffInfo(MsAdType msAdType) {
        mMsAdType = msAdType;
    }

    /**
     * For non-banner types the concatenation never returns null: a null key gives admob_null.
     */
    public String getPrimaryKey() {
        if(mMsAdType == MsAdType.BANNER){
            return mAffName;
        }
        return mAffName+"_"+mAffKey;
    }

    /**
     * This overload stores keyValue into mAffKey before computing the key, so calling it changes
     * the object's identity.
     */
    public String getPrimaryKey(String keyValue){
        mAffKey = keyValue;
        if(mMsAdType == MsAdType.BANNER){
            return mAffName;
        }
        return mAffName+"_"+mAffKey;
    }

    public String getAffJson() {
        return mAffJson;
    }

    public void setAffJson(String affJson) {
        this.mAffJson = affJson;
    }

    /**
     * 按主键判断两个affinfo是否相同
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if(o instanceof MsAffInfo){
            MsAffInfo comparedObj = (MsAffInfo)o;
            String primaryKey = getPrimaryKey();
            String comparedPrimaryKey = comparedObj.getPrimaryKey();
            // Only a banner with a null name reaches this branch, and it falls back to reference
            // equality.
            if (primaryKey == null || comparedPrimaryKey == null) {
                return super.equals(o);
            } else {
                return primaryKey.equals(comparedPrimaryKey);
            }
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // This stays consistent with equals, but the fields are public, so changing the name or
        // key while the object sits in a hash-based collection changes its hash.
        String primaryKey  = getPrimaryKey();
        if(primaryKey == null){
            return super.hashCode();
        }else {
            return primaryKey.hashCode();
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "MsAffInfo{" +
                ", primarykey='" + getPrimaryKey()+"'"+
                ", mAffKey='" + mAffKey + '\'' +
                '}';
    }

    public String getSaffInfo() {
        return mSaffInfo;
    }

    public void setSaffInfo(String saffInfo) {
        this.mSaffInfo = saffInfo;
    }
}
