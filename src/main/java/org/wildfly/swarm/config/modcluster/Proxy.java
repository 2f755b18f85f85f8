/*
 * Fluent configuration object for one mod_cluster proxy resource. It holds typed attribute values,
 * three optional single child resources and optional property-change listeners. Each attribute
 * setter stores its value, notifies any registered listeners and returns this cast to the self
 * type T, so calls chain on subclasses without casts. Getters carry ModelNodeBinding annotations
 * with hyphenated attribute names, while change events use the camelCase field names. Child
 * resources live in a ProxyResources holder created with the object, and each overload family
 * (configurationSsl, dynamicLoadProvider, simpleLoadProvider) replaces one slot of that holder.
 * Listeners see only changes made after they are added, since nothing is replayed.
 */
package org.wildfly.swarm.config.modcluster;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.wildfly.swarm.config.modcluster.proxy.ConfigurationSsl;
import org.wildfly.swarm.config.modcluster.proxy.ConfigurationSslConsumer;
import org.wildfly.swarm.config.modcluster.proxy.ConfigurationSslSupplier;
import org.wildfly.swarm.config.modcluster.proxy.DynamicLoadProvider;
import org.wildfly.swarm.config.modcluster.proxy.DynamicLoadProviderConsumer;
import org.wildfly.swarm.config.modcluster.proxy.DynamicLoadProviderSupplier;
import org.wildfly.swarm.config.modcluster.proxy.SimpleLoadProvider;
import org.wildfly.swarm.config.modcluster.proxy.SimpleLoadProviderConsumer;
import org.wildfly.swarm.config.modcluster.proxy.SimpleLoadProviderSupplier;
import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.AttributeDocumentation;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceDocumentation;
import org.wildfly.swarm.config.runtime.ResourceType;
import org.wildfly.swarm.config.runtime.SingletonResource;
import org.wildfly.swarm.config.runtime.Subresource;

/**
 * T is the concrete subclass type, and every setter casts this to T unchecked; the cast matches
 * only when a subclass passes itself, as in class MyProxy extends Proxy<MyProxy>.
 */
@Address("/subsystem=modcluster/proxy=*")
@ResourceType("proxy")
public class Proxy<T extends Proxy<T>> implements Keyed {
    /**
     * Set once by the constructor and never reassigned here; getKey returns it unchanged,
     * including null if null was passed in.
     */
    private String key;

