package com.dalmelia.firstpage.modules.cashing.domain;

/**
 * The body of a cash-out request: the amount to cash out, serialized with Gson.
 */
public class CashingSubmitInputModel {

    private int Amount;

    public CashingSubmitInputModel(int amount) {
        Amount = amount;
    }

    public int getAmount() {
        return Amount;
    }
}
