package app.bank.decision;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import lombok.extern.slf4j.Slf4j;

import net.runelite.api.Client;
import net.runelite.api.Skill;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.util.RSTimeUnit;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;

@Slf4j
public class StaminaTracker {

    @Inject
    private ConfigManager configManager;

    @Inject
    private Client client;

    @Inject
    private FurnaceController controller;

    @Inject
    private FurnaceBarManager barManager;

    private Instant expiry;
    private double multiplier;
    private static String[] STRINGS;
    private static int[] CONSTANTS;

    static {
        initConstants();
        initDecodedStrings();
    }

    private static void initDecodedStrings() {
        STRINGS = new String[CONSTANTS[37]];
        STRINGS[CONSTANTS[0]] = desDecryptKeyless("", "");
        STRINGS[CONSTANTS[1]] = xorDecodeBase64("", "");
        STRINGS[CONSTANTS[8]] = desDecryptKeyless("", "");
        STRINGS[CONSTANTS[9]] = xorDecodeBase64("", "");
        STRINGS[CONSTANTS[6]] = xorDecodeBase64("", "");
        STRINGS[CONSTANTS[10]] = desDecrypt("", "");
        STRINGS[CONSTANTS[11]] = xorDecodeBase64("", "");
        STRINGS[CONSTANTS[12]] = xorDecodeBase64("", "");
        STRINGS[CONSTANTS[13]] = xorDecodeBase64("", "");
        STRINGS[CONSTANTS[14]] = xorDecodeBase64("", "");
        STRINGS[CONSTANTS[15]] = xorDecodeBase64("", "");
        STRINGS[CONSTANTS[16]] = xorDecodeBase64("", "");
        STRINGS[CONSTANTS[17]] = desDecrypt("", "");
        STRINGS[CONSTANTS[33]] = xorDecodeBase64("", "");
        STRINGS[CONSTANTS[34]] = xorDecodeBase64("", "");
    }

    private static boolean positive(int t) {
        return t > 0;
    }

    // Numeric lookup table: indices, item ids and thresholds
    private static void initConstants() {
        CONSTANTS = new int[38];
        CONSTANTS[0] = 0;
        CONSTANTS[1] = 1;
        CONSTANTS[2] = 64;
        CONSTANTS[3] = 67;
        CONSTANTS[4] = 48;
        CONSTANTS[5] = 20;
        CONSTANTS[6] = 4;
        CONSTANTS[7] = 27;
        CONSTANTS[8] = 2;
        CONSTANTS[9] = 3;
        CONSTANTS[10] = 5;
        CONSTANTS[11] = 6;
        CONSTANTS[12] = 7;
        CONSTANTS[13] = 8;
        CONSTANTS[14] = 9;
        CONSTANTS[15] = 10;
        CONSTANTS[16] = 11;
        CONSTANTS[17] = 12;
        CONSTANTS[18] = 444;
        CONSTANTS[19] = 453;
        CONSTANTS[20] = 2351;
        CONSTANTS[21] = 2353;
        CONSTANTS[22] = 2363;
        CONSTANTS[23] = 2357;
        CONSTANTS[24] = 440;
        CONSTANTS[25] = 451;
        CONSTANTS[26] = 2361;
        CONSTANTS[27] = 449;
        CONSTANTS[28] = 2359;
        CONSTANTS[29] = 447;
        CONSTANTS[30] = 24;
        CONSTANTS[31] = 10800;
        CONSTANTS[32] = 600;
        CONSTANTS[33] = 13;
        CONSTANTS[34] = 14;
        CONSTANTS[35] = 500;
        CONSTANTS[36] = 24736;
        CONSTANTS[37] = 15;
    }

