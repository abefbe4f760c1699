/*
 * Keeps only the partner shop records that are usable delivery channels. filterDeliveryChannel
 * walks the input once and skips null entries. It keeps an entry when both its status and enable
 * flags equal the enabled value, its business type is delivery, and its source maps to a constant
 * in SUPPORT_CHANNEL. Kept entries stay in input order and are the input objects themselves.
 */
package com.ralrolia.saas.pos.base.settings.util.delivery;

import com.ralrolia.saas.pos.base.settings.dto.setting.PartnerShopBizInfoDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.enums.PartnerShopBizSourceEnum;
import com.ralrolia.saas.pos.base.settings.dto.setting.enums.PartnerShopBizTypeEnum;
import com.ralrolia.saas.pos.base.settings.repository.enmus.StatusFlagEnums;
import com.ralrolia.saas.pos.common.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class DeliveryChannelUtils {

    /**
     * The accepted sources; contains compares enum constants by identity, so supporting another
     * channel means adding its constant here.
     */
    private static final List<PartnerShopBizSourceEnum> SUPPORT_CHANNEL = Arrays.asList(PartnerShopBizSourceEnum.DATA,
            PartnerShopBizSourceEnum.SHUN_FENG, PartnerShopBizSourceEnum.FENGNIAO_PAOTUI, PartnerShopBizSourceEnum.FENGNIAO_V3);

    public static List<PartnerShopBizInfoDTO> filterDeliveryChannel(List<PartnerShopBizInfoDTO> dtoList){
        if (CollectionUtil.isEmpty(dtoList)){
            // Null and empty input both get an immutable empty list, while any other input gets a
            // new ArrayList, even when nothing passes.
            return Collections.emptyList();
        }
        List<PartnerShopBizInfoDTO> results = new ArrayList<>(dtoList.size());
        for (PartnerShopBizInfoDTO infoDTO : dtoList) {
            if (infoDTO == null){
                continue;
            }
            // statusFlag is compared with the enum value itself but enableFlag with its string
            // form, so each field must hold that exact type. Objects.equals gives false on a type
            // mismatch rather than throwing.
            if (Objects.equals(infoDTO.getStatusFlag(), StatusFlagEnums.STAT_ENABLE.getValue())
                    && Objects.equals(infoDTO.getEnableFlag(), StatusFlagEnums.STAT_ENABLE.getValue().toString())
                    && Objects.equals(infoDTO.getBizType(), PartnerShopBizTypeEnum.DELIVERY.getDeliveryValue())){
                // Example: for input [null, an enabled delivery entry whose source maps to
                // SHUN_FENG, the same entry disabled], the result holds only the second entry. A
                // source that maps to no constant yields null, and the entry is dropped.
                PartnerShopBizSourceEnum sourceEnum = PartnerShopBizSourceEnum.getEnumByDeliveryValue(infoDTO.getSource());
                if (sourceEnum != null && SUPPORT_CHANNEL.contains(sourceEnum)){
                    results.add(infoDTO);
                }
            }
        }
        return results;
    }
}
