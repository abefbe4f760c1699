/*
 * Marker annotation with no elements; with the default class retention, runtime reflection cannot
 * see it.
 */
package com.ralrolia.saas.pos.common.annotations;

public @interface LocalBean {
}
