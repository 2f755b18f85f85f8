/*
 * Holds the attribute values of one messaging address-setting resource as a mutable bean
 * identified by a fixed key. Each attribute pairs a getter, annotated with its hyphenated model
 * name, with a fluent setter that stores the value and returns the object as T so calls can be
 * chained. Once a listener is registered, each setter also fires a property-change event named
 * after the Java field. The change support is created lazily by the first
 * addPropertyChangeListener call, so setters called before that only assign. The two nested enums
 * supply the string forms for the two policy attributes.
 */
package org.wildfly.swarm.config.messaging.activemq.server;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.AttributeDocumentation;
import org.wildfly.swarm.config.runtime.Keyed;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceType;

/**
 * The path has one wildcard for the server name and one for the address-setting name.
 */
@Address("/subsystem=messaging-activemq/server=*/address-setting=*")
@ResourceType("address-setting")
public class AddressSetting<T extends AddressSetting<T>> implements Keyed {

    /**
     * The key is stored as given, with no null check.
     */
    public AddressSetting(String key) {
        this.key = key;
    }

    /**
     * Nothing in this class reassigns the key after construction, and getKey returns it unchanged.
     */
    private String key;

    public String getKey() {
        return key;
    }

    /**
     * Stays null until the first listener is added. Every setter tests it before firing, so with
     * no listeners the setters only assign.
     */
    private PropertyChangeSupport pcs;

    /**
     * Creates the support on first use with this object as the event source. PropertyChangeSupport
     * ignores a null listener and registers a duplicate twice, so a listener added twice gets each
     * event twice.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        if (null == pcs) {
            pcs = new PropertyChangeSupport(this);
        }
        pcs.addPropertyChangeListener(l);

    }

    /**
     * Before any listener has been added, pcs is null and this does nothing. Removing an
     * unregistered listener is also a no-op in PropertyChangeSupport.
     */
    public void removePropertyChangeListener(PropertyChangeListener l) {
        if (pcs != null) {
            pcs.removePropertyChangeListener(l);
        }
    }

    /**
     * Each constant carries a string equal to its own name; that string, not the constant, is what
     * reaches the model through toString.
     */
    public enum AddressFullPolicy {

        DROP("DROP"),

        PAGE("PAGE"),

        BLOCK("BLOCK"),

        FAIL("FAIL");

        private final String allowedValue;

        /**
         * Returns the same string as toString, for callers that want it without relying on the
         * override.
         */
        public String getAllowedValue() {
            return this.allowedValue;
        }

        AddressFullPolicy(String allowedValue) {
            this.allowedValue = allowedValue;
        }

        /**
         * Overridden so string concatenation and formatting yield the allowed value, e.g. "" +
         * PAGE gives "PAGE".
         */
        public String toString() {
            return this.allowedValue;
        }
    }

    /**
     * Mirrors AddressFullPolicy: each constant's allowed value equals its name and is returned by
     * toString.
     */
    public enum SlowConsumerPolicy {

        KILL("KILL"),

        NOTIFY("NOTIFY");

        private final String allowedValue;

        public String getAllowedValue() {
            return this.allowedValue;
        }

        SlowConsumerPolicy(String allowedValue) {
            this.allowedValue = allowedValue;
        }

        public String toString() {
            return this.allowedValue;
        }
    }

    /**
     * All attribute fields use boxed types, so null means unset and is distinct from a value such
     * as false or 0. The enum also has FAIL, which this documentation text does not list.
     */
    @AttributeDocumentation("Determines what happens when an address where max-size-bytes is specified becomes full. (PAGE, DROP or BLOCK)")
    private AddressFullPolicy addressFullPolicy;

    /**
     * The detyped name is the hyphenated model attribute; the Java getter name differs only in
     * casing.
     */
    @ModelNodeBinding(detypedName = "address-full-policy")
    public AddressFullPolicy addressFullPolicy() {
        return this.addressFullPolicy;
    }

