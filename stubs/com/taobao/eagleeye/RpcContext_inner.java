// Stand-in for the EagleEye tracing SDK (not served): the RPC context, used only as a parameter type.
package com.taobao.eagleeye;

public class RpcContext_inner {
}
