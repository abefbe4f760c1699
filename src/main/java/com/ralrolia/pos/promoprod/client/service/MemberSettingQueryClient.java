/*
 * Contract that reads the member login setting for the promotion side: a SettingQueryRequest goes
 * in and a MemberSettingDTO comes back wrapped in CommonBizResult.
 */
package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.member.SettingQueryRequest;
import com.ralrolia.pos.promoprod.member.MemberSettingDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * Description: 会员营销侧配置Client
 *
 */
public interface MemberSettingQueryClient {
    CommonBizResult<MemberSettingDTO> queryLoginSetting(SettingQueryRequest request);
}
