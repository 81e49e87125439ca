package com.dallavo.coapi.network;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Address helpers of the network.
 */
public final class InetUtil {

    private InetUtil() {
    }

    /**
     * The address written as a dotted IPv4 address ("a.b.c.d"), without any name lookup.
     *
     * @throws UnknownHostException when the text is no such address
     */
    public static InetAddress getByDottedAddress(String text) throws UnknownHostException {
        // A limit of -1 keeps trailing empty parts, so "1.2.3." has four parts and fails the digit
        // check.
        String[] parts = text == null ? new String[0] : text.trim().split("\\.", -1);
        if (parts.length != 4) {
            throw new UnknownHostException(text);
        }
        byte[] ip = new byte[4];
        for (int i = 0; i < 4; i++) {
            // Each part has 1 to 3 digits and is at most 255. Leading zeros are read as decimal,
            // so "010" is 10.
            if (!parts[i].matches("[0-9]{1,3}") || Integer.parseInt(parts[i]) > 255) {
                throw new UnknownHostException(text);
            }
            // Values over 127 wrap to negative bytes, which getByAddress reads as unsigned; 200 is
            // stored as -56.
            ip[i] = (byte) Integer.parseInt(parts[i]);
        }
        // Passing a host name together with the bytes avoids any lookup.
        return InetAddress.getByAddress(text.trim(), ip);
    }
}
