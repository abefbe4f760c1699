/*
 * Builds a business-setting answer from a plain map and checks three things about it: typed reads
 * by key, the merge of the DEPOSIT group's keys into one DepositDTO, and the refusal when a group
 * key is missing. A second test reads the checker and operate-log annotations off the key enum's
 * constants through reflection, the way a validator would. It also checks that the allowed strings
 * match the log enum's codes in the same order. The last test looks up a chain model by its code.
 */
package com.ralrolia.business.setting;

import com.ralrolia.business.setting.checker.TypeListMaxSizeAnnotation;
import com.ralrolia.business.setting.checker.TypeNumberScopeAnnotation;
import com.ralrolia.business.setting.checker.TypeStringAnnotation;
import com.ralrolia.business.setting.dto.DepositDTO;
import com.ralrolia.business.setting.enums.ShopSettingBaseEnum;
import com.ralrolia.business.setting.key.BusinessSettingKeyEnum;
import com.ralrolia.business.setting.key.BusinessSettingMergeGroupEnum;
import com.ralrolia.business.setting.log.TypeStringOperateLogAnnotation;
import com.ralrolia.saas.business.model.common.enums.BusinessChainModelEnum;
import com.ralrolia.saas.business.model.common.res.BusinessSettingResult;
import com.ralrolia.saas.business.setting.core.BusinessSettingHolder;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A business-setting answer read through its keys, the limits the checker annotations declare on
 * the keys, read the way a validator reads them, and the chain models found by their codes.
 */
class BusinessSettingTest {

    @Test
    void settingResultIsReadByKeyAndMergedByGroup() {
        // The map keys are the settings' string names, and the deposit entries feed the DEPOSIT
        // merge below; the same map is changed later, so the order of steps in this test matters.
        Map<String, Object> data = new HashMap<>();
        data.put("autoClearTable", true);
        data.put("storageSendSms", Arrays.asList("STORAGE_SEND_SMS"));
        data.put("depositSwitch", true);
        data.put("depositApplyModule", Arrays.asList("FAST_FOOD", "DINNER"));
        data.put("depositCollectionPolicy", "BY_PERSON");
        data.put("depositAutoAddToOrder", false);
        // Stored with scale 2 on purpose: the check below uses compareTo, so 20.00 and 20 must
        // count as the same amount.
        data.put("depositCollectionAmount", new BigDecimal("20.00"));
        data.put("depositCollectionOpenTable", true);
        data.put("remindRefundDepositBeforeCheckout", false);
        BusinessSettingResult result = BusinessSettingResult.success(data);

        assertEquals(Boolean.TRUE, result.getBoolean(BusinessSettingKeyEnum.AUTO_CLEAR_TABLE));
        assertEquals(Arrays.asList("STORAGE_SEND_SMS"), result.getList(BusinessSettingKeyEnum.STORAGE_SEND_SMS, String.class));
        // Typed reads check the stored value's type rather than converting it: a Boolean read as a
        // String, or a String list read as an Integer list, is expected to throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> result.getString(BusinessSettingKeyEnum.AUTO_CLEAR_TABLE));
        assertThrows(IllegalArgumentException.class, () -> result.getList(BusinessSettingKeyEnum.STORAGE_SEND_SMS, Integer.class));

        // The holder is built over the same data, and getMergeObject collects the DEPOSIT group's
        // keys into one DepositDTO.
        DepositDTO deposit = result.buildSettingHolder().getMergeObject(BusinessSettingMergeGroupEnum.DEPOSIT, DepositDTO.class);
        assertEquals(Boolean.TRUE, deposit.getDepositSwitch());
        assertEquals(Arrays.asList("FAST_FOOD", "DINNER"), deposit.getDepositApplyModule());
        assertEquals("BY_PERSON", deposit.getDepositCollectionPolicy());
        // BigDecimal.equals also compares scale, so 20.00 would not equal 20; compareTo returning
        // 0 compares only the value.
        assertEquals(0, new BigDecimal("20").compareTo(deposit.getDepositCollectionAmount()));

        // This changes the shared map after the result was built, and a fresh holder over it lacks
        // depositSwitch; the merge then throws instead of leaving that field null.
        data.remove("depositSwitch");
        BusinessSettingHolder incomplete = new BusinessSettingHolder(data);
        assertThrows(IllegalArgumentException.class,
            () -> incomplete.getMergeObject(BusinessSettingMergeGroupEnum.DEPOSIT, DepositDTO.class));
    }

    @Test
    void checkerAnnotationsOnKeysAreReadableByAValidator() throws Exception {
        // The annotations sit on the enum constants' fields, so each constant is fetched as a
        // public static Field by its name() before its annotations can be read.
        Field policy = BusinessSettingKeyEnum.class.getField(BusinessSettingKeyEnum.DEPOSIT_COLLECTION_POLICY.name());
        String[] allowed = policy.getAnnotation(TypeStringAnnotation.class).value();
        assertArrayEquals(new String[] {"BY_PERSON", "BY_FIXED"}, allowed);
        // The log annotation names an enum class. Each of its constants is cast to
        // ShopSettingBaseEnum to read its code, and the codes must equal the allowed strings in
        // the same order.
        Class<? extends Enum<?>> logEnum = policy.getAnnotation(TypeStringOperateLogAnnotation.class).value();
        List<Object> logCodes = Arrays.stream(logEnum.getEnumConstants())
            .map(e -> ((ShopSettingBaseEnum<?>) e).getCode()).collect(Collectors.toList());
        assertEquals(Arrays.asList((Object[]) allowed), logCodes);

        Field amount = BusinessSettingKeyEnum.class.getField(BusinessSettingKeyEnum.DEPOSIT_COLLECTION_AMOUNT.name());
        // Only the declared scope text "(0,1000000)" is checked here, not how a validator parses
        // its bounds.
        assertEquals("(0,1000000)", amount.getAnnotation(TypeNumberScopeAnnotation.class).value());

        Field images = BusinessSettingKeyEnum.class.getField(BusinessSettingKeyEnum.SELF_WEIGHING_CAROUSEL_IMAGE_LIST.name());
        assertEquals(5, images.getAnnotation(TypeListMaxSizeAnnotation.class).value());

        // getSettingKeys holds the string key names, which is what ties the group to the map keys
        // used in the first test.
        assertTrue(BusinessSettingMergeGroupEnum.DEPOSIT.getSettingKeys().contains("depositCollectionPolicy"));
    }

    @Test
    void shopCustomCouponIsFoundByItsCode() {
        // The lookup by code must return the enum constant itself, which is checked by identity.
        assertSame(BusinessChainModelEnum.SHOP_CUSTOM_COUPON, BusinessChainModelEnum.getByCode("SHOP_CUSTOM_COUPON"));
    }
}
