/*
 * Declares the fields each channel type needs and builds the field set for one type on demand.
 * queryByChannelType filters the constants by type and stores the result in a shared static cache.
 * Later calls for that type get back the same ChannelPragmaSets, which ChannelPragmaSets.parse
 * then uses to check a DeviceChannel. Every constant is required and has no choices, so only
 * presence is enforced.
 */
package com.ralrolia.pos.client.domain.things.channel;

import com.ralrolia.pos.client.enums.ChannelTypeEnum;
import com.ralrolia.pos.common.error.CommonErrorCode;
import com.ralrolia.pos.common.exception.CommonBizException;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public enum ChannelPragmaEnums implements ChannelPragma {

    /**
     * PUSH, ACCS and RSOCKET get two fields each; ALIYUN_IOT has none, so its set is empty and
     * parse accepts it with empty props.
     */
    KRY_SHOP_ID("KRY_SHOP_ID", "客侧门店ID", ChannelTypeEnum.PUSH, null, true),
    CHANNEL_ID("CHANNEL_ID", "PUSH通道ID", ChannelTypeEnum.PUSH, null, true),
    APP_KEY("APP_KEY", "APP_KEY", ChannelTypeEnum.ACCS, null, true),
    UTDID("UTDID", "UTDID", ChannelTypeEnum.ACCS, null, true),
    APP_ID("APP_ID", "APP_ID", ChannelTypeEnum.RSOCKET, null, true),
    OUT_UID("OUT_UID", "OUT_UID", ChannelTypeEnum.RSOCKET, null, true);

    private final String code;
    private final String desc;
    private final Set<String> choices;
    private final Boolean must;
    private final ChannelTypeEnum channelType;


    ChannelPragmaEnums(String code, String desc, ChannelTypeEnum channelType, Set<String> choices, boolean must) {
        this.code = code;
        this.desc = desc;
        this.choices = choices;
        this.must = must;
        this.channelType = channelType;
    }

    /**
     * Filled lazily and never cleared, so each type's set is built at most once for the life of
     * the class.
     */
    private static final Map<ChannelTypeEnum, ChannelPragmaSets> CACHE = new ConcurrentHashMap<>();

    /**
     * Scans all constants in declaration order; for example, PUSH yields KRY_SHOP_ID and
     * CHANNEL_ID.
     */
    private static ChannelPragmaSets getChannelPragmaSets(ChannelTypeEnum channelType) {
        List<ChannelPragma> result = new LinkedList<>();
        for (ChannelPragmaEnums value : ChannelPragmaEnums.values()) {
            if (Objects.equals(channelType, value.channelType)) {
                result.add(value);
            }
        }
        return ChannelPragmaSets.of(result);
    }

    public static ChannelPragmaSets queryByChannelType(ChannelTypeEnum channelType) throws CommonBizException {
        // Rejected up front because a ConcurrentHashMap lookup with a null key throws
        // NullPointerException.
        if (Objects.isNull(channelType)) {
            throw new CommonBizException(CommonErrorCode.ILLEGAL_PARAMETERS, "channelType不能为空");
        }
        ChannelPragmaSets result = CACHE.get(channelType);
        // The first get avoids locking once a type is cached; the second get, under the class
        // lock, stops two threads that miss together from building the set twice.
        if (Objects.isNull(result)) {
            synchronized (ChannelPragmaEnums.class) {
                result = CACHE.get(channelType);
                if (Objects.isNull(result)) {
                    result = getChannelPragmaSets(channelType);
                    CACHE.put(channelType, result);
                }
            }
        }
        return result;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public Set<String> getChoices() {
        return choices;
    }

    @Override
    public Boolean getMust() {
        return must;
    }

    @Override
    public ChannelTypeEnum getChannelType() {
        return channelType;
    }
}
