// Stand-in for the ByteDance ad SDK's ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    String userID;
    String rewardName;
    int rewardAmount;

    @Override
    public String toString() {
        return codeId + " " + userID + " " + rewardName + " " + rewardAmount;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