    /**
     * Every setter below follows this pattern. The event's property name is the Java field name,
     * not the detyped name, so a listener must match "addressFullPolicy", not
     * "address-full-policy".
     */
    public T addressFullPolicy(AddressFullPolicy value) {
        // The old value is read before assignment so the event can carry both old and new.
        Object oldValue = this.addressFullPolicy;
        this.addressFullPolicy = value;
        if (this.pcs != null) {
            // PropertyChangeSupport fires nothing when old and new are equal and non-null. Calling
            // addressFullPolicy(PAGE) twice notifies once; passing null fires even if the field
            // was already null.
            this.pcs.firePropertyChange("addressFullPolicy", oldValue, value);
        }
        // Returning this allows chains such as
        // setting.addressFullPolicy(AddressFullPolicy.PAGE).maxSizeBytes(10485760L).
        return (T) this;
    }

    /**
     * Left null, this attribute is simply unset on the bean; no default is filled in here.
     */
    @AttributeDocumentation("Determines whether ActiveMQ should automatically create an addresses corresponding to the address-settings match when a producer or a consumer is tries to use such a queue.")
    private Boolean autoCreateAddresses;

    @ModelNodeBinding(detypedName = "auto-create-addresses")
    public Boolean autoCreateAddresses() {
        return this.autoCreateAddresses;
    }

