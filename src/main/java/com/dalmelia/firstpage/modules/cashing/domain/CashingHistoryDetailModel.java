package com.dalmelia.firstpage.modules.cashing.domain;

/**
 * One cash-out record of the history: its id, when it was made and the amount.
 */
public class CashingHistoryDetailModel {

    private int Id;
    private String CreateAt;
    private int Amount;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getCreateAt() {
        return CreateAt;
    }

    public void setCreateAt(String CreateAt) {
        this.CreateAt = CreateAt;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }
}
