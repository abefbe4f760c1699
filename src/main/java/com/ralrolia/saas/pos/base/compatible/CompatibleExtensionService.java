/*
 * Supplies a feature code together with a list of CompatibleExtensionResult entries for it.
 */
package com.ralrolia.saas.pos.base.compatible;

import java.util.List;

public interface CompatibleExtensionService {
  public String featureCode();

  public List<CompatibleExtensionResult> results();
}
