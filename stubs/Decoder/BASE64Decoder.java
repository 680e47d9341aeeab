// Stand-in for the Decoder.BASE64Decoder library class (not served): hands on to the JDK's MIME Base64.
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {

    // Line breaks and other non-alphabet characters are skipped
    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
