/*
 * Covers the near cache's request checks and helpers. Validator.validateParam runs bean validation
 * and reports a violation as a BizValidateException whose message names the field in brackets.
 * ValidatorUtils checks the category and device id length of pos and mobile requests. FilterUtils
 * keeps only the responses whose fields match the request, and an empty filter value keeps
 * everything. InnerUtils takes a shop id from a device id and moves cache DTOs to and from JSON
 * strings, both single values and maps of lists.
 */
package com.ralrolia.pos.client.util;

import com.alibaba.fastjson.JSON;
import com.ralrolia.pos.client.domain.DeviceCacheDTO;
import com.ralrolia.pos.client.domain.KmDeviceCacheDTO;
import com.ralrolia.pos.client.domain.things.channel.DeviceChannel;
import com.ralrolia.pos.client.enums.DataSyncErrorEnum;
import com.ralrolia.pos.client.request.nearcache.KmShopRequest;
import com.ralrolia.pos.client.request.nearcache.MobileDeviceRequest;
import com.ralrolia.pos.client.request.nearcache.PosDeviceRequest;
import com.ralrolia.pos.client.response.nearcache.KmDeviceResponse;
import com.ralrolia.pos.client.response.nearcache.MobileDeviceResponse;
import com.ralrolia.pos.client.response.nearcache.PosDeviceResponse;
import com.ralrolia.pos.common.error.CommonErrorCode;
import com.ralrolia.pos.common.exception.BizValidateException;
import com.ralrolia.pos.common.exception.CommonBizException;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Request checks and helpers of the device near cache: bean validation, the per-request checks, the
 * list filters and the cache string helpers.
 */
class DeviceRequestChecksTest {

    @Test
    void beanValidationRefusesAChannelWithoutType() {
        DeviceChannel channel = new DeviceChannel();
        channel.setType("ACCS");
        // A non-blank type passes without throwing.
        Validator.validateParam(channel);

        // A single space counts as blank, so the check is more than a null check.
        channel.setType(" ");
        BizValidateException e = assertThrows(BizValidateException.class, () -> Validator.validateParam(channel));
        assertSame(CommonErrorCode.INVALID_PARAMETER, e.getErrorCode());
        assertEquals("[type]通道类型不能为空", e.getErrorMsg());
    }

    @Test
    void posDeviceRequestNeedsACategoryAndALongEnoughId() {
        PosDeviceRequest request = new PosDeviceRequest();
        request.setDeviceCategory("POS");
        // This fourteen-character id passes; the four-character "KDS1" below fails as too short.
        request.setDeviceId("KDS00000001001");
        ValidatorUtils.validatePosDeviceParameter(request);

        request.setDeviceId("KDS1");
        CommonBizException shortId = assertThrows(CommonBizException.class, () -> ValidatorUtils.validatePosDeviceParameter(request));
        assertSame(CommonErrorCode.ILLEGAL_PARAMETERS, shortId.getErrorCode());
        assertEquals("设备长度不足", shortId.getErrorMsg());

        MobileDeviceRequest mobile = new MobileDeviceRequest();
        // An unknown category fails with the message for a missing category enum, because the
        // lookup finds nothing.
        mobile.setDeviceCategory("NO_SUCH_CATEGORY");
        assertEquals("设备类别枚举不能为空",
                assertThrows(CommonBizException.class, () -> ValidatorUtils.validateMobileDeviceParameter(mobile)).getErrorMsg());
    }

    @Test
    void filtersKeepTheDevicesThatMatchTheRequest() {
        KmShopRequest shop = new KmShopRequest();
        shop.setOutShopId("OS1");
        shop.setOsType("ANDROID");
        // Only the first device matches both fields: the second differs in shop and the third in
        // os type.
        List<KmDeviceResponse> km = FilterUtils.filterKmDeviceByShop(shop,
                Arrays.asList(km("OS1", "ANDROID"), km("OS2", "ANDROID"), km("OS1", "IOS")));
        assertEquals(1, km.size());
        assertEquals("OS1", km.get(0).getOutShopId());

        MobileDeviceRequest mobile = new MobileDeviceRequest();
        mobile.setDeviceKey("PDA-1");
        MobileDeviceResponse pda = new MobileDeviceResponse();
        pda.setDeviceKey("PDA-1");
        MobileDeviceResponse other = new MobileDeviceResponse();
        other.setDeviceKey("PDA-2");
        // The result equals a list holding just the pda response; the other key is dropped.
        assertEquals(Collections.singletonList(pda), FilterUtils.filterMobileDeviceByDevice(mobile, Arrays.asList(pda, other)));

        PosDeviceResponse pos = new PosDeviceResponse();
        pos.setDeviceId("KDS1");
        // An empty device id keeps every device, while "KDS2" keeps none of the devices with id
        // "KDS1".
        assertEquals(1, FilterUtils.filterPosDevice("", Collections.singletonList(pos)).size());
        assertEquals(0, FilterUtils.filterPosDevice("KDS2", Collections.singletonList(pos)).size());
    }

    @Test
    void cacheHelpersConvertShopIdsAndJson() {
        // The test expects shop id "12345" from this twelve-character id, while the five-character
        // "12345" is refused as too short.
        assertEquals("12345", InnerUtils.convertShopByDevice("AB0000012345"));
        BizValidateException tooShort = assertThrows(BizValidateException.class, () -> InnerUtils.convertShopByDevice("12345"));
        assertSame(DataSyncErrorEnum.DEVICE_LENGTH_NOT_ENOUGH, tooShort.getErrorCode());

        KmDeviceCacheDTO cached = new KmDeviceCacheDTO();
        cached.setDeviceKey("KM-1");
        // Each map value becomes a JSON string of its list, which transferList reads back.
        Map<String, String> stored = InnerUtils.transferMap(Collections.singletonMap("OS1", Collections.singletonList(cached)));
        List<KmDeviceCacheDTO> back = InnerUtils.transferList(stored.get("OS1"), KmDeviceCacheDTO.class);
        assertEquals("KM-1", back.get(0).getDeviceKey());
        // transferMap2List reads every value of the map back into one list.
        assertEquals("KM-1", InnerUtils.transferMap2List(stored, KmDeviceCacheDTO.class).get(0).getDeviceKey());

        DeviceCacheDTO device = new DeviceCacheDTO();
        device.setDeviceId("KDS1");
        // A single JSON object, not an array, also comes back as a one-element list.
        List<DeviceCacheDTO> one = InnerUtils.transferList(JSON.toJSONString(device), DeviceCacheDTO.class);
        assertEquals("KDS1", one.get(0).getDeviceId());
        // Null input gives an empty list, while "x", which is not JSON, throws
        // BizValidateException.
        assertTrue(InnerUtils.transferList(null, String.class).isEmpty());
        assertThrows(BizValidateException.class, () -> InnerUtils.transferList("x", String.class));
    }

    /**
     * Sets only shop and os type, the two fields the shop filter compares.
     */
    private static KmDeviceResponse km(String outShopId, String osType) {
        KmDeviceResponse device = new KmDeviceResponse();
        device.setOutShopId(outShopId);
        device.setOsType(osType);
        return device;
    }
}
