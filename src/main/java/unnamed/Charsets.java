package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    /** 8-bit charset that the backup header is decoded with. */
    public static final Charset b = StandardCharsets.US_ASCII;
}
