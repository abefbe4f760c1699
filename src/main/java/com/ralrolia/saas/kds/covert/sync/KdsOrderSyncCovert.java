/*
 * Declares the two-way mapping between order sync record entities and models. Each single-record
 * conversion is paired with a list conversion that applies it element by element.
 */
package com.ralrolia.saas.kds.covert.sync;

import com.ralrolia.saas.kds.entity.sync.KdsOrderSyncRecordDO;
import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface KdsOrderSyncCovert {

    /**
     * Shared mapper handle: Mappers.getMapper loads the class named after this interface with an
     * Impl suffix.
     */
    KdsOrderSyncCovert INSTANCE = Mappers.getMapper(KdsOrderSyncCovert.class);


    KdsOrderSyncRecordModel convertDoToModel(KdsOrderSyncRecordDO kdsOrderSyncRecordDO);

    List<KdsOrderSyncRecordModel> convertDosToModels(List<KdsOrderSyncRecordDO> kdsOrderSyncRecordDOS);


    KdsOrderSyncRecordDO convertModelToDo(KdsOrderSyncRecordModel kdsOrderSyncRecordModel);

    List<KdsOrderSyncRecordDO> convertModelsToDos(List<KdsOrderSyncRecordModel> kdsOrderSyncRecordModels);

}
