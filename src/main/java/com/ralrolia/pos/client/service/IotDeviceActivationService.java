package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.ShopInfoDTO;
import com.ralrolia.pos.client.request.CheckIsvRequest;
import com.ralrolia.pos.client.request.IotActiveStatusRequest;
import com.ralrolia.pos.client.request.IotContractPosRequest;
import com.ralrolia.pos.client.request.IotDeviceActivationRequest;
import com.ralrolia.pos.client.request.IotDeviceChangeBindRequest;
import com.ralrolia.pos.client.request.IotDeviceUnbindRequest;
import com.ralrolia.pos.client.request.OutDeviceRelationRequest;
import com.ralrolia.pos.client.request.QueryShopInfoRequest;
import com.ralrolia.pos.client.request.RenewalRequest;
import com.ralrolia.pos.client.response.BooleanRespond;
import com.ralrolia.pos.client.response.IotActiveStatusResponse;
import com.ralrolia.pos.client.response.IotDeviceActivationResponse;
import com.ralrolia.pos.client.response.OrganizationResponse;
import com.ralrolia.pos.client.response.RenewalRespond;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * queryActive and getActiveStatus share both request and response types, and getOutDeviceRelation
 * also returns IotActiveStatusResponse. A field change in either type affects all three calls.
 */
public interface IotDeviceActivationService {
    /**
     * device激活初始化查询
     * @param request 初始化请求，包含device的KeyOrgId, PhysModel和SN
     * @return 激活初始化信息，包含KPos服务地址，Token生成时间戳，过期时间戳和Token密钥
     */
    CommonBizResult<IotDeviceActivationResponse> activate(IotDeviceActivationRequest request);

    /**
     * kPos和device绑定关系重建
     * @param request 重建绑定关系请求
     * @return 重建结果
     */
    CommonBizResult<String> changeBinding(IotDeviceChangeBindRequest request);

    /**
     * 租户和Key的关系
     * @param kryId saas平台 kryId
     * @param outId 用户方 outId
     * @return
     */
    OrganizationResponse queryOrganization(Long kryId, String outId);

    /**
     * 根据MacAddress查询设备激活状态
     * @param request MacAddress请求实体，查询mac激活状态需要isv传个坐标点
     * @return IotActiveStatusResponse 包含mac和activeStatus字段
     */
    CommonBizResult<IotActiveStatusResponse> queryActive(IotActiveStatusRequest request);

    /**
     * 根据MacAddress查询设备激活状态
     * @param request MacAddress请求实体，包含mac地址和平台标签
     * @return IotActiveStatusResponse 包含mac和activeStatus字段
     */
    CommonBizResult<IotActiveStatusResponse> getActiveStatus(IotActiveStatusRequest request);

    /**
     * 为isv查询出广设备关联
     */
    CommonBizResult<IotActiveStatusResponse> getOutDeviceRelation(OutDeviceRelationRequest request);

    /**
     * 设备解绑
     */
    CommonBizResult<Boolean> unbind(IotDeviceUnbindRequest request);

    /**
     * 校验包含token的isv是否为Active状态
     * @param request 请求实体
     * @return token是否含isv且isv为Active
     */
    CommonBizResult<Boolean> checkIsvActive(CheckIsvRequest request);

    /**
     * 拉取门店基础信息
     * @param request 请求实体，包含设备id、门店以及它的父级租户ID，需要拉取的信息类型
     * @return 门店的基础信息，具体请看ShopInfoDTO
     */
    CommonBizResult<ShopInfoDTO> getInitShopInfo(QueryShopInfoRequest request);

    // 测试接口 根据门店和主pos查kpos
    CommonBizResult<String> testQueryKpos(long shopId, long posId);

    /**
     * 续费接口
     * @param request
     * @return
     */
    CommonBizResult<BooleanRespond> renewal(RenewalRequest request);

    /**
     * 签约收银机续费
     * @param request
     * @return currentTime 当前服务器时间戳，毫秒
     *         continueDeadLine 续费截止时间戳，毫秒
     *         contractExpireTime 合同过期时间戳，毫秒
     *         contractExpiresDays 合同过期剩余天数：大于0，代表该签约pos将在未来第D天过期；小于0，代表该签约pos已在第|D|天前过期
     */
    CommonBizResult<RenewalRespond> renewalWithContract(RenewalRequest request);

    /**
     * 签约收银机转让
     * @param request 包含fromIsv, fromOutId, fromKryId, toIsv, toOutId, toKryId, 以及transfer模式（0: only transfer ownership, 1: transfer ownership and operator; 3: transfer ownership, operator, and device)
     * @return 成功返回true，否则返回false
     */
    CommonBizResult<Boolean> transferContractPos(IotContractPosRequest request);

    /**
     * 标记契约POS设备信息
     * @param request 包含outId或者kryId
     * @return 成功返回true，否则返回false
     */
    CommonBizResult<Boolean> markContractPos(IotContractPosRequest request);
}
