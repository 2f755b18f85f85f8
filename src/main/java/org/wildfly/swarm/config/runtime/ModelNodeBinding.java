/*
 * Retained at runtime so that reflection finds it on public getters; ConfigExample keys its
 * attribute listing by detypedName.
 */
package org.wildfly.swarm.config.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Ties an attribute getter to the attribute's hyphenated name in the management model.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ModelNodeBinding {

    String detypedName();
}