    public Proxy(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    /**
     * Created lazily by the first addPropertyChangeListener call; while it stays null every setter
     * skips notification, so an object that never gets a listener never allocates it.
     */
    private PropertyChangeSupport pcs;

    /**
     * The support object uses this Proxy as the event source; PropertyChangeSupport keeps
     * duplicates, so a listener added twice is notified twice per change.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (null == pcs) {
            pcs = new PropertyChangeSupport(this);
        }
        pcs.addPropertyChangeListener(listener);
    }

    /**
     * Removing before any add is a no-op because pcs is still null; after that the call is
     * delegated, and removing a listener that was never added changes nothing.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (pcs != null) {
            pcs.removePropertyChangeListener(listener);
        }
    }

    /**
     * Returns the holder built at construction, so this never returns null, though each of its
     * three children stays null until a child-setting overload below runs.
     */
    public ProxyResources subresources() {
        return this.subresources;
    }

    /**
     * Initialised inline so the child setters can write into it without a null check; it is never
     * replaced after construction.
     */
    private ProxyResources subresources = new ProxyResources();


    /**
     * Stores the given instance as-is, including null, replacing any earlier child; child changes
     * never go through pcs, so listeners are not told about them.
     */
    @SuppressWarnings("unchecked")
    public T configurationSsl(ConfigurationSsl value) {
        this.subresources.configurationSsl = value;
        return (T) this;
    }

    /**
     * Builds a fresh child, lets the consumer configure it, then stores it; the previous child is
     * discarded, not handed to the consumer for editing.
     */
    @SuppressWarnings("unchecked")
    public T configurationSsl(ConfigurationSslConsumer consumer) {
        ConfigurationSsl<? extends ConfigurationSsl> child = new ConfigurationSsl<>();
        // A null consumer is accepted and leaves the new child with its defaults.
        if (consumer != null) {
            consumer.accept(child);
        }
        // Assigned only after the consumer returns, so a consumer that throws leaves the earlier
        // child in place.
        this.subresources.configurationSsl = child;
        return (T) this;
    }


    /**
     * Resets the slot to a new default instance, dropping whatever was configured before.
     */
    @SuppressWarnings("unchecked")
    public T configurationSsl() {
        this.subresources.configurationSsl = new ConfigurationSsl<>();
        return (T) this;
    }

    /**
     * get is called unconditionally, so a null supplier throws NullPointerException before the
     * slot changes; whatever the supplier returns, even null, becomes the child.
     */
    @SuppressWarnings("unchecked")
    public T configurationSsl(ConfigurationSslSupplier supplier) {
        this.subresources.configurationSsl = supplier.get();
        return (T) this;
    }

    /**
     * Same four-overload pattern as configurationSsl, writing the dynamicLoadProvider slot
     * instead; this form stores the value directly.
     */
    @SuppressWarnings("unchecked")
    public T dynamicLoadProvider(DynamicLoadProvider value) {
        this.subresources.dynamicLoadProvider = value;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dynamicLoadProvider(DynamicLoadProviderConsumer consumer) {
        DynamicLoadProvider<? extends DynamicLoadProvider> child = new DynamicLoadProvider<>();
        if (consumer != null) {
            consumer.accept(child);
        }
        // As with the SSL child, the slot changes only once the consumer has finished.
        this.subresources.dynamicLoadProvider = child;
        return (T) this;
    }


    @SuppressWarnings("unchecked")
    public T dynamicLoadProvider() {
        this.subresources.dynamicLoadProvider = new DynamicLoadProvider<>();
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dynamicLoadProvider(DynamicLoadProviderSupplier supplier) {
        this.subresources.dynamicLoadProvider = supplier.get();
        return (T) this;
    }

    /**
     * Nothing here clears the other load provider slot, so a proxy can hold both a simple and a
     * dynamic load provider at once.
     */
    @SuppressWarnings("unchecked")
    public T simpleLoadProvider(SimpleLoadProvider value) {
        this.subresources.simpleLoadProvider = value;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T simpleLoadProvider(SimpleLoadProviderConsumer consumer) {
        SimpleLoadProvider<? extends SimpleLoadProvider> child = new SimpleLoadProvider<>();
        if (consumer != null) {
            consumer.accept(child);
        }
        this.subresources.simpleLoadProvider = child;
        return (T) this;
    }


    @SuppressWarnings("unchecked")
    public T simpleLoadProvider() {
        this.subresources.simpleLoadProvider = new SimpleLoadProvider<>();
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T simpleLoadProvider(SimpleLoadProviderSupplier supplier) {
        // The supplier's result is stored without checks, replacing any earlier simple load
        // provider.
        this.subresources.simpleLoadProvider = supplier.get();
        return (T) this;
    }


    /**
     * Plain holder of the three optional singleton children; Proxy writes its private fields
     * directly, which the language allows because the class is nested in Proxy.
     */
    public static class ProxyResources {

        @SingletonResource
        @ResourceDocumentation("Configuration and runtime operations for mod_cluster subsystem.")
        private ConfigurationSsl configurationSsl;


        /**
         * Read-only accessor that returns null until a configurationSsl overload on Proxy has run.
         */
        @Subresource
        public ConfigurationSsl configurationSsl() {
            return this.configurationSsl;
        }

        @SingletonResource
        @ResourceDocumentation("Configuration and runtime operations for mod_cluster subsystem.")
        private DynamicLoadProvider dynamicLoadProvider;


        /**
         * Returns null until one of Proxy's dynamicLoadProvider overloads has stored a child.
         */
        @Subresource
        public DynamicLoadProvider dynamicLoadProvider() {
            return this.dynamicLoadProvider;
        }

        @SingletonResource
        @ResourceDocumentation("Simple load provider returns constant pre-configured load balancing factor.")
        private SimpleLoadProvider simpleLoadProvider;


        /**
         * Returns null until one of Proxy's simpleLoadProvider overloads has stored a child.
         */
        @Subresource
        public SimpleLoadProvider simpleLoadProvider() {
            return this.simpleLoadProvider;
        }

    }

    /**
     * Each constant's allowedValue is spelled exactly like its name, so toString and name give the
     * same text, e.g. ALWAYS.toString() returns "ALWAYS".
     */
    public enum SessionDrainingStrategy {
        DEFAULT("DEFAULT"),
        ALWAYS("ALWAYS"),
        NEVER("NEVER"),
        ;

        private final String allowedValue;

        public String getAllowedValue() {
            return this.allowedValue;
        }

        /**
         * Enum constructors are implicitly private; each constant fixes its string once here.
         */
        SessionDrainingStrategy(String allowedValue) {
            this.allowedValue = allowedValue;
        }

        @Override
        public String toString() {
            return this.allowedValue;
        }
    }

    /**
     * Returns the stored Boolean, which is null until the setter is called, so callers cannot
     * treat it as a plain boolean without a null check.
     */
    @ModelNodeBinding(detypedName = "advertise")
    public Boolean advertise() {
        return this.advertise;
    }

    /**
     * Pattern shared by every scalar setter: capture the old value, assign, then fire under the
     * camelCase field name. PropertyChangeSupport suppresses the event when old and new are equal
     * and non-null, so advertise(true) twice notifies once, while setting null over null still
     * fires.
     */
    @SuppressWarnings("unchecked")
    public T advertise(Boolean value) {
        Object oldValue = this.advertise;
        this.advertise = value;
        // The assignment above runs first, so the value is stored even when no listener exists.
        if (this.pcs != null) {
            pcs.firePropertyChange("advertise", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Whether to enable multicast-based advertise mechanism.")
    private Boolean advertise;

    /**
     * The event fired by the setter is named advertiseSecurityKey, not the hyphenated form here,
     * so listeners must filter on the camelCase name.
     */
    @ModelNodeBinding(detypedName = "advertise-security-key")
    public String advertiseSecurityKey() {
        return this.advertiseSecurityKey;
    }

    @SuppressWarnings("unchecked")
    public T advertiseSecurityKey(String value) {
        Object oldValue = this.advertiseSecurityKey;
        this.advertiseSecurityKey = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("advertiseSecurityKey", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("If specified, reverse proxy advertisements checksums will be verified using this value as a salt.")
    private String advertiseSecurityKey;

    /**
     * Held as a plain name string; nothing in this class checks that a socket binding with that
     * name exists.
     */
    @ModelNodeBinding(detypedName = "advertise-socket")
    public String advertiseSocket() {
        return this.advertiseSocket;
    }

    @SuppressWarnings("unchecked")
    public T advertiseSocket(String value) {
        Object oldValue = this.advertiseSocket;
        this.advertiseSocket = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("advertiseSocket", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Name of socket binding to use for the advertise socket.")
    private String advertiseSocket;

    /**
     * A null result means the attribute was never set on this object, which is distinct from an
     * explicit false.
     */
    @ModelNodeBinding(detypedName = "auto-enable-contexts")
    public Boolean autoEnableContexts() {
        return this.autoEnableContexts;
    }

    @SuppressWarnings("unchecked")
    public T autoEnableContexts(Boolean value) {
        Object oldValue = this.autoEnableContexts;
        this.autoEnableContexts = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("autoEnableContexts", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("If false, the contexts are registered with the reverse proxy as disabled, they need to be enabled manually by \'enable-context\' operation or via mod_cluster_manager console (if available).")
    private Boolean autoEnableContexts;

    /**
     * Stored verbatim; no trimming, case change or emptiness check happens on the way in.
     */
    @ModelNodeBinding(detypedName = "balancer")
    public String balancer() {
        return this.balancer;
    }

    @SuppressWarnings("unchecked")
    public T balancer(String value) {
        Object oldValue = this.balancer;
        this.balancer = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("balancer", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("The name of the balancer on the reverse proxy to register with.")
    private String balancer;

    /**
     * A single String, unlike proxies which is a List; no splitting or parsing of its contents is
     * done here.
     */
    @ModelNodeBinding(detypedName = "excluded-contexts")
    public String excludedContexts() {
        return this.excludedContexts;
    }

    @SuppressWarnings("unchecked")
    public T excludedContexts(String value) {
        Object oldValue = this.excludedContexts;
        this.excludedContexts = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("excludedContexts", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("List of contexts to exclude from registration with the reverse proxies.")
    private String excludedContexts;

    /**
     * Boxed like every Boolean attribute here, so three states are possible: true, false, or null
     * for unset.
     */
    @ModelNodeBinding(detypedName = "flush-packets")
    public Boolean flushPackets() {
        return this.flushPackets;
    }

    @SuppressWarnings("unchecked")
    public T flushPackets(Boolean value) {
        Object oldValue = this.flushPackets;
        this.flushPackets = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("flushPackets", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Whether to enable packet flushing on the reverse proxy.")
    private Boolean flushPackets;

    /**
     * No range check: zero, negative numbers and null are all stored exactly as given.
     */
    @ModelNodeBinding(detypedName = "flush-wait")
    public Integer flushWait() {
        return this.flushWait;
    }

    @SuppressWarnings("unchecked")
    public T flushWait(Integer value) {
        Object oldValue = this.flushWait;
        this.flushWait = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("flushWait", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Time to wait before flushing packets on the reverse proxy.")
    private Integer flushWait;

    /**
     * Unrelated to addPropertyChangeListener; this is a plain String attribute whose change event
     * is also named listener.
     */
    @ModelNodeBinding(detypedName = "listener")
    public String listener() {
        return this.listener;
    }

    @SuppressWarnings("unchecked")
    public T listener(String value) {
        Object oldValue = this.listener;
        this.listener = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("listener", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("The name of Undertow listener that will be registered with the reverse proxy.")
    private String listener;

    @ModelNodeBinding(detypedName = "load-balancing-group")
    public String loadBalancingGroup() {
        return this.loadBalancingGroup;
    }

    @SuppressWarnings("unchecked")
    public T loadBalancingGroup(String value) {
        Object oldValue = this.loadBalancingGroup;
        this.loadBalancingGroup = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("loadBalancingGroup", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Name of the load balancing group this node belongs to.")
    private String loadBalancingGroup;

    /**
     * Any Integer is accepted, so limits on the attempt count are left to whatever consumes this
     * value.
     */
    @ModelNodeBinding(detypedName = "max-attempts")
    public Integer maxAttempts() {
        return this.maxAttempts;
    }

    @SuppressWarnings("unchecked")
    public T maxAttempts(Integer value) {
        Object oldValue = this.maxAttempts;
        this.maxAttempts = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("maxAttempts", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Maximum number of failover attempts by reverse proxy when sending the request to the backend server.")
    private Integer maxAttempts;

    /**
     * Reads back the last value passed to nodeTimeout(Integer), or null if it was never set.
     */
    @ModelNodeBinding(detypedName = "node-timeout")
    public Integer nodeTimeout() {
        return this.nodeTimeout;
    }

    @SuppressWarnings("unchecked")
    public T nodeTimeout(Integer value) {
        Object oldValue = this.nodeTimeout;
        this.nodeTimeout = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("nodeTimeout", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Timeout (in seconds) for proxy connections to a node. That is the time mod_cluster will wait for the back-end response before returning an error.")
    private Integer nodeTimeout;

    /**
     * Getter and setter share the name ping and differ only by parameter, like every attribute
     * pair in this class.
     */
    @ModelNodeBinding(detypedName = "ping")
    public Integer ping() {
        return this.ping;
    }

    @SuppressWarnings("unchecked")
    public T ping(Integer value) {
        Object oldValue = this.ping;
        this.ping = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("ping", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Number of seconds for which to wait for a pong answer to a ping.")
    private Integer ping;

    /**
     * Returns the live list, not a copy, so edits through the result change this object without
     * firing any event.
     */
    @ModelNodeBinding(detypedName = "proxies")
    public List<String> proxies() {
        return this.proxies;
    }

    /**
     * Keeps the caller's list reference itself; later proxy(String) calls append into that same
     * list object.
     */
    @SuppressWarnings("unchecked")
    public T proxies(List<String> value) {
        Object oldValue = this.proxies;
        this.proxies = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("proxies", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Appends one entry, creating an ArrayList first if none exists; duplicates are kept and no
     * change event fires, so proxy("a").proxy("a") yields [a, a] with listeners unaware.
     */
    @SuppressWarnings("unchecked")
    public T proxy(String value) {
        if (this.proxies == null) {
            this.proxies = new ArrayList<>();
        }
        this.proxies.add(value);
        return (T) this;
    }

    /**
     * Replaces the whole list through proxies(List), so earlier entries are dropped and listeners
     * are notified by that setter; calling with no arguments stores an empty list.
     */
    public T proxies(String... value) {
        // Collectors.toList builds a new list on each call, so the stored list never shares
        // storage with the varargs array.
        this.proxies(Arrays.stream(value).collect(Collectors.toList()));
        return (T) this;
    }

    @AttributeDocumentation("List of reverse proxies for mod_cluster to register with defined by \'outbound-socket-binding\' in \'socket-binding-group\'.")
    private List<String> proxies;

    /**
     * Stored as given; no URL syntax is checked in this class.
     */
    @ModelNodeBinding(detypedName = "proxy-url")
    public String proxyUrl() {
        return this.proxyUrl;
    }

    @SuppressWarnings("unchecked")
    public T proxyUrl(String value) {
        Object oldValue = this.proxyUrl;
        this.proxyUrl = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("proxyUrl", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Base URL for MCMP requests.")
    private String proxyUrl;

    /**
     * Holds the enum constant itself; its text form comes from getAllowedValue or toString.
     */
    @ModelNodeBinding(detypedName = "session-draining-strategy")
    public SessionDrainingStrategy sessionDrainingStrategy() {
        return this.sessionDrainingStrategy;
    }

    /**
     * Passing null clears the strategy and, per PropertyChangeSupport rules, fires an event unless
     * the old value was null too.
     */
    @SuppressWarnings("unchecked")
    public T sessionDrainingStrategy(SessionDrainingStrategy value) {
        Object oldValue = this.sessionDrainingStrategy;
        this.sessionDrainingStrategy = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("sessionDrainingStrategy", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Session draining strategy used during undeployment of a web application.")
    private SessionDrainingStrategy sessionDrainingStrategy;

    /**
     * smax and ttl are set independently; nothing here ties one value to the other.
     */
    @ModelNodeBinding(detypedName = "smax")
    public Integer smax() {
        return this.smax;
    }

    @SuppressWarnings("unchecked")
    public T smax(Integer value) {
        Object oldValue = this.smax;
        this.smax = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("smax", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Soft maximum idle connection count for reverse proxy.")
    private Integer smax;

    @ModelNodeBinding(detypedName = "socket-timeout")
    public Integer socketTimeout() {
        return this.socketTimeout;
    }

    @SuppressWarnings("unchecked")
    public T socketTimeout(Integer value) {
        Object oldValue = this.socketTimeout;
        this.socketTimeout = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("socketTimeout", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Timeout to wait for the reverse proxy to answer a MCMP message.")
    private Integer socketTimeout;

    /**
     * A reference name only, independent of the configurationSsl child; setting one never clears
     * the other.
     */
    @ModelNodeBinding(detypedName = "ssl-context")
    public String sslContext() {
        return this.sslContext;
    }

    @SuppressWarnings("unchecked")
    public T sslContext(String value) {
        Object oldValue = this.sslContext;
        this.sslContext = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("sslContext", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Reference to the SSLContext to be used by mod_cluster.")
    private String sslContext;

    @ModelNodeBinding(detypedName = "status-interval")
    public Integer statusInterval() {
        return this.statusInterval;
    }

    @SuppressWarnings("unchecked")
    public T statusInterval(Integer value) {
        Object oldValue = this.statusInterval;
        this.statusInterval = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("statusInterval", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Number of seconds a STATUS message is sent from the application server to the proxy.")
    private Integer statusInterval;

    /**
     * stickySessionForce and stickySessionRemove are stored independently of this flag; their
     * dependency on it is not enforced here.
     */
    @ModelNodeBinding(detypedName = "sticky-session")
    public Boolean stickySession() {
        return this.stickySession;
    }

    @SuppressWarnings("unchecked")
    public T stickySession(Boolean value) {
        Object oldValue = this.stickySession;
        this.stickySession = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("stickySession", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Indicates whether subsequent requests for a given session should be routed to the same node, if possible.")
    private Boolean stickySession;

    /**
     * Events for this attribute use the name stickySessionForce.
     */
    @ModelNodeBinding(detypedName = "sticky-session-force")
    public Boolean stickySessionForce() {
        return this.stickySessionForce;
    }

    @SuppressWarnings("unchecked")
    public T stickySessionForce(Boolean value) {
        Object oldValue = this.stickySessionForce;
        this.stickySessionForce = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("stickySessionForce", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Indicates whether the reverse proxy should run an error in the event that the balancer is unable to route a request to the node to which it is stuck. Ignored if sticky sessions are disabled.")
    private Boolean stickySessionForce;

    /**
     * Like the other sticky flags, null means the attribute was never set.
     */
    @ModelNodeBinding(detypedName = "sticky-session-remove")
    public Boolean stickySessionRemove() {
        return this.stickySessionRemove;
    }

    @SuppressWarnings("unchecked")
    public T stickySessionRemove(Boolean value) {
        Object oldValue = this.stickySessionRemove;
        this.stickySessionRemove = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("stickySessionRemove", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Indicates whether the reverse proxy should remove session stickiness in the event that the balancer is unable to route a request to the node to which it is stuck. Ignored if sticky sessions are disabled.")
    private Boolean stickySessionRemove;

    /**
     * Any Integer, including zero, is stored as given.
     */
    @ModelNodeBinding(detypedName = "stop-context-timeout")
    public Integer stopContextTimeout() {
        return this.stopContextTimeout;
    }

    @SuppressWarnings("unchecked")
    public T stopContextTimeout(Integer value) {
        Object oldValue = this.stopContextTimeout;
        this.stopContextTimeout = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("stopContextTimeout", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Maximum time to wait for context to process pending requests.")
    private Integer stopContextTimeout;

    /**
     * Reads back the last value passed to ttl(Integer), or null if it was never set.
     */
    @ModelNodeBinding(detypedName = "ttl")
    public Integer ttl() {
        return this.ttl;
    }

    @SuppressWarnings("unchecked")
    public T ttl(Integer value) {
        Object oldValue = this.ttl;
        this.ttl = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("ttl", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Time to live (in seconds) for idle connections above smax.")
    private Integer ttl;

    /**
     * Last attribute pair; it follows the same store-then-notify setter pattern as the others.
     */
    @ModelNodeBinding(detypedName = "worker-timeout")
    public Integer workerTimeout() {
        return this.workerTimeout;
    }

    @SuppressWarnings("unchecked")
    public T workerTimeout(Integer value) {
        Object oldValue = this.workerTimeout;
        this.workerTimeout = value;
        if (this.pcs != null) {
            pcs.firePropertyChange("workerTimeout", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Number of seconds to wait for a worker to become available to handle a request.")
    private Integer workerTimeout;

}
