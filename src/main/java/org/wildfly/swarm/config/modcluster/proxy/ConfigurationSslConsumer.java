/*
 * Callback that receives a ConfigurationSsl, bound to its own type, to configure.
 */
package org.wildfly.swarm.config.modcluster.proxy;

@FunctionalInterface
public interface ConfigurationSslConsumer<T extends ConfigurationSsl<T>> {

    void accept(T value);
}
