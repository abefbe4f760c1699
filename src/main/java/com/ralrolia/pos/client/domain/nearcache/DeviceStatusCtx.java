/*
 * Applies a device's runtime-status report to its stored DeviceRuntimeStatusAddition, and converts
 * that model to and from the DeviceRunStatusCacheDTO shape. of() is the entry point: each part
 * present in the request fills slots on a new context with a fresh model stamped with the current
 * time and marked online. It then copies every filled slot onto the passed status object, which it
 * changes in place. It also decides whether the change must be written to the DB, either because
 * of a boot report or because enough minutes have passed since the stored modify time. The static
 * cacheToModel and modelToCacheDTO methods mirror each other field by field.
 */
package com.ralrolia.pos.client.domain.nearcache;

import com.ralrolia.pos.client.device.request.DeviceChannelStatusRequest;
import com.ralrolia.pos.client.device.request.DeviceRunStatusRequest;
import com.ralrolia.pos.client.domain.DeviceChannelAddition;
import com.ralrolia.pos.client.domain.DeviceChannelStatusCacheDTO;
import com.ralrolia.pos.client.domain.DeviceRunStatusCacheDTO;
import com.ralrolia.pos.client.domain.DeviceRuntimeStatusAddition;
import com.ralrolia.pos.client.domain.DeviceStatusAddition;
import com.ralrolia.pos.client.enums.DeviceOnlineStatusEnum;
import com.ralrolia.saas.pos.common.util.DateUtil;
import com.ralrolia.saas.iot.common.utils.IotAssertUtils;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 设备状态业务对象
 *
 */
public class DeviceStatusCtx {
    private static final Logger log = LoggerFactory.getLogger("SERVICE");

    /**
     * Channel list after merging the reported channels; it stays null when the request carried
     * none, so of() keeps the stored list.
     */
    private List<DeviceChannelAddition> channelStatus;

    /**
     * 网络连接
     */
    private DeviceStatusAddition netStatus;

    /**
     * 服务状态（上下线）
     */
    private DeviceStatusAddition onlineStatus;

    /**
     * 网络断开
     */
    private DeviceStatusAddition netDisConnection;

    /**
     * 心跳
     */
    private DeviceStatusAddition heartbeatDate;

    /**
     * 启动时间
     */
    private DeviceStatusAddition bootDate;

    /**
     * 设备状态信息
     */
    private DeviceRuntimeStatusAddition statusAddition;

    /**
     * 是否需要持久化到DB
     */
    private boolean persistence;

