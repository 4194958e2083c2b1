/*
 * Formats an integer with one of three decoded format strings picked by magnitude, dividing larger
 * values down first. A static initializer fills a table of integer constants and then the format
 * table, each entry produced by a different decoding helper. format(double) truncates its argument
 * and defers to format(int).
 */
package app.bank.decision;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CompactNumbers {

    /**
     * Three format patterns, indexed by magnitude band: 0 below 100000, 1 below 10000000, 2
     * otherwise.
     */
    private static String[] strings;
    /**
     * Integer constants read as array indices, thresholds, divisors, the cipher mode and the DES
     * key length; they must be filled before strings.
     */
    private static int[] ints;

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    static {
        // Order matters: initStrings and every decoding helper read ints, which would still be
        // null if initStrings ran first.
        initInts();
        initStrings();
    }

    private static String decryptWithDigestKey(final String in, final String pass) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(pass.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[5], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(in.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptXor(final String in, final String pass) {
        final String decoded = new String(Base64.getDecoder().decode(in.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder result = new StringBuilder();
        final char[] keyChars = pass.toCharArray();
        // The key position starts at zero and wraps through the modulo, so with a three-char key
        // the char at index 4 is XORed with keyChars[1].
        int pos = ints[1];
        final char[] chars = decoded.toCharArray();
        int length = chars.length;
        int index = ints[1];
        while (isLess(index, length)) {
            char c = chars[index];
            result.append((char) (c ^ keyChars[pos++ % keyChars.length]));
            index++;
        }
        return String.valueOf(result);
    }

    private static String decryptDes(final String in, final String pass) {
        try {
            // Arrays.copyOf cuts or zero-pads the digest to ints[8] (8) bytes, the key length DES
            // requires.
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(pass.getBytes(StandardCharsets.UTF_8)), ints[8]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[5], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(in.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void initInts() {
        ints = new int[9];
        ints[0] = 100000;
        ints[1] = 0;
        ints[2] = 1;
        ints[3] = 10000000;
        ints[4] = 1000;
        ints[5] = 2;
        ints[6] = 1000000;
        ints[7] = 3;
        ints[8] = 8;
    }

    private static void initStrings() {
        strings = new String[ints[7]];
        strings[ints[1]] = decryptWithDigestKey("", "");
        strings[ints[2]] = decryptXor("", "");
        strings[ints[5]] = decryptDes("", "");
    }

    // Picks the format and divisor by magnitude
    public static String format(int i) {
        // Example: 2500000 is not below 100000 but is below 10000000, so strings[1] gets 2500
        // (2599999 would also give 2599 by integer division); 150000000 reaches the last branch
        // and passes 150. Negative values always take the first branch.
        if (isLess(i, ints[0])) {
            return String.format(strings[ints[1]], i);
        } else if (isLess(i, ints[3])) {
            return String.format(strings[ints[2]], i / ints[4]);
        }
        return String.format(strings[ints[5]], i / ints[6]);
    }

    public static String format(double d) {
        // The cast truncates toward zero, so 99999.9 becomes 99999 and stays in the unscaled band;
        // values beyond int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
        return format((int) d);
    }
}
