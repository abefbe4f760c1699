/*
 * Converts kitchen stroke records between the persistence object and the domain model in both
 * directions, one field at a time. The single-record methods copy the same set of scalar fields
 * each way. The only transformed field is the task flow list: the model holds it as a list of
 * TaskFlowModel, and the persistence object holds it as one JSON string, so doToModel parses it
 * and modelToDo serializes it. The list methods delegate to the single-record methods for each
 * element and keep the input order.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.PosStrokeRecordDO;
import com.ralrolia.saas.kds.model.fulfill.PosStrokeRecordModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class PosStrokeRecordCoverImpl implements PosStrokeRecordCover {

	/**
	 * Returns null for a null record. Otherwise it builds a new model, copies identity, tenant,
	 * audit, order, item, quantity and operator fields unchanged, and rebuilds the task flows from
	 * their JSON text.
	 */
	@Override
	public PosStrokeRecordModel doToModel(PosStrokeRecordDO posStrokeRecordDo) {
		if ( posStrokeRecordDo == null ) {
			return null;
		}

		PosStrokeRecordModel posStrokeRecordModel = new PosStrokeRecordModel();

		posStrokeRecordModel.setId( posStrokeRecordDo.getId() );
		posStrokeRecordModel.setBrandId( posStrokeRecordDo.getBrandId() );
		posStrokeRecordModel.setShopId( posStrokeRecordDo.getShopId() );
		posStrokeRecordModel.setGmtCreate( posStrokeRecordDo.getGmtCreate() );
		posStrokeRecordModel.setGmtModified( posStrokeRecordDo.getGmtModified() );
		posStrokeRecordModel.setEnv( posStrokeRecordDo.getEnv() );
		posStrokeRecordModel.setStatusFlag( posStrokeRecordDo.getStatusFlag() );
		posStrokeRecordModel.setOrderId( posStrokeRecordDo.getOrderId() );
		posStrokeRecordModel.setKitchenOrderId( posStrokeRecordDo.getKitchenOrderId() );
		posStrokeRecordModel.setOrderItemId( posStrokeRecordDo.getOrderItemId() );
		posStrokeRecordModel.setKitchenOrderItemId( posStrokeRecordDo.getKitchenOrderItemId() );
		posStrokeRecordModel.setItemNum( posStrokeRecordDo.getItemNum() );
		posStrokeRecordModel.setOperatorId( posStrokeRecordDo.getOperatorId() );
		posStrokeRecordModel.setOperatorName( posStrokeRecordDo.getOperatorName() );
		posStrokeRecordModel.setOperatorSource( posStrokeRecordDo.getOperatorSource() );
        // JsonUtil.parseArray turns the stored JSON text back into a list of TaskFlowModel,
        // reversing the serialization in modelToDo. Both directions therefore depend on the same
        // TaskFlowModel shape, and a field renamed there changes what older stored rows parse
        // into.
        posStrokeRecordModel.setTaskFlows(JsonUtil.parseArray(posStrokeRecordDo.getTaskFlowData(), TaskFlowModel.class));
        return posStrokeRecordModel;
	}

	/**
	 * A null list yields null, not an empty list. Otherwise the result has the same size and order
	 * as the input, and a null element becomes a null entry because doToModel returns null for it.
	 */
	@Override
	public List<PosStrokeRecordModel> dosToModels(List<PosStrokeRecordDO> posStrokeRecordDos) {
		if ( posStrokeRecordDos == null ) {
			return null;
		}

		// The list is presized to the input size because exactly one entry is added per source
		// element.
		List<PosStrokeRecordModel> list = new ArrayList<PosStrokeRecordModel>( posStrokeRecordDos.size() );
		for ( PosStrokeRecordDO posStrokeRecordDO : posStrokeRecordDos ) {
			list.add( doToModel( posStrokeRecordDO ) );
		}

		return list;
	}

	/**
	 * Mirror of doToModel: returns null for a null model; otherwise it copies the same scalar
	 * fields back and packs the task flow list into a single string.
	 */
	@Override
	public PosStrokeRecordDO modelToDo(PosStrokeRecordModel posStrokeRecordModel) {
		if ( posStrokeRecordModel == null ) {
			return null;
		}

		PosStrokeRecordDO posStrokeRecordDO = new PosStrokeRecordDO();

		posStrokeRecordDO.setId( posStrokeRecordModel.getId() );
		posStrokeRecordDO.setBrandId( posStrokeRecordModel.getBrandId() );
		posStrokeRecordDO.setShopId( posStrokeRecordModel.getShopId() );
		posStrokeRecordDO.setGmtCreate( posStrokeRecordModel.getGmtCreate() );
		posStrokeRecordDO.setGmtModified( posStrokeRecordModel.getGmtModified() );
		posStrokeRecordDO.setEnv( posStrokeRecordModel.getEnv() );
		posStrokeRecordDO.setStatusFlag( posStrokeRecordModel.getStatusFlag() );
		posStrokeRecordDO.setOrderId( posStrokeRecordModel.getOrderId() );
		posStrokeRecordDO.setKitchenOrderId( posStrokeRecordModel.getKitchenOrderId() );
		posStrokeRecordDO.setOrderItemId( posStrokeRecordModel.getOrderItemId() );
		posStrokeRecordDO.setKitchenOrderItemId( posStrokeRecordModel.getKitchenOrderItemId() );
		posStrokeRecordDO.setItemNum( posStrokeRecordModel.getItemNum() );
		posStrokeRecordDO.setOperatorId( posStrokeRecordModel.getOperatorId() );
		posStrokeRecordDO.setOperatorName( posStrokeRecordModel.getOperatorName() );
		posStrokeRecordDO.setOperatorSource( posStrokeRecordModel.getOperatorSource() );
        // JsonUtil.toJSONString flattens the whole task flow list into the one text column, which
        // doToModel later parses again.
        posStrokeRecordDO.setTaskFlowData(JsonUtil.toJSONString(posStrokeRecordModel.getTaskFlows()));
        return posStrokeRecordDO;
	}

	/**
	 * Follows the same rules as dosToModels in the other direction: null gives null, and element
	 * count, order and null entries are kept.
	 */
	@Override
	public List<PosStrokeRecordDO> modelsToDos(List<PosStrokeRecordModel> posStrokeRecordModels) {
		if ( posStrokeRecordModels == null ) {
			return null;
		}

		List<PosStrokeRecordDO> list = new ArrayList<PosStrokeRecordDO>( posStrokeRecordModels.size() );
		for ( PosStrokeRecordModel posStrokeRecordModel : posStrokeRecordModels ) {
			list.add( modelToDo( posStrokeRecordModel ) );
		}

		return list;
	}
}
