/*
 * Collects holder config file paths, one per context:holder-config element in parse order;
 * hasConfigFile reports whether any was added.
 */
package com.alibaba.androidspring.beans.config.model.context;

import java.util.ArrayList;
import java.util.List;

public class HolderConfig {
    public List<String> getConfigFileList() {
        return configFileList;
    }

    List<String> configFileList = new ArrayList<>();

    public void addConfigFile(String configFile) {
        configFileList.add(configFile);
    }

    public boolean hasConfigFile() {
        return configFileList != null && configFileList.size() > 0;
    }
}
