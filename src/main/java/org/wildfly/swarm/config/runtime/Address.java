/*
 * Retained at runtime so that reflection can read a resource class's path, as ConfigExample.print
 * does before listing the attributes.
 */
package org.wildfly.swarm.config.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The management model address of a resource class. Each wildcard stands for a key, such as the
 * resource's own.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Address {

    String value();
}
