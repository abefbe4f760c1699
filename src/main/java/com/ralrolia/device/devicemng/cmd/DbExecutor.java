package com.ralrolia.device.devicemng.cmd;

/**
 * Turns the given dmc output into a zip and returns its full path.
 */
public interface DbExecutor {
    /**
     *  DB压缩
     * @param outputPath dmc文件
     * @return zip文件全路径
     */
    String executeZip(String outputPath);
}
