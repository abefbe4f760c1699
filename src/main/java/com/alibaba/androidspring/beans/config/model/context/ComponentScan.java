/*
 * Accumulates base package strings in insertion order, duplicates included; getBasePackages hands
 * out the same mutable list, not a copy.
 */
package com.alibaba.androidspring.beans.config.model.context;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the base-package value of each context:component-scan element.
 */
public class ComponentScan {
    private List<String> basePackages = new ArrayList<>();

    public void addBasePackage(String basePackage) {
        basePackages.add(basePackage);
    }

    public List<String> getBasePackages() {
        return basePackages;
    }
}
