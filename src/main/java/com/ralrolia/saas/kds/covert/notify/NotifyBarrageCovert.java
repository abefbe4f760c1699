/*
 * Declares the mappings between notify record models and their persistence objects, the same for
 * clean notify records, and one model-to-DTO mapping that turns the operate time into formatted
 * text. Properties with matching names are copied, and only the DTO's operateTime is given an
 * explicit rule. Callers reach the implementation through the shared INSTANCE.
 */
package com.ralrolia.saas.kds.covert.notify;

import com.ralrolia.saas.kds.dto.fulfill.notify.FulfillNotifyDTO;
import com.ralrolia.saas.kds.entity.fulfill.KdsCleanNotifyRecordDO;
import com.ralrolia.saas.kds.entity.fulfill.KdsNotifyRecordDO;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * Listing DateUtil in imports lets the expression below call it by its simple name.
 */
@Mapper(imports = DateUtil.class)
public interface NotifyBarrageCovert {


    NotifyBarrageCovert INSTANCE = Mappers.getMapper(NotifyBarrageCovert.class);


    KdsNotifyRecordDO covertToNotifyRecordDO(KdsNotifyRecordModel notifyRecordModel);

    KdsNotifyRecordModel covertToNotifyRecordModel(KdsNotifyRecordDO notifyRecordDO);

    /**
     * The DTO's operateTime becomes text via DateUtil.format with WEB_DATE_FORMAT, while the other
     * DTO properties are filled by matching names.
     */
    @Mappings({@Mapping(target = "operateTime",expression = "java(DateUtil.format(notifyRecordModel.getOperateTime(),DateUtil.WEB_DATE_FORMAT))")})
    FulfillNotifyDTO covertToNotifyRecordDTO(KdsNotifyRecordModel notifyRecordModel);

    KdsCleanNotifyRecordDO covertToCleanNotifyRecordDO(KdsCleanNotifyRecordModel cleanNotifyRecordModel);

    KdsCleanNotifyRecordModel covertToCleanNotifyRecordModel(KdsCleanNotifyRecordDO cleanNotifyRecordDO);


}
