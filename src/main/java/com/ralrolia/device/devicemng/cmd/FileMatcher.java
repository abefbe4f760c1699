/*
 * Matches candidate files by an end time and day count, then reacts once their zip for a command
 * finishes.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.data.RmtCmdContent;

import java.util.List;

public interface FileMatcher {
    /**
     *  进行文件匹配
     * @param fileList 待匹配文件
     * @return 匹配成功的文件
     */
    List<String> onMatch(List<String> fileList, long endTime, long days);

    void onZipFinished(RmtCmdContent rmtCmdContent);
}