    /**
     * Only whether each request part is present matters, never its value: heartbeat, boot,
     * network, disconnection and online each just trigger the slots they touch. Every slot is
     * filled through defaultIfNull, so a slot built by an earlier block is reused by later ones
     * and is built at most once per call. Example: a request with heartbeat and boot fills the
     * heartbeat, net, online and boot slots and sets persistence to true.
     */
    public static DeviceStatusCtx of(DeviceRunStatusRequest request, DeviceRuntimeStatusAddition statusAddition, long frequency) {
        IotAssertUtils.isNotNull(statusAddition, "未找到设备运行时信息");
        DeviceStatusCtx statusBO = new DeviceStatusCtx();

        // 赋值给ctx
        statusBO.setStatusAddition(statusAddition);

        statusAddition.setTriggerSource(request.getTriggerSource());

        // 有通道数据时，更新通道状态（网络 & 服务）
        List<DeviceChannelAddition> changeChannelStatus = changeChannelStatus(statusBO, request.getChnannels(),
            statusAddition.getChannelStatus() == null ? new ArrayList<>() : new ArrayList<>(statusAddition.getChannelStatus()));
        // The stored list is passed as a copy, with null turned into an empty list, so the merge
        // reads the old entries without touching the model's own list. A null result, meaning no
        // channels were reported, skips this block.
        if (CollectionUtils.isNotEmpty(changeChannelStatus)) {
            statusBO.setNetStatus(ObjectUtils.defaultIfNull(statusBO.getNetStatus(), buildModel()));
            statusBO.setOnlineStatus(ObjectUtils.defaultIfNull(statusBO.getOnlineStatus(), buildModel()));

            statusBO.setChannelStatus(changeChannelStatus);
            // These three writes give the same values that the copy-back after the last block
            // would write.
            statusAddition.setOnlineStatus(statusBO.getOnlineStatus());
            statusAddition.setNetStatus(statusBO.getNetStatus());
            statusAddition.setChannelStatus(statusBO.getChannelStatus());
        }

        // 有心跳时，更新心跳及状态（网络 & 服务）
        if (request.getHeartbeat() != null) {
            statusBO.setHeartbeatDate(ObjectUtils.defaultIfNull(statusBO.getHeartbeatDate(), buildModel()));

            statusBO.setNetStatus(ObjectUtils.defaultIfNull(statusBO.getNetStatus(), buildModel()));
            statusBO.setOnlineStatus(ObjectUtils.defaultIfNull(statusBO.getOnlineStatus(), buildModel()));
        }

        // A boot report forces persistence, so the elapsed-time check at the end is skipped.
        if (request.getBoot() != null) {
            statusBO.setPersistence(true); // 启动时间，需要持久化到DB
            // 启动时更新 启动日志， 并更新 网络 & 服务 状态
            statusBO.setNetStatus(ObjectUtils.defaultIfNull(statusBO.getNetStatus(), buildModel()));
            statusBO.setOnlineStatus(ObjectUtils.defaultIfNull(statusBO.getOnlineStatus(), buildModel()));
            statusBO.setBootDate(ObjectUtils.defaultIfNull(statusBO.getBootDate(), buildModel()));
        }

        if (request.getNetwork() != null) {
            // 网络改变时更新 网络 & 服务 状态
            statusBO.setNetStatus(ObjectUtils.defaultIfNull(statusBO.getNetStatus(), buildModel()));
            statusBO.setOnlineStatus(ObjectUtils.defaultIfNull(statusBO.getOnlineStatus(), buildModel()));
        }

        // 网络断开时，需要刷新网络断开时间
        if (request.getNetDisconnection() != null) {
            // A disconnection fills the disconnection and online slots but leaves the net slot
            // alone unless an earlier block filled it.
            statusBO.setNetDisConnection(ObjectUtils.defaultIfNull(statusBO.getNetDisConnection(), buildModel()));
            statusBO.setOnlineStatus(ObjectUtils.defaultIfNull(statusBO.getOnlineStatus(), buildModel()));
        }

        if (request.getOnline() != null) {
            // 只更新 服务状态，不更新 网络 状态
            statusBO.setOnlineStatus(ObjectUtils.defaultIfNull(statusBO.getOnlineStatus(), buildModel()));
        }

        // Copy-back: each slot filled in this call replaces the stored value, and an unfilled slot
        // leaves the stored value as it was. So a heartbeat-only request changes heartbeat, net
        // and online but keeps boot, disconnection and channels.
        statusAddition.setChannelStatus(ObjectUtils.defaultIfNull(statusBO.getChannelStatus(), statusAddition.getChannelStatus()));
        statusAddition.setOnlineStatus(ObjectUtils.defaultIfNull(statusBO.getOnlineStatus(), statusAddition.getOnlineStatus()));

        statusAddition.setNetDisconnectionDate(
            ObjectUtils.defaultIfNull(statusBO.getNetDisConnection(), statusAddition.getNetDisconnectionDate()));

        statusAddition.setNetStatus(ObjectUtils.defaultIfNull(statusBO.getNetStatus(), statusAddition.getNetStatus()));

        statusAddition.setHeartbeatDate(ObjectUtils.defaultIfNull(statusBO.getHeartbeatDate(), statusAddition.getHeartbeatDate()));
        statusAddition.setBootDate(ObjectUtils.defaultIfNull(statusBO.getBootDate(), statusAddition.getBootDate()));

        // 判断是否更新状态（数据入库）
        if (!statusBO.isPersistence()) {
            // None of the copy-back lines writes the modify time, so the interval runs from the
            // last stored modification to now.
            statusBO.setPersistence(
                isPersistence(statusAddition.getDeviceId(), new Date(), statusAddition.getModifyTime(), frequency));
        }

        return statusBO;
    }

    /**
     * 按上报的通道刷新通道状态为在线，未上报的通道保持原状态
     */
    private static List<DeviceChannelAddition> changeChannelStatus(DeviceStatusCtx statusBO,
                                                                   List<DeviceChannelStatusRequest> channelRequsts,
                                                                   List<DeviceChannelAddition> channelStatus) {
        // No reported channels gives null rather than an empty list, which the caller reads as no
        // channel change.
        if (CollectionUtils.isEmpty(channelRequsts)) {
            return null;
        }

        if (CollectionUtils.isEmpty(channelStatus)) {
            // 只要有通道数据，就应该刷新网络 & 服务状态为 online
            return toModels(channelRequsts);
        }

        // Both lists are keyed by channel name, and Collectors.toMap throws IllegalStateException
        // if two entries in either list share a name. Each reported channel then replaces or adds
        // its entry as online now, and channels not reported keep their stored entry. Example:
        // stored A and B with reported B and C gives A unchanged plus fresh B and C. The result
        // comes from a HashMap, so its order need not follow either input.
        Map<String, DeviceChannelStatusRequest> channelRequstsMap = channelRequsts.stream().collect(
            Collectors.toMap(DeviceChannelStatusRequest::getChannelName, DeviceChannelStatusRequest -> DeviceChannelStatusRequest));
        Map<String, DeviceChannelAddition> channelMap = channelStatus.stream()
            .collect(Collectors.toMap(DeviceChannelAddition::getChannel, DeviceChannelAddition -> DeviceChannelAddition));

        channelRequstsMap.forEach((key, request) -> {
            channelMap.put(key, toModel(request));
        });

        return Lists.newArrayList(channelMap.values());
    }

