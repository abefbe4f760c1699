package com.ralrolia.pos.client.converter;

import com.ralrolia.pos.client.device.response.GenDeviceDTO;
import com.ralrolia.pos.client.domain.AckInfoDTO;
import com.ralrolia.pos.client.domain.AppInfoDTO;
import com.ralrolia.pos.client.domain.AppVersionCacheDTO;
import com.ralrolia.pos.client.domain.DeviceCacheDTO;
import com.ralrolia.pos.client.domain.DeviceChannelStatusCacheDTO;
import com.ralrolia.pos.client.domain.DeviceDTO;
import com.ralrolia.pos.client.domain.DeviceModelDetailDTO;
import com.ralrolia.pos.client.domain.DeviceOsTypeDTO;
import com.ralrolia.pos.client.domain.DeviceRunStatusCacheDTO;
import com.ralrolia.pos.client.domain.DeviceRunStatusDTO;
import com.ralrolia.pos.client.domain.DeviceTypeDTO;
import com.ralrolia.pos.client.domain.IotPrinterDTO;
import com.ralrolia.pos.client.domain.IotPrinterLogDTO;
import com.ralrolia.pos.client.domain.KmDeviceCacheDTO;
import com.ralrolia.pos.client.domain.KmDeviceDTO;
import com.ralrolia.pos.client.domain.MobileDeviceCacheDTO;
import com.ralrolia.pos.client.domain.MobileDeviceDTO;
import com.ralrolia.pos.client.request.nearcache.PosShopRequest;
import com.ralrolia.pos.client.response.IotDeviceAckRespond;
import com.ralrolia.pos.client.response.nearcache.KmDeviceResponse;
import com.ralrolia.pos.client.response.nearcache.MobileDeviceResponse;
import com.ralrolia.pos.client.response.nearcache.PosDeviceResponse;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The device converters of the IoT client: remote DTO -> cache entry -> the response handed to callers.
 */
class DeviceConvertersTest {

    @Test
    void posDeviceGoesToTheCacheAndBackToAResponse() {
        DeviceDTO device = new DeviceDTO();
        device.setShopId(1001L);
        device.setBrandId("2001");
        device.setDeviceId("KDS00000001001");
        device.setAppKey("kds");
        device.setMode(1);
        device.setOnlineStatus(1);
        device.setAliasName("Kitchen 1");
        DeviceModelDetailDTO model = new DeviceModelDetailDTO();
        model.setDeviceModelCode("K2");
        DeviceOsTypeDTO os = new DeviceOsTypeDTO();
        os.setDeviceOsTypeCode("ANDROID");
        model.setDeviceOsType(os);
        DeviceTypeDTO type = new DeviceTypeDTO();
        type.setNumber(17);
        model.setDeviceType(type);
        device.setDeviceModel(model);
        device.setAppList(Collections.singletonList(app(DeviceAppVersionConverter.KDS_ANDROID, "105", "1.0.5")));

        DeviceCacheDTO cache = PosDeviceConverter.convertHsf2Cache(device);
        assertEquals("1001", cache.getShopId());
        assertEquals("ANDROID", cache.getOsType());
        assertEquals("K2", cache.getDeviceExtraDTO().getDeviceModel());
        assertEquals(Integer.valueOf(17), cache.getDeviceExtraDTO().getDeviceTypeNumber());
        assertEquals("105", cache.getDeviceExtraDTO().getAppVersionList().get(0).getVersionCode());
        assertNotNull(cache.getTraceId());

        PosDeviceResponse response = PosDeviceConverter.convert(Collections.singletonList(cache)).get(0);
        assertEquals("KDS00000001001", response.getDeviceId());
        assertEquals("1001", response.getShopId());
        assertEquals("K2", response.getDeviceModel());
        assertEquals(Integer.valueOf(1), response.getOnlineStatus());
        assertEquals("Kitchen 1", response.getAliasName());

        DeviceDTO back = PosDeviceConverter.convertCache2Dto(cache);
        assertEquals(Long.valueOf(1001L), back.getShopId());
        assertEquals(Integer.valueOf(17), back.getDeviceModel().getDeviceType().getNumber());
        assertNull(PosDeviceConverter.convert(null));
    }

    @Test
    void kmDeviceGoesToTheCacheAndToAResponse() {
        KmDeviceDTO km = new KmDeviceDTO();
        km.setOutBrandId("OB1");
        km.setOutShopId("OS1");
        km.setDeviceKey("KM-1");
        km.setEmployeeId("E1");
        km.setClientVersion("3.2");
        km.setGmtModified(new Date(0));

        List<KmDeviceCacheDTO> caches = KmDeviceConverter.toCache(Arrays.asList(km, null));
        assertEquals(2, caches.size());
        assertNull(caches.get(1));
        KmDeviceResponse response = KmDeviceConverter.convert(caches.subList(0, 1)).get(0);
        assertEquals("OS1", response.getOutShopId());
        assertEquals("KM-1", response.getDeviceKey());
        assertEquals("E1", response.getEmployeeId());
        assertEquals("3.2", response.getClientVersion());
        assertEquals(new Date(0), response.getGmtModified());
        assertEquals("KM-1", KmDeviceConverter.convertCache2Dto(caches.get(0)).getDeviceKey());
    }

