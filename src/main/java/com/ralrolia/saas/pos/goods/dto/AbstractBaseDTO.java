/*
 * Declares serialVersionUID 1 on top of AbstractToString and adds nothing else.
 */
package com.ralrolia.saas.pos.goods.dto;

/**
 * Base of the goods DTOs: serializable, with the reflective toString of AbstractToString.
 */
public abstract class AbstractBaseDTO extends AbstractToString {

    private static final long serialVersionUID = 1L;
}
