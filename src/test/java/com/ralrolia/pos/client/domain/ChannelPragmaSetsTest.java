/*
 * Looks up the property set of a channel type and parses reported DeviceChannel objects through
 * it. Parsing keeps only the properties the type knows. It refuses, with CommonBizException, a
 * channel whose type differs from the set's type or that lacks a required property, and it refuses
 * a null type at lookup.
 */
package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.client.domain.things.channel.ChannelPragmaEnums;
import com.ralrolia.pos.client.domain.things.channel.ChannelPragmaSets;
import com.ralrolia.pos.client.domain.things.channel.DeviceChannel;
import com.ralrolia.pos.client.enums.ChannelTypeEnum;
import com.ralrolia.pos.common.error.CommonErrorCode;
import com.ralrolia.pos.common.exception.CommonBizException;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A reported device channel checked against the properties its channel type needs.
 */
class ChannelPragmaSetsTest {

    @Test
    void pushChannelKeepsItsKnownProperties() {
        Map<String, String> props = new HashMap<>();
        props.put("KRY_SHOP_ID", "S1");
        props.put("CHANNEL_ID", "C1");
        props.put("EXTRA", "dropped");
        DeviceChannel parsed = ChannelPragmaEnums.queryByChannelType(ChannelTypeEnum.PUSH).parse(channel("PUSH", props));

        assertEquals("PUSH", parsed.getType());
        // Three properties go in and two come out: EXTRA is not a known PUSH property and is
        // dropped.
        assertEquals(2, parsed.getProps().size());
        assertEquals("S1", parsed.queryProp("KRY_SHOP_ID"));
        assertEquals("C1", parsed.queryProp("CHANNEL_ID"));
        // The ALIYUN_IOT set parses a channel typed "ANY" with null properties without throwing
        // and yields an empty property map.
        assertTrue(ChannelPragmaEnums.queryByChannelType(ChannelTypeEnum.ALIYUN_IOT).parse(channel("ANY", null)).getProps().isEmpty());
    }

    @Test
    void missingRequiredPropertyOrOtherTypeIsRefused() {
        ChannelPragmaSets accs = ChannelPragmaEnums.queryByChannelType(ChannelTypeEnum.ACCS);
        Map<String, String> props = new HashMap<>();
        props.put("APP_KEY", "kds");
        // APP_KEY alone is not enough for ACCS, and the message names UTDID as the required
        // property that is missing.
        CommonBizException missing = assertThrows(CommonBizException.class, () -> accs.parse(channel("ACCS", props)));
        assertSame(CommonErrorCode.ILLEGAL_PARAMETERS, missing.getErrorCode());
        assertEquals("pragma[UTDID]不能为空", missing.getErrorMsg());

        // With the same properties, a channel typed "PUSH" fails on the type check instead.
        assertEquals("channelType not match",
                assertThrows(CommonBizException.class, () -> accs.parse(channel("PUSH", props))).getErrorMsg());
        // A null channel type fails at lookup, before any parsing happens.
        assertEquals("channelType不能为空",
                assertThrows(CommonBizException.class, () -> ChannelPragmaEnums.queryByChannelType(null)).getErrorMsg());
    }

    private static DeviceChannel channel(String type, Map<String, String> props) {
        DeviceChannel channel = new DeviceChannel();
        channel.setType(type);
        channel.setProps(props);
        return channel;
    }
}
