/*
 * Turns an InetAddress array into the list of its host address strings; a null or empty array
 * yields ListUtil.empty().
 */
package com.ralrolia.saas.pos.sys.convert;

import com.ralrolia.saas.pos.common.util.ArrayUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.net.InetAddress;
import java.util.List;

public class SysConvert {

    public static List<String> convert(InetAddress[] inetAddresses) {
        if (ArrayUtil.isEmpty(inetAddresses)) {
            return ListUtil.empty();
        }
        List<String> list = ListUtil.list(true);
        for (InetAddress inetAddress : inetAddresses) {
            String hostAddress = inetAddress.getHostAddress();
            // Entries whose host address is blank are dropped, so the list can be shorter than the
            // input array.
            if (StringUtil.isNotBlank(hostAddress)) {
                list.add(hostAddress);
            }
        }
        return list;
    }
}
