/*
 * Maps the kds_task table, which has no columns beyond those inherited from BaseDO.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.ToString;

@ToString(callSuper = true)
@Table(name = "kds_task")
public class TaskDO extends BaseDO{

}
