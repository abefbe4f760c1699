/*
 * Serves as a common parent type, with no fields, for task content classes.
 */
package com.ralrolia.saas.kds.model.task;

import lombok.ToString;

@ToString(callSuper = true)
public abstract class TaskContentModel {
}
