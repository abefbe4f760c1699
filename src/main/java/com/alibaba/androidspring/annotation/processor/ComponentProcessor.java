/*
 * Annotation processor that declares support for the library's own Component annotation and for
 * Spring's Component and Service annotations. init copies the moduleName, moduleRawPath and
 * holderClass compiler options into fields, and process returns true to claim those annotations
 * for the round. toClass builds a holder source: it gathers the qualified names of annotated
 * types, merges in the field types of earlier numbered holder classes that load from the class
 * path, and picks the first numbered holder name that does not load. It then renders a class with
 * one field per collected type and writes it through the Filer. getVersion resolves a holder name
 * either from the holderClass option or from a file found next to the module's raw resource
 * directory.
 */
package com.alibaba.androidspring.annotation.processor;

import com.alibaba.androidspring.annotation.Component;
import com.alibaba.androidspring.annotation.processor.clazz.AnnotationHolderClassHelper;
import com.alibaba.androidspring.utils.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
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

import org.springframework.stereotype.Service;

@SupportedAnnotationTypes({"com.alibaba.androidspring.annotation.Component", "org.springframework.stereotype.Component",
        "org.springframework.stereotype.Service"})
@SupportedSourceVersion(SourceVersion.RELEASE_6)
public class ComponentProcessor extends AbstractProcessor {
    // Value of the moduleName option; getVersion uses it as the base name of the .aSpring file it
    // reads.
    private String moduleName;
    // Value of the moduleRawPath option. getVersion drops its last seven characters (the length of
    // "res/raw") without checking what they are, and appends "resources" in their place.
    private String moduleRawPath;
    // Cache for the content getVersion reads from the .aSpring file. While it is null the file may
    // be read; once it holds a non-null value, including the empty string, the file is not read
    // again.
    private String configPath;
    // Value of the holderClass option; when it is non-null, getVersion returns it before looking
    // at any file.
    private String customHolderClass;

    @Override
    protected synchronized boolean isInitialized() {
        return super.isInitialized();
    }

    // Option keys reported by getSupportedOptions; the static block below puts only holderClass
    // into this set.
    private static final Set<String> SUPPORTED_OPTIONS = new HashSet<String>();

