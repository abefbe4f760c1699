/*
 * Calls the setting DTOs' own helpers directly: the built-in handover setting, enum lookup by
 * stored code, filling unset dinner panel fields from the defaults, and validating a barcode scale
 * list. Nothing is started, and each test builds its own DTOs, so the tests share no state.
 */
package com.ralrolia.saas.pos.base.settings;

import com.ralrolia.saas.pos.base.settings.common.enums.DeskTypeEnum;
import com.ralrolia.saas.pos.base.settings.common.enums.OrderBelongEnum;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DinnerPanelSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.HandoverCfgDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.BarcodeScaleBaseInfoListDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.BarcodeScaleBaseInfoListDTO.BarcodeScaleBaseInfoDTO;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The setting DTOs' own helpers, called as a settings service calls them.
 */
class SettingDtoHelpersTest {

    @Test
    void getDefaultBuildsTheBuiltInHandoverSetting() {
        // getDefault also serves as the reference for orderBelong in the next test.
        HandoverCfgDTO cfg = HandoverCfgDTO.getDefault();

        assertEquals("HANDOVER_BY_PERSON", cfg.getHandoverType());
        assertEquals("LIGHT_HANDOVER", cfg.getHandoverMode());
        assertEquals("DAILY_SETTLEMENT_BY_BUSINESS_DAY", cfg.getDailySettlementType());
        assertEquals(Boolean.FALSE, cfg.getHandoverSwitch());
        assertEquals(Boolean.TRUE, cfg.getHandoverDefaultFlag());
        // The default carries a shift list that is empty but not null.
        assertTrue(cfg.getShiftList().isEmpty());
    }

    @Test
    void settingEnumsAreFoundAgainByTheStoredCode() {
        // The default handover's stored orderBelong code resolves back to CLAIM.
        assertEquals(OrderBelongEnum.CLAIM, OrderBelongEnum.getHandoverType(HandoverCfgDTO.getDefault().getOrderBelong()));
        // Every DeskTypeEnum constant must round-trip from code to constant, which fails if two
        // constants share a code.
        for (DeskTypeEnum deskType : DeskTypeEnum.values()) {
            assertEquals(deskType, DeskTypeEnum.getDeskType(deskType.getCode()));
        }
    }

    @Test
    void refreshOrDefaultFillsOnlyUnsetFields() {
        DinnerPanelSettingDTO stored = new DinnerPanelSettingDTO();
        stored.setTableCardSize(12);
        stored.setShowDishPicture(true);
        // A single space counts as unset, so the refresh replaces it with the default text instead
        // of keeping it.
        stored.setPosTableBottomCont(" ");

        // Only tableCardSize and showDishPicture are really set; every other field comes from the
        // defaults, such as areaGroupViewSwitch FALSE.
        DinnerPanelSettingDTO refreshed = stored.refreshOrDefault();

        assertEquals(12, refreshed.getTableCardSize());
        assertEquals(Boolean.TRUE, refreshed.getShowDishPicture());
        assertEquals(Boolean.FALSE, refreshed.getAreaGroupViewSwitch());
        assertEquals(DinnerPanelSettingDTO.getDefault().getPosTableBottomCont(), refreshed.getPosTableBottomCont());
        assertFalse(refreshed.getPosTableBottomCont().trim().isEmpty());
    }

    @Test
    void paramValidateCompletesNewScalesAndRejectsARepeatedIp() {
        BarcodeScaleBaseInfoListDTO setting = new BarcodeScaleBaseInfoListDTO();
        // Two scales with different IPs and neither an id nor a create time, both of which
        // paramValidate must fill in.
        setting.setBarcodeScaleBaseInfoDTOList(new ArrayList<>(Arrays.asList(
            scale("Front", "192.0.2.10"), scale("Back", "192.0.2.11"))));

        setting.paramValidate();

        List<BarcodeScaleBaseInfoDTO> scales = setting.getBarcodeScaleBaseInfoDTOList();
        assertNotNull(scales.get(0).getBarcodeScaleId());
        assertNotNull(scales.get(0).getCreateTime());
        // Each new scale gets its own id.
        assertFalse(scales.get(0).getBarcodeScaleId().equals(scales.get(1).getBarcodeScaleId()));

        BarcodeScaleBaseInfoListDTO repeated = new BarcodeScaleBaseInfoListDTO();
        // The same IP twice is refused with a CommonBizException whose message names that IP.
        repeated.setBarcodeScaleBaseInfoDTOList(Arrays.asList(scale("A", "192.0.2.10"), scale("B", "192.0.2.10")));
        CommonBizException e = assertThrows(CommonBizException.class, repeated::paramValidate);
        assertTrue(e.getErrorMsg().contains("192.0.2.10"), e.getErrorMsg());
    }

    /**
     * Builds a DA_HUA scale with only a name and an IP, leaving id and create time for
     * paramValidate.
     */
    private static BarcodeScaleBaseInfoDTO scale(String name, String ip) {
        BarcodeScaleBaseInfoDTO dto = new BarcodeScaleBaseInfoDTO();
        dto.setBarcodeScaleName(name);
        dto.setBarcodeScaleIP(ip);
        dto.setBarcodeScaleType("DA_HUA");
        return dto;
    }
}
