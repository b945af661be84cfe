// Stand-in for the Facebook SDK (com.facebook): plain stand-in that lets the project's code run; not the real SDK.
package com.facebook.share;

public interface Sharer {

    /** A share that succeeded, with the id of the post it made. */
    final class Result {
        private final String mPostId;

        public Result(String postId) {
            mPostId = postId;
        }

        @Override
        public String toString() {
            return "Result{postId=" + mPostId + "}";
        }
    }
}
