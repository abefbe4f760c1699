/*
 * Feeds DeliveryChannelUtils.filterDeliveryChannel a mixed list of delivery-type partner records
 * and checks which ones survive and in what order. Every record comes from record(), which sets
 * the delivery biz type plus the source, status flag and enable flag under test.
 */
package com.ralrolia.saas.pos.base.settings.util.delivery;

import com.ralrolia.saas.pos.base.settings.dto.setting.PartnerShopBizInfoDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.enums.PartnerShopBizSourceEnum;
import com.ralrolia.saas.pos.base.settings.dto.setting.enums.PartnerShopBizTypeEnum;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DeliveryChannelUtilsTest {

    @Test
    void keepsOnlyEnabledDeliveryRecordsOfSupportedChannels() {
        PartnerShopBizInfoDTO shunFeng = record(PartnerShopBizSourceEnum.SHUN_FENG, 1, "1");
        PartnerShopBizInfoDTO fengNiao = record(PartnerShopBizSourceEnum.FENGNIAO_V3, 1, "1");
        PartnerShopBizInfoDTO disabled = record(PartnerShopBizSourceEnum.DATA, 1, "0");
        PartnerShopBizInfoDTO deleted = record(PartnerShopBizSourceEnum.DATA, 2, "1");
        PartnerShopBizInfoDTO unknownSource = record(null, 1, "1");
        unknownSource.setSource(-1);

        // Of six entries only the two with statusFlag 1, enableFlag "1" and a known source remain,
        // in input order; the null element, the disabled one ("0"), the one with statusFlag 2 and
        // the one with source -1 are dropped.
        List<PartnerShopBizInfoDTO> result = DeliveryChannelUtils.filterDeliveryChannel(
            Arrays.asList(shunFeng, disabled, null, deleted, unknownSource, fengNiao));

        assertEquals(2, result.size());
        assertSame(shunFeng, result.get(0));
        assertSame(fengNiao, result.get(1));
        // An empty input gives an empty list, not null.
        assertTrue(DeliveryChannelUtils.filterDeliveryChannel(Collections.emptyList()).isEmpty());
    }

    /**
     * A null source leaves the record's source null, so a caller can then set a raw value, as the
     * unknown-source case does with -1.
     */
    private static PartnerShopBizInfoDTO record(PartnerShopBizSourceEnum source, Integer statusFlag, String enableFlag) {
        PartnerShopBizInfoDTO dto = new PartnerShopBizInfoDTO();
        dto.setBizType(PartnerShopBizTypeEnum.DELIVERY.getDeliveryValue());
        dto.setSource(source == null ? null : source.getDeliveryValue());
        dto.setStatusFlag(statusFlag);
        dto.setEnableFlag(enableFlag);
        return dto;
    }
}
