/*
 * Copies a cached device run status into the DeviceRunStatusDTO form field by field, including its
 * per-channel status list.
 */
package com.ralrolia.pos.client.converter;

import com.ralrolia.pos.client.domain.DeviceChannelStatusCacheDTO;
import com.ralrolia.pos.client.domain.DeviceChannelStatusDTO;
import com.ralrolia.pos.client.domain.DeviceRunStatusCacheDTO;
import com.ralrolia.pos.client.domain.DeviceRunStatusDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PosDeviceRunStatusConverter {

    /**
     * Returns null for null input; shop, device, trigger, network, online and heartbeat values are
     * copied as they are.
     */
    public static DeviceRunStatusDTO convert(DeviceRunStatusCacheDTO deviceStatusCacheDTO) {
        if(deviceStatusCacheDTO == null){
            return null;
        }
        DeviceRunStatusDTO deviceRunStatusDTO = new DeviceRunStatusDTO();
        deviceRunStatusDTO.setShopId(deviceStatusCacheDTO.getShopId());
        deviceRunStatusDTO.setDeviceId(deviceStatusCacheDTO.getDeviceId());
        deviceRunStatusDTO.setTriggerSource(deviceStatusCacheDTO.getTriggerSource());
        deviceRunStatusDTO.setNetDate(deviceStatusCacheDTO.getNetDate());
        deviceRunStatusDTO.setNetStatus(deviceStatusCacheDTO.getNetStatus());
        deviceRunStatusDTO.setOnlineDate(deviceStatusCacheDTO.getOnlineDate());
        deviceRunStatusDTO.setOnlineStatus(deviceStatusCacheDTO.getOnlineStatus());
        deviceRunStatusDTO.setHeartbeatDate(deviceStatusCacheDTO.getHeartbeatDate());
        // A null channel list leaves channelStatus unset, while a present list, even an empty one,
        // gives a new list. Null channel entries are dropped first, so a list of two entries with
        // one null yields one channel.
        if(deviceStatusCacheDTO.getChannelStatus() != null){
            List<DeviceChannelStatusCacheDTO> collects = deviceStatusCacheDTO.getChannelStatus().stream().filter(element -> element != null).collect(Collectors.toList());
            List<DeviceChannelStatusDTO> channelStatus = new ArrayList<>();
            collects.forEach(t -> {
                DeviceChannelStatusDTO channel = new DeviceChannelStatusDTO();
                channel.setChannel(t.getChannel());
                channel.setCdate(t.getCdate());
                channel.setStatus(t.getStatus());
                channelStatus.add(channel);
            });
            deviceRunStatusDTO.setChannelStatus(channelStatus);
        }
        return deviceRunStatusDTO;
    }
}
