/*
 * Starts the local KDS server on Android as a fixed chain of boot steps, each run through the
 * shared boot template and tagged with its own health entry and error code. The chain creates the
 * context and stores it in the holder, binds the health endpoint, opens the long-link (8449) and
 * short-link (8448) ports, initialises the environment, and loads the Spring context from the
 * configured classpath. It then may start a debug HTTP server on 8450, binds every WebFacade bean,
 * and marks the container UP before loading module beans. Step timings go into a local map and
 * into BootMetrics, and both are written to Sunfire logs whether the boot succeeds or fails.
 */
package com.ralrolia.saas.kds.starter;

import com.alibaba.androidspring.beans.factory.impl.ClasspathApplicationContext;
import com.alibaba.androidspring.context.ApplicationContext;
import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.error.boot.BootErrorCode;
import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.actuator.BootstrapActuatorLoader;
import com.ralrolia.saas.kds.common.handler.rpc.BizRpcHandlerManager;
import com.ralrolia.saas.kds.common.server.KdsServer;
import com.ralrolia.saas.kds.common.server.http.HttpServer;
import com.ralrolia.saas.kds.context.AndroidLocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerEnvironment;
import com.ralrolia.saas.kds.context.LocalServerListener;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.context.boot.exceptions.BootStartException;
import com.ralrolia.saas.kds.context.boot.health.BootHealthInfo;
import com.ralrolia.saas.kds.context.boot.health.ContainerHealthInfo;
import com.ralrolia.saas.kds.context.boot.health.HealthEnum;
import com.ralrolia.saas.kds.context.boot.template.BootStartAction;
import com.ralrolia.saas.kds.context.boot.template.BootStarttemplate;
import com.ralrolia.saas.kds.context.config.LocalServerConfigure;
import com.ralrolia.saas.kds.context.facade.BootHealthFacadeImpl;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.context.enums.ContainerStatusEnum;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLog;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.log.api.model.SunfireActionEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zbrd.env.EnvEnum;

public class KdsAndroidSpringServer {

	/**
	 * All startup logging goes to the named logger "START_UP_MODULE", not a class-based logger.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");
	/**
	 * 长链端口
	 */
	public static final int LANG_SERVER_PORT = 8449;
	/**
	 * 短链端口
	 */
	public static final int SHORT_SERVER_PORT = 8448;