    private void updateMultiplier(int totalCount) {
        Duration staminaDuration = Duration.of(
                10L * client.getVarbitValue(CONSTANTS[30]), RSTimeUnit.GAME_TICKS);
        double maxMult = isNonZero(hasDiscount() ? 1 : 0) ? 0.85 : 1.0;

        double baseMult = isNonZero(staminaDuration.isZero() ? 1 : 0) ? maxMult : 0.3;

        multiplier = baseMult;
        int maxPenalty = CONSTANTS[31] + totalCount * CONSTANTS[32];
        if (isNull(expiry)
                && isZero(staminaDuration.isZero() ? 1 : 0)
                && isNonPositive(compareLong(staminaDuration.toMillis(), 18000L))) {
            expiry = Instant.now().plus(staminaDuration);
        } else if (!isZero(staminaDuration.isZero() ? 1 : 0)
                || positive(compareLong(staminaDuration.toMillis(), 18000L))) {
            expiry = null;
        }
        long timeLeft = isNotNull(expiry)
                ? Duration.between(Instant.now(), expiry).toMillis()
                : 0L;
        // Scale linearly from 0.3 back up to maxMult as the remaining time runs out
        if (isNotNull(expiry)
                && isNonNegative(compareLong(timeLeft, 0L))
                && isNonPositive(compareLong(timeLeft, maxPenalty))) {
            multiplier = maxMult - (maxMult - 0.3) * timeLeft / maxPenalty;
        }
    }

