// Stand-in for the Facebook SDK (com.facebook): plain stand-in that lets the project's code run; not the real SDK.
package com.facebook.share.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class ShareOpenGraphObject {
    private final Map<String, String> mProperties;

    private ShareOpenGraphObject(Map<String, String> properties) {
        mProperties = properties;
    }

    @Override
    public String toString() {
        return mProperties.toString();
    }

    public static final class Builder {
        private final Map<String, String> mProperties = new LinkedHashMap<>();

        public Builder putString(String key, String value) {
            mProperties.put(key, value);
            return this;
        }

        public ShareOpenGraphObject build() {
            return new ShareOpenGraphObject(new LinkedHashMap<>(mProperties));
        }
    }
}