	/**
	 * The order of steps matters: later steps read the context from LocalServerSpringHolder, which
	 * the first step fills, and the facade and module steps need the Spring context set by the
	 * SPRING step. The listener may be null; if it isn't, it is told of success once the status is
	 * UP. Any failure sets the status to ERROR (when a context exists), logs, and rethrows.
	 */
	public void run(LocalServerConfigure configure, LocalServerListener listener) {
		PosEagleEye.setTraceContext(TraceTypeEnum.NORMAL);
		LoggerUtil.info(LOGGER, "开始启动LocalServer...");
		// Shared start time for the whole boot: the two port steps and the final totals measure
		// from here rather than from their own start.
		final long startTs = System.currentTimeMillis();
		// Collects per-step times under fixed keys (langStartServerTime, shortStartServerTime,
		// environmentTime, springTime, bindFacadeTime); it is serialised into the Sunfire startup
		// log on both success and failure.
		Map<String, Long> timeMap = new HashMap<>();
		try {
			BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.LS_CONTEX), BootErrorCode.LS_SERVER_CONTEXT_ERROR, new BootStartAction() {
				@Override
				public void doAction(BootHealthInfo bootHealthInfo) throws Exception {
					long start = System.currentTimeMillis();
					AndroidLocalServerSpringContext context = new AndroidLocalServerSpringContext();
					// The status starts as DOWN and only moves to UP in the last step, so health
					// checks made during boot see the container as not ready.
					context.setStatus(ContainerStatusEnum.DOWN);
					setVersionAndMock(context, configure);
					// Must happen before any later step, since they all read the context back
					// through the holder.
					LocalServerSpringHolder.setLocalServerSpringContext(context);//context放进去
					final long localServerSpringContextTime = System.currentTimeMillis() - start;
					BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(start).setCostTime(localServerSpringContextTime).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName()))
							.conllectMetricsLsVersion(context.getVersion());
				}
			});
			BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.HEALTH_FACADE), BootErrorCode.HEALTH_MONITOR_ERROR, new BootStartAction() {
				@Override
				public void doAction(BootHealthInfo bootHealthInfo) {
					long start = System.currentTimeMillis();
					// Registered before the business ports open, so the health endpoint is in
					// place from the start.
					bindHealthEndPoint();
					final long bindHealthEndPointTime = System.currentTimeMillis() - start;
					BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(start).setCostTime(bindHealthEndPointTime).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName()))
							.conllectMetricsRate(20);
				}
			});
			BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.KOUBEI_SERVER), BootErrorCode.TCP_ERROR, new BootStartAction() {
				@Override
				public void doAction(BootHealthInfo bootHealthInfo) throws Exception {
					LoggerUtil.info(LOGGER, "开始绑定长链业务请求端口...");
					// Both port steps use the same BizRpcHandlerManager singleton, so controllers
					// bound later become reachable on both ports.
					KdsServer langKdsServer = new KdsServer(BizRpcHandlerManager.getInstance(), LANG_SERVER_PORT);
					langKdsServer.start(true);
					// The time is measured from startTs, not from the start of this step, so it is
					// the total boot time up to this point.
					long startServerTime = System.currentTimeMillis() - startTs;
					LoggerUtil.info(LOGGER, "绑定长链业务请求端口成功, rt:{0}", startServerTime);
					timeMap.put("langStartServerTime", startServerTime);
					BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(startTs).setCostTime(startServerTime).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName()))
							.conllectMetricsRate(10);
				}
			});
			// This step reuses the KOUBEI_SERVER health entry and TCP_ERROR code, so a failure
			// here is reported the same way as a failure on the long-link port.
			BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.KOUBEI_SERVER), BootErrorCode.TCP_ERROR, new BootStartAction() {
				@Override
				public void doAction(BootHealthInfo bootHealthInfo) throws Exception {
					LoggerUtil.info(LOGGER, "开始绑定短链业务请求端口...");
					KdsServer shortKdsServer = new KdsServer(BizRpcHandlerManager.getInstance(), SHORT_SERVER_PORT);
					shortKdsServer.start(false);
					long startServerTime = System.currentTimeMillis() - startTs;
					LoggerUtil.info(LOGGER, "绑定短链业务请求端口成功, rt:{0}", startServerTime);
					timeMap.put("shortStartServerTime", startServerTime);
					BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(startTs).setCostTime(startServerTime).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName()))
							.conllectMetricsRate(15);
				}
			});
			BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.LS_ENVIRONMENT), BootErrorCode.DEVICE_INFO_ERROR, new BootStartAction() {
				@Override
				public void doAction(BootHealthInfo bootHealthInfo) throws Exception {
					LoggerUtil.info(LOGGER, "开始初始化环境...");
					final long start = System.currentTimeMillis();
					// Needs the context stored by the first step; configure is passed in again for
					// values not copied into the context.
					LocalServerEnvironment.getInstance().init(LocalServerSpringHolder.getContext(), configure);
					long environmentTime = System.currentTimeMillis() - start;
					LoggerUtil.info(LOGGER, "初始化环境结束， rt:{0}", environmentTime);
					timeMap.put("environmentTime", environmentTime);
					BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(start).setCostTime(environmentTime).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName()))
							.conllectMetricsRate(30);
				}
			});
			BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.SPRING), BootErrorCode.SPRING_CONTEX_ERROR, new BootStartAction() {
				@Override
				public void doAction(BootHealthInfo bootHealthInfo) throws Exception {
					LoggerUtil.info(LOGGER, "开始加载SpringContext...");
					long start = System.currentTimeMillis();
					ApplicationContext context = new ClasspathApplicationContext(configure.getClasspathList());
					((AndroidLocalServerSpringContext) LocalServerSpringHolder.get()).setContext(context);
					long springTime = System.currentTimeMillis() - start;
					LoggerUtil.info(LOGGER, "加载SprintContext结束, rt:{0}", springTime);
					timeMap.put("springTime", springTime);

					BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(start).setCostTime(springTime).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName()))
							.conllectMetricsRate(40);
				}
			});


			BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.HTTP_SERVER), BootErrorCode.HTTP_ERROR, new BootStartAction() {
				@Override
				public void doAction(BootHealthInfo bootHealthInfo) throws Exception {
					LoggerUtil.info(LOGGER, "开始研发调试HTTP服务启动...");
					long start = System.currentTimeMillis();
					// Placed after the context and environment steps because it reads the mock
					// flag and the environment from the held context.
					startMockHttpServer();
					long startMockHttpServer = System.currentTimeMillis() - start;
					LoggerUtil.info(LOGGER, "研发调试HTTP服务启动结束， rt:{0}", startMockHttpServer);
					BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(start).setCostTime(startMockHttpServer).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName()))
							.conllectMetricsRate(50);
				}
			});
			BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.BIZ_FACADE), BootErrorCode.WEB_FACEAD_ERROR, new BootStartAction() {
				@Override
				public void doAction(BootHealthInfo bootHealthInfo) {
					LoggerUtil.info(LOGGER, "开始绑定URL映射...");
					long start = System.currentTimeMillis();
					// Each WebFacade bean from the Spring context is bound as a controller; with
					// no such beans the loop does nothing and the step still reports success.
					List<WebFacade> facadeList = LocalServerSpringHolder.get().getBeansOfType(WebFacade.class);
					for (WebFacade webFacade : facadeList) {
						BizRpcHandlerManager.getInstance().bindController(webFacade);
					}
					long bindFacadeTime = System.currentTimeMillis() - start;
					LoggerUtil.info(LOGGER, "绑定URL映射完成, rt:{0}", bindFacadeTime);
					timeMap.put("bindFacadeTime", bindFacadeTime);
					BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(start).setCostTime(bindFacadeTime).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName()))
							.conllectMetricsRate(60);
				}
			});
			BootStarttemplate.gettemplate().excute(new BootHealthInfo(HealthEnum.LAN_SERVER), BootErrorCode.LAND_SERVER_ERROR, new BootStartAction() {
				@Override
				public void doAction(BootHealthInfo bootHealthInfo) throws Exception {
					long start = System.currentTimeMillis();
					// UP is set and the listener is notified before the modules load, so a failing
					// module loader still throws after the caller has been told of success.
					LocalServerSpringHolder.getContext().setStatus(ContainerStatusEnum.UP);
					if (listener != null) {
						listener.onSuccess();
					}
					LoggerUtil.info(LOGGER, "加载modules...");
					List<BootstrapActuatorLoader> modulesLoaders = LocalServerSpringHolder.get().getBeansOfType(BootstrapActuatorLoader.class);
					if (CollectionUtil.isNotEmpty(modulesLoaders)) {
						for (BootstrapActuatorLoader modulesLoader : modulesLoaders) {
							modulesLoader.load();
						}
					} else {
						// With no module loaders the status goes straight to READY; when loaders
						// exist, the status stays UP here.
						LocalServerSpringHolder.getContext().setStatus(ContainerStatusEnum.READY);
					}
					LoggerUtil.info(LOGGER, "加载modules结束");
					// Unlike the other steps, this passes an elapsed time, not a start timestamp,
					// as the cost time.
					BootMetrics.bootMetrics().conllectMetricsBootHealth(bootHealthInfo.setCostTime(System.currentTimeMillis() - start).setProcessReta(100).setStatus(ContainerStatusEnum.READY.getName()))
							.conllectMetricsCostTime(System.currentTimeMillis() - startTs);
					sunfireLog(timeMap, true, System.currentTimeMillis() - startTs, null, null);
					sunfireBootLog();
					LoggerUtil.info(LOGGER, "KDS-LS启动模块完成,容器健康信息:{0}", JsonUtil.toJSONString(BootMetrics.bootMetrics().getHealthInfo()));
				}
			});
		} catch (Throwable e) {
			// The context may be missing if the first step itself failed, so the status is set to
			// ERROR only when one exists.
			if (LocalServerSpringHolder.get() != null) {
				LocalServerSpringHolder.getContext().setStatus(ContainerStatusEnum.ERROR);
			}
			// Defaults to the generic system error and the exception message; a BootStartException
			// replaces both with its own error and also records them in the health info it
			// carries.
			String errorCode = CommonErrorCode.SYSTEM_ERROR.getCode();
			String errorMsg = e.getMessage();
			if (e instanceof BootStartException) {
				BootStartException bootStartException = (BootStartException) e;
				errorCode = bootStartException.getError().getCode();
				errorMsg = bootStartException.getError().getMsg();
				BootMetrics.bootMetrics().conllectMetricsBootHealth(bootStartException.getBootHealthInfo().setCostTime(System.currentTimeMillis() - startTs)
						.setErrorCode(errorCode).setErrorMsg(errorMsg)).conllectMetricsError(errorCode, errorMsg);
			}
			sunfireBootLog();
			sunfireLog(timeMap, false, System.currentTimeMillis() - startTs, errorCode, errorMsg);
			LoggerUtil.error(e, LOGGER, "LS启动失败,容器健康信息:{0}", JsonUtil.toJSONString(BootMetrics.bootMetrics().getHealthInfo()));
			// Rethrown after logging, so the caller still sees the original failure.
			throw e;
		} finally {
			// Runs on both success and failure, so the total boot time is always recorded and the
			// trace context set at the start is always cleared.
			BootMetrics.bootMetrics().conllectMetricsCostTime(System.currentTimeMillis() - startTs);
			PosEagleEye.clearTraceContext();
			LoggerUtil.info(LOGGER, "LS启动完成,容器健康信息:{0}", JsonUtil.toJSONString(BootMetrics.bootMetrics().getHealthInfo()));
		}
	}

	/**
	 * Writes one "startUpTime" Sunfire record: status "Y" or "N" from success, rt as the total
	 * milliseconds, and the step time map as JSON. Error code and message are null on success.
	 */
	private void sunfireLog(Map<String, Long> timeMap, boolean success, long rt,
							String errorCode, String errorMsg) {
		SunfireLog sunfireLog = new SunfireLog();
		sunfireLog.setBizAction(SunfireActionEnum.LS_MONITOR.getCode());
		sunfireLog.setBizCategory("startUpTime");
		sunfireLog.setStatus(success ? "Y" : "N");
		sunfireLog.setRt(String.valueOf(rt));
		sunfireLog.setErrorCode(errorCode);
		sunfireLog.setErrorMessage(errorMsg);
		SunfireLoggerUtil.info(sunfireLog, JsonUtil.toJSONString(timeMap));
	}

	private void sunfireBootLog() {
		ContainerHealthInfo healthInfo = BootMetrics.bootMetrics().getHealthInfo();
		SunfireLog sunfireLog = new SunfireLog();
		sunfireLog.setBizAction(SunfireActionEnum.LS_MONITOR.getCode());
		sunfireLog.setBizCategory("containerHealthInfo");
		// "Y" only when the health status string equals READY's name; any other status, including
		// UP or a null status, logs "N".
		sunfireLog.setStatus(ContainerStatusEnum.READY.getName().equals(healthInfo.getStatus()) ? "Y" : "N");
		sunfireLog.setRt(String.valueOf(healthInfo.getCostTime()));
		sunfireLog.setErrorCode(healthInfo.getErrorCode());
		sunfireLog.setErrorMessage(healthInfo.getErrorMsg());
		SunfireLoggerUtil.info(sunfireLog, JsonUtil.toJSONString(healthInfo));
	}

	/**
	 * 设置是否mock，版本号和版本code
	 */
	private void setVersionAndMock(AndroidLocalServerSpringContext Context, LocalServerConfigure configure) {
		Context.setMock(configure.isMock());
		Context.setVersion(configure.getVersion());
		Context.setVersionCode(configure.getVersionCode());
		BootMetrics.bootMetrics().conllectMetricsMock(Context.isMock());
	}

	/**
	 * Registers a new BootHealthFacadeImpl with the shared RPC handler manager, so health queries
	 * use the same dispatch as business calls.
	 */
	private static void bindHealthEndPoint() {
		BizRpcHandlerManager.getInstance().bindController(new BootHealthFacadeImpl());
	}


	/**
	 * Starts the debug HTTP server on port 8450 only when the context is in mock mode or its
	 * environment code is DEV, CI, GLD or PRE. In any other environment, or when no environment is
	 * set, it only logs that the server was not started. A start failure is logged with the port
	 * and rethrown, which fails the HTTP_SERVER boot step.
	 */
	private static void startMockHttpServer() {
		final int httpServerPort = 8450;
		try {
			LocalServerSpringContext context = LocalServerSpringHolder.get();
			EnvEnum envEnum = context.getEnv();
			if (context.isMock() || (envEnum != null
					&& StringUtil.equalsAny(envEnum.getCode(), EnvEnum.DEV.getCode(), EnvEnum.CI.getCode(), EnvEnum.GLD.getCode(), EnvEnum.PRE.getCode()))) {
				HttpServer.start(httpServerPort);
				LoggerUtil.info(LOGGER, "研发调试HTTP服务启动正常");
			} else {
				LoggerUtil.info(LOGGER, "研发调试HTTP服务未启动");
			}
		} catch (Throwable e) {
			LoggerUtil.error(e, LOGGER, "研发调试HTTP服务启动失败:8450");
			throw e;

		}

	}
}
