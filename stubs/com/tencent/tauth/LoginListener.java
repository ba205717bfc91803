// Stand-in for the QQ sign-in SDK: hears how a login ended.
package com.tencent.tauth;

public interface LoginListener {
    void onComplete(Object response);

    void onCancel();
}
