/*
 * Exposes a resource's key as a plain string through its single accessor.
 */
package org.wildfly.swarm.config.runtime;

/**
 * A resource that is one of many of its type, told apart by the key that fills its own wildcard in
 * its address.
 */
public interface Keyed {

    String getKey();
}
