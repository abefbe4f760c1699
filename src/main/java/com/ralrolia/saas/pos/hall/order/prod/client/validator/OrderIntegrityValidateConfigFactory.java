/*
 * Turns a scene code into a skip config. The QR push-order scene skips the basic item-info rule.
 * Any other scene, or null, gets an empty config, so every rule is applied.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

/**
 * 校验配置工厂
 *
 *
 */
public class OrderIntegrityValidateConfigFactory {

    /**
     * 依据场景构建不同的校验配置
     *
     * @param validateScene
     * @return
     */
    public static OrderIntegrityValidateConfig buildValidateConfig(String validateScene) {
        // Calling equals on the enum code keeps a null scene from throwing. Each call returns a
        // new config, so configs are never shared between calls.
        if (OrderIntegrityValidateSceneEnum.QR_PUSH_ORDER.getCode().equals(validateScene)) {
            return qrPushOrderConfig();
        }
        return defaultConfig();
    }

    /**
     * 扫码点餐主订单推送
     *
     * @return
     */
    private static OrderIntegrityValidateConfig qrPushOrderConfig() {
        OrderIntegrityValidateConfig validatorConfig = new OrderIntegrityValidateConfig();
        validatorConfig.addSkipRule(OrderIntegrityValidateSkipRuleEnum.SKIP_ITEM_BASIC_INFO);
        return validatorConfig;
    }

    /**
     * 默认适用通用场景
     *
     * @return
     */
    private static OrderIntegrityValidateConfig defaultConfig() {
        return new OrderIntegrityValidateConfig();
    }
}
