// Stand-in for cling's Device (cling is not served): identity, type and details read from a device description.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;

public class Device<DI extends DeviceIdentity, D extends Device, S> {
    private final DI identity;
    private final DeviceType type;
    private final DeviceDetails details;

    public Device(DI identity, DeviceType type, DeviceDetails details) {
        this.identity = identity;
        this.type = type;
        this.details = details;
    }

    public DI getIdentity() {
        return identity;
    }

    public DeviceType getType() {
        return type;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Device && identity.equals(((Device<?, ?, ?>) other).identity);
    }

    @Override
    public int hashCode() {
        return identity.hashCode();
    }
}