    /**
     * 检查是否需要持久化（距上次更新已达到间隔分钟数）
     */
    private static boolean isPersistence(String deviceId, Date now, String lastTime, long frequency) {
        // A device with no stored time persists on its first report.
        if (StringUtils.isBlank(lastTime)) {// 第一次
            log.info("设备:{}上次时间为空,最新时间:{}需要更新状态....", deviceId, DateUtil.format(now));

            return true;
        }

        Date lastPDate = DateUtil.parseDate(lastTime, "yyyy-MM-dd HH:mm:ss");
        // The absolute value means a stored time in the future also counts by its distance from
        // now.
        long diffMinute = Math.abs(
            subtrDiffMinute(lastPDate, now)
        );

        // Example with frequency 5: last 10:00:00 and now 10:04:59 gives 4 minutes, because the
        // minute count truncates, so no update; at 10:05:00 it gives 5 and updates. A frequency of
        // zero or less persists on every call.
        boolean b = diffMinute >= frequency;
        if (b) {
            log.info("设备:{} 上次时间:{},最新时间:{} 上报间隔时间:{}分钟,需要更新状态", deviceId, lastTime, DateUtil.format(now), diffMinute);
        } else {
            log.info("设备:{} 上次时间:{},最新时间:{} 上报间隔时间:{}分钟,无需更新状态", deviceId, lastTime, DateUtil.format(now), diffMinute);
        }

        return b;
    }

    /**
     * Every slot model built in of() carries the current time and the ONLINE value as a string,
     * whichever report part filled the slot.
     */
    private static DeviceStatusAddition buildModel() {
        DeviceStatusAddition deviceStatusAddition = new DeviceStatusAddition();
        deviceStatusAddition.setTime(DateUtil.format(new Date()));
        deviceStatusAddition.setStatus(String.valueOf(DeviceOnlineStatusEnum.ONLINE.getValue()));
        return deviceStatusAddition;
    }

    /**
     * Only the channel name is read from the request; the time is now and the status is ONLINE.
     */
    private static DeviceChannelAddition toModel(DeviceChannelStatusRequest t) {
        DeviceChannelAddition deviceChannelAddition = new DeviceChannelAddition();
        deviceChannelAddition.setChannel(t.getChannelName());
        deviceChannelAddition.setTime(DateUtil.format(new Date()));
        deviceChannelAddition.setStatus(String.valueOf(DeviceOnlineStatusEnum.ONLINE.getValue()));
        return deviceChannelAddition;
    }

    /**
     * Unlike the merge path, this keeps every entry, including repeated channel names, in request
     * order.
     */
    private static List<DeviceChannelAddition> toModels(List<DeviceChannelStatusRequest> channelRequsts) {
        ArrayList<DeviceChannelAddition> deviceChannelAdditions = new ArrayList<>();
        channelRequsts.forEach(t -> {
            deviceChannelAdditions.add(toModel(t));
        });
        return deviceChannelAdditions;
    }

    /**
     * 计算时间差（单位分钟）
     *
     * @param one 时间1
     * @param two 时间2
     * @return 相差分钟数
     */

    public static long subtrDiffMinute(Date one, Date two) {
        // Returns two minus one in whole minutes, truncated toward zero, so the result is positive
        // when two is later: 90 seconds gives 1 and minus 90 seconds gives -1. The calendars only
        // carry each date's epoch milliseconds.
        Calendar startDate = new GregorianCalendar();
        startDate.setTime(one);
        Calendar endDate = new GregorianCalendar();
        endDate.setTime(two);
        return TimeUnit.MILLISECONDS.toMinutes(endDate.getTimeInMillis() - startDate.getTimeInMillis());
    }

