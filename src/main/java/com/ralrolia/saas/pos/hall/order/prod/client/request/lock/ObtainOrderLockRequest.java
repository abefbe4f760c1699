/*
 * Asks for a lock on one order, naming the order, the lock scene, an operation memo and how long
 * to wait. The fields are reached only through plain getters and setters.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.lock;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.conf.LockSceneEnum;

public class ObtainOrderLockRequest extends BaseRequest {
    //主单号
    private String orderId;
    //场景标记
    private LockSceneEnum lockScene;
    //操作备注
    private String optMemo;
    //锁定等待时间
    private Long waitTimes = 100L;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public LockSceneEnum getLockScene() {
        return lockScene;
    }

    public void setLockScene(LockSceneEnum lockScene) {
        this.lockScene = lockScene;
    }

    public String getOptMemo() {
        return optMemo;
    }

    public void setOptMemo(String optMemo) {
        this.optMemo = optMemo;
    }

    public Long getWaitTimes() {
        return waitTimes;
    }

    public void setWaitTimes(Long waitTimes) {
        this.waitTimes = waitTimes;
    }
}