    static {
        SUPPORTED_OPTIONS.add("holderClass");
    }

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        // super.init stores the environment in the inherited processingEnv field, and toClass
        // later reads its Filer from that field.
        super.init(processingEnv);
        // An option missing from the compiler arguments comes back as null, so the matching field
        // stays null.
        moduleName = processingEnv.getOptions().get("moduleName");
        moduleRawPath = processingEnv.getOptions().get("moduleRawPath");
        customHolderClass = processingEnv.getOptions().get("holderClass");
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // Returning true claims the supported annotations, so no later processor is asked about
        // them; no source is written in this method.
        return true;
    }

    // Resolves the holder name. The holderClass option wins; otherwise <module
    // root>/resources/<moduleName>.aSpring is read once into configPath. A null or too-short
    // moduleRawPath with nothing cached gives null.
    private String getVersion() {
        if (customHolderClass != null) {
            return customHolderClass;
        }
        //step 1. get old version
        if (configPath == null && moduleRawPath != null && moduleRawPath.length() > 7) {
            // Example: moduleRawPath "app/src/main/res/raw" and moduleName "core" give
            // "app/src/main/" + "resources" + separator + "core.aSpring".
            String versionFile = moduleRawPath.substring(0, moduleRawPath.length()
                    - "res/raw".length()) + "resources" + File.separator + moduleName + ".aSpring";
            configPath = IOUtils.readFileContent(versionFile);
        }
        // Empty file content maps to null, but configPath keeps the empty string, so later calls
        // return null without rereading the file.
        if ("".equals(configPath)) {
            return null;
        }
        return configPath;
    }

    // Writes one holder source in four steps. The order matters: findNewHolderClassName both adds
    // earlier holders' field types to the set and produces the name that buildComponentHolderClass
    // splits. The LinkedHashSet drops duplicates and keeps scan order, which fixes the order of
    // the generated var0, var1 fields.
    private void toClass(RoundEnvironment roundEnv, String targetAnnotationHolder) {
        //staff need to make 'Holder' class
        Set<String> allClassType = new LinkedHashSet<String>();
        //1.find all '@Component' or '@Service' type
        scanComponent(allClassType, roundEnv);
        //2. find exist 'Holder' Class name
        String holderClassName = findNewHolderClassName(allClassType, targetAnnotationHolder);
        //3.generate class code
        String holderClass = buildComponentHolderClass(allClassType, holderClassName);
        //4.write in class file
        Writer writer = null;
        try {
            // The Filer rejects a name it has already created in this compilation with an
            // IOException, which lands in the catch below.
            JavaFileObject source = processingEnv.getFiler().createSourceFile(holderClassName);
            writer = source.openWriter();
            writer.write(holderClass);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            // The failure is only printed, and the writer is closed if it was opened; nothing is
            // rethrown, so compilation continues without the holder.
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

    // Probes holder names _0, _1 and so on with Class.forName on the processor's class path. Each
    // class that loads adds the canonical type names of all its declared fields to allClassType,
    // and the first name that fails to load is returned. Example: with no custom name, and with
    // AnnotationHolder_0 and AnnotationHolder_1 loadable, both are merged, _2 fails, and
    // "...AnnotationHolder_2" is returned.
    private String findNewHolderClassName(Set<String> allClassType, String customHolderClassName) {
        int currentVersion = 0;
        String nextVersionClass = AnnotationHolderClassHelper.getHolderClassName(currentVersion++, customHolderClassName,
                                                                                 "com.alibaba.androidspring.annotation.processor.AnnotationHolder");
        for (; ;) {
            try {
                Class<?> aClass = Class.forName(nextVersionClass);
                for (Field declaredField : aClass.getDeclaredFields()) {
                    allClassType.add(declaredField.getType().getCanonicalName());
                }
            } catch (ClassNotFoundException ignore) {
                // A single printed ClassNotFoundException is the normal end of every probe.
                ignore.printStackTrace();
                //this class not exists...
                break;
            }
            nextVersionClass = AnnotationHolderClassHelper.getHolderClassName(currentVersion++, customHolderClassName,
                                                                              "com.alibaba.androidspring.annotation.processor.AnnotationHolder");
        }
        return nextVersionClass;
    }

    // Renders Java source in three parts: the package from the text before the last dot, then a
    // public class named by the rest, then one field per collected type named var0, var1 and so
    // on. Example: "p.H_2" with {a.B, c.D} gives "package p;", "public class H_2 {", "a.B var0;",
    // "c.D var1;" and "}".
    private String buildComponentHolderClass(Set<String> allClassType, String holderClassName) {
        ///package
        int packageSeparator = holderClassName.lastIndexOf(46);
        String packageName = holderClassName.substring(0, packageSeparator);
        String simpleClassName = holderClassName.substring(packageSeparator + 1);

        StringBuilder builder = new StringBuilder()
                .append("package ").append(packageName).append(";").append("\n")
                .append("public class ").append(simpleClassName).append(" {").append("\n");
        int varCount = 0;
        for (String className : allClassType) {
            builder.append(className).append(" ").append("var").append(varCount++).append(";").append("\n");
        }
        builder.append("}");
        return builder.toString();
    }

    // Adds the qualified name of every element carrying any of the three annotations. The cast to
    // TypeElement holds because each annotation may only be placed on types, and a type carrying
    // two of them is stored once by the set.
    private void scanComponent(Set<String> allClassType, RoundEnvironment roundEnv) {
        for (Element element : roundEnv.getElementsAnnotatedWith(Component.class)) {
            TypeElement classElement = (TypeElement) element;
            allClassType.add(classElement.getQualifiedName().toString());
        }
        for (Element element : roundEnv.getElementsAnnotatedWith(org.springframework.stereotype.Component.class)) {
            TypeElement classElement = (TypeElement) element;
            allClassType.add(classElement.getQualifiedName().toString());
        }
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
