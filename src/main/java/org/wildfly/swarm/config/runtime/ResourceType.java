/*
 * Retained at runtime and read by reflection; the dynamic and simple load providers share the
 * value load-provider and differ only in their addresses.
 */
package org.wildfly.swarm.config.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The management model type of a resource class, the name that comes before its key in an address.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ResourceType {

    String value();
}