    @Test
    void mobileDeviceKeepsOnlyItsMainAppVersions() {
        MobileDeviceDTO mobile = new MobileDeviceDTO();
        mobile.setShopId("1001");
        mobile.setDeviceKey("PDA-1");
        mobile.setDeviceType("PDA");
        mobile.setApps(Arrays.asList(app(DeviceAppVersionConverter.DIAN_CAN_BAO_ANDROID, "7", "7.0"), app("com.other.app", "1", "1.0")));

        MobileDeviceCacheDTO cache = MobileDeviceConverter.convertHsf2Cache(mobile);
        assertEquals(1, cache.getApps().size());
        assertEquals("7.0", cache.getApps().get(0).getVersionName());
        assertEquals(Long.valueOf(7L), DeviceAppVersionConverter.toDeviceVersionModelDTO(cache).getVersionCode());

        MobileDeviceResponse response = MobileDeviceConverter.convert(Collections.singletonList(cache)).get(0);
        assertEquals("PDA-1", response.getDeviceKey());
        assertEquals("PDA", response.getDeviceType());
        assertEquals("1001", response.getShopId());
    }

    @Test
    void appVersionsAreRecognisedByPackageAndDeviceType() {
        assertTrue(DeviceAppVersionConverter.isMainApp(17, DeviceAppVersionConverter.KDS_WINDOWS));
        assertEquals(false, DeviceAppVersionConverter.isMainApp(7, DeviceAppVersionConverter.KDS_WINDOWS));
        assertNull(DeviceAppVersionConverter.toAppVersionCacheDTO(app("com.other.app", "1", "1.0")));

        AppVersionCacheDTO cached = new AppVersionCacheDTO();
        cached.setPackageName(DeviceAppVersionConverter.CDS);
        cached.setVersionCode("12");
        cached.setVersionName("1.2");
        assertEquals("1.2", DeviceAppVersionConverter.toAppInfoDTO(Collections.singletonList(cached)).get(0).getVersionName());
    }

    @Test
    void runStatusCacheBecomesARunStatusWithItsChannels() {
        DeviceRunStatusCacheDTO cache = new DeviceRunStatusCacheDTO();
        cache.setShopId(1001L);
        cache.setDeviceId("KDS1");
        cache.setOnlineStatus("1");
        DeviceChannelStatusCacheDTO channel = new DeviceChannelStatusCacheDTO();
        channel.setChannel("ACCS");
        channel.setCdate("2026-12-15 10:00:00");
        channel.setStatus("1");
        cache.setChannelStatus(Arrays.asList(channel, null));

        DeviceRunStatusDTO status = PosDeviceRunStatusConverter.convert(cache);
        assertEquals("KDS1", status.getDeviceId());
        assertEquals("1", status.getOnlineStatus());
        assertEquals(1, status.getChannelStatus().size());
        assertEquals("ACCS", status.getChannelStatus().get(0).getChannel());
        assertEquals("2026-12-15 10:00:00", status.getChannelStatus().get(0).getCdate());
    }

    @Test
    void shopRequestAndGenDeviceBecomeResponses() {
        PosShopRequest request = new PosShopRequest();
        request.setShopId("1001");
        request.setDeviceId("KDS1");
        AckInfoDTO ack = new AckInfoDTO();
        IotDeviceAckRespond ackRespond = DeviceBasicConverter.convert(request, ack);
        assertEquals(Long.valueOf(1001L), ackRespond.getShopId());
        assertEquals("KDS1", ackRespond.getDeviceId());
        assertSame(ack, ackRespond.getAckInfo());

        GenDeviceDTO gen = new GenDeviceDTO();
        gen.setShopId(1001L);
        gen.setDeviceId("KDS1");
        gen.setDeviceTypeNumber(17);
        assertEquals("1001", PosDeviceConverter.convertToGenDeviceDTO(gen).getShopId());
        assertEquals(Integer.valueOf(17), PosDeviceConverter.convertToGenDeviceDTO(gen).getDeviceTypeNumber());
    }

    @Test
    void printerFieldsBecomeLogText() {
        IotPrinterDTO printer = new IotPrinterDTO();
        printer.setName("Pass");
        printer.setPrinterKind(2);
        printer.setDeviceType(1);
        printer.setIsOpenRing(1);
        printer.setEnableFlag(0);
        printer.setAddress("192.0.2.10");

        IotPrinterLogDTO log = IotPrinterConverter.convert(printer);
        assertEquals("标签", log.getPrinterKind());
        assertEquals("网口打印机", log.getDeviceType());
        assertEquals("开启", log.getIsOpenRing());
        assertEquals("禁用", log.getEnableFlag());
        assertEquals("", log.getHealthStatus());
        assertEquals("192.0.2.10", log.getAddress());
    }

    private static AppInfoDTO app(String pkg, String code, String version) {
        AppInfoDTO app = new AppInfoDTO();
        app.setPackageName(pkg);
        app.setVersionCode(code);
        app.setAppVersion(version);
        return app;
    }
}
