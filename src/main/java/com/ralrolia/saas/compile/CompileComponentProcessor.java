package com.ralrolia.saas.compile;

import com.alibaba.androidspring.annotation.Component;
import com.ralrolia.saas.compile.clazz.AnnotationHolderClassHelper;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.JavaFileObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@SupportedAnnotationTypes({
        //业务支持的注解
        "com.alibaba.androidspring.annotation.Component",
        "org.springframework.stereotype.Component",
        "org.springframework.stereotype.Service"
})
@SupportedSourceVersion(SourceVersion.RELEASE_7)
public class CompileComponentProcessor extends AbstractProcessor {

    private static volatile Logger logger = LoggerFactory.getLogger(CompileComponentProcessor.class);

    private String moduleName;

    private String moduleRawPath;

    //aSpring descriptor
    private String configPath;

    private String customHolderClass;

    private static final Set<String> SUPPORTED_OPTIONS = new HashSet<String>();

    static {
        SUPPORTED_OPTIONS.add("holderClass");
    }

    private static final boolean ANNOTATIONS_CLAIMED_EXCLUSIVELY = false; // don't claim this annotation exclusively

    @Override
    protected synchronized boolean isInitialized() {
        return super.isInitialized();
    }

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        if (logger.isInfoEnabled()) {
            logger.info("/****************开始进行代码预处理了*****************/");
        }
        super.init(processingEnv);
        this.moduleName = processingEnv.getOptions().get("moduleName");
        this.moduleRawPath = processingEnv.getOptions().get("moduleRawPath");
        this.customHolderClass = processingEnv.getOptions().get("holderClass");
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        String version = getVersion();
        toClass(roundEnv, version);
        return ANNOTATIONS_CLAIMED_EXCLUSIVELY;
    }

    private String getVersion() {
        if (customHolderClass != null) {
            return customHolderClass;
        }
        //版本号只算一次即可
        if (this.configPath == null && moduleRawPath != null && moduleRawPath.length() > 7) {
            //入参前缀是${resource_path}/res/raw，注意Windows环境
            String versionFile = moduleRawPath.substring(0, moduleRawPath.length() - "res/raw".length()) + "resources" + File.separator + moduleName + ".aSpring";
            String versionContent = IOUtils.readFileContent(versionFile);
            this.configPath = versionContent == null ? null : versionContent.trim();
        }
        if ("".equals(configPath)) {
            return null;
        }
        return this.configPath;
    }

    private void toClass(RoundEnvironment roundEnv, String targetAnnotationHolder) {
        Set<String> allClassType = new LinkedHashSet<String>();
        scanComponent(allClassType, roundEnv);

        String holderClassName = findNewHolderClassName(allClassType, targetAnnotationHolder);

        String holderClass = buildComponentHolderClass(allClassType, holderClassName);
        Writer writer = null;
        try {
            JavaFileObject source = processingEnv.getFiler().createSourceFile(holderClassName);

            writer = source.openWriter();
            writer.write(holderClass);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (writer != null) {
                    writer.flush();
                    writer.close();
                }
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
    }

    private String findNewHolderClassName(Set<String> allClassType, String customHolderClassName) {
        int currentVersion = 0;
        String nextVersionClass = AnnotationHolderClassHelper.getHolderClassName(currentVersion, customHolderClassName, "com.alibaba.androidspring.annotation.processor.AnnotationHolder");
        return nextVersionClass;
    }

    private String buildComponentHolderClass(Set<String> allClassType, String holderClassName) {
        int packageSeparator = holderClassName.lastIndexOf('.');
        String packageName = holderClassName.substring(0, packageSeparator);
        String simpleClassName = holderClassName.substring(packageSeparator + 1);

        StringBuilder builder = new StringBuilder();
        builder.append("package ").append(packageName).append(";").append("\n").append("\n");
        Set<String> importedSimpleNames = new HashSet<String>();
        for (String className : allClassType) {
            if (importedSimpleNames.add(className.substring(className.lastIndexOf('.') + 1))) {
                builder.append("import ").append(className).append(";").append("\n");
            }
        }
        builder.append("import ").append("javax.annotation.Generated").append(";").append("\n");
        builder.append("\n");

        //append 注释
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateValue = dateFormat.format(new Date());
        builder.append("@Generated(\n    value = \"com.ralrolia.saas.compile.CompileComponentProcessor\",\n")
                .append("    date = \"" + dateValue + "\",")
                .append("\n")
                .append("    comments = \"version: " + getVersion() + ",")
                .append(" compiler: javac, environment: Java " + System.getProperty("java.version") + "\"")
                .append(")").append("\n");
        builder.append("public class ").append(simpleClassName).append(" {").append("\n").append("\n");
        int varCount = 0;
        for (String className : allClassType) {
            builder.append(className).append(" ").append("var").append(varCount++).append(";").append("\n");
        }
        builder.append("\n").append("}");
        return builder.toString();
    }

    private void scanComponent(Set<String> allClassType, RoundEnvironment roundEnv) {
        //com.alibaba.androidspring.annotation.Component
        for (Element element : roundEnv.getElementsAnnotatedWith(Component.class)) {
            TypeElement classElement = (TypeElement) element;
            allClassType.add(classElement.getQualifiedName().toString());
        }
        //org.springframework.stereotype.Component
        for (Element element : roundEnv.getElementsAnnotatedWith(org.springframework.stereotype.Component.class)) {
            TypeElement classElement = (TypeElement) element;
            allClassType.add(classElement.getQualifiedName().toString());
        }
        //org.springframework.stereotype.Service
        for (Element element : roundEnv.getElementsAnnotatedWith(Service.class)) {
            TypeElement classElement = (TypeElement) element;
            allClassType.add(classElement.getQualifiedName().toString());
        }
    }

    @Override
    public Set<String> getSupportedOptions() {
        return SUPPORTED_OPTIONS;
    }
}
