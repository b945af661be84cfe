// Stand-in for the Facebook SDK (com.facebook): plain stand-in that lets the project's code run; not the real SDK.
package com.facebook.share.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps only action type and objects, with no getters, unlike the SDK class, whose getActionType
 * and getObject return them.
 */
public class ShareOpenGraphAction {
    private final String mActionType;
    private final Map<String, ShareOpenGraphObject> mObjects;

    private ShareOpenGraphAction(String actionType, Map<String, ShareOpenGraphObject> objects) {
        mActionType = actionType;
        mObjects = objects;
    }

    @Override
    public String toString() {
        return "ShareOpenGraphAction{actionType=" + mActionType + ", objects=" + mObjects + "}";
    }

    public static final class Builder {
        private String mActionType;
        private final Map<String, ShareOpenGraphObject> mObjects = new LinkedHashMap<>();

        public Builder setActionType(String actionType) {
            mActionType = actionType;
            return this;
        }

        public Builder putObject(String key, ShareOpenGraphObject object) {
            mObjects.put(key, object);
            return this;
        }

        public ShareOpenGraphAction build() {
            return new ShareOpenGraphAction(mActionType, new LinkedHashMap<>(mObjects));
        }
    }
}
