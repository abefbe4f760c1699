/*
 * Declares two endpoints under /test/setting: one simulates sending a message and the other
 * forwards a request.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.facade.request.MockMsgRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.MockReqRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RequestMapping("/test/setting")
@RestController(module = "BASE_MODULE")
public interface TestSettingFacade {
  /**
   * Simulates sending the message described by MockMsgRequest and reports the outcome as a
   * Boolean.
   */
  @RequestMapping(value = "/mockMsg",describe = "模拟发消息")
  CommonBizResult<Boolean> mockMsg(MockMsgRequest request);

  /**
   * Forwards the request described by MockReqRequest. The result is typed Object, so callers must
   * cast whatever comes back.
   */
  @RequestMapping(value = "/invokeClient",describe = "请求转发")
  CommonBizResult<Object> invokeClient(MockReqRequest request);
}
