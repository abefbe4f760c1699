/*
 * Holds the beans of an application context and builds them. parse turns an XML stream into a
 * Beans model through ConfigFileParser. initBean then instantiates the collected Bean definitions
 * in repeated passes until every one is fully initialized. Afterwards it runs init-methods and
 * afterPropertiesSet, with beans referenced by properties going first. The lookup methods only
 * read allBeans, which stays null until initBean has run.
 */
package com.alibaba.androidspring.beans.factory.impl;

import com.alibaba.androidspring.beans.config.model.Bean;
import com.alibaba.androidspring.beans.config.model.Beans;
import com.alibaba.androidspring.beans.config.model.Property;
import com.alibaba.androidspring.beans.config.parser.ConfigFileParser;
import com.alibaba.androidspring.beans.constants.BeanStatus;
import com.alibaba.androidspring.beans.factory.InitializingBean;
import com.alibaba.androidspring.beans.initialzer.BeanInitChecker;
import com.alibaba.androidspring.beans.initialzer.BeanInitializer;
import com.alibaba.androidspring.context.ApplicationContext;
import com.alibaba.androidspring.exception.BeanDefinitionParsingException;
import com.alibaba.androidspring.exception.NoSuchBeanDefinitionException;
import com.alibaba.androidspring.exception.TooManyMatchedBeanFoundException;
import com.alibaba.androidspring.utils.BeanHelper;
import com.alibaba.androidspring.utils.IOUtils;
import com.alibaba.androidspring.utils.MapSize;
import com.alibaba.androidspring.utils.log.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class BaseApplicationContext implements ApplicationContext {

	/**
	 * Instances keyed by the names getBean looks up. initBean creates this map afresh, so a second
	 * initBean call discards earlier instances.
	 */
	protected Map<String, Object> allBeans;
	protected Map<String, String> initMethodMap = new HashMap<String, String>();


	protected void initBean(List<Bean> beanList, Properties properties) throws Exception {
		beanList = BeanInitChecker.removeRepeat(beanList);
		allBeans = new HashMap<String, Object>(MapSize.capacity(beanList.size()));
        // 排序
		Collections.sort(beanList);
		BeanInitChecker.check(beanList);
		List<Bean> beanToInitList = new LinkedList<Bean>(beanList);

		Map<String, Bean> beanHashMap = new HashMap<String, Bean>();
		// Each pass offers every pending bean to BeanInitializer. A null result leaves the bean
		// for a later pass, by which time other beans may have been added to allBeans. The loop
		// ends only once every bean has reached allInitialized.
		while (beanToInitList.size() > 0) {
			for (Iterator<Bean> iterator = beanToInitList.iterator(); iterator.hasNext(); ) {
				Bean bean = iterator.next();
				// The status is read before the attempt so the check below can tell whether this
				// pass advanced it, for example from notInitialized to partInitialized.
				BeanStatus oldStatus = bean.getStatus();
				Object instance = BeanInitializer.newInstance(bean, allBeans, properties, this);  //尝试初始化
				if (instance == null){  // 没有成功初始化则跳过
					continue;
				}
				if (bean.getStatus() == BeanStatus.allInitialized){  // 初始化成功则从列表中移除
					iterator.remove();
				}
				if (bean.getStatus() != oldStatus) {  // 新初始化的bean放到一个map里面，用于判断init-method执行顺序
					BeanHelper.putBeanIntoMap(bean, instance, allBeans, beanHashMap);
				}
			}
		}
		// This runs after every instance exists, so init-methods can use any bean. The isInit flag
		// lets the recursive overload skip beans already handled as someone's dependency.
		for (Bean bean : beanHashMap.values()) {
			initBean(bean, beanHashMap);
		}
		Log.logRuntime("[AndroidSpring]all beans initialized successfully.");
	}

	/**
	 * Beans referenced by properties are initialised before this one. A bean without an
	 * init-method that is not an InitializingBean is marked done at once.
	 */
	private void initBean(Bean bean, Map<String, Bean> beanHashMap) throws Exception {
		String initMethodSrc = bean.getInitMethod();
		if (initMethodSrc == null && !(BeanHelper.getBeanFromMap(bean, allBeans) instanceof InitializingBean)){
		    bean.setInit(true);
		}
		for (Property property : bean.getPropertyList()) {
			// A property's bean comes from the registered map by its bean id, or else from a bean
			// defined inline in the property; that dependency is initialised first.
			Bean bean1 = beanHashMap.get(property.getBeanid())  ;
            if (bean1 == null){
                bean1 = property.getBean();
            }
			if (bean1 != null) {
				if (!bean1.isInit()) {
					initBean(bean1, beanHashMap);
				}
			}
		}
		if (!bean.isInit()) {
		    Object instance = BeanHelper.getBeanFromMap(bean, allBeans);
            try {
                if (initMethodSrc != null) {

                    // getDeclaredMethod finds only a no-argument method declared on the instance's
                    // own class, not an inherited one. setAccessible lets a private method be
                    // called.
                    Method initMethod = instance.getClass().getDeclaredMethod(initMethodSrc);
                    initMethod.setAccessible(true);
                    initMethod.invoke(instance);
                }
                if (instance instanceof InitializingBean){
                    ((InitializingBean) instance).afterPropertiesSet();
                }
            } catch (Exception e){
                // The class and method name go to stdout before the exception reaches initBean's
                // caller.
                System.out.println("ERROR 初始化错误:" + bean.getClazz() + ":" + initMethodSrc);
                throw e;
            }
            // This is set only after success, so a bean whose init threw stays uninitialised.
            bean.setInit(true);
		}
	}




	/**
	 * The stream is closed in every case, including failure. IOException passes through unwrapped,
	 * while parser errors become BeanDefinitionParsingException carrying the file path. Returns
	 * null when the document had no beans root.
	 */
	protected Beans parse(InputStream in, String filePath) throws BeanDefinitionParsingException, IOException {
		try{
            SAXParserFactory saxPF = SAXParserFactory.newInstance();
            SAXParser saxP = saxPF.newSAXParser();
            XMLReader xmlR = saxP.getXMLReader();
            ConfigFileParser configFileParser = new ConfigFileParser();
            xmlR.setContentHandler(configFileParser);
            xmlR.parse(new InputSource(in));
            in.close();
            return configFileParser.getBeans();
        }catch (ParserConfigurationException e) {
            throw new BeanDefinitionParsingException("Error parse configFile:" + filePath, e);
        } catch (SAXException e) {
            throw new BeanDefinitionParsingException("Error parse configFile:" + filePath, e);
        } catch (UnsupportedEncodingException e) {
            throw new BeanDefinitionParsingException("Error parse configFile:" + filePath, e);
        }finally {
            IOUtils.close(in);
        }
	}

	@Override
	public Object getBean(String name) {
		return allBeans.get(name);
	}

    @Override
    public <T> T getBean(String name, Class<T> clazz) {
        Object o = allBeans.get(name);
		// isInstance is false for null, so a missing name and a bean of another type both give
		// null rather than an exception.
		if (clazz.isInstance(o)) {
            return (T) o;
        }
        return null;
    }

	@Override
	public boolean containsBean(String name) {
		return allBeans.containsKey(name);
	}

    @Override
    public <T> T getBean(Class<T> clazz) {
        // Exactly one match is required: none throws NoSuchBeanDefinitionException, and two or
        // more throw TooManyMatchedBeanFoundException with the count.
        List<T> beans = getBeansOfType(clazz);
        if (beans == null || beans.size() < 1) {
            throw new NoSuchBeanDefinitionException("Bean of "  + clazz.getName() + " not found.");
        }
        if (beans.size() > 1) {
            throw new TooManyMatchedBeanFoundException("Bean of "  + clazz.getName() +  " expected 1, found " + beans.size());
        }
        return beans.get(0);
    }

    @Override
    public <T> List<T> getBeansOfType(Class<T> clazz) {
        List<T> copy = new ArrayList<T>();
        // Scans every instance on each call and returns a new list in the map's iteration order.
        for (Object o : allBeans.values()) {
            if (clazz.isInstance(o)) {
                copy.add((T) o);
            }
        }
        return copy;
    }



}
