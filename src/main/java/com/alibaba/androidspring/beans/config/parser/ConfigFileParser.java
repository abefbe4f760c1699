/*
 * SAX content handler that turns one bean XML document into a Beans model. startElement builds a
 * model node for each known tag and pushes it onto a stack. endElement pops that node and attaches
 * it to the node now on top, so nesting in the XML becomes nesting in the model. characters feeds
 * text only into an open value node. The context and import tags are never pushed; they add their
 * attribute straight to the Beans root. Tags it doesn't recognise are neither pushed nor popped,
 * which keeps the stack balanced.
 */
package com.alibaba.androidspring.beans.config.parser;

import com.alibaba.androidspring.beans.config.model.Bean;
import com.alibaba.androidspring.beans.config.model.Beans;
import com.alibaba.androidspring.beans.config.model.ConfigElement;
import com.alibaba.androidspring.beans.config.model.ImportFile;
import com.alibaba.androidspring.beans.config.model.ListValue;
import com.alibaba.androidspring.beans.config.model.MapEntry;
import com.alibaba.androidspring.beans.config.model.MapValue;
import com.alibaba.androidspring.beans.config.model.Property;
import com.alibaba.androidspring.beans.config.model.Ref;
import com.alibaba.androidspring.beans.config.model.Value;
import com.alibaba.androidspring.beans.config.model.context.ComponentScan;
import com.alibaba.androidspring.beans.config.model.context.HolderConfig;
import com.alibaba.androidspring.beans.config.model.context.PropertyPlaceholder;
import com.alibaba.androidspring.utils.BeanHelper;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public class ConfigFileParser implements ContentHandler {

	public Beans getBeans() {
		return beans;
	}

	/**
	 * Open model nodes, innermost on top. Each pushed start tag is popped by its matching end tag,
	 * except the beans root, which stays at the bottom.
	 */
	final Stack<ConfigElement> stack = new Stack<>();

	/**
	 * Collects the text of the value element currently open, which may arrive in several chunks.
	 */
	final StringBuilder valueText = new StringBuilder();

	/**
	 * Root model set when the beans tag opens. It is null if the document had none, and parse
	 * passes that null on to its caller.
	 */
	Beans beans;

	public void setDocumentLocator(Locator locator) {
	}

	public void startDocument() throws SAXException {
	}

	public void endDocument() throws SAXException {
	}

	public void startPrefixMapping(String prefix, String uri)
			throws SAXException {
	}

	public void endPrefixMapping(String prefix) throws SAXException {
	}


	public void ignorableWhitespace(char[] ch, int start, int length)
			throws SAXException {
	}

	public void processingInstruction(String target, String data)
			throws SAXException {
	}

	public void skippedEntity(String name) throws SAXException {
	}

	public void startElement(String uri, String localName, String qName,
			Attributes atts) throws SAXException {
		if ("beans".equals(qName)) {
			beans = new Beans();
			stack.push(beans);
		} else if ("bean".equals(qName)) {
			Bean bean = new Bean();
			bean.setId(atts.getValue("id"));
			bean.setClazz(atts.getValue("class"));
			// Without an id attribute, the id falls back to the text after the last dot of the
			// class attribute: class "com.x.UserService" gives id "UserService". A class with no
			// dot makes lastIndexOf return -1, so the whole name is used.
			if (atts.getValue("id") == null) {
				String classstr = atts.getValue("class");
				int start = classstr.lastIndexOf(".");
				String className = classstr.substring(start + 1);
				BeanHelper.toLowerCaseFirstOne(className);
				bean.setId(className);
			}
			bean.setInitMethod(atts.getValue("init-method"));
			String name = atts.getValue("name");
			if (name != null) {
				// The name attribute may list several aliases, split on commas with no trimming:
				// "a,b" gives {"a","b"}, but "a, b" keeps a leading space in the second.
				String[] allname = name.split(",");
				bean.setName(allname);
			}
			stack.push(bean);
		} else if ("property".equals(qName)) {
			Property property = new Property();
			property.setName(atts.getValue("name"));
			// The value and ref attributes are each applied only when present, so a property can
			// instead be filled by a nested element when that element closes.
			String v = atts.getValue("value");
			if (v != null) {
				property.setValue(new Value(v));
			}
			String ref = atts.getValue("ref");
			if (ref != null) {
				property.setRef(ref);
			}
			stack.push(property);
		} else if ("value".equals(qName)) {
			Value value = new Value();
			// The buffer is shared by all value elements, so clearing it here makes each value
			// element start with empty text.
			valueText.setLength(0);
			stack.push(value);
		} else if ("list".equals(qName)) {
			ListValue listValue = new ListValue();
			stack.push(listValue);
		}  else if ("map".equals(qName)) {
			MapValue mapValue = new MapValue();
			stack.push(mapValue);
		} else if("entry".equals(qName)){
			MapEntry mapEntry = new MapEntry();
			// An entry takes key, value and value-ref only as attributes; any that are missing are
			// stored as null.
			mapEntry.setKey(atts.getValue("key"));
			mapEntry.setValue(atts.getValue("value"));
			mapEntry.setValueRef(atts.getValue("value-ref"));
			stack.push(mapEntry);
		} else if ("ref".equals(qName)) {
			Ref ref = new Ref();
			ref.setBean(atts.getValue("bean"));
			stack.push(ref);
		}else if ("context:property-placeholder".equals(qName)){
			// These tags read from the Beans root, so they only work after a beans element has
			// opened. They are never pushed, so their end tags match no branch in endElement.
			PropertyPlaceholder placeholder = beans.getPropertyPlaceholder();
			placeholder.addLocation(atts.getValue("location"));
		}else if ("context:component-scan".equals(qName)) {
			ComponentScan componentScan  = beans.getComponentScan();
			componentScan.addBasePackage(atts.getValue("base-package"));
		}else if ("import".equals(qName)) {
			ImportFile importFile = beans.getImportFile();
			importFile.addResource(atts.getValue("resource"));
		}else if ("context:holder-config".equals(qName)) {
			HolderConfig holderConfig = beans.getHolderConfig();
			holderConfig.addConfigFile(atts.getValue("file"));
		}
	}

	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		try {
			if ("beans".equals(qName)) {
				// nothing to do at the end of the root element
			} else if ("bean".equals(qName)) {
				// Popping returns the bean itself, and the node below decides where it goes: a
				// list adds it, a property takes it as an inline bean, the root registers it. Any
				// other parent leaves the bean unattached without an error.
				Bean bean = (Bean) stack.pop();
				ConfigElement parent = stack.peek();
				switch (parent.getElementType()) {
					case listValue:
						ListValue listValue = (ListValue) parent;
						listValue.addBean(bean);
						break;
					case property:
						Property property = (Property) parent;
						property.setBean(bean);
						break;
					case beans:
						Beans beans = (Beans) parent;
						beans.addBean(bean);
						break;
				}
			} else if ("property".equals(qName)) {
				// A property is only valid directly inside a bean; any other parent raises
				// SAXException, which triggers the unwind below.
				Property property = (Property) stack.pop();
				ConfigElement parent = stack.peek();
				switch (parent.getElementType()) {
					case bean:
						Bean bean = (Bean) parent;
						bean.addProperty(property);
						break;
					default:
						throw new SAXException("unknown parent");
				}
			} else if ("value".equals(qName)) {
				// characters has already stored the text, so the value is complete here; it either
				// fills a property or joins a list.
				Value value = (Value) stack.pop();
				ConfigElement parent = stack.peek();
				switch (parent.getElementType()) {
					case property:
						Property property = (Property) parent;
						property.setValue(value);
						break;
					case listValue:
						ListValue listValue = (ListValue) parent;
						listValue.addValue(value);
						break;
					default:
						throw new SAXException("unknown parent");
				}
			} else if ("list".equals(qName)) {
				ListValue listValue = (ListValue) stack.pop();
				ConfigElement parent = stack.peek();
				switch (parent.getElementType()) {
					case property:
						Property property = (Property) parent;
						property.setListValue(listValue);
						break;
					default:
						throw new SAXException("unknown parent");
				}
			} else if ("map".equals(qName)) {
				MapValue mapValue = (MapValue) stack.pop();
				ConfigElement parent = stack.peek();
				switch (parent.getElementType()) {
					case property:
						Property property = (Property) parent;
						property.setMapValue(mapValue);
						break;
					default:
						throw new SAXException("unknown parent");
				}
			} else if ("entry".equals(qName)) {
				MapEntry entry = (MapEntry) stack.pop();
				ConfigElement parent = stack.peek();
				switch (parent.getElementType()) {
					case mapValue:
						MapValue mapValue = (MapValue) parent;
						mapValue.addEntry(entry);
						break;
					default:
						throw new SAXException("unknown parent");
				}
			} else if ("ref".equals(qName)) {
				// Inside a property a ref element is reduced to its bean name, while inside a list
				// the Ref node itself is kept.
				Ref ref = (Ref) stack.pop();
				ConfigElement parent = stack.peek();
				switch (parent.getElementType()) {
					case property:
						Property property = (Property) parent;
						property.setRef(ref.getBean());
						break;
					case listValue:
						ListValue listValue = (ListValue) parent;
						listValue.addRef(ref);
						break;
					default:
						throw new SAXException("unknown parent");
				}
			}
		}catch (SAXException e){
			// unwind to the enclosing bean so it can be reported
			ConfigElement pop;
			// Stops at the first Bean popped or when the stack runs out. If no Bean was found
			// nothing is printed, and the exception is rethrown either way.
			do {
				pop = stack.pop();
			}while (!(pop instanceof Bean) && !stack.isEmpty());

			if (pop instanceof Bean){
				Bean bean = (Bean) pop;
				System.out.println("Error creating bean, id:" + bean.getId() + ", name:" + bean.getName() + ", class:" + bean.getClazz());
			}
			throw e;
		}
	}

	public void characters(char[] ch, int start, int len) throws SAXException {
		// SAX may split one text run into several calls, so each chunk is appended and the trimmed
		// total is stored again. For example, chunks " ab" and "c " give "abc".
		ConfigElement current = stack.peek();
		switch (current.getElementType()) {
		case value:
			valueText.append(ch, start, len);
			((Value) current).setValue(valueText.toString().trim());
			break;
		}
	}
}
