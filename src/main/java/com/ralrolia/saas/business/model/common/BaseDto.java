/*
 * Empty Serializable base type; subclasses inherit only the Serializable marker.
 */
package com.ralrolia.saas.business.model.common;

import java.io.Serializable;

public class  BaseDto implements Serializable {
}
