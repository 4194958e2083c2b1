/*
 * Builds a table of strings at class load, decoded from encoded text, and publishes them through
 * public static fields. The first static block fills indexTable with integers, then fills
 * stringTable by passing each encoded entry through one of three decoders: DES, a second cipher
 * keyed by a hashed key, or Base64 followed by repeating-key XOR. The second static block then
 * copies each table slot into its decodedString field. Static blocks run in textual order, so the
 * fields only see filled tables. A decoder that fails prints its stack trace and yields null, and
 * the matching field then stays null.
 */
package app.bank.decision;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CipherStrings {
	/**
	 * Integers used as stringTable slots, as the cipher mode, as the DES key length and as loop
	 * starts. It is filled by initIndexTable before anything else reads it.
	 */
	private static int[] indexTable;
	/**
	 * Decoded strings. Its size comes from indexTable[47], and each entry's slot is chosen through
	 * indexTable rather than written directly.
	 */
	private static String[] stringTable;

	/**
	 * Each decodedStringNN holds stringTable[indexTable[NN]] and is assigned once, in the second
	 * static block. It is null when its decoder failed.
	 */
	public static String decodedString00;
	public static String decodedString01;
	public static String decodedString02;
	public static String decodedString03;
	public static String decodedString04;
	public static String decodedString05;
	public static String decodedString06;
	public static String decodedString07;
	public static String decodedString08;
	public static String decodedString09;
	public static String decodedString10;
	public static String decodedString11;
	public static String decodedString12;
	public static String decodedString13;
	public static String decodedString14;
	public static String decodedString15;
	public static String decodedString16;
	public static String decodedString17;
	public static String decodedString18;
	public static String decodedString19;
	public static String decodedString20;
	public static String decodedString21;
	public static String decodedString22;
	public static String decodedString23;
	public static String decodedString24;
	/**
	 * Never read from the tables; the second static block sets it to null explicitly.
	 */
	public static String placeholderString;

	public static String decodedString25;
	public static String decodedString26;
	public static String decodedString27;
	public static String decodedString28;
	public static String decodedString29;
	public static String decodedString30;
	public static String decodedString31;
	public static String decodedString32;
	public static String decodedString33;
	public static String decodedString34;
	public static String decodedString35;
	public static String decodedString36;
	public static String decodedString37;
	public static String decodedString38;
	public static String decodedString39;
	public static String decodedString40;
	public static String decodedString41;
	public static String decodedString42;
	public static String decodedString43;
	public static String decodedString44;
	public static String decodedString45;
	public static String decodedString46;

	static {
		// initIndexTable must come first, because initStringTable sizes and indexes stringTable
		// through indexTable, and the decoders read indexTable[0], [2] and [8].
		initIndexTable();
		initStringTable();
	}

	static {
		// Every field goes through indexTable. Changing an indexTable entry therefore changes
		// which string lands in a field, not just where it is stored.
		decodedString00 = stringTable[indexTable[0]];
		decodedString01 = stringTable[indexTable[1]];
		decodedString02 = stringTable[indexTable[2]];
		decodedString03 = stringTable[indexTable[3]];
		decodedString04 = stringTable[indexTable[4]];
		decodedString05 = stringTable[indexTable[5]];
		decodedString06 = stringTable[indexTable[6]];
		decodedString07 = stringTable[indexTable[7]];
		decodedString08 = stringTable[indexTable[8]];
		decodedString09 = stringTable[indexTable[9]];
		decodedString10 = stringTable[indexTable[10]];
		decodedString11 = stringTable[indexTable[11]];
		decodedString12 = stringTable[indexTable[12]];
		decodedString13 = stringTable[indexTable[13]];
		decodedString14 = stringTable[indexTable[14]];
		decodedString15 = stringTable[indexTable[15]];
		decodedString16 = stringTable[indexTable[16]];
		decodedString17 = stringTable[indexTable[17]];
		decodedString18 = stringTable[indexTable[18]];
		decodedString19 = stringTable[indexTable[19]];
		decodedString20 = stringTable[indexTable[20]];
		decodedString21 = stringTable[indexTable[21]];
		decodedString22 = stringTable[indexTable[22]];
		decodedString23 = stringTable[indexTable[23]];
		decodedString24 = stringTable[indexTable[24]];
		placeholderString = null;
		decodedString25 = stringTable[indexTable[25]];
		decodedString26 = stringTable[indexTable[26]];
		decodedString27 = stringTable[indexTable[27]];
		decodedString28 = stringTable[indexTable[28]];
		decodedString29 = stringTable[indexTable[29]];
		decodedString30 = stringTable[indexTable[30]];
		decodedString31 = stringTable[indexTable[31]];
		decodedString32 = stringTable[indexTable[32]];
		decodedString33 = stringTable[indexTable[33]];
		decodedString34 = stringTable[indexTable[34]];
		decodedString35 = stringTable[indexTable[35]];
		decodedString36 = stringTable[indexTable[36]];
		decodedString37 = stringTable[indexTable[37]];
		decodedString38 = stringTable[indexTable[38]];
		decodedString39 = stringTable[indexTable[39]];
		decodedString40 = stringTable[indexTable[40]];
		decodedString41 = stringTable[indexTable[41]];
		decodedString42 = stringTable[indexTable[42]];
		decodedString43 = stringTable[indexTable[43]];
		decodedString44 = stringTable[indexTable[44]];
		decodedString45 = stringTable[indexTable[45]];
		decodedString46 = stringTable[indexTable[46]];
	}

	/**
	 * Plain comparison, used as the loop guard in decryptXor.
	 */
	private static boolean isLessThan(int left, int right) {
		return left < right;
	}

	/**
	 * Hashes the key's UTF-8 bytes and keeps the first indexTable[8] bytes of the digest as the
	 * DES key. Arrays.copyOf would pad with zero bytes if the digest were shorter. It then
	 * Base64-decodes the input, decrypts it and reads the result as UTF-8.
	 */
	private static String decryptDes(String encoded, String key) {
		try {
			SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), indexTable[8]), "DES");
			// With no mode or padding named, the provider's default transformation for DES is
			// used. The encoded input must have been produced with that same transformation.
			Cipher cipher = Cipher.getInstance("DES");
			// indexTable[2] is the length of a two-space string, i.e. 2, which equals
			// Cipher.DECRYPT_MODE.
			cipher.init(indexTable[2], secretKey);
			return new String(cipher.doFinal(Base64.getDecoder()
					.decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Fills 48 entries from constant expressions; entries 1 to 3 are lengths of space strings. The
	 * entries used as stringTable slots must be distinct and below indexTable[47]. Otherwise a
	 * slot is silently overwritten, or an out-of-bounds index aborts class initialization.
	 */
	private static void initIndexTable() {
		indexTable = new int[48];
		indexTable[0] = (0xf9 ^ 0x99 ^ (0x46 ^ 0xd))
				& (44 + 111 - 95 + 80 ^ 126 + 14 - 33 + 60 ^ -" ".length());
		indexTable[1] = " ".length();
		indexTable[2] = "  ".length();
		indexTable[3] = "   ".length();
		indexTable[4] = 114 + 154 - 174 + 84 ^ 170 + 120 - 188 + 80;
		indexTable[5] = 0x2b ^ 0x5a ^ (0xd9 ^ 0xad);
		indexTable[6] = 0xce ^ 0xb4 ^ (0x18 ^ 0x64);
		indexTable[7] = 0xc5 ^ 0xc2;
		indexTable[8] = 0x51 ^ 0x59;
		indexTable[9] = 0x26 ^ 0x2f;
		indexTable[10] = 119 + 105 - 78 + 38 ^ 66 + 31 - 1 + 82;
		indexTable[11] = 0x40 ^ 0x67 ^ (0xa1 ^ 0x8d);
		indexTable[12] = 0x47 ^ 0x4b;
		indexTable[13] = 0x74 ^ 0x79;
		indexTable[14] = 0x11 ^ 0x43 ^ (0x76 ^ 0x2a);
		indexTable[15] = 0x74 ^ 0x7b;
		indexTable[16] = 0x4a ^ 0x68 ^ (0x9e ^ 0xac);
		indexTable[17] = 74 + 5 - 0 + 129 ^ 8 + 69 - -89 + 27;
		indexTable[18] = 0xd3 ^ 0xc1;
		indexTable[19] = 0x91 ^ 0x82;
		indexTable[20] = 57 + 79 - 16 + 21 ^ 23 + 151 - 116 + 95;
		indexTable[21] = 3 ^ 0x16;
		indexTable[22] = 11 + 143 - 136 + 164 ^ 79 + 33 - -18 + 30;
		indexTable[23] = 0xe0 ^ 0xa2 ^ (1 ^ 0x54);
		indexTable[24] = 0x3d ^ 0x25;
		indexTable[25] = 0xf8 ^ 0xbf ^ (0x99 ^ 0xc7);
		indexTable[26] = 0x19 ^ 3;
		indexTable[27] = 41 + 165 - 83 + 63 ^ 3 + 142 - 96 + 112;
		indexTable[28] = 0x9b ^ 0x87;
		indexTable[29] = 3 ^ 0x3e ^ (0x44 ^ 0x64);
		indexTable[30] = 7 + 120 - 57 + 103 ^ 129 + 170 - 219 + 99;
		indexTable[31] = 62 + 157 - 85 + 49 ^ 6 + 124 - -24 + 14;
		indexTable[32] = 43 + 82 - 31 + 36 ^ 141 + 30 - 166 + 157;
		indexTable[33] = 0x64 ^ 0x45;
		indexTable[34] = 0x5b ^ 0x79;
		indexTable[35] = 0x68 ^ 0x4b;
		indexTable[36] = 5 ^ 0x2a ^ (0x46 ^ 0x4d);
		indexTable[37] = 0xb7 ^ 0x92;
		indexTable[38] = 0x1e ^ 0x51 ^ (0xe0 ^ 0x89);
		indexTable[39] = 138 + 84 - 118 + 54 ^ 184 + 13 - 139 + 127;
		indexTable[40] = 114 + 99 - 170 + 97 ^ 46 + 64 - -13 + 41;
		indexTable[41] = 0xa9 ^ 0x80;
		indexTable[42] = 0x3b ^ 0x11;
		indexTable[43] = 0xef ^ 0xc4;
		indexTable[44] = 0x46 ^ 0x6a;
		indexTable[45] = 0x16 ^ 0x3b;
		indexTable[46] = 0x49 ^ 0x26 ^ (0x51 ^ 0x10);
		indexTable[47] = 0xd5 ^ 0xaf ^ (0x6e ^ 0x3b);
	}

	// Base64-decodes the input, then XORs each char with the repeating key
	private static String decryptXor(String encoded, String key) {
		// Decoding to UTF-8 text first means the XOR works per char, not per byte, so a multi-byte
		// character consumes a single key char.
		encoded = new String(Base64.getDecoder()
				.decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder result = new StringBuilder();
		char[] keyChars = key.toCharArray();
		// keyIndex and index start at indexTable[0] and advance together, so char i is XORed with
		// key[i mod keyLength]. Example: key "ab" on three chars uses a, b, a.
		int keyIndex = indexTable[0];
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		int index = indexTable[0];
		while (isLessThan(index, length)) {
			char c = chars[index];
			// XOR of two chars yields an int, so the cast narrows it back to a char before
			// appending.
			result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
			index++;
		}
		return String.valueOf(result);
	}

	private static void initStringTable() {
		// Each slot gets exactly one decoder and its own key. Switching a slot to another decoder
		// or key means re-encoding its input to match.
		stringTable = new String[indexTable[47]];
		stringTable[indexTable[0]] = decryptBlock("","");
		stringTable[indexTable[1]] = decryptXor("","");
		stringTable[indexTable[2]] = decryptBlock("",
				"");
		stringTable[indexTable[3]] = decryptXor("",
				"");
		stringTable[indexTable[4]] = decryptDes("",
				"");
		stringTable[indexTable[5]] = decryptDes("",
				"");
		stringTable[indexTable[6]] = decryptDes("",
				"");
		stringTable[indexTable[7]] = decryptDes("",
				"");
		stringTable[indexTable[8]] = decryptBlock("",
				"");
		stringTable[indexTable[9]] = decryptBlock("",
				"");
		stringTable[indexTable[10]] = decryptBlock("",
				"");
		stringTable[indexTable[11]] = decryptXor("",
				"");
		stringTable[indexTable[12]] = decryptBlock("",
				"");
		stringTable[indexTable[13]] = decryptDes("",
				"");
		stringTable[indexTable[14]] = decryptXor("", "");
		stringTable[indexTable[15]] = decryptXor("",
				"");
		stringTable[indexTable[16]] = decryptBlock("",
				"");
		stringTable[indexTable[17]] = decryptXor("",
				"");
		stringTable[indexTable[18]] = decryptBlock("",
				"");
		stringTable[indexTable[19]] = decryptXor("", "");
		stringTable[indexTable[20]] = decryptDes("",
				"");
		stringTable[indexTable[21]] = decryptDes("",
				"");
		stringTable[indexTable[22]] = decryptBlock("",
				"");
		stringTable[indexTable[23]] = decryptBlock("",
				"");
		stringTable[indexTable[24]] = decryptDes("",
				"");
		stringTable[indexTable[25]] = decryptDes("",
				"");
		stringTable[indexTable[26]] = decryptXor("",
				"");
		stringTable[indexTable[27]] = decryptDes("",
				"");
		stringTable[indexTable[28]] = decryptDes("",
				"");
		stringTable[indexTable[29]] = decryptBlock("",
				"");
		stringTable[indexTable[30]] = decryptDes("",
				"");
		stringTable[indexTable[31]] = decryptDes("",
				"");
		stringTable[indexTable[32]] = decryptDes("",
				"");
		stringTable[indexTable[33]] = decryptBlock("",
				"");
		stringTable[indexTable[34]] = decryptBlock("",
				"");
		stringTable[indexTable[35]] = decryptDes("",
				"");
		stringTable[indexTable[36]] = decryptBlock("",
				"");
		stringTable[indexTable[37]] = decryptXor("",
				"");
		stringTable[indexTable[38]] = decryptXor("",
				"");
		stringTable[indexTable[39]] = decryptBlock("",
				"");
		stringTable[indexTable[40]] = decryptXor("",
				"");
		stringTable[indexTable[41]] = decryptXor("",
				"");
		stringTable[indexTable[42]] = decryptXor("",
				"");
		stringTable[indexTable[43]] = decryptBlock("",
				"");
		stringTable[indexTable[44]] = decryptBlock("",
				"");
		stringTable[indexTable[45]] = decryptXor("",
				"");
		stringTable[indexTable[46]] = decryptXor("",
				"");
	}

	/**
	 * Works like decryptDes, but uses the whole digest as the key bytes, with no Arrays.copyOf
	 * trimming. The digest length must therefore be a key size the chosen cipher accepts, or init
	 * throws and the method returns null.
	 */
	private static String decryptBlock(String encoded, String key) {
		try {
			SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			// Same decrypt mode as decryptDes, taken from indexTable[2].
			cipher.init(indexTable[2], secretKey);
			return new String(cipher.doFinal(Base64.getDecoder()
					.decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
