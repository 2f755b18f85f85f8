/*
 * Retained at runtime and read from a field by reflection; ProxyTest checks it on the
 * simpleLoadProvider field of ProxyResources.
 */
package org.wildfly.swarm.config.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The management model's description of the child resource held in this field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ResourceDocumentation {

    String value();
}
