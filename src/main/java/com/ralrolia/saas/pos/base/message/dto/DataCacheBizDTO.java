/*
 * Builds a list of action strings through chained add calls and creates the list only when it is
 * first needed.
 */
package com.ralrolia.saas.pos.base.message.dto;

import java.util.LinkedList;
import java.util.List;

/**
 * DataCacheMessage-业务dto
 */
public class DataCacheBizDTO {

  private List<String> actions;

  public DataCacheBizDTO add(String action) {
    // Null or empty actions are skipped but still return this, so add(null).add("a") leaves just
    // ["a"].
    if (null == action || action.length() <= 0) {
      return this;
    }
    // Until the first accepted action, getActions returns null. After setActions, later adds go
    // into the supplied list.
    if (null == this.actions) {
      this.actions = new LinkedList<>();
    }
    this.actions.add(action);
    return this;
  }

  public List<String> getActions() {
    return this.actions;
  }

  public void setActions(List<String> actions) {
    this.actions = actions;
  }

  public String toString() {
    return "DataCacheBizDTO(super=" + super.toString() + ", actions=" + this.getActions() + ")";
  }

  public DataCacheBizDTO() {
  }
}
