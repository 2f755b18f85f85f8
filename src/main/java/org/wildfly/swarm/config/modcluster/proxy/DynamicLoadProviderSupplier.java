/*
 * Single-method source of a DynamicLoadProvider, so that a lambda or a constructor reference can
 * provide one.
 */
package org.wildfly.swarm.config.modcluster.proxy;

@FunctionalInterface
public interface DynamicLoadProviderSupplier<T extends DynamicLoadProvider> {
    /**
     * Returns raw DynamicLoadProvider, not T; callers cast when they need T.
     */
    DynamicLoadProvider get();
}
