/*
 * The outcome of a cart data save, built by two factories. fail sets only success=false and leaves
 * lastModifyTime null; suc sets success=true together with the given time.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

import lombok.Data;

@Data
public class PosCartDataSaveResponse {
    private Boolean success;
    /**
     * 最后更新时间
     */
    private Long lastModifyTime;
    public static PosCartDataSaveResponse fail(){
        PosCartDataSaveResponse response = new PosCartDataSaveResponse();
        response.setSuccess(false);
        return response;
    }

    /**
     * The time is stored as passed, even null, and nothing checks it against success.
     */
    public static PosCartDataSaveResponse suc(Long lastModifyTime){
        PosCartDataSaveResponse response = new PosCartDataSaveResponse();
        response.setSuccess(true);
        response.setLastModifyTime(lastModifyTime);
        return response;
    }
}
