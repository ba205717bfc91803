// Stand-in for the united-pay SDK: the game's side of a payment.
package com.lemuellabs.payment;

public interface UnitedListener {
    void pay(int code, int id, int channel, ResultCallback callback);
}
