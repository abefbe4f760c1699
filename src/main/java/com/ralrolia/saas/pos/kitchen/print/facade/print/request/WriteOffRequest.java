/*
 * Request bean for a write-off: business date, operator, write-off number, payment type, several
 * money amounts, a memo, an operation time and credit-person contact. Every field is a String with
 * a plain getter and setter, so no value is parsed, checked or formatted here, and each stays null
 * until set.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class WriteOffRequest extends BaseRequest {
    private String businessDate;
    private String operatorName;
    private String writeOffNumber;
    private String payTypeName;
    /**
     * Amounts such as writeOffMoneyNow, preferentialAll, accountMoneyNext and realPayAmount are
     * held as text, so the class enforces no numeric format, sign or relation between them; for
     * example, realPayAmount is not derived from the other amounts.
     */
    private String writeOffMoneyNow;
    private String preferentialAll;
    private String accountMoneyNext;
    private String realPayAmount;
    private String writeOffMemo;

    /**
     * Operation time and businessDate are strings too, so their date format is whatever the caller
     * supplies.
     */
    private String operationTime;
    private String creditPerson;
    private String creditPersonPhone;

    public String getWriteOffNumber() {
        return writeOffNumber;
    }

    public void setWriteOffNumber(String writeOffNumber) {
        this.writeOffNumber = writeOffNumber;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getWriteOffMoneyNow() {
        return writeOffMoneyNow;
    }

    public void setWriteOffMoneyNow(String writeOffMoneyNow) {
        this.writeOffMoneyNow = writeOffMoneyNow;
    }

    public String getPreferentialAll() {
        return preferentialAll;
    }

    public void setPreferentialAll(String preferentialAll) {
        this.preferentialAll = preferentialAll;
    }

    public String getAccountMoneyNext() {
        return accountMoneyNext;
    }

    public void setAccountMoneyNext(String accountMoneyNext) {
        this.accountMoneyNext = accountMoneyNext;
    }

    public String getRealPayAmount() {
        return realPayAmount;
    }

    public void setRealPayAmount(String realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public String getWriteOffMemo() {
        return writeOffMemo;
    }

    public void setWriteOffMemo(String writeOffMemo) {
        this.writeOffMemo = writeOffMemo;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getCreditPerson() {
        return creditPerson;
    }

    public void setCreditPerson(String creditPerson) {
        this.creditPerson = creditPerson;
    }

    public String getCreditPersonPhone() {
        return creditPersonPhone;
    }

    public void setCreditPersonPhone(String creditPersonPhone) {
        this.creditPersonPhone = creditPersonPhone;
    }

    /**
     * The setter for operatorName sits apart from its getter; the order of accessors has no effect
     * on behaviour.
     */
    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }
}
