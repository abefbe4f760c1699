/*
 * Adds the channel type a field belongs to, so fields can be grouped per channel.
 */
package com.ralrolia.pos.client.domain.things.channel;

import com.ralrolia.pos.client.domain.things.Pragma;
import com.ralrolia.pos.client.enums.ChannelTypeEnum;

public interface ChannelPragma extends Pragma {

    /**
     * 通道类型
     */
    ChannelTypeEnum getChannelType();

}
