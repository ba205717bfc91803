// Stand-in for the Anzhi store SDK: its answer to the game.
package com.anzhi.sdk.middle.single.manage;

public interface SingleGameCallBack {
    void callBack(int code, String result);
}
