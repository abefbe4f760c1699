/*
 * Reports an electronic deposit eticket refund: the refund scene code, an overall success flag,
 * and one result entry per ticket. The success factory derives the overall flag from the entries'
 * own flags. The class extends ToString.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import com.ralrolia.saas.pos.common.ToString;
import com.ralrolia.saas.pos.common.util.CollectionUtil;

import java.util.List;

public class DepositEticketCheckoutResponse extends ToString {

    /**
     * 电子凭证退款场景码，只能是一种，参考：{@link EticketCheckOutSceneEnum#getCode()}
     *
     * @mock PRE_SAVED_REFUND
     */
    private String eticketCheckOutScene;

    /**
     * 整体是否成功
     *
     * @mock true
     */
    private boolean success;

    /**
     * 单个凭证操作结果信息列表
     */
    private List<DepositEticketCheckoutResultInfo> resultList;

    /**
     * The response is marked successful only if every entry succeeded. For example, entries true,
     * false, true give false, and the loop stops at the second entry.
     */
    public static DepositEticketCheckoutResponse success(List<DepositEticketCheckoutResultInfo> resultList) {
        DepositEticketCheckoutResponse response = new DepositEticketCheckoutResponse();
        response.setResultList(resultList);
        // An empty list counts as success, because there is no failed entry; the list is still
        // stored exactly as given.
        if (CollectionUtil.isEmpty(resultList)) {
            response.setSuccess(true);
            return response;
        }

        boolean allSuccess = true;
        for (DepositEticketCheckoutResultInfo result : resultList) {
            if (!result.isSuccess()) {
                allSuccess = false;
                break;
            }
        }
        // The factory never sets the scene code, so it stays null until setEticketCheckOutScene is
        // called.
        response.setSuccess(allSuccess);
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DepositEticketCheckoutResultInfo> getResultList() {
        return resultList;
    }

    public void setResultList(List<DepositEticketCheckoutResultInfo> resultList) {
        this.resultList = resultList;
    }

    public String getEticketCheckOutScene() {
        return eticketCheckOutScene;
    }

    public void setEticketCheckOutScene(String eticketCheckOutScene) {
        this.eticketCheckOutScene = eticketCheckOutScene;
    }
}
