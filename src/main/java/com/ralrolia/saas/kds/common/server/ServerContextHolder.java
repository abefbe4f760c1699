/*
 * Process-wide registry of live connections. channels maps a channel id to its WrappedChannel, and
 * deviceChannels maps a device id to a channel id once that device has registered. A connection is
 * first added with registerChannel and then bound to a device with registerDeviceId. Lookups by
 * device go through both maps, and removeChannel clears both.
 */
package com.ralrolia.saas.kds.common.server;

import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.codec.MessageFactory;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.compress.utils.Lists;

public class ServerContextHolder {

    //    key channelId
    private final ConcurrentHashMap<String, WrappedChannel> channels;

    //    key deviceId
    private final ConcurrentHashMap<String, String> deviceChannels;

    private static ServerContextHolder INSTANCE;

    private ServerContextHolder() {
        channels = new ConcurrentHashMap<>();
        deviceChannels = new ConcurrentHashMap<String, String>();
    }

    public static ServerContextHolder instance() {
        if (INSTANCE == null) {
            synchronized (ServerContextHolder.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ServerContextHolder();
                }
            }
        }
        return INSTANCE;
    }

    public boolean existChannel(String channelId) {
        if (StringUtil.isNotBlank(channelId)) {
            return channels.containsKey(channelId);
        }
        return false;
    }

    /**
     * A blank id gives absent without touching the map.
     */
    public Optional<WrappedChannel> getChannel(String channelId) {
        if (StringUtil.isNotBlank(channelId)) {
            return Optional.fromNullable(channels.get(channelId));
        }
        return Optional.absent();
    }

    public void registerChannel(String channelId, WrappedChannel wrappedChannel) {
        if (StringUtil.isNotBlank(channelId) && wrappedChannel != null) {
            channels.put(channelId, wrappedChannel);
        }
    }


    /**
     * Only a channel already added through registerChannel can be bound; otherwise nothing changes
     * and the result is absent. Registering a device id again points it at the new channel, while
     * the old channel stays in channels.
     */
    public Optional<WrappedChannel> registerDeviceId(String deviceId, String channelId) {
        WrappedChannel wrappedChannel = channels.get(channelId);
        if (wrappedChannel != null) {
            wrappedChannel.setDeviceId(deviceId);
            deviceChannels.put(deviceId, channelId);
            return Optional.of(wrappedChannel);
        }
        return Optional.absent();
    }

    public Optional<WrappedChannel> getBindChannel(String channelId) {
        if (channelId == null) {
            return Optional.absent();
        }

        // containsValue scans every device entry, so this costs time linear in the number of bound
        // devices.
        boolean channelBind = deviceChannels.containsValue(channelId);
        if (!channelBind) {
            return Optional.absent();
        }
        return Optional.fromNullable(channels.get(channelId));

    }

    public Optional<WrappedChannel> removeChannel(String channelId) {
        if (StringUtil.isNotBlank(channelId)) {
            String mappedDeviceId = null;
            // Finds the device by scanning the values and stops at the first match, so only one
            // device entry is removed even if several point at this channel.
            for (Map.Entry<String, String> entry : deviceChannels.entrySet()) {
                if (StringUtil.equals(entry.getValue(), channelId)) {
                    mappedDeviceId = entry.getKey();
                    break;
                }
            }
            if (StringUtil.isNotBlank(mappedDeviceId)) {
                deviceChannels.remove(mappedDeviceId);
            }
            return Optional.fromNullable(channels.remove(channelId));
        }
        return Optional.absent();
    }


    /**
     * @param deviceList 已注册的桌口id
     * @return 消息ID map
     */
    public Map<String, String> pushMessage(List<String> deviceList, String content) {
        Map<String, String> messageMap = new HashMap<String, String>();
        if (CollectionUtil.isNotEmpty(deviceList)) {
            // Duplicate entries in deviceList are pushed to only once.
            Set<String> deviceSet = new HashSet<String>(deviceList);
            for (String device : deviceSet) {
                Optional<WrappedChannel> channel = this.getChannelByDeviceId(device);
                if (channel.isPresent()) {
                    // Each device gets its own message and message id. Devices with no live bound
                    // channel are left out of the returned map.
                    Message message = MessageFactory.buildMessage(MessageTypeEnum.MESSAGE_SERVER_PUSH, content);
                    messageMap.put(device, message.getMessageId());
                    channel.get().pushMessage(message);
                }
            }
        }
        return messageMap;
    }

    public Optional<WrappedChannel> getChannelByDeviceId(String deviceId) {
        if (StringUtil.isBlank(deviceId)) {
            return Optional.absent();
        }
        String channelId = deviceChannels.get(deviceId);
        if (StringUtil.isBlank(channelId)) {
            return Optional.absent();
        }
        WrappedChannel wrappedChannel = channels.get(channelId);
        return Optional.fromNullable(wrappedChannel);
    }

    public Optional<List<String>> getChannelDeviceIdList() {
        List<String> deviceList = Lists.newArrayList();
        for (Map.Entry<String, String> entry : deviceChannels.entrySet()) {
            deviceList.add(entry.getKey());
        }
        // The list is never null, so the Optional is always present; it is empty when no device is
        // bound.
        return Optional.fromNullable(deviceList);
    }

}
