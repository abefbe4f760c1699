/*
 * Root of a parsed configuration: an ordered list of Bean entries plus one placeholder,
 * component-scan, holder-config and import-file setting each. Every setting starts as a new empty
 * object, so its getter returns non-null unless a setter stores null. addBean appends to whatever
 * list getBeanList returns, so after setBeanList(null) it throws NullPointerException.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.config.model.context.ComponentScan;
import com.alibaba.androidspring.beans.config.model.context.HolderConfig;
import com.alibaba.androidspring.beans.config.model.context.PropertyPlaceholder;
import com.alibaba.androidspring.beans.constants.ConfigElementType;

import java.util.LinkedList;
import java.util.List;

public class Beans implements ConfigElement {
    /**
     * The LinkedList keeps beans in the order addBean receives them.
     */
    private List<Bean> beanList = new LinkedList<Bean>();
    private PropertyPlaceholder propertyPlaceholder = new PropertyPlaceholder();
    private com.alibaba.androidspring.beans.config.model.context.ComponentScan componentScan = new ComponentScan();
    private HolderConfig holderConfig = new HolderConfig();
    private ImportFile importFile = new ImportFile();

    public void addBean(Bean bean) {
        getBeanList().add(bean);
    }

    @Override
    public ConfigElementType getElementType() {
        return ConfigElementType.beans;
    }

    public List<Bean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<Bean> beanList) {
        this.beanList = beanList;
    }

    public PropertyPlaceholder getPropertyPlaceholder() {
        return propertyPlaceholder;
    }

    public void setPropertyPlaceholder(PropertyPlaceholder propertyPlaceholder) {
        this.propertyPlaceholder = propertyPlaceholder;
    }

    public ComponentScan getComponentScan() {
        return componentScan;
    }

    public void setComponentScan(ComponentScan componentScan) {
        this.componentScan = componentScan;
    }

    public ImportFile getImportFile() {
        return importFile;
    }

    public void setImportFile(ImportFile importFile) {
        this.importFile = importFile;
    }

    public HolderConfig getHolderConfig() {
        return holderConfig;
    }

    public void setHolderConfig(HolderConfig holderConfig) {
        this.holderConfig = holderConfig;
    }
}
