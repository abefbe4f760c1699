// Stand-in for the APM (EagleEye scenario) SDK that the Pandora container provides at run time and that is not
// served: only the type the placeholder classes under com.alibaba.apm name.
package com.alibaba.apm.common.scenario.handler;

public class ServerEagleEyeInterceptorHandler {
}
