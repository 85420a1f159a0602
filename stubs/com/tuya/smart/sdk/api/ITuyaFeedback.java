// Stand-in for the Tuya home SDK (not served by the registry): ITuyaFeedback, of which the app uses the feedback
// manager's list of feedback kinds. Only the members the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.bean.feedback.FeedbackTypeRespBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ITuyaFeedback {
    private final FeedbackManager feedbackManager = new FeedbackManager();

    public FeedbackManager getFeedbackManager() {
        return feedbackManager;
    }

    public static class FeedbackManager {
        /**
         * Always hands back the same two fixed feedback kinds, where the real SDK fetches the list
         * of kinds from its server.
         */
        public void getFeedbackType(ITuyaDataCallback<List<FeedbackTypeRespBean>> callback) {
            List<FeedbackTypeRespBean> list = new ArrayList<>();
            FeedbackTypeRespBean pairing = new FeedbackTypeRespBean();
            pairing.setType("pairing");
            pairing.setTitle("Pairing");
            pairing.setList(Arrays.asList("The device is not found", "Pairing times out", "Other"));
            list.add(pairing);
            FeedbackTypeRespBean other = new FeedbackTypeRespBean();
            other.setType("other");
            other.setTitle("Other");
            other.setList(new ArrayList<>());
            list.add(other);
            Cloud.get().post(() -> callback.onSuccess(list));
        }
    }
}