    /**
     * A cache entry that Spring's ObjectUtils.isEmpty reports as empty, such as null, yields null.
     * modelToCacheDTO writes no deleted value, so every restored model gets deleted 0.
     */
    public static DeviceRuntimeStatusAddition cacheToModel(DeviceRunStatusCacheDTO cacheDTO) {
        if (org.springframework.util.ObjectUtils.isEmpty(cacheDTO)) {
            return null;
        }
        DeviceRuntimeStatusAddition deviceRuntimeAddition = new DeviceRuntimeStatusAddition();
        deviceRuntimeAddition.setShopId(cacheDTO.getShopId());
        deviceRuntimeAddition.setDeviceId(cacheDTO.getDeviceId());
        deviceRuntimeAddition.setTriggerSource(cacheDTO.getTriggerSource());
        deviceRuntimeAddition.setModifyTime(cacheDTO.getModifyTime());
        deviceRuntimeAddition.setDeleted(0L);
        // Heartbeat, disconnection and boot restore only their time. Net and online restore both
        // time and status.
        deviceRuntimeAddition.setHeartbeatDate(calRunTimeStatus(cacheDTO.getHeartbeatDate()));
        deviceRuntimeAddition.setNetDisconnectionDate(calRunTimeStatus(cacheDTO.getNetDisconnectionDate()));
        deviceRuntimeAddition.setNetStatus(calRunTimeStatus(cacheDTO.getNetDate(), cacheDTO.getNetStatus()));
        deviceRuntimeAddition.setOnlineStatus(calRunTimeStatus(cacheDTO.getOnlineDate(), cacheDTO.getOnlineStatus()));
        deviceRuntimeAddition.setBootDate(calRunTimeStatus(cacheDTO.getBootDate()));
        if (cacheDTO.getChannelStatus() != null) {
            // Null channel entries are dropped; each remaining entry maps cdate to time and keeps
            // its name and status, while a null list leaves the model's channels unset.
            List<DeviceChannelStatusCacheDTO> collects = cacheDTO.getChannelStatus().stream().filter(element -> element != null).collect(Collectors.toList());
            List<DeviceChannelAddition> channelStatus = new ArrayList<>();
            collects.forEach(t -> {
                DeviceChannelAddition channel = new DeviceChannelAddition();
                channel.setChannel(t.getChannel());
                channel.setTime(t.getCdate());
                channel.setStatus(t.getStatus());
                channelStatus.add(channel);
            });
            deviceRuntimeAddition.setChannelStatus(channelStatus);
        }
        return deviceRuntimeAddition;
    }

    /**
     * Null input gives null, but entries that convert to null are skipped, so the result may be
     * shorter than the input.
     */
    public static List<DeviceRuntimeStatusAddition> cacheToModel(List<DeviceRunStatusCacheDTO> deviceRunStatusCacheDTOs) {
        if (deviceRunStatusCacheDTOs == null) {
            return null;
        }
        List<DeviceRuntimeStatusAddition> deviceRuntimeAdditions = new ArrayList<>(deviceRunStatusCacheDTOs.size());
        deviceRunStatusCacheDTOs.forEach(
            t -> {
                DeviceRuntimeStatusAddition model = cacheToModel(t);
                if (model != null) {
                    deviceRuntimeAdditions.add(model);
                }
            }
        );
        return deviceRuntimeAdditions;
    }

    /**
     * Keeps only the time, so the heartbeat, disconnection and boot slots lose their status when
     * cached, which matches the time-only restore in cacheToModel.
     */
    public static String calRunTimeDate(DeviceStatusAddition status) {
        if (status != null) {
            return status.getTime();
        }
        return null;
    }

    /**
     * Builds a time-only status; its status field is left unset.
     */
    public static DeviceStatusAddition calRunTimeStatus(String time) {
        if (time == null) {
            return null;
        }
        DeviceStatusAddition deviceStatusAddition = new DeviceStatusAddition();
        deviceStatusAddition.setTime(time);
        return deviceStatusAddition;
    }

    /**
     * A null time gives null; otherwise the result is a status with both time and status set.
     */
    private static DeviceStatusAddition calRunTimeStatus(String time, String status) {
        DeviceStatusAddition deviceStatusAddition = calRunTimeStatus(time);
        if (deviceStatusAddition != null) {
            deviceStatusAddition.setStatus(status);
        }
        return deviceStatusAddition;
    }

    /**
     * Mirrors the list form of cacheToModel: null gives null, and entries that convert to null are
     * left out.
     */
    public static List<DeviceRunStatusCacheDTO> modelToCacheDTO(List<? extends DeviceRuntimeStatusAddition> deviceAdditions) {
        if (deviceAdditions == null) {
            return null;
        }
        ArrayList<DeviceRunStatusCacheDTO> cacheDTOs = new ArrayList<>();
        deviceAdditions.forEach(t -> {
            DeviceRunStatusCacheDTO cacheDTO = modelToCacheDTO(t);
            if (cacheDTO != null) {
                cacheDTOs.add(cacheDTO);
            }
        });
        return cacheDTOs;
    }

