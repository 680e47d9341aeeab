// Stand-in for cling's DeviceIdentity (cling is not served): a device is known by its UDN.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDN;

public class DeviceIdentity {
    private final UDN udn;

    public DeviceIdentity(UDN udn) {
        this.udn = udn;
    }

    public UDN getUdn() {
        return udn;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceIdentity && udn.equals(((DeviceIdentity) other).udn);
    }

    @Override
    public int hashCode() {
        return udn.hashCode();
    }
}
