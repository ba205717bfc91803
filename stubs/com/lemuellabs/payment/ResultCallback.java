// Stand-in for the united-pay SDK: tells the SDK how a payment it handed on ended.
package com.lemuellabs.payment;

public interface ResultCallback {
    void complete(boolean success);
}
