/*
 * Holds one cashing code together with its amount and a validity flag. RedReceiveCodeDialogHolder
 * shows the code it reads from getCashingCode.
 */
package com.dalmelia.firstpage.modules.cashing.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

public class CashingCredentialDisplayModel extends BaseDomain {

    /**
     * 提现码
     */
    private String Code;

    /**
     * 板块金额
     */
    private int Amount;

    /**
     * 提现码有效性
     */
    private boolean Available;

    public int getAmount() {
        return Amount;
    }

    /**
     * Reads the same Code field that setCode writes, despite the different names.
     */
    public String getCashingCode() {
        return Code;
    }

    public boolean isAvailable() {
        return Available;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public void setAvailable(boolean available) {
        Available = available;
    }

    public void setCode(String code) {
        Code = code;
    }
}
