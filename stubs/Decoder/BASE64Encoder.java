// Stand-in for the Decoder.BASE64Encoder library class (not served): hands on to the JDK's MIME Base64.
package Decoder;

import java.util.Base64;

public class BASE64Encoder {

    // 76-character lines separated by '\n'
    public String encode(byte[] bytes) {
        return Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(bytes);
    }
}
