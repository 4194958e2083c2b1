/*
 * Answers bank questions by calling the static Bank API and keeps no state besides a two-entry int
 * table; hasItems is built on countItems, which asks Bank.getCount once per id.
 */
package app.bank.decision;

import net.unethicalite.api.items.Bank;

public class BankItemChecker {
    /**
     * Entry 0 is 1 and entry 1 is 0; the methods use them as true/false bits, as the loop start
     * and sum start, and as a one-element array length and index.
     */
    private static int[] constants;

    static {
        initConstants();
    }

    /**
     * Gives true exactly when the summed bank count is above zero, so an empty ids array, or ids
     * all absent from the bank, gives false.
     */
    public boolean hasItems(final int... ids) {
        int n;
        if (isPositive(this.countItems(ids))) {
            n = BankItemChecker.constants[0];
            "".length();
            if (null != null) {
                return ((0x74 ^ 0x1C ^ (0xC3 ^ 0x89)) & (0x5 ^ 0x39 ^ (0xA1 ^ 0xBF) ^ -" ".length()) & 1) != 0x0;
            }
        }
        else {
            n = BankItemChecker.constants[1];
        }
        return (n & 1) != 0x0;
    }

    private static void initConstants() {
        (constants = new int[2])[0] = " ".length();
        BankItemChecker.constants[1] = (0x33 ^ 0x5C ^ (0x2 ^ 0x2B)) & (18 + 76 - 39 + 138 ^ 115 + 116 - 177 + 81 ^ -" ".length());
    }

    // True when the bank or its PIN window is open
    public boolean isBankReady() {
        int n;
        if (isZero(Bank.isOpen() ? 1 : 0) && !isNonZero(Bank.isPinWindowOpen() ? 1 : 0)) {
            n = BankItemChecker.constants[1];
        }
        else {
            n = BankItemChecker.constants[0];
            "".length();
            if ("   ".length() > (67 + 37 - 101 + 149 ^ 44 + 133 - 87 + 66)) {
                return ((25 + 160 - 44 + 28 ^ 115 + 117 - 231 + 130) & (0x95 ^ 0xA0 ^ (0x51 ^ 0x4E) ^ -" ".length()) & 1) != 0x0;
            }
        }
        return (n & 1) != 0x0;
    }

    // Sums the bank count of each given id
    public int countItems(final int... itemIds) {
        // The sum starts at 0, so with no ids the loop never runs and 0 is returned; int addition
        // wraps past Integer.MAX_VALUE.
        int n = BankItemChecker.constants[1];
        final int[] array = itemIds;
        final int length = array.length;
        int length2 = BankItemChecker.constants[1];
        while (isLessThan(length2, length)) {
            final int n2 = array[length2];
            // Each id goes alone into a new one-element array, so Bank.getCount runs once per id;
            // ids {a, b} with counts 3 and 5 sum to 8.
            final int[] array2 = new int[BankItemChecker.constants[0]];
            array2[BankItemChecker.constants[1]] = n2;
            n += Bank.getCount(array2);
            ++length2;
            "".length();
            if (((0xA4 ^ 0xB1) & ~(0x8D ^ 0x98)) != 0x0) {
                return (0x31 ^ 0x4) & ~(0x2B ^ 0x1E);
            }
        }
        return n;
    }

    private static boolean isZero(final int i) {
        return i == 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
}
