package com.ralrolia.saas.pos.sync.pos.sdk.consts;

/**
 * data link 拉取策略，增量和全量
 *
 */
public interface DataLinkStrategy {

  /**
   * 增量策略
   */
  int STRATEGY_INC = 0;

  /**
   * 全量策略,需要业务指定数据版本
   */
  int STRATEGY_SPECIFY = 1;
}
