/*
 * Maps fulfil codes by assigning ten fields one at a time, passing each from getter to setter with
 * no conversion. The two methods mirror each other field for field. A property added to both types
 * must be added in both methods, or it will be dropped on a round trip.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;

public class FulfillCodeCovertImpl implements FulfillCodeCovert {

    @Override
    public FulfillCodeDO covertFulfillCodeModelToDo(FulfillCodeModel fulfillCodeModel) {
        // A null model maps to null, not to an empty entity, so callers must check the result
        // before using it.
        if ( fulfillCodeModel == null ) {
            return null;
        }

        // Any entity property not set below keeps whatever value the no-argument constructor gives
        // it.
        FulfillCodeDO fulfillCodeDO = new FulfillCodeDO();

        fulfillCodeDO.setId( fulfillCodeModel.getId() );
        fulfillCodeDO.setBrandId( fulfillCodeModel.getBrandId() );
        fulfillCodeDO.setShopId( fulfillCodeModel.getShopId() );
        fulfillCodeDO.setGmtCreate( fulfillCodeModel.getGmtCreate() );
        fulfillCodeDO.setGmtModified( fulfillCodeModel.getGmtModified() );
        fulfillCodeDO.setEnv( fulfillCodeModel.getEnv() );
        fulfillCodeDO.setStatusFlag( fulfillCodeModel.getStatusFlag() );
        fulfillCodeDO.setCode( fulfillCodeModel.getCode() );
        fulfillCodeDO.setSpuName( fulfillCodeModel.getSpuName() );
        fulfillCodeDO.setItemNum( fulfillCodeModel.getItemNum() );

        return fulfillCodeDO;
    }

    @Override
    public FulfillCodeModel covertFulfillCodeDoToModel(FulfillCodeDO fulfillCodeDO) {
        // A null entity maps to a null model, matching the rule in the other direction.
        if ( fulfillCodeDO == null ) {
            return null;
        }

        FulfillCodeModel fulfillCodeModel = new FulfillCodeModel();

        fulfillCodeModel.setId( fulfillCodeDO.getId() );
        fulfillCodeModel.setBrandId( fulfillCodeDO.getBrandId() );
        fulfillCodeModel.setShopId( fulfillCodeDO.getShopId() );
        fulfillCodeModel.setGmtCreate( fulfillCodeDO.getGmtCreate() );
        fulfillCodeModel.setGmtModified( fulfillCodeDO.getGmtModified() );
        fulfillCodeModel.setEnv( fulfillCodeDO.getEnv() );
        fulfillCodeModel.setStatusFlag( fulfillCodeDO.getStatusFlag() );
        fulfillCodeModel.setCode( fulfillCodeDO.getCode() );
        fulfillCodeModel.setSpuName( fulfillCodeDO.getSpuName() );
        fulfillCodeModel.setItemNum( fulfillCodeDO.getItemNum() );

        return fulfillCodeModel;
    }
}