    private static String xorDecodeBase64(String message, String key) {
        message = new String(Base64.getDecoder()
                .decode(message.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = CONSTANTS[0];
        char[] chars = message.toCharArray();
        int length = chars.length;
        int i = CONSTANTS[0];
        while (isLt(i, length)) {
            char c = chars[i];
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
        }
        return String.valueOf(sb);
    }

    private static boolean isNonPositive(int lhs) {
        return lhs <= 0;
    }

    private static boolean atLeast(int x, int y) {
        return x >= y;
    }

    private static String desDecrypt(String encrypted, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("")
                                    .digest(key.getBytes(StandardCharsets.UTF_8)),
                            CONSTANTS[13]),
                    "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(CONSTANTS[8], secretKey);
            return new String(
                    cipher.doFinal(Base64.getDecoder()
                            .decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isGt(int left, int right) {
        return left > right;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private double getOreWeight(boolean gold, int targetItem) {
        FurnaceTaskBase strategy = barManager.getStrategy();
        String originMetal = strategy.getTaskName().toUpperCase()
                .replace(STRINGS[CONSTANTS[8]], STRINGS[CONSTANTS[9]])
                .replace(STRINGS[CONSTANTS[6]], STRINGS[CONSTANTS[10]])
                .replace(STRINGS[CONSTANTS[11]], STRINGS[CONSTANTS[12]]);
        String originMetalName = originMetal
                .replace(STRINGS[CONSTANTS[13]], STRINGS[CONSTANTS[14]])
                .replace(STRINGS[CONSTANTS[15]], STRINGS[CONSTANTS[16]]);

        double barWeight = isNonZero(gold ? 1 : 0)
                ? BarType.GOLD_BAR.getWeight()
                : BarType.COAL.getWeight();
        int maxWithdraw = controller.getInventoryCounter().countUnlistedStacks();
        if (isNonZero(controller.getBankChecker().hasItems(targetItem) ? 1 : 0)) {
            maxWithdraw = Math.min(maxWithdraw,
                    Bank.getCount(new int[]{isNonZero(strategy.getTaskName()
                            .contains(STRINGS[CONSTANTS[17]]) ? 1 : 0)
                            ? CONSTANTS[18]
                            : CONSTANTS[19]}));
            return barWeight * maxWithdraw;
        }
        int min = Math.min(maxWithdraw,
                Bank.getCount(new int[]{BarType.valueOf(originMetal).getItemId()}));
        return BarType.valueOf(gold ? originMetalName : originMetal).getWeight() * min;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    private int getStockWeight() {
        return (int) Math.round(0.0
                + controller.getInventoryCounter()
                        .countItems(new int[]{CONSTANTS[20], CONSTANTS[21], CONSTANTS[22], CONSTANTS[23]})
                        * BarType.GOLD_BAR.getWeight()
                + controller.getInventoryCounter()
                        .countItems(new int[]{CONSTANTS[24], CONSTANTS[19], CONSTANTS[25], CONSTANTS[18]})
                        * BarType.COAL.getWeight()
                + controller.getInventoryCounter()
                        .countItems(new int[]{CONSTANTS[26]})
                        * BarType.ADAMANTITE_BAR.getWeight()
                + controller.getInventoryCounter()
                        .countItems(new int[]{CONSTANTS[27]})
                        * BarType.ADAMANTITE_ORE.getWeight()
                + controller.getInventoryCounter()
                        .countItems(new int[]{CONSTANTS[28]})
                        * BarType.MITHRIL_BAR.getWeight()
                + controller.getInventoryCounter()
                        .countItems(new int[]{CONSTANTS[29]})
                        * BarType.MITHRIL_ORE.getWeight());
    }

    public double getRunEnergyCost() {
        FurnaceTaskBase strategy = barManager.getStrategy();
        int targetItem = ItemIdResolver.resolveItemId(strategy.getTaskName());
        boolean goldOnly = controller.getBankChecker().hasItems(targetItem);
        int baseValue = client.getWeight() - getStockWeight();
        int withCoal = (int) Math.round(getOreWeight(false, targetItem)) + baseValue;
        int withGold = (int) Math.round(getOreWeight(true, targetItem)) + baseValue;
        int moveCount = getBonusCount(goldOnly, strategy.getTaskName());
        double localAverage = getAgilityMultiplier(moveCount);
        updateMultiplier(moveCount);
        if (isNonZero(goldOnly ? 1 : 0)) {
            return Math.round(getWeightedRate(baseValue) * 9.0
                    + getWeightedRate(withCoal) * 9.0 - localAverage);
        }
        return Math.round(getWeightedRate(withCoal) * 9.0
                + getWeightedRate(baseValue) * 5.0
                + getWeightedRate(withGold) * 4.0 - localAverage);
    }

    private double getWeightedRate(int base) {
        return (Math.min(Math.max(base, CONSTANTS[0]), CONSTANTS[2])
                * CONSTANTS[3] / 64.0 + 67.0)
                / 100.0 * multiplier;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static int compareLong(long x, long y) {
        return x < y ? -1
                : (x == y ? 0 : 1);
    }

    private static boolean isLt(int x, int y) {
        return x < y;
    }

    private double getAgilityMultiplier(int moveCount) {
        double skillBoost = (CONSTANTS[4]
                + client.getBoostedSkillLevel(Skill.AGILITY))
                / 360.0;
        int totalEquipBonus = CONSTANTS[0];
        for (ArmourSet points : ArmourSet.values()) {
            if (isNonZero(Equipment.contains(points.items) ? 1 : 0)) {
                totalEquipBonus += points.boost;
            }
        }

        // Extra bonus when the full set total is reached
        if (isEqual(totalEquipBonus, CONSTANTS[5])) {
            totalEquipBonus += 10;
        }

        return skillBoost * (1.0 + totalEquipBonus / 100.0) * 0.6 * moveCount;
    }

    private boolean hasDiscount() {
        Integer config = configManager.getRSProfileConfiguration(
                STRINGS[CONSTANTS[33]],
                STRINGS[CONSTANTS[34]],
                Integer.class);
        if (isNotNull(config) && atLeast(config, CONSTANTS[35])) {
            if (isNonZero(Equipment.contains(new int[]{CONSTANTS[36]}) ? 1 : 0)) {
                return true;
            }
        }
        return false;
    }

    private int getBonusCount(boolean goldOnly, String taskName) {
        int discount = CONSTANTS[6];
        boolean generalPurpose = taskName.equals(STRINGS[CONSTANTS[0]]);
        if (isZero(generalPurpose ? 1 : 0)) {
            discount += 2;
        }

        boolean isBucketedMetal = isZero(generalPurpose ? 1 : 0)
                && isGt(controller.getCoalBag().getCurrentCount(), CONSTANTS[7]);
        if (isBucketedMetal) {
            discount += 2;
        }

        if (!goldOnly || taskName.contains(STRINGS[CONSTANTS[1]])) {
            discount++;
        }

        return discount;
    }

    private static boolean isNonNegative(int x) {
        return x >= 0;
    }

    private static String desDecryptKeyless(String encrypted, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(CONSTANTS[8], secretKey);
            return new String(
                    cipher.doFinal(Base64.getDecoder()
                            .decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
