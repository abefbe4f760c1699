/*
 * Parameters for a member card lookup: card types, order id, an asset operation key and a scene
 * code. The aggregate assets request holds one as a field.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Has no base class, unlike the other member requests.
 */
@Getter
@Setter
public class MemberCardQueryRequest {

    /**
     * 会员卡类型
     * 必须正确填写
     * INDIVIDUAL:个人客户的个人账户
     * ENTERPRISE:企业客户的个人账户
     * ENTERPRISE_PUBLIC:企业对公账户
     * DEPOSIT_PAY:公海预存后消费
     * DEPOSIT_PAY_PRIVATE:私海预存后消费
     */
    private List<String> memberCardTypeList;

    /**
     * 交易订单号
     */
    private String orderId;

    /**
     * 资产操作单号
     * 用来覆盖实际出参中使用的值
     */
    private String assetOperateKey;

    /**
     * 场景码,与ocs场景码对齐,会先根据场景码路由后再请求对应ocs进行查询
     * 必须正确填写
     */
    private String sceneCode;
}
