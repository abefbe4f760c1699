/*
 * Performs login and logout by forwarding each as a request message to the server at the
 * configured host and the default port. Every call opens its own KoubeiClient, sends one message
 * built from a route path, a string header map and a one-element argument array, then parses the
 * reply body as JSON into a typed result. The client is disconnected in finally. No connection or
 * state is shared between calls, so the two methods can run in any order.
 */
package com.ralrolia.saas.kds.kpos.sso.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.config.KposClientConfig;
import com.ralrolia.saas.kds.dto.basic.account.SessionDTO;
import com.ralrolia.saas.kds.kpos.server.KposServerManager;
import com.ralrolia.saas.kds.kpos.server.client.KoubeiClient;
import com.ralrolia.saas.kds.kpos.server.exception.ConnectException;
import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;
import com.ralrolia.saas.kds.kpos.sso.KposSsoFacade;
import com.ralrolia.saas.kds.model.basic.LoginModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class KposSsoFacadeImpl implements KposSsoFacade {

	private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

	@Override
	public CommonBizResult<SessionDTO> login(LoginModel loginModel) {
		KoubeiClient koubeiClient = null;
		try {
			// Config lookup and construction both run inside try, so if either throws,
			// koubeiClient stays null and finally skips disconnect.
			koubeiClient = new KoubeiClient(KposClientConfig.getInstance().getHost(), KposServerManager.DEFAULT_PORT);
			koubeiClient.connect();
			JSONObject request = new JSONObject();
			// The credentials travel as one JSON object in the argument array, while the device id
			// goes in the header map.
			request.put("accountId", loginModel.getAccountId());
			request.put("password", loginModel.getPassword());
			Map<String, String> loginHeader = new MapUtil().newHashMap();
			loginHeader.put("deviceId", loginModel.getDeviceId());
			ServerMessage response = koubeiClient.sendMessage(KposServerManager.buildServerMessage("/base/basic/sso/login", loginHeader, new Object[]{request}));
			// The anonymous TypeReference subclass keeps the full generic type, so fastjson builds
			// the data field as a SessionDTO rather than a plain JSON object. The server's success
			// flag is returned as-is and not checked here.
			CommonBizResult<SessionDTO> result = (CommonBizResult<SessionDTO>) JsonUtil.parseObject(response.getMessageBody(), new TypeReference<CommonBizResult<SessionDTO>>() {
			}.getType());
			return result;
		} catch (ConnectException e) {
			// Only ConnectException is mapped to KPOS_SERVER_CONNECT_ERR; any other exception,
			// such as a parse failure, propagates unchanged after finally runs.
			LoggerUtil.error(e, LOGGER, "login error");
			throw new CommonBizException(CommonErrorCode.KPOS_SERVER_CONNECT_ERR);
		} finally {
			// Runs on success and on every exception, so disconnect is called whenever the client
			// was created.
			if (ObjectUtil.isNotNull(koubeiClient)) {
				koubeiClient.disconnect();
			}
		}
	}

	@Override
	public CommonBizResult<Boolean> loginOut(String token) {
		KoubeiClient koubeiClient = null;
		try {
			koubeiClient = new KoubeiClient(KposClientConfig.getInstance().getHost(), KposServerManager.DEFAULT_PORT);
			koubeiClient.connect();
			Map<String, String> headerMap = new HashMap<>(1);
			// Logout identifies the session only through the token header; the body's sole
			// argument is an empty map.
			headerMap.put("token", token);
			ServerMessage response = koubeiClient.sendMessage(KposServerManager.buildServerMessage("/base/basic/sso/loginOut", headerMap, new Object[]{Collections.EMPTY_MAP}));
			CommonBizResult<Boolean> result = (CommonBizResult<Boolean>) JsonUtil.parseObject(response.getMessageBody(), new TypeReference<CommonBizResult<Boolean>>() {
			}.getType());
			return result;
		} catch (ConnectException e) {
			LoggerUtil.error(e, LOGGER, "loginOut error");
			throw new CommonBizException(CommonErrorCode.KPOS_SERVER_CONNECT_ERR);
		} finally {
			if (ObjectUtil.isNotNull(koubeiClient)) {
				koubeiClient.disconnect();
			}

		}

	}
}
