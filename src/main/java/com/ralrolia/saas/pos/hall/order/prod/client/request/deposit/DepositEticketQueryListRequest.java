/*
 * Builds a list query over deposit e-tickets using two filters with field defaults. A request that
 * calls no setter yields filterAvailableBalance false and filterOnlyBound true, so every e-ticket
 * that has been bound is returned, whatever its balance.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

/**
 * 储值券：查询客户拥有的储值券，可用范围
 */
public class DepositEticketQueryListRequest extends BaseLsDepositEticketRequest{
    /**
     * 是否筛选出有余额的储值券 true：只筛选出有余额的 false：都可出 默认：false
     */
    private boolean filterAvailableBalance = false;
    /**
     * true：只筛选出绑定过订单的储值券 false：都可出 默认：true
     */
    private boolean filterOnlyBound = true;

    public boolean isFilterAvailableBalance() {
        return filterAvailableBalance;
    }

    public void setFilterAvailableBalance(boolean filterAvailableBalance) {
        this.filterAvailableBalance = filterAvailableBalance;
    }

    public boolean isFilterOnlyBound() {
        return filterOnlyBound;
    }

    public void setFilterOnlyBound(boolean filterOnlyBound) {
        this.filterOnlyBound = filterOnlyBound;
    }

}
