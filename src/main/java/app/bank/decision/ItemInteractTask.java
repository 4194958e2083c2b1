package app.bank.decision;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

public class ItemInteractTask extends Task2 {
    // Decrypts a Base64 string with DES, using the first bytes of the hashed key
    private static String decodeDes(String encoded, String keyText) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] key = md.digest(keyText.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(key, ItemInteractTask.constants[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ItemInteractTask.constants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decrypts a Base64 string using the full hashed key
    private static String decodeCipher(String encoded, String keyText) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(keyText.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ItemInteractTask.constants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decodes a Base64 string and XORs each character with the repeating key
    private static String decodeXor(String encoded, String keyText) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] key = keyText.toCharArray();
        int keyIndex = ItemInteractTask.constants[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = ItemInteractTask.constants[0];
        while (isLess(index, length)) {
            char c = chars[index];
            sb.append((char) (c ^ key[keyIndex % key.length]));
            ++keyIndex;
            ++index;
        }
        return String.valueOf(sb);
    }

    private static void initStrings() {
        ItemInteractTask.strings = new String[ItemInteractTask.constants[10]];
        ItemInteractTask.strings[ItemInteractTask.constants[0]] = decodeCipher("", "");
        ItemInteractTask.strings[ItemInteractTask.constants[2]] = decodeXor("", "");
        ItemInteractTask.strings[ItemInteractTask.constants[3]] = decodeXor("", "");
        ItemInteractTask.strings[ItemInteractTask.constants[4]] = decodeDes("", "");
        ItemInteractTask.strings[ItemInteractTask.constants[5]] = decodeCipher("", "");
        ItemInteractTask.strings[ItemInteractTask.constants[6]] = decodeDes("", "");
        ItemInteractTask.strings[ItemInteractTask.constants[7]] = decodeXor("", "");
        ItemInteractTask.strings[ItemInteractTask.constants[8]] = decodeXor("", "");
        ItemInteractTask.strings[ItemInteractTask.constants[9]] = decodeDes("", "");
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public int[] getItemIds() {
        return itemIds;
    }

    static {
        ItemInteractTask.initConstants();
        ItemInteractTask.initStrings();
    }

    private static void initConstants() {
        ItemInteractTask.constants = new int[11];
        ItemInteractTask.constants[0] = 0;
        ItemInteractTask.constants[1] = -" ".length();
        ItemInteractTask.constants[2] = " ".length();
        ItemInteractTask.constants[3] = "  ".length();
        ItemInteractTask.constants[4] = "   ".length();
        ItemInteractTask.constants[5] = 4;
        ItemInteractTask.constants[6] = 5;
        ItemInteractTask.constants[7] = 6;
        ItemInteractTask.constants[8] = 7;
        ItemInteractTask.constants[9] = 0xC9 ^ 0xC1;
        ItemInteractTask.constants[10] = 9;
    }

    public ItemInteractTask(String name, int... itemIds) {
        super(name);
        this.itemIds = itemIds;
    }

    private static int[] constants;
    private static String[] strings;
    private final int[] itemIds;

    @Override
    public boolean execute(FurnaceController ctx) {
        Item item = isNonZero(Bank.isOpen() ? 1 : 0) ? Bank.Inventory.getFirst(itemIds) : Inventory.getFirst(itemIds);
        if (isNull(item)) {
            return false;
        }

        // The first part of the task name selects the interaction
        String action = name.split(strings[constants[0]])[constants[0]];
        int option = constants[1];
        switch (action.hashCode()) {
            case 2189731: {
                if (isNonZero(action.equals(strings[constants[4]]) ? 1 : 0)) {
                    option = constants[3];
                    break;
                }
                break;
            }
            case -1850958250: {
                if (isNonZero(action.equals(strings[constants[3]]) ? 1 : 0)) {
                    option = constants[2];
                    break;
                }
                break;
            }
            case 67205136: {
                if (isNonZero(action.equals(strings[constants[2]]) ? 1 : 0)) {
                    option = constants[0];
                    break;
                }
                break;
            }
            case 67081517: {
                if (isNonZero(action.equals(strings[constants[5]]) ? 1 : 0)) {
                    option = constants[4];
                    break;
                }
                break;
            }
        }
        switch (option) {
            default: {
                item.interact(action);
                break;
            }
            case 0: {
                item.interact(strings[constants[6]], strings[constants[7]], strings[constants[8]]);
                break;
            }
            case 1: {
            }
            case 2: {
                item.interact(strings[constants[9]]);
                ctx.getCoalBag().refreshFromInventory();
                break;
            }
            case 3: {
                item.interact(action);
                ctx.getCoalBag().updateFromFreeSlots();
                break;
            }
        }
        return true;
    }
}
