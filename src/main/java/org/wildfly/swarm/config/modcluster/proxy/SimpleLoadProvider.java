package org.wildfly.swarm.config.modcluster.proxy;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.ResourceType;

/**
 * The simple load provider of a proxy. A singleton child of a proxy, installed through the
 * Proxy setters; it has no attributes of its own.
 */
@Address("/subsystem=modcluster/proxy=*/load-provider=simple")
@ResourceType("load-provider")
public class SimpleLoadProvider<T extends SimpleLoadProvider<T>> {
}