    /**
     * Boolean.equals decides whether an event fires, so setting TRUE over TRUE is silent, while
     * setting null over TRUE fires.
     */
    public T autoCreateAddresses(Boolean value) {
        Object oldValue = this.autoCreateAddresses;
        this.autoCreateAddresses = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("autoCreateAddresses", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Determines whether ActiveMQ should automatically create a queue corresponding to the address-settings match when a producer or a consumer is tries to use such a queue.")
    private Boolean autoCreateQueues;

    @ModelNodeBinding(detypedName = "auto-create-queues")
    public Boolean autoCreateQueues() {
        return this.autoCreateQueues;
    }

    /**
     * Same pattern as autoCreateAddresses, with its own property name and no link between the two
     * flags in this class.
     */
    public T autoCreateQueues(Boolean value) {
        Object oldValue = this.autoCreateQueues;
        this.autoCreateQueues = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("autoCreateQueues", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Determines Whether ActiveMQ should automatically delete auto-created addresses when they have no consumers and no messages.")
    private Boolean autoDeleteAddresses;

    @ModelNodeBinding(detypedName = "auto-delete-addresses")
    public Boolean autoDeleteAddresses() {
        return this.autoDeleteAddresses;
    }

    /**
     * Stores the value without checking the auto-create flags.
     */
    public T autoDeleteAddresses(Boolean value) {
        Object oldValue = this.autoDeleteAddresses;
        this.autoDeleteAddresses = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("autoDeleteAddresses", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Determines Whether ActiveMQ should automatically delete auto-created queues when they have no consumers and no messages.")
    private Boolean autoDeleteQueues;

    @ModelNodeBinding(detypedName = "auto-delete-queues")
    public Boolean autoDeleteQueues() {
        return this.autoDeleteQueues;
    }

    /**
     * Independent of autoDeleteAddresses; each flag is stored and reported on its own.
     */
    public T autoDeleteQueues(Boolean value) {
        Object oldValue = this.autoDeleteQueues;
        this.autoDeleteQueues = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("autoDeleteQueues", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("The dead letter address")
    private String deadLetterAddress;

    @ModelNodeBinding(detypedName = "dead-letter-address")
    public String deadLetterAddress() {
        return this.deadLetterAddress;
    }

    /**
     * The address string is stored as given; an empty string counts as a value, distinct from
     * null, and is not checked against any existing address.
     */
    public T deadLetterAddress(String value) {
        Object oldValue = this.deadLetterAddress;
        this.deadLetterAddress = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("deadLetterAddress", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Defines where to send a message that has expired.")
    private String expiryAddress;

    @ModelNodeBinding(detypedName = "expiry-address")
    public String expiryAddress() {
        return this.expiryAddress;
    }

    /**
     * Like deadLetterAddress, stored verbatim with no validation.
     */
    public T expiryAddress(String value) {
        Object oldValue = this.expiryAddress;
        this.expiryAddress = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("expiryAddress", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Defines the expiration time that will be used for messages using the default expiration time")
    private Long expiryDelay;

    @ModelNodeBinding(detypedName = "expiry-delay")
    public Long expiryDelay() {
        return this.expiryDelay;
    }

    /**
     * No range check: zero or negative delays are stored as passed. Long.equals compares values,
     * so re-setting 5000L fires no event.
     */
    public T expiryDelay(Long value) {
        Object oldValue = this.expiryDelay;
        this.expiryDelay = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("expiryDelay", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Defines whether a queue only uses last values or not")
    private Boolean lastValueQueue;

    @ModelNodeBinding(detypedName = "last-value-queue")
    public Boolean lastValueQueue() {
        return this.lastValueQueue;
    }

    /**
     * Stored independently of the other queue flags.
     */
    public T lastValueQueue(Boolean value) {
        Object oldValue = this.lastValueQueue;
        this.lastValueQueue = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("lastValueQueue", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Defines how many time a cancelled message can be redelivered before sending to the dead-letter-address")
    private Integer maxDeliveryAttempts;

    @ModelNodeBinding(detypedName = "max-delivery-attempts")
    public Integer maxDeliveryAttempts() {
        return this.maxDeliveryAttempts;
    }

    /**
     * Accepts any Integer, including zero and negatives; the class does not enforce a minimum.
     */
    public T maxDeliveryAttempts(Integer value) {
        Object oldValue = this.maxDeliveryAttempts;
        this.maxDeliveryAttempts = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("maxDeliveryAttempts", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Maximum value for the redelivery-delay (in ms).")
    private Long maxRedeliveryDelay;

    @ModelNodeBinding(detypedName = "max-redelivery-delay")
    public Long maxRedeliveryDelay() {
        return this.maxRedeliveryDelay;
    }

    /**
     * This class does not compare it with redeliveryDelay; a maximum below the base delay is
     * accepted.
     */
    public T maxRedeliveryDelay(Long value) {
        Object oldValue = this.maxRedeliveryDelay;
        this.maxRedeliveryDelay = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("maxRedeliveryDelay", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("The max bytes size.")
    private Long maxSizeBytes;

    @ModelNodeBinding(detypedName = "max-size-bytes")
    public Long maxSizeBytes() {
        return this.maxSizeBytes;
    }

    /**
     * Stored without checking it against pageSizeBytes.
     */
    public T maxSizeBytes(Long value) {
        Object oldValue = this.maxSizeBytes;
        this.maxSizeBytes = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("maxSizeBytes", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Day limit for the message counter history.")
    private Integer messageCounterHistoryDayLimit;

    @ModelNodeBinding(detypedName = "message-counter-history-day-limit")
    public Integer messageCounterHistoryDayLimit() {
        return this.messageCounterHistoryDayLimit;
    }

    /**
     * Any Integer is accepted as the day limit.
     */
    public T messageCounterHistoryDayLimit(Integer value) {
        Object oldValue = this.messageCounterHistoryDayLimit;
        this.messageCounterHistoryDayLimit = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("messageCounterHistoryDayLimit", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("The number of page files to keep in memory to optimize IO during paging navigation.")
    private Integer pageMaxCacheSize;

    @ModelNodeBinding(detypedName = "page-max-cache-size")
    public Integer pageMaxCacheSize() {
        return this.pageMaxCacheSize;
    }

    /**
     * The cache size is stored as given, with no lower bound enforced.
     */
    public T pageMaxCacheSize(Integer value) {
        Object oldValue = this.pageMaxCacheSize;
        this.pageMaxCacheSize = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("pageMaxCacheSize", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("The paging size.")
    private Long pageSizeBytes;

    @ModelNodeBinding(detypedName = "page-size-bytes")
    public Long pageSizeBytes() {
        return this.pageSizeBytes;
    }

    /**
     * Nothing here links it to maxSizeBytes.
     */
    public T pageSizeBytes(Long value) {
        Object oldValue = this.pageSizeBytes;
        this.pageSizeBytes = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("pageSizeBytes", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Defines how long to wait before attempting redelivery of a cancelled message")
    private Long redeliveryDelay;

    @ModelNodeBinding(detypedName = "redelivery-delay")
    public Long redeliveryDelay() {
        return this.redeliveryDelay;
    }

    /**
     * Stored independently of maxRedeliveryDelay and redeliveryMultiplier.
     */
    public T redeliveryDelay(Long value) {
        Object oldValue = this.redeliveryDelay;
        this.redeliveryDelay = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("redeliveryDelay", oldValue, value);
        }
        return (T) this;
    }

    /**
     * Only attribute held as a Double.
     */
    @AttributeDocumentation("Multiplier to apply to the redelivery-delay parameter")
    private Double redeliveryMultiplier;

    @ModelNodeBinding(detypedName = "redelivery-multiplier")
    public Double redeliveryMultiplier() {
        return this.redeliveryMultiplier;
    }

    /**
     * Double.equals decides whether an event fires: re-setting 2.0 is silent, and because 0.0 and
     * -0.0 are unequal under equals, switching between them fires.
     */
    public T redeliveryMultiplier(Double value) {
        Object oldValue = this.redeliveryMultiplier;
        this.redeliveryMultiplier = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("redeliveryMultiplier", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Defines how long to wait when the last consumer is closed on a queue before redistributing any messages")
    private Long redistributionDelay;

    @ModelNodeBinding(detypedName = "redistribution-delay")
    public Long redistributionDelay() {
        return this.redistributionDelay;
    }

    /**
     * Any Long is stored, including zero and negative values.
     */
    public T redistributionDelay(Long value) {
        Object oldValue = this.redistributionDelay;
        this.redistributionDelay = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("redistributionDelay", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("If this parameter is set to true for that address, if the message is not routed to any queues it will instead be sent to the dead letter address (DLA) for that address, if it exists.")
    private Boolean sendToDlaOnNoRoute;

    @ModelNodeBinding(detypedName = "send-to-dla-on-no-route")
    public Boolean sendToDlaOnNoRoute() {
        return this.sendToDlaOnNoRoute;
    }

    /**
     * Stored independently of deadLetterAddress; the setter does not require one to be set.
     */
    public T sendToDlaOnNoRoute(Boolean value) {
        Object oldValue = this.sendToDlaOnNoRoute;
        this.sendToDlaOnNoRoute = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("sendToDlaOnNoRoute", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("How often to check for slow consumers on a particular queue.")
    private Long slowConsumerCheckPeriod;

    @ModelNodeBinding(detypedName = "slow-consumer-check-period")
    public Long slowConsumerCheckPeriod() {
        return this.slowConsumerCheckPeriod;
    }

    /**
     * The period is stored as given, with no unit conversion here.
     */
    public T slowConsumerCheckPeriod(Long value) {
        Object oldValue = this.slowConsumerCheckPeriod;
        this.slowConsumerCheckPeriod = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("slowConsumerCheckPeriod", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("Determine what happens when a slow consumer is identified.")
    private SlowConsumerPolicy slowConsumerPolicy;

    @ModelNodeBinding(detypedName = "slow-consumer-policy")
    public SlowConsumerPolicy slowConsumerPolicy() {
        return this.slowConsumerPolicy;
    }

    /**
     * Enum constants are singletons, so re-setting the same policy fires nothing, while clearing
     * it to null fires once.
     */
    public T slowConsumerPolicy(SlowConsumerPolicy value) {
        Object oldValue = this.slowConsumerPolicy;
        this.slowConsumerPolicy = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("slowConsumerPolicy", oldValue, value);
        }
        return (T) this;
    }

    @AttributeDocumentation("The minimum rate of message consumption allowed before a consumer is considered slow.")
    private Long slowConsumerThreshold;

    @ModelNodeBinding(detypedName = "slow-consumer-threshold")
    public Long slowConsumerThreshold() {
        return this.slowConsumerThreshold;
    }

    /**
     * Stored independently of slowConsumerCheckPeriod and slowConsumerPolicy; the class does not
     * require the three to be set together.
     */
    public T slowConsumerThreshold(Long value) {
        Object oldValue = this.slowConsumerThreshold;
        this.slowConsumerThreshold = value;
        if (this.pcs != null) {
            this.pcs.firePropertyChange("slowConsumerThreshold", oldValue, value);
        }
        return (T) this;
    }
}
