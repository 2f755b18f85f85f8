package org.wildfly.swarm.config.modcluster.proxy;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.ResourceType;

/**
 * The SSL configuration of a proxy. A singleton child of a proxy, installed through the
 * Proxy setters; it has no attributes of its own.
 */
@Address("/subsystem=modcluster/proxy=*/ssl=configuration")
@ResourceType("ssl")
public class ConfigurationSsl<T extends ConfigurationSsl<T>> {
}
