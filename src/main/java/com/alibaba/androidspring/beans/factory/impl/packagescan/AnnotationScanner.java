/*
 * Contract for turning a package name and a set of holder class names into bean definitions.
 */
package com.alibaba.androidspring.beans.factory.impl.packagescan;

import com.alibaba.androidspring.beans.config.model.Bean;

import java.util.List;
import java.util.Set;

/**
 * 注解解析类
 */
public interface AnnotationScanner {

    List<Bean> getBeans(String targetPackage, Set<String> holderClassName);

}