    /**
     * Net and online are each split into a date field and a status field, the other slots keep
     * only their time, and null entries drop out of the channel list. Passing the result to
     * cacheToModel gives back the same times, net and online statuses and non-null channels, with
     * deleted set to 0.
     */
    public static DeviceRunStatusCacheDTO modelToCacheDTO(DeviceRuntimeStatusAddition deviceAddition){
        if (org.springframework.util.ObjectUtils.isEmpty(deviceAddition)) {
            return null;
        }
        DeviceRunStatusCacheDTO deviceRunStatusCacheDTO = new DeviceRunStatusCacheDTO();
        deviceRunStatusCacheDTO.setShopId(deviceAddition.getShopId());
        deviceRunStatusCacheDTO.setDeviceId(deviceAddition.getDeviceId());
        deviceRunStatusCacheDTO.setModifyTime(deviceAddition.getModifyTime());
        deviceRunStatusCacheDTO.setTriggerSource(deviceAddition.getTriggerSource());
        deviceRunStatusCacheDTO.setHeartbeatDate(calRunTimeDate(deviceAddition.getHeartbeatDate()));
        deviceRunStatusCacheDTO.setNetDisconnectionDate(calRunTimeDate(deviceAddition.getNetDisconnectionDate()));
        deviceRunStatusCacheDTO.setBootDate(calRunTimeDate(deviceAddition.getBootDate()));
        if (deviceAddition.getNetStatus() != null) {
            deviceRunStatusCacheDTO.setNetDate(deviceAddition.getNetStatus().getTime());
            deviceRunStatusCacheDTO.setNetStatus(deviceAddition.getNetStatus().getStatus());
        }
        if (deviceAddition.getOnlineStatus() != null) {
            deviceRunStatusCacheDTO.setOnlineDate(deviceAddition.getOnlineStatus().getTime());
            deviceRunStatusCacheDTO.setOnlineStatus(deviceAddition.getOnlineStatus().getStatus());
        }
        if (deviceAddition.getChannelStatus() != null) {
            List<DeviceChannelAddition> collects = deviceAddition.getChannelStatus().stream().filter(element -> element != null).collect(Collectors.toList());
            List<DeviceChannelStatusCacheDTO> channelStatus = new ArrayList<>();
            collects.forEach(t -> {
                DeviceChannelStatusCacheDTO channel = new DeviceChannelStatusCacheDTO();
                channel.setChannel(t.getChannel());
                channel.setCdate(t.getTime());
                channel.setStatus(t.getStatus());
                channelStatus.add(channel);
            });
            deviceRunStatusCacheDTO.setChannelStatus(channelStatus);
        }
        return deviceRunStatusCacheDTO;
    }

    public List<DeviceChannelAddition> getChannelStatus() {
        return channelStatus;
    }

    public DeviceStatusAddition getNetStatus() {
        return netStatus;
    }

    public DeviceStatusAddition getOnlineStatus() {
        return onlineStatus;
    }

    public boolean isPersistence() {
        return persistence;
    }

    public void setChannelStatus(List<DeviceChannelAddition> channelStatus) {
        this.channelStatus = channelStatus;
    }

    public void setNetStatus(DeviceStatusAddition netStatus) {
        this.netStatus = netStatus;
    }

    public void setOnlineStatus(DeviceStatusAddition onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setPersistence(boolean persistence) {
        this.persistence = persistence;
    }

    public DeviceRuntimeStatusAddition getStatusAddition() {
        return statusAddition;
    }

    public void setStatusAddition(DeviceRuntimeStatusAddition statusAddition) {
        this.statusAddition = statusAddition;
    }

    public DeviceStatusAddition getNetDisConnection() {
        return netDisConnection;
    }

    public void setNetDisConnection(DeviceStatusAddition netDisConnection) {
        this.netDisConnection = netDisConnection;
    }

    public DeviceStatusAddition getHeartbeatDate() {
        return heartbeatDate;
    }

    public void setHeartbeatDate(DeviceStatusAddition heartbeatDate) {
        this.heartbeatDate = heartbeatDate;
    }

    public DeviceStatusAddition getBootDate() {
        return bootDate;
    }

    public void setBootDate(DeviceStatusAddition bootDate) {
        this.bootDate = bootDate;
    }
}
