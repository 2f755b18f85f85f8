/*
 * A lambda-friendly source of the SSL child; ProxyTest shows that a null result clears that slot.
 */
package org.wildfly.swarm.config.modcluster.proxy;

@FunctionalInterface
public interface ConfigurationSslSupplier<T extends ConfigurationSsl> {
    /**
     * Returns raw ConfigurationSsl, not T; callers cast when they need T.
     */
    ConfigurationSsl get();
}
