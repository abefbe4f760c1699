package com.alibaba.androidspring.beans.factory;

/**
 * Lookup by bean name. In BaseApplicationContext, an absent name, or a bean of the wrong type,
 * gives null instead of an exception.
 */
public interface BeanFactory {
	/**
	 * Return the bean registered under the given name.
	 * @param name the name of the bean to retrieve
	 * @return the bean instance
	 */
	Object getBean(String name);

	/**
	 * Return the bean registered under the given name, if it matches the given type.
	 * @param name the name of the bean to retrieve
	 * @param requiredType type the bean must match. Can be an interface or superclass
	 * of the actual class.
	 * @return the bean instance
	 */
	<T> T getBean(String name, Class<T> requiredType);


	/**
	 * Does this bean factory contain a bean with the given name?
	 * @param name the name of the bean to query
	 * @return whether a bean with the given name is defined in the factory
	 */
	boolean containsBean(String name);

}
