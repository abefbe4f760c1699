/*
 * Abstracts how the id of the current process is obtained, as an Integer.
 */
package com.ralrolia.saas.pos.component.common.runtime;

public interface RuntimeFacade {
    Integer getPid();
}
