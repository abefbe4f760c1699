/*
 * Builds an application context from XML files found on the classpath. Each constructor ends in
 * init, which parses every given path and then keeps parsing import resources until none are
 * pending. It then loads the placeholder property files into one Properties and adds beans
 * produced from the holder class names. Finally it hands the whole list to initBean. BeanOutput
 * carries what the parsed files contribute between these steps; processPath fills it for one path
 * and parseConfigFile for one file.
 */
package com.alibaba.androidspring.beans.factory.impl;

import com.alibaba.androidspring.beans.config.model.Bean;
import com.alibaba.androidspring.beans.config.model.Beans;
import com.alibaba.androidspring.beans.factory.impl.packagescan.AnnotationScanner;
import com.alibaba.androidspring.beans.factory.impl.packagescan.impl.AndroidAnnotationHolder;
import com.alibaba.androidspring.exception.BeanDefinitionParsingException;
import com.alibaba.androidspring.utils.IOUtils;
import com.alibaba.androidspring.utils.Timer;
import com.alibaba.androidspring.utils.log.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class ClasspathApplicationContext extends BaseApplicationContext {

	public ClasspathApplicationContext() throws Exception {
		// With no argument the context loads applicationContext.xml from the classpath root.
		this("applicationContext.xml");
	}

	public ClasspathApplicationContext(String classpath) throws Exception {
		// Entries are split on commas without trimming: "a.xml,b.xml" gives two paths, but "a.xml,
		// b.xml" keeps a leading space in the second.
		String[] classpathList = classpath.split(",");
		init(classpathList);
	}

	public ClasspathApplicationContext(String[] classpathList) throws Exception{
		init(classpathList);
	}

	/**
	 * Accumulates results across all parsed files. The sets drop duplicates, so a resource or
	 * package named by several files is handled once, while beans accumulate in file order.
	 */
	class BeanOutput {
		private List<Bean> beanList = new LinkedList<Bean>();
		private Set<String> propertiesResources = new HashSet<>();
		private Set<String> componentScanPackage = new HashSet<>();
		private Set<String> importResource = new HashSet<>();
		private Set<String> annotationHolderClass = new HashSet<>();

        public Set<String> getAnnotationHolderClass() {
            return annotationHolderClass;
        }

        public void setAnnotationHolderClass(Set<String> annotationHolderClass) {
            this.annotationHolderClass = annotationHolderClass;
        }

        public List<Bean> getBeanList() {
			return beanList;
		}

		public void setBeanList(List<Bean> beanList) {
			this.beanList = beanList;
		}

		public Set<String> getPropertiesResources() {
			return propertiesResources;
		}

		public void setPropertiesResources(Set<String> propertiesResources) {
			this.propertiesResources = propertiesResources;
		}

		public Set<String> getComponentScanPackage() {
			return componentScanPackage;
		}

		public void setComponentScanPackage(Set<String> componentScanPackage) {
			this.componentScanPackage = componentScanPackage;
		}

		public Set<String> getImportResource() {
			return importResource;
		}

		public void setImportResource(Set<String> importResource) {
			this.importResource = importResource;
		}
	}

	private void init(String[] classpathList) throws Exception {
		Timer mainTimer = Timer.start("Init applicationContext");
		StringBuilder sb = new StringBuilder();
		// Each path is prefixed with a comma, so ["a.xml","b.xml"] logs ",a.xml,b.xml".
		for (String s : classpathList) {
			sb.append(",").append(s);
		}
		Log.logRuntime("[AndroidSpring]start to load config file in classpath:" + sb);

        ClassLoader classLoader = this.getClass().getClassLoader();

		BeanOutput beanOutput = new BeanOutput();

		for (String classpath : classpathList) {
			processPath(classpath, classLoader, beanOutput);
		}

		// Imports are processed in rounds. The pending set is copied and cleared first, so imports
		// found while parsing land in the emptied set for the next round. The loop stops once a
		// round adds none.
		while (beanOutput.getImportResource().size() > 0){
			Set<String> pendingImports = new HashSet<>(beanOutput.getImportResource());
			beanOutput.getImportResource().clear();
			for (String classpath : pendingImports) {
                processPath(classpath, classLoader, beanOutput);
			}
        }


		Properties properties = new Properties();
		InputStreamReader propertyReader = null;
		// Properties.load overwrites existing keys, so a key defined in two files takes the value
		// from whichever file the set yields last.
		for (String resource : beanOutput.getPropertiesResources()) {
			Log.logRuntime("[AndroidSpring]loading properties holder file:" + resource);
			try {
				// A missing resource makes getResourceAsStream return null. Whatever the reader
				// then throws is caught and rethrown as BeanDefinitionParsingException naming the
				// resource.
				propertyReader = new InputStreamReader(classLoader.getResourceAsStream(resource), "UTF-8");
				properties.load(propertyReader);
			}catch (Throwable throwable){
				throwable.printStackTrace();
				throw new BeanDefinitionParsingException("Error reading property file:" + resource, throwable);
			}finally {
				IOUtils.close(propertyReader);
			}
		}

		AnnotationScanner annotationScanner = new AndroidAnnotationHolder();
		Log.logRuntime("[AndroidSpring]start scan Holder beans");
		// Holder beans are appended after all XML beans, and the combined list goes to initBean
		// together with the loaded properties.
		List<Bean> beans = annotationScanner.getBeans("", beanOutput.getAnnotationHolderClass());
		beanOutput.getBeanList().addAll(beans);

		initBean(beanOutput.getBeanList(), properties);

		Log.logRuntime("[AndroidSpring]all done, time used:" + mainTimer.getInterval() + "ms");
	}

	private void processPath(String classpath, ClassLoader classLoader, BeanOutput beanOutput) throws IOException, BeanDefinitionParsingException {
		// For example, "classpath:spring/app.xml" becomes "spring/app.xml", the form the class
		// loader resolves.
		if (classpath.startsWith("classpath:")) {
            classpath = classpath.replace("classpath:", "");
        }
        // The same name can resolve in several classpath roots, and each match is parsed; no match
        // at all is an error.
        Enumeration<URL> resources = classLoader.getResources(classpath);
        if (!resources.hasMoreElements()) {
            throw new BeanDefinitionParsingException("resources not found:" + classpath);
        }
        File f;
        while (resources.hasMoreElements()) {
            String path = resources.nextElement().getPath();
            f = new File(path);
            // a directory: parse every file inside it
            if (!f.isFile() && !f.getName().endsWith(".xml")) {
                File[] files = f.listFiles();
                for (File file : files) {
                    String filePath = classpath + "/" + file.getName();
                    parseConfigFile(file, filePath, classLoader, beanOutput);
                }
            } else {
                // A single file is read back through the class loader under the classpath name.
                parseConfigFile(f, classpath, classLoader, beanOutput);
            }
        }
	}

	/**
	 * Parses one resource and merges what it contributes into beanOutput; a document without a
	 * beans root adds nothing.
	 */
	private void parseConfigFile(File file, String filePath, ClassLoader classLoader, BeanOutput beanOutput) throws BeanDefinitionParsingException, IOException {
		Log.logRuntime("[AndroidSpring]process config file:" + filePath);
		InputStream resourceAsStream = null;
		try {
			resourceAsStream = classLoader.getResourceAsStream(filePath);
			Beans beans = parse(resourceAsStream, filePath);
			if (beans == null) {
				return;
			}
			if (beans.getPropertyPlaceholder() != null &&
					beans.getPropertyPlaceholder().getLocations() != null){
				beanOutput.getPropertiesResources()
						.addAll(beans.getPropertyPlaceholder().getLocations());
			}
			if (beans.getComponentScan() != null &&
					beans.getComponentScan().getBasePackages() != null){
				beanOutput.getComponentScanPackage().addAll(beans.getComponentScan().getBasePackages());
			}
			if (beans.getImportFile() != null &&
					beans.getImportFile().getResource() != null){
				beanOutput.getImportResource().addAll(beans.getImportFile().getResource());
			}
			if(beans.getHolderConfig() != null && beans.getHolderConfig().hasConfigFile()){
				for (String configFile : beans.getHolderConfig().getConfigFileList()) {
					// Each holder file is read as text and split on single whitespace characters.
					// Runs of whitespace yield empty tokens, which are skipped, so "a.B\n\nc.D"
					// adds a.B and c.D.
					String s = IOUtils.readResourceContent(configFile);
					if (s == null){
						// An unreadable holder file aborts loading rather than being skipped.
						throw new BeanDefinitionParsingException("Can not read holder config file: '" + configFile + "'");
					}
					String[] split = s.split("\\s");
					for (String aClass : split) {
						if (aClass != null && aClass.length() > 0) {
							aClass = aClass.trim();
							beanOutput.getAnnotationHolderClass().add(aClass);
						}
					}
				}
			}

			beanOutput.getBeanList().addAll(beans.getBeanList());

		}finally {
			// Closed even when parsing or reading a holder file fails.
			IOUtils.close(resourceAsStream);
		}
	}


}
