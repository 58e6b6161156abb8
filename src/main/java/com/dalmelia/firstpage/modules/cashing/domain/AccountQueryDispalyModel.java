/*
 * Carries one account query result for the income screen: the ticket count, the available and
 * already-received amounts, a flag that forbids cashing, and recent cashing history.
 * MyIncomeFragment.refreshView reads the ticket count, the available amount and the forbidden flag
 * to decide which figures turn red and whether the receive button is armed.
 */
package com.dalmelia.firstpage.modules.cashing.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

public class AccountQueryDispalyModel extends BaseDomain {

    /**
     * 用户ID
     */
    private int Id;

    /**
     * 体验券数量（可用）
     */
    private int TicketAvailable;

    /**
     * 金额（可用）
     */
    private float CashAvailable;

    /**
     * 金额（已提现）
     */
    private int CashAlreadyReceived;

    /**
     * 提现禁用标志
     */
    private boolean CashingForbidden;

    /**
     * 获取最近提现记录添加的对象
     */
    private CashingHistoryDisplayModel RecentCashings;

    /**
     * Whole-number total, unlike the float used for the available amount.
     */
    public int getCashAlreadyReceived() {
        return CashAlreadyReceived;
    }

    /**
     * A float, so fractional amounts pass through. The income screen arms the receive button only
     * at 1 or more, so 0.5 is shown but leaves the button inactive.
     */
    public float getCashAvailable() {
        return CashAvailable;
    }

    public int getId() {
        return Id;
    }

    public CashingHistoryDisplayModel getRecentCashings() {
        return RecentCashings;
    }

    public int getTicketAvailable() {
        return TicketAvailable;
    }

    /**
     * When true, the receive button is not armed even if enough cash is available.
     */
    public boolean isCashingForbidden() {
        return CashingForbidden;
    }

    public void setCashAlreadyReceived(int cashAlreadyReceived) {
        CashAlreadyReceived = cashAlreadyReceived;
    }

    public void setCashAvailable(float cashAvailable) {
        CashAvailable = cashAvailable;
    }

    public void setCashingForbidden(boolean cashingForbidden) {
        CashingForbidden = cashingForbidden;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setRecentCashings(CashingHistoryDisplayModel recentCashings) {
        RecentCashings = recentCashings;
    }

    public void setTicketAvailable(int ticketAvailable) {
        TicketAvailable = ticketAvailable;
    }
}
