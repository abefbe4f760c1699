/*
 * Dish-calling speech request that adds kitchen order and task flow ids; its toString also prints
 * the inherited base fields.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * desc 叫菜语音
 */
@Getter
@Setter
@ToString(callSuper = true)
public class CallDishSpeechModel  extends BaseSpeechModel {
    private List<String> kitchenOrderIds;
    private List<String> taskFlowIds;

}
