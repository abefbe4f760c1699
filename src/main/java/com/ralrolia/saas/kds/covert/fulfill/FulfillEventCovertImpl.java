/*
 * Maps fulfilment events by copying scalar fields one by one and converting the two order lists
 * through JsonUtil. The entity side takes orderNos and orderIds as JSON text, while the model side
 * takes String lists. Those two are the only fields converted; everything else passes through
 * unchanged. Null input gives null in both directions.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.FulfillEventDO;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

public class FulfillEventCovertImpl implements FulfillEventCovert {

    @Override
    public FulfillEventModel covertFulfillEventDoToModel(FulfillEventDO fulfillEventDO) {
        if ( fulfillEventDO == null ) {
            return null;
        }

        FulfillEventModel fulfillEventModel = new FulfillEventModel();

        fulfillEventModel.setId( fulfillEventDO.getId() );
        fulfillEventModel.setBrandId( fulfillEventDO.getBrandId() );
        fulfillEventModel.setShopId( fulfillEventDO.getShopId() );
        fulfillEventModel.setGmtCreate( fulfillEventDO.getGmtCreate() );
        fulfillEventModel.setGmtModified( fulfillEventDO.getGmtModified() );
        fulfillEventModel.setEnv( fulfillEventDO.getEnv() );
        fulfillEventModel.setStatusFlag( fulfillEventDO.getStatusFlag() );
        fulfillEventModel.setDeviceId( fulfillEventDO.getDeviceId() );
        fulfillEventModel.setType( fulfillEventDO.getType() );
        fulfillEventModel.setMsgId( fulfillEventDO.getMsgId() );
        // data is passed through unchanged and, unlike the order lists, gets no JSON conversion.
        fulfillEventModel.setData( fulfillEventDO.getData() );
        fulfillEventModel.setOperateTime( fulfillEventDO.getOperateTime() );
        fulfillEventModel.setOperatorId( fulfillEventDO.getOperatorId() );
        fulfillEventModel.setOperatorName( fulfillEventDO.getOperatorName() );
        fulfillEventModel.setRequestSource( fulfillEventDO.getRequestSource() );
        fulfillEventModel.setRetryTimes( fulfillEventDO.getRetryTimes() );
        // For example, JSON text holding a two-string array becomes a list of those two strings.
        // What a null or empty value turns into is decided by JsonUtil, and the result is stored
        // without further checks.
        fulfillEventModel.setOrderNos( JsonUtil.parseArray(fulfillEventDO.getOrderNos(), String.class) );
        fulfillEventModel.setOrderIds( JsonUtil.parseArray(fulfillEventDO.getOrderIds(), String.class) );

        return fulfillEventModel;
    }

    @Override
    public FulfillEventDO covertFulfillEventModelToDo(FulfillEventModel fulfillEventModel) {
        if ( fulfillEventModel == null ) {
            return null;
        }

        // The fields are assigned in the same order as in the read direction, which makes the two
        // methods easy to compare when a property is added.
        FulfillEventDO fulfillEventDO = new FulfillEventDO();

        fulfillEventDO.setId( fulfillEventModel.getId() );
        fulfillEventDO.setBrandId( fulfillEventModel.getBrandId() );
        fulfillEventDO.setShopId( fulfillEventModel.getShopId() );
        fulfillEventDO.setGmtCreate( fulfillEventModel.getGmtCreate() );
        fulfillEventDO.setGmtModified( fulfillEventModel.getGmtModified() );
        fulfillEventDO.setEnv( fulfillEventModel.getEnv() );
        fulfillEventDO.setStatusFlag( fulfillEventModel.getStatusFlag() );
        fulfillEventDO.setDeviceId( fulfillEventModel.getDeviceId() );
        fulfillEventDO.setType( fulfillEventModel.getType() );
        fulfillEventDO.setMsgId( fulfillEventModel.getMsgId() );
        fulfillEventDO.setData( fulfillEventModel.getData() );
        fulfillEventDO.setOperateTime( fulfillEventModel.getOperateTime() );
        fulfillEventDO.setOperatorId( fulfillEventModel.getOperatorId() );
        fulfillEventDO.setOperatorName( fulfillEventModel.getOperatorName() );
        fulfillEventDO.setRequestSource( fulfillEventModel.getRequestSource() );
        fulfillEventDO.setRetryTimes( fulfillEventModel.getRetryTimes() );
        // Each list is written back as one JSON text value, the reverse of the parseArray calls in
        // the read direction.
        fulfillEventDO.setOrderNos( JsonUtil.toJSONString(fulfillEventModel.getOrderNos()) );
        fulfillEventDO.setOrderIds( JsonUtil.toJSONString(fulfillEventModel.getOrderIds()) );

        return fulfillEventDO;
    }
}
