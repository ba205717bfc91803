// Stand-in for the Anzhi store SDK: the game's keys.
package com.anzhi.sdk.middle.single.manage;

public class CPInfo {
    String appKey;
    String secret;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
