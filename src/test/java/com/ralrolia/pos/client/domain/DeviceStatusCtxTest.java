/*
 * Merges a device's status reports into its stored DeviceRuntimeStatusAddition through
 * DeviceStatusCtx.of, which updates that stored object in place and reports whether it must be
 * persisted. The first report sets trigger source, online, net, channel and boot status; a later
 * heartbeat-only report updates the heartbeat but is not persisted. A second test converts a
 * runtime status to its cache DTO and back, keeping the time strings. The remaining tests check
 * the refusal when no stored status exists and the device enums' lookups.
 */
package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.client.device.request.DeviceChannelStatusRequest;
import com.ralrolia.pos.client.device.request.DeviceRunStatusRequest;
import com.ralrolia.pos.client.device.request.DeviceStatusRequest;
import com.ralrolia.pos.client.domain.nearcache.DeviceStatusCtx;
import com.ralrolia.pos.client.enums.DeviceTypeEnum;
import com.ralrolia.pos.client.enums.IntelligentPrinterModeEnum;
import com.ralrolia.pos.client.enums.ValidEnum;
import com.ralrolia.saas.iot.common.exception.IotBizValidateException;
import com.ralrolia.saas.pos.common.util.DateUtil;
import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A device's status report merged into its stored runtime status, the cache form of that status, and
 * the device enums' lookups.
 */
class DeviceStatusCtxTest {

    @Test
    void channelReportMarksTheDeviceOnlineAndAHeartbeatAloneWaitsForTheInterval() {
        DeviceRuntimeStatusAddition stored = new DeviceRuntimeStatusAddition();
        stored.setShopId(1001L);
        stored.setDeviceId("KDS1");
        // The modify time is now; with the interval argument 5 passed to of, the heartbeat-only
        // report below is expected not to be persisted.
        stored.setModifyTime(DateUtil.format(new Date()));

        DeviceRunStatusRequest report = new DeviceRunStatusRequest();
        report.setTriggerSource("ACCS");
        DeviceChannelStatusRequest accs = new DeviceChannelStatusRequest();
        accs.setChannelName("ACCS");
        // One ACCS channel, matching the trigger source, is merged into one channel status entry
        // with status "1".
        report.setChnannels(Collections.singletonList(accs));
        // A boot status is present, and the test expects bootDate to get the same time as the
        // online status.
        report.setBoot(new DeviceStatusRequest());

        // The context holds the very stored object passed in, so the assertions read the merge
        // results straight from stored.
        DeviceStatusCtx ctx = DeviceStatusCtx.of(report, stored, 5);
        assertSame(stored, ctx.getStatusAddition());
        assertTrue(ctx.isPersistence());
        assertEquals("ACCS", stored.getTriggerSource());
        assertEquals("1", stored.getOnlineStatus().getStatus());
        assertEquals("1", stored.getNetStatus().getStatus());
        assertEquals("ACCS", stored.getChannelStatus().get(0).getChannel());
        assertEquals("1", stored.getChannelStatus().get(0).getStatus());
        assertEquals(stored.getOnlineStatus().getTime(), stored.getBootDate().getTime());

        DeviceRunStatusRequest heartbeat = new DeviceRunStatusRequest();
        heartbeat.setHeartbeat(new DeviceStatusRequest());
        // Heartbeat only, with no channels: the channel list keeps its one entry and
        // heartbeatDate's status becomes "1", yet isPersistence is false.
        DeviceStatusCtx second = DeviceStatusCtx.of(heartbeat, stored, 5);
        assertFalse(second.isPersistence());
        assertEquals(1, stored.getChannelStatus().size());
        assertEquals("1", stored.getHeartbeatDate().getStatus());
    }

    @Test
    void runtimeStatusGoesToTheCacheAndBack() {
        DeviceRuntimeStatusAddition status = new DeviceRuntimeStatusAddition();
        status.setShopId(1001L);
        status.setDeviceId("KDS1");
        // calRunTimeStatus wraps a time string into a status object, and the status value is set
        // separately afterwards.
        status.setOnlineStatus(DeviceStatusCtx.calRunTimeStatus("2026-12-15 10:00:00"));
        status.getOnlineStatus().setStatus("1");
        status.setHeartbeatDate(DeviceStatusCtx.calRunTimeStatus("2026-12-15 10:01:00"));
        DeviceChannelAddition channel = new DeviceChannelAddition();
        channel.setChannel("PUSH");
        channel.setTime("2026-12-15 10:00:00");
        channel.setStatus("1");
        status.setChannelStatus(Collections.singletonList(channel));

        // The cache DTO flattens the nested objects: the online status and its time become the
        // onlineStatus and onlineDate strings, and the heartbeat becomes its time string.
        List<DeviceRunStatusCacheDTO> caches = DeviceStatusCtx.modelToCacheDTO(Collections.singletonList(status));
        DeviceRunStatusCacheDTO cache = caches.get(0);
        assertEquals("1", cache.getOnlineStatus());
        assertEquals("2026-12-15 10:00:00", cache.getOnlineDate());
        assertEquals("2026-12-15 10:01:00", cache.getHeartbeatDate());
        assertEquals("PUSH", cache.getChannelStatus().get(0).getChannel());

        // cacheToModel rebuilds the nested objects from those strings and sets deleted to 0.
        DeviceRuntimeStatusAddition back = DeviceStatusCtx.cacheToModel(cache);
        assertEquals("KDS1", back.getDeviceId());
        assertEquals(Long.valueOf(0L), back.getDeleted());
        assertEquals("2026-12-15 10:00:00", back.getOnlineStatus().getTime());
        assertEquals("1", back.getOnlineStatus().getStatus());
        assertEquals("PUSH", back.getChannelStatus().get(0).getChannel());
    }

    @Test
    void aReportWithoutStoredStatusIsRefused() {
        // A null stored status is refused with IotBizValidateException and its message, not with a
        // NullPointerException.
        IotBizValidateException e = assertThrows(IotBizValidateException.class,
                () -> DeviceStatusCtx.of(new DeviceRunStatusRequest(), null, 5));
        assertEquals("未找到设备运行时信息", e.getErrorMsg());
    }

    @Test
    void deviceEnumLookupsFindTheirOwnConstants() {
        // Each lookup must return its enum's own constant, checked by identity.
        assertSame(DeviceTypeEnum.POS, DeviceTypeEnum.getByNumber(7));
        assertSame(IntelligentPrinterModeEnum.SMART, IntelligentPrinterModeEnum.getByCode("2"));
        assertSame(ValidEnum.VALID, ValidEnum.valueOf((byte) 1));
    }
}
