/*
 * Lets a caller hand over an existing instance; ProxyTest shows the very object its lambda returns
 * being installed.
 */
package org.wildfly.swarm.config.modcluster.proxy;

@FunctionalInterface
public interface SimpleLoadProviderSupplier<T extends SimpleLoadProvider> {
    /**
     * Returns raw SimpleLoadProvider, not T; callers cast when they need T.
     */
    SimpleLoadProvider get();
}
