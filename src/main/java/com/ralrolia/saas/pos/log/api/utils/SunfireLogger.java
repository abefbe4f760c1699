/*
 * Deprecated static wrapper that writes at the chosen level to the SLF4J logger named "sunfire".
 * Messages carry the same "sls::" prefix as SlsLogger, so the text alone does not show which
 * wrapper wrote it.
 */
package com.ralrolia.saas.pos.log.api.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class SunfireLogger {

  private static Logger getLogger() {
    return LoggerFactory.getLogger("sunfire");
  }

  public static void warn(String content) {
    getLogger().warn("sls::" + content);
  }

  public static void error(String content) {
    getLogger().error("sls::" + content);
  }

  public static void trace(String content) {
    getLogger().trace("sls::" + content);
  }

  public static void info(String content) {
    getLogger().info("sls::" + content);
  }

  public static void debug(String content) {
    getLogger().debug("sls::" + content);
  }
}
