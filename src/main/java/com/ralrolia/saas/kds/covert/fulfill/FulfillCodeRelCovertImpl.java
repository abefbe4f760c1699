/*
 * Maps fulfil-code link records by assigning fields one by one. Both conversions carry the same
 * nine fields: id, brand, shop, the two timestamps, env, status flag, fulfil-code id and
 * kitchen-order-item id. The copy method also carries dataId, change and saveType, which neither
 * conversion sets. As a result, a model sent to the entity and back loses those three values,
 * while a copy keeps them.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeRelDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;

public class FulfillCodeRelCovertImpl implements FulfillCodeRelCovert {

    @Override
    public FulfillCodeRelDO covertFulfillCodeRelModelToDo(FulfillCodeRelModel fulfillCodeRelModel) {
        // A null model maps to null, not to an empty entity.
        if ( fulfillCodeRelModel == null ) {
            return null;
        }

        // dataId, change and saveType are never read here, so they do not reach the entity.
        FulfillCodeRelDO fulfillCodeRelDO = new FulfillCodeRelDO();

        fulfillCodeRelDO.setId( fulfillCodeRelModel.getId() );
        fulfillCodeRelDO.setBrandId( fulfillCodeRelModel.getBrandId() );
        fulfillCodeRelDO.setShopId( fulfillCodeRelModel.getShopId() );
        fulfillCodeRelDO.setGmtCreate( fulfillCodeRelModel.getGmtCreate() );
        fulfillCodeRelDO.setGmtModified( fulfillCodeRelModel.getGmtModified() );
        fulfillCodeRelDO.setEnv( fulfillCodeRelModel.getEnv() );
        fulfillCodeRelDO.setStatusFlag( fulfillCodeRelModel.getStatusFlag() );
        fulfillCodeRelDO.setFulfillCodeId( fulfillCodeRelModel.getFulfillCodeId() );
        fulfillCodeRelDO.setKitchenOrderItemId( fulfillCodeRelModel.getKitchenOrderItemId() );

        return fulfillCodeRelDO;
    }

    @Override
    public FulfillCodeRelModel covertFulfillCodeRelDoToModel(FulfillCodeRelDO fulfillCodeRelDO) {
        if ( fulfillCodeRelDO == null ) {
            return null;
        }

        // The new model's dataId, change and saveType keep their constructor defaults because the
        // entity supplies none of them.
        FulfillCodeRelModel fulfillCodeRelModel = new FulfillCodeRelModel();

        fulfillCodeRelModel.setId( fulfillCodeRelDO.getId() );
        fulfillCodeRelModel.setBrandId( fulfillCodeRelDO.getBrandId() );
        fulfillCodeRelModel.setShopId( fulfillCodeRelDO.getShopId() );
        fulfillCodeRelModel.setGmtCreate( fulfillCodeRelDO.getGmtCreate() );
        fulfillCodeRelModel.setGmtModified( fulfillCodeRelDO.getGmtModified() );
        fulfillCodeRelModel.setEnv( fulfillCodeRelDO.getEnv() );
        fulfillCodeRelModel.setStatusFlag( fulfillCodeRelDO.getStatusFlag() );
        fulfillCodeRelModel.setFulfillCodeId( fulfillCodeRelDO.getFulfillCodeId() );
        fulfillCodeRelModel.setKitchenOrderItemId( fulfillCodeRelDO.getKitchenOrderItemId() );

        return fulfillCodeRelModel;
    }

    @Override
    public FulfillCodeRelModel copyFulfillCodeRelModel(FulfillCodeRelModel fulfillCodeRelModel) {
        // Null in gives null out, so callers can copy a possibly missing model without a separate
        // check.
        if ( fulfillCodeRelModel == null ) {
            return null;
        }

        // The copy is a separate object with every field assigned from the source, so a later
        // setter call on one does not reassign the other's field.
        FulfillCodeRelModel fulfillCodeRelModel1 = new FulfillCodeRelModel();

        fulfillCodeRelModel1.setDataId( fulfillCodeRelModel.getDataId() );
        fulfillCodeRelModel1.setId( fulfillCodeRelModel.getId() );
        fulfillCodeRelModel1.setBrandId( fulfillCodeRelModel.getBrandId() );
        fulfillCodeRelModel1.setShopId( fulfillCodeRelModel.getShopId() );
        fulfillCodeRelModel1.setGmtCreate( fulfillCodeRelModel.getGmtCreate() );
        fulfillCodeRelModel1.setGmtModified( fulfillCodeRelModel.getGmtModified() );
        fulfillCodeRelModel1.setEnv( fulfillCodeRelModel.getEnv() );
        fulfillCodeRelModel1.setStatusFlag( fulfillCodeRelModel.getStatusFlag() );
        // change is read through isChange, so it is a boolean-style property copied as is.
        fulfillCodeRelModel1.setChange( fulfillCodeRelModel.isChange() );
        fulfillCodeRelModel1.setSaveType( fulfillCodeRelModel.getSaveType() );
        fulfillCodeRelModel1.setFulfillCodeId( fulfillCodeRelModel.getFulfillCodeId() );
        fulfillCodeRelModel1.setKitchenOrderItemId( fulfillCodeRelModel.getKitchenOrderItemId() );

        return fulfillCodeRelModel1;
    }
}
