// Stand-in for the Facebook SDK (com.facebook): plain stand-in that lets the project's code run; not the real SDK.
package com.facebook.share.model;

/**
 * Holds only title, message and filter, with no getters, unlike the SDK's GameRequestContent,
 * which exposes getTitle, getMessage and getFilters.
 */
public class GameRequestContent {
    private final String mTitle;
    private final String mMessage;
    private final Filters mFilters;

    public enum Filters {
        APP_NON_USERS
    }

    private GameRequestContent(String title, String message, Filters filters) {
        mTitle = title;
        mMessage = message;
        mFilters = filters;
    }

    @Override
    public String toString() {
        return "GameRequestContent{title=" + mTitle + ", message=" + mMessage + ", filters=" + mFilters + "}";
    }

    public static final class Builder {
        private String mTitle;
        private String mMessage;
        private Filters mFilters;

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setFilters(Filters filters) {
            mFilters = filters;
            return this;
        }

        public GameRequestContent build() {
            return new GameRequestContent(mTitle, mMessage, mFilters);
        }
    }
}
